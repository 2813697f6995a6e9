/*
 * Checks that each earning game pays only after the user accepts the rewarded-ad prompt, and that
 * the credit lands both on the server account and in the wallet preference. Before each test, the
 * spin config and ad network that Splash would normally leave behind are installed, and a
 * zero-balance account is signed in. Each game screen is built directly. Server answers are
 * awaited through TestServer.await, and the "watch an ad?" AlertDialog is accepted by watchAd.
 * Balances are read off the server's own Account object.
 */
package com.app.clutch_coin.earn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.app.clutch_coin.App;
import com.app.clutch_coin.R;
import com.app.clutch_coin.TestServer;
import com.app.clutch_coin.callback.ConfigResponse;
import com.app.clutch_coin.ui.activity.ClaimBonus;
import com.app.clutch_coin.ui.activity.MathQuiz;
import com.app.clutch_coin.ui.activity.ScratchActivity;
import com.app.clutch_coin.ui.activity.SpinActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;

import app.network.ApiService;
import app.network.RetrofitProvider;
import app.session.AppConfig;
import server.Accounts;
import server.ReplacementServer;
import util.AppHelper;

/** Spin, scratch card, math quiz and invite bonus, each paid after a rewarded ad. */
@RunWith(RobolectricTestRunner.class)
public class EarnTest {

    /**
     * The server-side account for this test; its balance field changes as the server pays, so
     * tests read it directly.
     */
    private Accounts.Account user;

    /** What the launch config leaves behind (ConfigCallback): the wheel and the ad network. */
    @Before
    public void signedIn() {
        ReplacementServer server = TestServer.get();
        // The first spin entry of the seed is parsed with the server's Gson into SpinConfig, which
        // fills the same static field that the launch config fills.
        AppConfig.callback = ReplacementServer.GSON.fromJson(
                server.seed.getAsJsonObject("config").getAsJsonArray("spin").get(0), ConfigResponse.SpinConfig.class);
        // Starting from a balance of 0 makes the wallet "0", which the spin test waits to see
        // change.
        user = TestServer.signIn(0);
        App.preferences.putString("active_ad", "applovin");
    }

    /** Answers the "watch an ad?" prompt with Watch. */
    private static void watchAd() {
        // Waits until the latest dialog is a showing AlertDialog, then presses its positive button
        // to accept the ad.
        TestServer.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static void awaitText(TextView view, String text) {
        TestServer.await(() -> text.equals(view.getText().toString()));
    }

    @Test
    public void spinPaysThePrizeAfterTheAdAndCoolsDown() {
        SpinActivity spin = Robolectric.buildActivity(SpinActivity.class).setup().visible().get();
        // The counter reads "10" only once the server's answer has been applied, so the game is
        // ready before the tap.
        awaitText(spin.counterText, "10");
        spin.findViewById(R.id.spin_button).performClick();
        // This moves the main looper clock forward 4 seconds, so delayed tasks queued by the spin
        // run and the ad prompt appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        watchAd();
        // The wallet leaves "0" only after the server has paid, and the next checks compare it
        // with the server balance.
        TestServer.await(() -> !"0".equals(App.preferences.getString("wallet")));
        assertEquals(spin.userId, user.balance);
        assertEquals(String.valueOf(user.balance), App.preferences.getString("wallet"));
        // The spin button stays disabled after a paid spin, and back does not finish the screen.
        assertFalse(spin.binding.spinButton.isEnabled());
        spin.onBackPressed();
        assertFalse(spin.isFinishing());
    }

    @Test
    public void scratchedCardIsPaidAfterTheAd() {
        ScratchActivity scratch = Robolectric.buildActivity(ScratchActivity.class).setup().visible().get();
        awaitText(scratch.counterText, "10");
        View card = scratch.binding.scratchView;
        // All events share one timestamp. The down event starts at the top-left corner.
        long t = SystemClock.uptimeMillis();
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        // The finger zigzags down the card in 20-pixel steps. x is 0 when y/20 is even and the
        // full width when it is odd: y=0 gives x=0, y=20 gives the width, y=40 gives 0 again.
        for (int y = 0; y < card.getHeight(); y += 20) {
            card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, (y / 20 % 2) * card.getWidth(), y, 0));
        }
        card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, card.getHeight(), 0));
        // The prize is shown as text once the card is scratched; the test accepts any value from 5
        // to 50.
        int prize = Integer.parseInt(scratch.binding.prize.getText().toString());
        assertTrue(prize >= 5 && prize <= 50);
        scratch.binding.button.performClick();
        watchAd();
        TestServer.await(() -> String.valueOf(prize).equals(App.preferences.getString("wallet")));
        // The prize text is cleared after payment, so the same card cannot be claimed twice.
        assertEquals("", scratch.binding.prize.getText().toString());
        scratch.onBackPressed();
        assertFalse(scratch.isFinishing());
    }

    @Test
    public void rightAnswerIsPaidUntilTheDailyLimit() throws IOException {
        MathQuiz quiz = Robolectric.buildActivity(MathQuiz.class).setup().visible().get();
        awaitText(quiz.binding.resultText, "10");
        // quiz.answer holds the correct result of the current question, so this always submits a
        // right answer.
        quiz.binding.answerInput.setText(String.valueOf(quiz.answer));
        quiz.binding.submitButton.performClick();
        watchAd();
        // One right answer pays 5.
        TestServer.await(() -> user.balance == 5);
        // Nine more rewards are requested straight through ApiService with the same helper the app
        // uses. execute() is synchronous, so all nine are paid before the next line: 10 × 5 = 50.
        ApiService api = RetrofitProvider.getRetrofit(quiz).create(ApiService.class);
        for (int i = 0; i < 9; i++) {
            api.Api(AppHelper.createRequest("2", "", "", "", "", 8, 2, "", 0)).execute();
        }
        assertEquals(50, user.balance);
        quiz.binding.answerInput.setText(String.valueOf(quiz.answer));
        // An eleventh right answer still shows the ad prompt, but the server refuses to pay,
        // answering with the daily-limit toast, and the balance stays at 50.
        quiz.binding.submitButton.performClick();
        watchAd();
        TestServer.await(() -> "Daily limit reached, come back tomorrow".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(50, user.balance);
    }

    @Test
    public void inviteCodePaysBothOnce() {
        // The friend's email includes this test's user uid, so it stays unique on the server
        // shared by all tests.
        Accounts.Account friend = TestServer.get().accounts.create("Friend", "friend" + user.uid + "@example.com", "secret1");
        ClaimBonus bonus = Robolectric.buildActivity(ClaimBonus.class).setup().visible().get();
        ((EditText) bonus.findViewById(R.id.code)).setText(friend.referCode);
        bonus.findViewById(R.id.button).performClick();
        // The app sets the from_refer preference to 1 once the claim succeeds. Waiting on it
        // ensures both credits are in place before the balances are read.
        TestServer.await(() -> App.preferences.sharedPreferences.getInt("from_refer", 0) == 1);
        assertEquals(50, user.balance);
        assertEquals(100, friend.balance);
        assertEquals("50", App.preferences.getString("wallet"));
    }
}
