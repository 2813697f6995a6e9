// Stand-in for the Ogury Presage SDK (not rebuilt): only the members this project calls.
package io.presage.interstitial;

public class PresageInterstitialCallback {
}
