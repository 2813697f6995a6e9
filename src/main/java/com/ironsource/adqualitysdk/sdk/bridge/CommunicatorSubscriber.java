/*
 * Registers with the AppLovin communicator under an id fixed at construction: getCommunicatorId
 * returns that id, and onMessageReceived discards every incoming message without acting on it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.communicator.AppLovinCommunicatorSubscriber;

final class CommunicatorSubscriber implements AppLovinCommunicatorSubscriber {
    private String communicatorId;

    @Override
    public void onMessageReceived(AppLovinCommunicatorMessage message) {
    }

    public CommunicatorSubscriber(String communicatorId) {
        this.communicatorId = communicatorId;
    }

    @Override
    public String getCommunicatorId() {
        return communicatorId;
    }
}
