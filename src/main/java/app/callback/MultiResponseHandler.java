/*
 * Handles Retrofit replies for eight screens in one callback, choosing the screen by the integer
 * kind and casting the stored activity to it. The kinds are 0 spin result, 1 about list, 2 bonus
 * claim, 3 quiz limits, 4 profile update, 5 referral history, 6 offer list with native ad slots,
 * and any other value a withdrawal. Most branches treat a 2xx reply whose SpinStatus code is 201
 * as success. Kinds 0, 2 and the withdrawal branch save the returned balance under "wallet".
 * onFailure mainly clears the loading UI for the same kinds.
 */
package app.callback;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import android.content.SharedPreferences;

import com.app.clutch_coin.App;
import com.app.clutch_coin.R;
import com.app.clutch_coin.callback.ReferResponse;
import com.app.clutch_coin.callback.SpinStatus;
import com.app.clutch_coin.callback.VideoOffer;
import com.app.clutch_coin.ui.activity.AboutusActivity;
import com.app.clutch_coin.ui.activity.ClaimBonus;
import com.app.clutch_coin.ui.activity.MathQuiz;
import com.app.clutch_coin.ui.activity.ProfileActivity;
import com.app.clutch_coin.ui.activity.ReferHistoryActivity;
import com.app.clutch_coin.ui.activity.SpinActivity;
import com.app.clutch_coin.ui.activity.WeburlActivity;
import com.app.clutch_coin.ui.activity.WithdrawActivity;

import app.ui.ResponseHandler;
import util.AppHelper;

import retrofit2.Response;
import retrofit2.Call;
import retrofit2.Callback;

import java.util.Collection;
import java.util.List;

public final class MultiResponseHandler implements Callback {

    /**
     * The host screen must be the activity type that matches kind, or the cast inside the branch
     * throws ClassCastException.
     */
    public final AppCompatActivity activity;
    /**
     * Shared by onResponse and onFailure. Values outside 0 to 6 land in the withdrawal branch.
     */
    public final int kind;

