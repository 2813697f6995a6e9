// Stand-in for the Vungle (Liftoff) SDK (not rebuilt): only the members this project calls.
package com.vungle.ads.internal.load;

public class DefaultAdLoader {
}
