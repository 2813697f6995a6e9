// Stand-in for the Five (LINE FIVE) SDK (not rebuilt): only the members this project calls.
package com.five_corp.ad;

public class FiveAdCustomLayout {
    public String getAdvertiserName() { return null; }
}
