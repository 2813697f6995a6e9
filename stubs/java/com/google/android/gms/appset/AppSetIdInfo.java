// Stand-in for Play services app set ID (play-services-appset, not rebuilt): only the members this
// project calls.
package com.google.android.gms.appset;

public class AppSetIdInfo {
}
