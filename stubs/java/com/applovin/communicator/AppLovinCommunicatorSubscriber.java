// Stand-in for the AppLovin SDK (not rebuilt): only the members this project calls.
package com.applovin.communicator;

public interface AppLovinCommunicatorSubscriber {
    void onMessageReceived(AppLovinCommunicatorMessage message);

    String getCommunicatorId();
}