    public MultiResponseHandler(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (kind){
            case 0: {
                SpinActivity spinHost = (SpinActivity) activity;
                // The dialog closes before anything is parsed, so it is gone even if the code
                // below throws.
                spinHost.loadingDialog.dismiss();
                try {
                    if (response.isSuccessful() && response.body() != null && ((SpinStatus) response.body()).getCode() == 201){
                        App.preferences.putString("wallet", ((SpinStatus) response.body()).getBalance());
                        // A prize of 0 coins shows the not-enough message instead of the server's.
                        if (spinHost.userId == 0) {
                            AppHelper.showMessage(spinHost.context, "warning", spinHost.getString(R.string.not_enough_msg));
                        }else {
                            AppHelper.showMessage(spinHost.context, "success", ((SpinStatus) response.body()).getMsg());
                        }
                        // spinValue is a static counter shared by all SpinActivity instances. It
                        // is decreased only while positive, so 1 becomes 0 and 0 stays 0.
                        if (SpinActivity.spinValue > 0) {
                            SpinActivity.spinValue--;
                            spinHost.counterText.setText(String.valueOf(SpinActivity.spinValue));
                        }else {
                            spinHost.counterText.setText(String.valueOf(SpinActivity.spinValue));
                        }
                        // The cooldown timer starts only on this success path.
                        SpinActivity.startTimer(spinHost);
                    }else {
                        // For a non-2xx reply, Retrofit's body() is null. This getMsg call then
                        // throws NullPointerException, the catch below absorbs it, and the two
                        // button lines are skipped.
                        AppHelper.showMessage(spinHost.context, "warning", ((SpinStatus) response.body()).getMsg());
                        ((AppCompatButton) spinHost.binding.spinButton).setEnabled(false);
                        ((AppCompatButton) spinHost.binding.spinButton).setAlpha(0.7f);
                    }
                }catch (Exception e) {
                    // malformed responses are ignored
                }
                break;
            }
            case 1:
                // Only a non-empty list is acted on. An empty or failed reply leaves the progress
                // layout as it was.
                if(response.isSuccessful() && response.body() != null && ((List) response.body()).size() != 0) {
                    AboutusActivity aboutHost = (AboutusActivity) activity;
                    aboutHost.binding.progressLayout.setVisibility(View.GONE);
                    aboutHost.binding.recyclerView.setVisibility(View.VISIBLE);
                    // The items are appended to the host list, and the whole adapter is then
                    // marked as changed.
                    aboutHost.items.addAll((Collection) response.body());
                    aboutHost.adapter.notifyDataSetChanged();
                }
                break;
            case 2: {
                ClaimBonus claimHost = (ClaimBonus) activity;
                if (claimHost.progressDialog.isShowing()) claimHost.progressDialog.dismiss();
                // There is no try here; an error response without a body shows no message.
                if (response.isSuccessful() && response.body() != null && ((SpinStatus) response.body()).getCode() == 201) {
                    claimHost.preferences.putString("wallet", ((SpinStatus) response.body()).getBalance());
                    // from_refer is written through the raw editor. commit() writes synchronously,
                    // so the flag is saved before the message appears.
                    SharedPreferences.Editor editor = claimHost.preferences.editor;
                    editor.putInt("from_refer", 1);
                    editor.commit();
                    claimHost.showMessage(((SpinStatus) response.body()).getMsg());
                }
                else if (response.body() != null) claimHost.showMessage(((SpinStatus) response.body()).getMsg());
                break;
            }
            case 3:
                if (response.isSuccessful() && response.body() != null && ((SpinStatus) response.body()).getCode() == 201) {
                    int limit = ((SpinStatus) response.body()).getSpinLimit();
                    int count = ((SpinStatus) response.body()).getCount();
                    int range = ((SpinStatus) response.body()).getInterval();
                    MathQuiz host = (MathQuiz) activity;
                    host.interval = range;
                    // The remaining count is the spin limit minus the count used. For example, a
                    // limit of 10 with a count of 3 gives 7, which appears in resultText. Any
                    // other reply leaves interval and remainingCount unchanged.
                    host.remainingCount = limit - count;
                    host.binding.resultText.setText(String.valueOf(host.remainingCount));
                }
                break;
            case 4: {
                ProfileActivity profileHost = (ProfileActivity) activity;
                // Progress is hidden for every reply. showResult gets true only for code 201.
                ProfileActivity.hideProgress(profileHost);
                if (response.isSuccessful() && response.body() != null && ((SpinStatus) response.body()).getCode() == 201) {
                    profileHost.showResult(((SpinStatus) response.body()).getMsg(), true);
                } else if (response.body() != null) {
                    profileHost.showResult(((SpinStatus) response.body()).getMsg(), false);
                }
                break;
            }
            case 5: {
                ReferHistoryActivity host = (ReferHistoryActivity) activity;
                ((LinearLayout) host.binding.loadingLayout).setVisibility(View.GONE);
                ((CardView) host.binding.contentCard).setVisibility(View.VISIBLE);
                // Success here is ReferResponse status 1, not the SpinStatus code 201 that other
                // branches use.
                if (response.isSuccessful() && response.body() != null && ((ReferResponse) response.body()).getStatus() == 1) {
                    ((LinearLayout) host.binding.loadingLayout).setVisibility(View.GONE);
                    host.binding.titleText.setText(((ReferResponse) response.body()).getTitle());
                    host.binding.descriptionText.setText(((ReferResponse) response.body()).getDescription());
                    ((RecyclerView) host.binding.recyclerView).setVisibility(View.VISIBLE);
                    host.items.addAll(((ReferResponse) response.body()).getItems());
                    host.adapter.notifyDataSetChanged();
                } else {
                    ((RelativeLayout) ((ResponseHandler) host.binding.emptyState).target).setVisibility(View.VISIBLE);
                    ((TextView) ((ResponseHandler) host.binding.emptyState).secondary).setText(host.getString(R.string.mnu_no_refer));
                }
                break;
            }
            case 6:
                if (response.isSuccessful() && response.body() != null && ((List) response.body()).size() > 0) {
                    WeburlActivity host = (WeburlActivity) activity;
                    WeburlActivity.showContent(host, true);
                    // pendingIndex counts offers added since the last ad slot. It lives on the
                    // host, so the spacing carries over between calls.
                    for (int i = 0; i < ((List) response.body()).size(); i++) {
                        host.items.add((VideoOffer) ((List) response.body()).get(i));
                        host.pendingIndex++;
                        // Both settings are read from preferences on every pass. A type of 0 or
                        // less turns ad slots off.
                        int nativeCount = App.preferences.getInt("native_count");
                        int type = App.preferences.getInt("native_type");
                        // a native ad entry is inserted after every nativeCount offers
                        if (host.pendingIndex == nativeCount && type > 0) {
                            host.pendingIndex = 0;
                            if (type == 8) {
                                VideoOffer ad = new VideoOffer();
                                ad.counter = 3;
                                host.items.add(ad);
                            } else if (type == 1 || type == 2) {
                                VideoOffer ad = new VideoOffer();
                                ad.counter = 4;
                                host.items.add(ad);
                            }
                        }
                    }
                } else {
                    WeburlActivity host = (WeburlActivity) activity;
                    WeburlActivity.showContent(host, false);
                }
                break;
            default: {
                WithdrawActivity withdrawHost = (WithdrawActivity) activity;
                // Both dialogs close before the result is read.
                withdrawHost.progressDialog.dismiss();
                withdrawHost.inputDialog.dismiss();
                try {
                    // Success passes an empty second argument to showResultDialog and other bodies
                    // pass "error". On a non-2xx reply the null body throws inside the try, so no
                    // dialog is shown.
                    if (response.isSuccessful() && response.body() != null && ((SpinStatus) response.body()).getCode() == 201) {
                        App.preferences.putString("wallet", ((SpinStatus) response.body()).getBalance());
                        withdrawHost.showResultDialog(((SpinStatus) response.body()).getMsg(), "");
                    } else {
                        withdrawHost.showResultDialog(((SpinStatus) response.body()).getMsg(), "error");
                    }
                } catch (Exception e) {
                    // malformed responses are ignored
                }
            }
        }
    }

