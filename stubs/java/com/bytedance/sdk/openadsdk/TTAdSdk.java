// Stand-in for the Pangle (Bytedance) SDK (not rebuilt): only the members this project calls.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
}
