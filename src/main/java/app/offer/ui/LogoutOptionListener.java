/*
 * Click handler for account actions chosen by the action code. Code 0 confirms logout, 1 opens the
 * account deletion page in an in-app browser, and any other value opens a mail app addressed to
 * the stored app email. Logout is reached from the dialog that AboutOptionListener action 0 shows,
 * so it dismisses that dialog before clearing the session.
 */
package app.offer.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.app.clutch_coin.App;
import com.app.clutch_coin.ui.activity.BrowseActivity;
import com.app.clutch_coin.ui.activity.FrontLogin;

import app.network.UrlConstants;

public final class LogoutOptionListener implements View.OnClickListener {

    public final SettingsFragment fragment;
    public final int action;

    public LogoutOptionListener(SettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                fragment.dialog.dismiss();
                // Each session key is removed through its own editor and applied separately, so
                // each removal is its own edit.
                App.preferences.sharedPreferences.edit().remove("user_id").apply();
                App.preferences.sharedPreferences.edit().remove("email").apply();
                App.preferences.sharedPreferences.edit().remove("phone").apply();
                App.preferences.sharedPreferences.edit().remove("password").apply();
                App.preferences.sharedPreferences.edit().remove("name").apply();
                App.preferences.sharedPreferences.edit().remove("referid").apply();
                App.preferences.sharedPreferences.edit().remove("emailVerified").apply();
                App.preferences.sharedPreferences.edit().remove("from_refer").apply();
                App.preferences.sharedPreferences.edit().remove("login").apply();
                // After login has been removed above, the shared editor writes it back as false,
                // so the key ends up stored as false rather than absent.
                SharedPreferences.Editor editor = App.preferences.editor;
                editor.putBoolean("login", false);
                editor.apply();
                fragment.startActivity(new Intent(fragment.getActivity(), FrontLogin.class));
                // Finishing the host activity after starting the login screen takes the settings
                // screen out of the task, so Back from login does not return to it.
                fragment.getActivity().finish();
                return;
            case 1: {
                Intent intent = new Intent(fragment.context, BrowseActivity.class);
                intent.putExtra("title", "");
                intent.putExtra("url", UrlConstants.deleteAccountUrl);
                fragment.startActivity(intent);
                return;
            }
            default:
                try {
                    // The mailto: data makes the intent resolve to apps that handle that scheme,
                    // and the address goes in EXTRA_EMAIL as a one-element array. If the launch
                    // throws, for example because no app can handle it, a toast is shown instead.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.putExtra(Intent.EXTRA_EMAIL, new String[]{App.preferences.getString("app_email")});
                    intent.setData(Uri.parse("mailto:"));
                    fragment.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(fragment.context, "something went wrong", Toast.LENGTH_SHORT).show();
                }
        }
    }
}
