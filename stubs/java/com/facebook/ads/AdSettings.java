// Stand-in for the Facebook Audience Network SDK (not rebuilt): only the members this project calls.
package com.facebook.ads;

public class AdSettings {
}
