/*
 * Logs the outcome of Unity Ads initialization at debug level; success includes the app ID read
 * from App.preferences under "unity_appId", and failure includes the error type and message.
 */
package app.callback;

import android.util.Log;

import com.app.clutch_coin.App;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsInitListener implements IUnityAdsInitializationListener {
    @Override
    public final void onInitializationComplete() {
        Log.d("MainActivity  : ", "Unity Ads Initialization Complete with ID : " + App.preferences.getString("unity_appId"));
    }

    @Override
    public final void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
        Log.d("MainActivity  : ", "Unity Ads Initialization Failed: [" + error + "] " + message);
    }
}
