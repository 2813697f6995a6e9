// Stand-in for the Vungle (Liftoff) SDK (not rebuilt): only the members this project calls.
package com.vungle.ads.internal;

import bidding.BidTokenProvider;
import com.vungle.ads.BidTokenCallback;

public class VungleInternal {
    public static void a(BidTokenCallback callback, BidTokenProvider provider) {
    }
}
