// Stand-in for the InMobi SDK (not rebuilt): only the members this project calls.
package com.inmobi.unifiedId;

public class InMobiUserDataModel {
}
