// Stand-in for the Ogury SDK (not rebuilt): only the members this project calls.
package com.ogury.ad;

public class OguryReward {
}
