/*
 * Runs a countdown that ticks once a second on a scratch or spin button. Each tick writes the
 * remaining whole seconds onto the button, and finishing re-enables it for a new round. Kind 0
 * casts the activity to ScratchActivity and any other kind to SpinActivity, so the activity passed
 * in must match the kind.
 */
package app.callback;

import android.os.CountDownTimer;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.app.clutch_coin.App;
import com.app.clutch_coin.R;
import com.app.clutch_coin.ui.activity.ScratchActivity;
import com.app.clutch_coin.ui.activity.SpinActivity;

public final class ButtonCountdownTimer extends CountDownTimer {

    /**
     * 0 selects the scratch screen; every other value selects the spin screen.
     */
    public final int kind;
    public final AppCompatActivity activity;

    public ButtonCountdownTimer(AppCompatActivity activity, long millisInFuture, int kind) {
        // The tick interval is fixed at 1000 ms. Nothing runs until the owner calls start().
        super(millisInFuture, 1000L);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (kind){
            case 0:
                ScratchActivity scratchHost = (ScratchActivity) activity;
                // Integer division floors the remaining time. For example, 4999 ms left shows the
                // wait text followed by 4.
                scratchHost.binding.button.setText(scratchHost.getString(R.string.mnu_wait_sec) +" "+ millisUntilFinished / 1000L);
                break;
            default:
                SpinActivity spinHost = (SpinActivity) activity;
                ((AppCompatButton) spinHost.binding.spinButton).setText(spinHost.getString(R.string.mnu_wait_sec) +" "+ millisUntilFinished / 1000L);
        }
    }

    /**
     * Re-enables the button at full opacity and clears the running flag (locked / spinning), so a new round can start.
     */
    @Override
    public final void onFinish(){
        switch (kind){
            case 0:
                ScratchActivity scratchHost = (ScratchActivity) activity;
                scratchHost.locked = false;
                scratchHost.binding.button.setEnabled(true);
                scratchHost.binding.button.setAlpha(1f);
                scratchHost.binding.button.setText(scratchHost.getString(R.string.scratch_now));
                break;
            default:
                SpinActivity spinHost = (SpinActivity) activity;
                spinHost.spinning = false;
                ((AppCompatButton) spinHost.binding.spinButton).setEnabled(true);
                ((AppCompatButton) spinHost.binding.spinButton).setAlpha(1f);
                ((AppCompatButton) spinHost.binding.spinButton).setText(spinHost.getString(R.string.spin_now));
                // Only the spin branch starts loading the next ad here, so one may be ready for
                // the next spin.
                App.storage.load();
        }
    }
}
