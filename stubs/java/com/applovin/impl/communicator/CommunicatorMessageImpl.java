// Stand-in for the AppLovin SDK (not rebuilt): only the members this project calls.
package com.applovin.impl.communicator;

public class CommunicatorMessageImpl {
}
