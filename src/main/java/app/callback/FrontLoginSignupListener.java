/*
 * Handles two login-screen clicks by index: 0 moves to the sign-up screen with a slide transition,
 * and any other index passes false and null to g1_2.F before closing the consent dialog.
 */
package app.callback;

import android.content.Intent;
import android.view.View;

import com.app.clutch_coin.R;
import com.app.clutch_coin.ui.activity.FrontLogin;
import com.app.clutch_coin.ui.activity.FrontSignup;
import com.onesignal.g1_2;

public final class FrontLoginSignupListener implements View.OnClickListener {

    public final int index;
    public final FrontLogin login;

    public FrontLoginSignupListener(FrontLogin login, int index) {
        this.index = index;
        this.login = login;
    }

    @Override
    public final void onClick(View view) {
        FrontLogin frontLogin = login;
        switch (index) {
            case 0:
                Intent intent = new Intent(frontLogin.currentActivity, FrontSignup.class);
                // REORDER_TO_FRONT brings an existing sign-up activity in the task forward instead
                // of stacking a second copy.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                frontLogin.overridePendingTransition(R.anim.activity_anim_right_to_left_enter, R.anim.activity_anim_right_to_left_exit);
                frontLogin.startActivity(intent);
                break;
            default:
                g1_2.F(false, null);
                frontLogin.consentDialog.dismiss();
                break;
        }
    }
}
