// Stand-in for the AppLovin SDK (not rebuilt): only the members this project calls.
package com.applovin.impl.mediation;

public class MediationServiceImpl {
    public static void c(MediationServiceImpl service, com.applovin.impl.mediation.h_2 h, com.applovin.impl.g4_2 wrapper, String value) {
    }
}
