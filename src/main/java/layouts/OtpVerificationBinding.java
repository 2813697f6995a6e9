/*
 * Holds the three OTP views that the caller has already found.
 */
package layouts;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.alimuzaffar.lib.pin.PinEntryEditText;

/**
 * Views of the OTP screen (activity_otp_verification) that the activity keeps.
 */
public final class OtpVerificationBinding {

    public final RelativeLayout root;
    public final PinEntryEditText pinEntry;
    public final AppCompatButton verifyButton;

    /**
     * Takes the views as given; nothing is looked up or checked here.
     */
    public OtpVerificationBinding(RelativeLayout root, PinEntryEditText pinEntry, AppCompatButton verifyButton) {
        this.root = root;
        this.pinEntry = pinEntry;
        this.verifyButton = verifyButton;
    }
}
