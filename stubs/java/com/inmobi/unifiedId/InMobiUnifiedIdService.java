// Stand-in for the InMobi SDK (not rebuilt): only the members this project calls.
package com.inmobi.unifiedId;

public class InMobiUnifiedIdService {
    public static void b(InMobiUnifiedIdInterface callback) {
    }

    public static void a(InMobiUserDataModel model) {
    }
}
