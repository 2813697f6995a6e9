/*
 * Drives the account screens against the shared server: intro paging, form checks on login, Google
 * sign-in handing over to signup, signup with a referral code, and password reset through a code
 * read from the server's console output. Each test builds the activities itself, waits for server
 * answers with TestServer.await, and reads the next screen from the intent the activity started.
 * Accounts are created directly on the server and their balances are read there, because that
 * server persists across tests.
 */
package com.app.clutch_coin.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.app.clutch_coin.App;
import com.app.clutch_coin.R;
import com.app.clutch_coin.TestServer;
import com.app.clutch_coin.ui.activity.FrontLogin;
import com.app.clutch_coin.ui.activity.FrontSignup;
import com.app.clutch_coin.ui.activity.IntroActivity;
import com.app.clutch_coin.ui.activity.MainActivity;
import com.app.clutch_coin.ui.activity.OtpVerification;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.Accounts;
import server.ReplacementServer;

/** Intro, login, signup with a referral code, password reset by a mailed code. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Polls until the activity has started another one and returns that intent;
     * getNextStartedActivity removes it, so each started intent is seen once.
     */
    private static Intent next(Activity activity) {
        Intent[] next = new Intent[1];
        TestServer.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void introPagesThroughItsSlidesToLogin() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().visible().get();
        // The first page of the pager holds the first slide, so its title is the first intro
        // title.
        TextView title = intro.viewPager.getChildAt(0).findViewById(R.id.slideTitle);
        assertEquals(intro.getString(R.string.intro_title_1), title.getText().toString());
        // Two taps move from slide 0 to slide 2; a third tap on the last slide leaves for
        // FrontLogin and finishes the intro.
        intro.findViewById(R.id.next_button).performClick();
        intro.findViewById(R.id.next_button).performClick();
        assertEquals(2, intro.viewPager.getCurrentItem());
        intro.findViewById(R.id.next_button).performClick();
        assertEquals(FrontLogin.class.getName(), next(intro).getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void loginChecksTheFormAndThePassword() {
        TestServer.get().accounts.create("Ann", "ann@example.com", "secret1");
        FrontLogin login = Robolectric.buildActivity(FrontLogin.class).setup().get();
        // "ann@" is rejected and the password is empty, so both fields get errors and the progress
        // dialog never opens, which shows no request was sent.
        login.emailInput.setText("ann@");
        login.findViewById(R.id.login_button).performClick();
        assertEquals(login.getString(R.string.error_login_field), login.binding.emailField.getError().toString());
        assertEquals(login.getString(R.string.error_password_field), login.binding.passwordField.getError().toString());
        assertFalse(login.progressDialog.isShowing());

        login.emailInput.setText("ann@example.com");
        // Here the form passes, so the request reaches the server. The test waits for the progress
        // dialog to close before reading the server's refusal toast.
        login.passwordInput.setText("wrong-password");
        login.findViewById(R.id.login_button).performClick();
        TestServer.await(() -> !login.progressDialog.isShowing());
        assertEquals("Wrong email or password", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());

        // With the right password the same screen goes on to MainActivity after storing the token,
        // the email and the login flag that Splash later uses for silent sign-in.
        login.passwordInput.setText("secret1");
        login.findViewById(R.id.login_button).performClick();
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
        assertTrue(App.preferences.getString("token").startsWith("Bearer "));
        assertEquals("ann@example.com", App.preferences.getString("email"));
        assertTrue(App.preferences.sharedPreferences.getBoolean("login", false));
    }

    @Test
    public void googleSignInFillsTheSignupForm() {
        FrontLogin login = Robolectric.buildActivity(FrontLogin.class).setup().get();
        login.findViewById(R.id.google_button).performClick();
        // The Google button starts an activity for result; the captured intent is fed back to the
        // activity through receiveResult.
        Intent signIn = shadowOf(login).getNextStartedActivityForResult().intent;
        // A cancelled result only shows a toast and leaves the login screen in place.
        shadowOf(login).receiveResult(signIn, Activity.RESULT_CANCELED, null);
        assertEquals(login.getString(R.string.google_sign_in_cancelled), ShadowToast.getTextOfLatestToast());

        // The account given to GoogleSignIn.signIn is the one the RESULT_OK result reports.
        // Setting it to null straight afterwards keeps it from reaching other tests.
        GoogleSignIn.signIn(new GoogleSignInAccount("dee@example.com", "Dee"));
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, null);
        GoogleSignIn.signIn(null);
        Intent form = next(login);
        assertEquals(FrontSignup.class.getName(), form.getComponent().getClassName());
        // Building FrontSignup with the forwarded intent shows that its extras fill the email and
        // name fields.
        FrontSignup signup = Robolectric.buildActivity(FrontSignup.class, form).setup().get();
        assertEquals("dee@example.com", signup.binding.emailField.getText().toString());
        assertEquals("Dee", signup.binding.nameField.getText().toString());
    }

    /**
     * Fills every signup field and submits, then returns at once; callers wait for the outcome
     * themselves.
     */
    private static FrontSignup fill(String email, String referCode) {
        FrontSignup signup = Robolectric.buildActivity(FrontSignup.class).setup().get();
        signup.binding.nameField.setText("Bo");
        signup.binding.emailField.setText(email);
        signup.binding.countryField.setText("France");
        signup.binding.passwordField.setText("secret2");
        signup.binding.referField.setText(referCode);
        signup.findViewById(R.id.signup_button).performClick();
        return signup;
    }

    @Test
    public void signupWithAReferralCodeCreditsTheReferrer() {
        Accounts.Account referrer = TestServer.get().accounts.create("Ref", "ref@example.com", "secret1");
        // An unknown code is refused by the server, and the message appears in the form's
        // errorText instead of a toast.
        FrontSignup refused = fill("bo@example.com", "NOSUCHCODE");
        TestServer.await(() -> !refused.progressDialog.isShowing());
        assertEquals("Invalid referral code", refused.binding.errorText.getText().toString());

        // The same email is accepted the second time because the refused attempt created no
        // account.
        FrontSignup signup = fill("bo@example.com", referrer.referCode);
        assertEquals(MainActivity.class.getName(), next(signup).getComponent().getClassName());
        // referrer is the server's own Account object, so its balance shows the 100 credited for
        // the referral without another request.
        assertEquals(100, referrer.balance);
        assertEquals(signup.getString(R.string.welcome_from) + " France", ShadowToast.getTextOfLatestToast());
        assertEquals("bo@example.com", App.preferences.getString("email"));
    }

    @Test
    public void passwordResetByMailedCode() {
        ReplacementServer server = TestServer.get();
        server.accounts.create("Cy", "cy@example.com", "secret1");
        FrontLogin login = Robolectric.buildActivity(FrontLogin.class).setup().get();
        // forgot_password opens the reset form; send_code with an empty email only shows a toast
        // and sends nothing.
        login.findViewById(R.id.forgot_password).performClick();
        login.findViewById(R.id.send_code).performClick();
        assertEquals(login.getString(R.string.provide_email_address), ShadowToast.getTextOfLatestToast());

        ((EditText) login.binding.emailInput).setText("cy@example.com");
        // The server prints the mailed code to System.out, so output is captured into a buffer
        // with autoflush on. The finally block restores the console even if the wait times out.
        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        Intent otpIntent;
        try {
            login.findViewById(R.id.send_code).performClick();
            otpIntent = next(login);
        } finally {
            System.setOut(out);
        }
        Matcher mail = Pattern.compile("code for cy@example.com: (\\d{6})").matcher(log.toString());
        assertTrue(mail.find());
        String code = mail.group(1);

        OtpVerification otp = Robolectric.buildActivity(OtpVerification.class, otpIntent).setup().get();
        // This enters a code sure to differ from the real one: 000000 unless the real code is
        // 000000, in which case 111111. A real code of 482913, for example, gives 000000.
        otp.pinEntry.setText(code.equals("000000") ? "111111" : "000000");
        otp.findViewById(R.id.verify_button).performClick();
        TestServer.await(() -> otp.errorDialog.isShowing());
        assertEquals("Wrong or expired code", ((TextView) otp.errorDialog.findViewById(R.id.error_message)).getText().toString());
        // The overlay button only closes the error dialog; the OTP screen stays open for another
        // try.
        otp.errorDialog.findViewById(R.id.d_overlay_button).performClick();
        assertFalse(otp.errorDialog.isShowing());

        // With the right code the screen shows the dialog stored in loadingDialog, which holds the
        // new-password fields.
        otp.pinEntry.setText(code);
        otp.findViewById(R.id.verify_button).performClick();
        TestServer.await(() -> otp.loadingDialog.isShowing());
        ((EditText) otp.loadingDialog.findViewById(R.id.new_password)).setText("newpass1");
        ((EditText) otp.loadingDialog.findViewById(R.id.confirm_password)).setText("newpass2");
        // Mismatched passwords put an error on the confirm field and send nothing; the dialog
        // stays open for the corrected value.
        otp.loadingDialog.findViewById(R.id.confirm_button).performClick();
        assertEquals(otp.getString(R.string.error_password_match),
                ((EditText) otp.loadingDialog.findViewById(R.id.confirm_password)).getError().toString());
        ((EditText) otp.loadingDialog.findViewById(R.id.confirm_password)).setText("newpass1");
        // Matching passwords change the password on the server and return to FrontLogin with a
        // toast.
        otp.loadingDialog.findViewById(R.id.confirm_button).performClick();
        assertEquals(FrontLogin.class.getName(), next(otp).getComponent().getClassName());
        assertEquals(otp.getString(R.string.logged_success), ShadowToast.getTextOfLatestToast());

        // A fresh login with the new password proves the change took effect on the server, not
        // only on the device.
        FrontLogin again = Robolectric.buildActivity(FrontLogin.class).setup().get();
        again.emailInput.setText("cy@example.com");
        again.passwordInput.setText("newpass1");
        again.findViewById(R.id.login_button).performClick();
        assertEquals(MainActivity.class.getName(), next(again).getComponent().getClassName());
    }
}
