// Stand-in for the HyprMX SDK (not rebuilt): only the members this project calls.
package com.hyprmx.android.sdk.placement;

public class PlacementType {
}
