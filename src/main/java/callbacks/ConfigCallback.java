/*
 * Handles the launch config on the splash screen. For a valid answer, the first settings row is
 * copied into App.preferences as strings, each ad network's unit ids are stored under keys that
 * start with its slug, and the first spin entry and the VPN flag go into AppConfig statics. The
 * update status may then show a maintenance or update dialog and stop there; otherwise control
 * passes to Splash.checkLogin. An invalid answer or a network failure shows a message and goes no
 * further.
 */
package callbacks;

import android.content.pm.PackageManager;

import com.app.clutch_coin.App;
import com.app.clutch_coin.callback.ConfigResponse;
import com.app.clutch_coin.ui.activity.Splash;

import java.util.List;

import app.session.AppConfig;
import prefs.AppPreferences;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Takes the launch config: stores the settings, ad units and spin wheel, then either shows the
 * maintenance/update dialog or goes on to sign in.
 */
public final class ConfigCallback implements Callback<ConfigResponse> {

    public final Splash activity;

    public ConfigCallback(Splash activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ConfigResponse> call, Response<ConfigResponse> response) {
        ConfigResponse config = response.body();
        // Only the first data row is read below, so an empty list counts as a failure, just like a
        // success value other than 1.
        if (!response.isSuccessful() || config == null || config.getSuccess() != 1
                || config.getData() == null || config.getData().isEmpty()) {
            // The server's message is preferred; when it is missing, the string resource with that
            // id is shown.
            activity.showMessage(config != null && config.getMessage() != null
                    ? config.getMessage() : activity.getString(2131886377));
            return;
        }
        ConfigResponse.AppSettings settings = config.getData().get(0);
        AppPreferences preferences = App.preferences;
        preferences.putString("app_email", settings.getAppEmail());
        preferences.putString("native_id", settings.getNativeId());
        // Number and flag settings are stored as their String.valueOf text, so readers must parse
        // them back; for example, a native count of 3 is stored as "3".
        preferences.putString("native_count", String.valueOf(settings.getNativeCount()));
        preferences.putString("native_type", String.valueOf(settings.getNativeAds()));
        preferences.putString("inter", String.valueOf(settings.getInter()));
        preferences.putString("interstital_count", String.valueOf(settings.getInterstitalCount()));
        preferences.putString("banner", String.valueOf(settings.getBanner()));
        preferences.putString("inter_id", settings.getInterId());
        preferences.putString("banner_id", settings.getBannerId());
        preferences.putString("active_ad", settings.getActiveAd());
        // Each ad network's units are kept under its slug; the first other network is the fallback.
        String fallback = "";
        List<ConfigResponse.AdConfig2> ads = config.getAds();
        if (ads != null) {
            for (ConfigResponse.AdConfig2 ad : ads) {
                // Keys are built from the slug, so two entries with the same slug overwrite each
                // other and the later one wins.
                preferences.putString(ad.getSlug() + "_appId", ad.getAppId());
                preferences.putString(ad.getSlug() + "_interId", ad.getInterId());
                preferences.putString(ad.getSlug() + "_rewardId", ad.getRewardId());
                // Example: with active ad "x" and entries x, y, z, fallback becomes "y"; if every
                // slug equals the active one, fallback stays empty and is stored that way.
                if (fallback.isEmpty() && !ad.getSlug().equals(settings.getActiveAd())) {
                    fallback = ad.getSlug();
                }
            }
        }
        preferences.putString("fallback_ad", fallback);
        if (config.getSpin() != null && !config.getSpin().isEmpty()) {
            // Only the first spin entry is kept; a missing or empty spin list leaves the earlier
            // AppConfig.callback in place.
            AppConfig.callback = config.getSpin().get(0);
        }
        // Overwritten on every valid config, unlike the spin entry above.
        AppConfig.vpnCheckEnabled = config.getVpn();

        if (settings.getUpStatus()) {
            // Maintenance is checked first and returns, so in that case the version comparison
            // never runs.
            if ("maintenance".equals(settings.getUpMode())) {
                activity.showStatusDialog("maintenance", settings.getUpLink(), settings.getUpBtn());
                return;
            }
            // Example: server version 12 against installed 11 shows the update dialog, while an
            // equal or lower server version goes on to login.
            if (settings.getUpVersion() > versionCode()) {
                activity.showStatusDialog("update", settings.getUpLink(), settings.getUpBtn());
                return;
            }
        }
        // Reached only when the status is off or neither dialog applies.
        activity.checkLogin();
    }

    @Override
    public void onFailure(Call<ConfigResponse> call, Throwable t) {
        activity.showMessage(activity.getString(2131886377));
    }

    private int versionCode() {
        try {
            // Reads the installed package's integer version code for comparison with getUpVersion.
            return activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // With 0 as the fallback, any positive server version counts as newer, so a failed
            // lookup shows the update dialog when the status is on.
            return 0;
        }
    }
}
