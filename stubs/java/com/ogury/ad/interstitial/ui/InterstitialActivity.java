// Stand-in for the Ogury SDK (not rebuilt): only the members this project calls.
package com.ogury.ad.interstitial.ui;

public class InterstitialActivity {
}
