// Stand-in for the maio SDK (not rebuilt): only the members this project calls.
package jp.maio.sdk.android;

public class AdFullscreenActivity {
}