    /**
     * Kinds 1 and 3 ignore failures. Kind 2 and the default show t.getMessage() in a Toast, where
     * concatenation with "" turns a null message into the text "null".
     */
    @Override
    public final void onFailure(Call call, Throwable t) {
        switch (kind){
            case 0: {
            SpinActivity spinHost = (SpinActivity) activity;
            spinHost.loadingDialog.dismiss();
            break;
        }
        case 1:
            break;
        case 2: {
            ClaimBonus claimHost = (ClaimBonus) activity;
            if (claimHost.progressDialog.isShowing())
                claimHost.progressDialog.dismiss();
            Toast.makeText(claimHost.self, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
            break;
        }
        case 4: {
            ProfileActivity profileHost = (ProfileActivity) activity;
            ProfileActivity.hideProgress(profileHost);
            break;
        }
        case 3:
            break;
        case 5: {
            ReferHistoryActivity host = (ReferHistoryActivity) activity;
            ((LinearLayout) host.binding.loadingLayout).setVisibility(View.GONE);
            break;
        }
        case 6:
            WeburlActivity host = (WeburlActivity) activity;
            WeburlActivity.showContent(host, false);
            break;
        default: {
            WithdrawActivity withdrawHost = (WithdrawActivity) activity;
            withdrawHost.inputDialog.dismiss();
            withdrawHost.progressDialog.dismiss();
            Toast.makeText(withdrawHost.self, "" + t.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
    }
}
