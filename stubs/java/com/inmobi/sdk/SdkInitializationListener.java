// Stand-in for the InMobi SDK (not rebuilt): only the members this project calls.
package com.inmobi.sdk;

public interface SdkInitializationListener {
    void onInitializationComplete(Error error);
}
