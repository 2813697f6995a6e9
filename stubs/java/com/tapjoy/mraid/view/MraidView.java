// Stand-in for the Tapjoy SDK (not rebuilt): only the members this project calls.
package com.tapjoy.mraid.view;

public class MraidView {
}
