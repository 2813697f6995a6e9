// Stand-in for the Unity Ads SDK (not rebuilt): only the members this project calls.
package com.unity3d.services.core.webview.bridge;

public class Invocation {
}
