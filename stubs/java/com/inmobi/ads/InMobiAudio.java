// Stand-in for the InMobi SDK (not rebuilt): only the members this project calls.
package com.inmobi.ads;

public class InMobiAudio {
    public static void a(InMobiAudio audio) {
    }
}
