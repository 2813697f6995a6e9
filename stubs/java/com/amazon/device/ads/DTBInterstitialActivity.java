// Stand-in for the Amazon Publisher Services (APS) SDK (not rebuilt): only the members this project calls.
package com.amazon.device.ads;

public class DTBInterstitialActivity {
}
