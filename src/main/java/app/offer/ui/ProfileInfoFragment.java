/*
 * Shows the signed-in user's name, email and referral code from App.preferences, and copies the
 * code to the clipboard when the button is tapped. The public timerRunning flag is shared with
 * CooldownTimer, which is given this fragment and the value 3000. Nothing in this class sets the
 * flag back to false, so repeat taps do nothing until something else clears it.
 */
package app.offer.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.clutch_coin.App;
import com.app.clutch_coin.R;

import util.AppHelper;

/**
 * Profile page 2: name, email and the refer code, which a tap copies. After a copy the button rests
 * until CooldownTimer clears timerRunning.
 */
public class ProfileInfoFragment extends Fragment {

    public boolean timerRunning = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_profile_info, container, false);
        ((TextView) view.findViewById(R.id.name)).setText(App.preferences.getString("name"));
        ((TextView) view.findViewById(R.id.user_email)).setText(App.preferences.getString("email"));
        // The code is read once, when the view is built, and the click lambda keeps this value; a
        // later change in preferences is copied only after the view is created again.
        String code = App.preferences.getString("referid");
        ((TextView) view.findViewById(R.id.refer_code)).setText(code);
        view.findViewById(R.id.button).setOnClickListener(v -> copyCode(code));
        return view;
    }

    private void copyCode(String code) {
        // Repeat taps during the cooldown return here; the flag is set before the timer starts, so
        // a second tap that comes in the meantime is dropped.
        if (timerRunning) {
            return;
        }
        timerRunning = true;
        // CooldownTimer gets this fragment and 3000; timerRunning stays true until something sets
        // it back to false.
        new CooldownTimer(this, 3000).start();
        ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The label only describes the clip; the pasted text is the code itself.
        clipboard.setPrimaryClip(ClipData.newPlainText("refer code", code));
        AppHelper.showMessage(requireContext(), "success", getString(R.string.copied));
    }
}
