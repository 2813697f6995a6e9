/*
 * Builds the settings screen and attaches a click listener to each row. The listener class and its
 * int together choose the action, so one class serves several rows. The host context and a logout
 * dialog, built once per view, sit in public fields that the listeners can read, since each
 * listener is given this fragment. recreateTheme lets a listener restart the host activity.
 */
package app.offer.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.app.clutch_coin.R;

/**
 * The settings menu. Each row is wired to one of the option listeners; the logout prompt reuses
 * one dialog.
 */
public class SettingsFragment extends Fragment {

    public Context context;
    public AlertDialog dialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        // Stored before any listener is made, so every listener sees it set; it is the host
        // activity.
        context = requireActivity();
        // Created once per view from the logout layout and not shown here; it stays hidden until
        // some holder of this fragment shows it.
        dialog = new AlertDialog.Builder(context).setView(R.layout.dialog_logout).create();

        // Rows are matched by view id, and the int picks the option inside each listener class.
        // The class chosen does not follow the row's name (the logout row uses AboutOptionListener
        // 0), so go by these pairings when changing an option.
        view.findViewById(R.id.settings_account).setOnClickListener(new SettingsOptionListener(this, 0));
        view.findViewById(R.id.settings_redeem).setOnClickListener(new SettingsOptionListener(this, 1));
        view.findViewById(R.id.settings_night_mode).setOnClickListener(new SettingsOptionListener(this, 2));
        view.findViewById(R.id.settings_language).setOnClickListener(new SettingsOptionListener(this, 3));
        view.findViewById(R.id.settings_profile).setOnClickListener(new ProfileOptionListener(this, 0));
        view.findViewById(R.id.settings_edit_profile).setOnClickListener(new ProfileOptionListener(this, 2));
        view.findViewById(R.id.settings_logout).setOnClickListener(new AboutOptionListener(this, 0));
        view.findViewById(R.id.settings_privacy).setOnClickListener(new AboutOptionListener(this, 1));
        view.findViewById(R.id.settings_about).setOnClickListener(new AboutOptionListener(this, 2));
        view.findViewById(R.id.settings_delete_account).setOnClickListener(new LogoutOptionListener(this, 1));
        view.findViewById(R.id.settings_contact).setOnClickListener(new LogoutOptionListener(this, 2));
        return view;
    }

    /** Redraws the host screen so a night-mode change shows at once. */
    public void recreateTheme() {
        // recreate() destroys and rebuilds the activity, so this fragment's view, context and
        // dialog are made again by onCreateView.
        requireActivity().recreate();
    }
}
