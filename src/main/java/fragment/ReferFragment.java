/*
 * Shows the stored referral code, shares it as plain text through the system chooser, and opens
 * the referral history screen.
 */
package fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.app.clutch_coin.App;
import com.app.clutch_coin.R;
import com.app.clutch_coin.ui.activity.ReferHistoryActivity;

/**
 * The user's referral code, a way to share it, and the users who joined with it.
 */
public class ReferFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_refer, container, false);
        // The code saved under referid. If nothing was stored it is empty, and both the label and
        // the shared message then carry an empty code.
        String code = App.preferences.getString("referid");
        ((TextView) view.findViewById(R.id.refer_code)).setText(code);
        // The chooser offers every app that accepts plain text. The message is the share_code
        // string formatted with the code.
        view.findViewById(R.id.share_button).setOnClickListener(v -> startActivity(Intent.createChooser(
                new Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, getString(R.string.share_code, code)), null)));
        view.findViewById(R.id.history_button).setOnClickListener(v ->
                startActivity(new Intent(requireActivity(), ReferHistoryActivity.class)));
        return view;
    }
}
