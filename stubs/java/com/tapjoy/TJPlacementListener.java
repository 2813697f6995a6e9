// Stand-in for the Tapjoy SDK (not rebuilt): only the members this project calls.
package com.tapjoy;

public class TJPlacementListener {
}
