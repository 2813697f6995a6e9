/*
 * Click handler chosen by action code. Code 0 swaps the profile edit fragment into the activity's
 * fragment_view container, and 1 dismisses the settings fragment's shared dialog, acting as the
 * logout dialog's cancel button. Any other value starts the profile activity.
 */
package app.offer.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.clutch_coin.R;
import com.app.clutch_coin.ui.activity.ProfileActivity;

public final class ProfileOptionListener implements View.OnClickListener {

    public final SettingsFragment fragment;
    public final int action;

    public ProfileOptionListener(SettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // show the profile edit screen in the fragment container
                FragmentManager transaction = fragment.getActivity().getSupportFragmentManager();
                FragmentTransaction transact = transaction.beginTransaction();
                transact.replace(R.id.fragment_view, new ProfileEditFragment());
                // Adding the replacement to the back stack lets Back restore the previous fragment
                // instead of leaving the activity.
                transact.addToBackStack(null);
                transact.commit();
                return;
            case 1:
                fragment.dialog.dismiss();
                return;
            default:
                fragment.startActivity(new Intent(fragment.getActivity(), ProfileActivity.class));
        }
    }
}
