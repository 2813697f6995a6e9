/*
 * Shows the stored name, phone and country from preferences, and its submit button starts
 * ProfileActivity. The view is inflated once in onCreateView and filled in onResume.
 */
package app.offer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.clutch_coin.App;
import com.app.clutch_coin.R;
import com.app.clutch_coin.ui.activity.ProfileActivity;

/**
 * The user's profile details as stored at sign-in or at the last edit; its button opens the form
 * in ProfileActivity.
 */
public class ProfileEditFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_edit, container, false);
        // Only opens the editor. Nothing is saved here, and no result is expected back.
        view.findViewById(R.id.submit_button).setOnClickListener(
                v -> startActivity(new Intent(requireActivity(), ProfileActivity.class)));
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on each resume, so a change saved in ProfileActivity shows on return.
        View view = requireView();
        ((TextView) view.findViewById(R.id.name)).setText(App.preferences.getString("name"));
        ((TextView) view.findViewById(R.id.phone)).setText(App.preferences.getString("phone"));
        ((TextView) view.findViewById(R.id.country)).setText(App.preferences.getString("country"));
    }
}
