// Stand-in for the Pangle (Bytedance) SDK (not rebuilt): only the members this project calls.
package com.bytedance.sdk.openadsdk.api.init;

public class PAGSdk {
}
