// Stand-in for the CPX Research SDK (not rebuilt): only the members this project calls.
package com.makeopinion.cpxresearchlib.views;

public class ExportLogActivity {
    public static void a(ExportLogActivity activity) {
    }
}
