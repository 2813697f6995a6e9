// Stand-in for the Vungle (Liftoff) SDK (not rebuilt): only the members this project calls. An ad
// loads and plays at once and reports through the listener it was given.
package com.vungle.ads;

public interface InitializationListener {
    void onSuccess();

    void onError(VungleError vungleError);
}
