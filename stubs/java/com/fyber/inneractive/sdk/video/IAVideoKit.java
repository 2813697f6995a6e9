// Stand-in for the Fyber Marketplace (Inneractive) SDK (not rebuilt): only the members this project calls.
package com.fyber.inneractive.sdk.video;

public class IAVideoKit {
}
