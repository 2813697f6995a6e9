// Stand-in for the AppLovin SDK (not rebuilt): only the members this project calls.
package com.applovin.impl.mediation;

public class h_2 {
}
