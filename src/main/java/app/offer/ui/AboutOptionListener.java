/*
 * Click handler for settings rows whose behaviour depends on the action code passed to the
 * constructor. Code 0 fills in the fragment's shared dialog as a logout confirmation and shows it.
 * Code 1 opens the privacy policy page under the base URL, and any other value starts the about
 * screen. The dialog's confirm and cancel buttons are handed to LogoutOptionListener action 0 and
 * ProfileOptionListener action 1.
 */
package app.offer.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.app.clutch_coin.R;
import com.app.clutch_coin.ui.activity.AboutusActivity;

import util.AppHelper;
import app.network.UrlConstants;

public final class AboutOptionListener implements View.OnClickListener {

    public final SettingsFragment fragment;
    public final int action;

    public AboutOptionListener(SettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // The dialog is shown before its title, message and buttons are looked up and
                // filled. Each click sets fresh listeners on its buttons, which replace any set by
                // an earlier click.
                fragment.dialog.show();
                TextView dialogTitle = (TextView) fragment.dialog.findViewById(R.id.title_tv);
                TextView dialogMessage = (TextView) fragment.dialog.findViewById(R.id.message_tv);
                dialogTitle.setText(fragment.getString(R.string.log_out));
                dialogMessage.setText(fragment.getString(R.string.want_to_logout));
                dialogTitle.setTextColor(fragment.getResources().getColor(R.color.colorAccent));
                dialogMessage.setTextColor(fragment.getResources().getColor(R.color.colorAccent));
                fragment.dialog.findViewById(R.id.logout_btn).setOnClickListener(new LogoutOptionListener(fragment, 0));
                fragment.dialog.findViewById(R.id.cancel_btn).setOnClickListener(new ProfileOptionListener(fragment, 1));
                return;
            case 1:
                AppHelper.openUrl(fragment.context, UrlConstants.baseUrl + "page/privacy-policy");
                return;
            default:
                fragment.startActivity(new Intent(fragment.getActivity(), AboutusActivity.class));
        }
    }
}
