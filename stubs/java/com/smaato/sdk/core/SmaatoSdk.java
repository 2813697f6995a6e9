// Stand-in for the Smaato SDK (not rebuilt): only the members this project calls.
package com.smaato.sdk.core;

public class SmaatoSdk {
}
