/*
 * Click handler for settings rows chosen by action code. Code 0 shows the account fragment in the
 * fragment_view container with a back stack entry, 1 opens the redeem category screen, and 2
 * toggles night mode. Any other value opens the language screen with a type extra of profile. The
 * night mode choice is saved as a yes or no string under KEY_IS_NIGHT_MODE through the shared
 * preferences editor.
 */
package app.offer.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.clutch_coin.App;
import com.app.clutch_coin.R;
import com.app.clutch_coin.ui.activity.LanguageActivity;
import com.app.clutch_coin.ui.activity.RedeemCategoryActivity;

public final class SettingsOptionListener implements View.OnClickListener {

    public final SettingsFragment fragment;
    public final int action;

    public SettingsOptionListener(SettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // show the account screen in the fragment container
                FragmentManager transaction = fragment.getActivity().getSupportFragmentManager();
                FragmentTransaction transact = transaction.beginTransaction();
                transact.replace(R.id.fragment_view, new AccountFragment());
                transact.addToBackStack(null);
                transact.commit();
                return;
            case 1:
                fragment.startActivity(new Intent(fragment.getActivity(), RedeemCategoryActivity.class));
                return;
            case 2:
                // A missing setting is treated as day mode, so the first toggle switches to night.
                // After that, a stored yes (in any letter case) flips to no and any other stored
                // value flips to yes. For example, a stored YES writes no and sets MODE_NIGHT_NO.
                if (App.preferences.getDarkMode() == null) {
                    SharedPreferences.Editor editor = App.preferences.editor;
                    editor.putString("KEY_IS_NIGHT_MODE", "yes");
                    // commit writes synchronously, so the new value is saved before the mode is
                    // applied and the fragment's theme is recreated.
                    editor.commit();
                    // setDefaultNightMode sets the default night mode for the whole app, not only
                    // for this fragment's activity.
                    AppCompatDelegate.setDefaultNightMode(
                            AppCompatDelegate.MODE_NIGHT_YES);
                    fragment.recreateTheme();
                } else {
                    if (App.preferences.getDarkMode().equalsIgnoreCase("yes")) {
                        SharedPreferences.Editor editor = App.preferences.editor;
                        editor.putString("KEY_IS_NIGHT_MODE", "no");
                        editor.commit();
                        AppCompatDelegate.setDefaultNightMode(
                                AppCompatDelegate.MODE_NIGHT_NO);
                        fragment.recreateTheme();
                    } else {
                        SharedPreferences.Editor editor = App.preferences.editor;
                        editor.putString("KEY_IS_NIGHT_MODE", "yes");
                        editor.commit();
                        AppCompatDelegate.setDefaultNightMode(
                                AppCompatDelegate.MODE_NIGHT_YES);
                        fragment.recreateTheme();
                    }
                }
                return;
            default:
                fragment.startActivity(new Intent(fragment.context, LanguageActivity.class)
                        .putExtra("type", "profile"));
        }
    }
}
