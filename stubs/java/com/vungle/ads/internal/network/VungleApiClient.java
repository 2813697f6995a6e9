// Stand-in for the Vungle SDK (not rebuilt): only the members this project calls.
package com.vungle.ads.internal.network;

public class VungleApiClient {
}
