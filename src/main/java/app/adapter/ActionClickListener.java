/*
 * Dispatches taps for several screens through one View.OnClickListener. The integer type picks a
 * branch that casts target and data, then opens a withdraw screen, sends a password-reset request,
 * spins a prize wheel, handles a splash-screen dialog button, or follows an offer banner. The
 * general constructor serves every type except 4. The banner constructor fixes type 4 and also
 * fills item, holder and owner, which onBannerClick reads.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.network.ApiService;
import app.network.RetrofitProvider;
import app.request.RequestCallback;
import com.app.clutch_coin.R;
import com.app.clutch_coin.callback.BannerResponse;
import com.app.clutch_coin.callback.TaskListResponse;
import com.app.clutch_coin.ui.activity.FrontLogin;
import com.app.clutch_coin.ui.activity.SpinActivity;
import com.app.clutch_coin.ui.activity.Splash;
import com.app.clutch_coin.ui.activity.WeburlActivity;
import com.app.clutch_coin.ui.activity.WithdrawActivity;

import fragment.ReferFragment;
import fragment.VideoOfferFragment;

import retrofit2.Retrofit;

import app.session.AppConfig;
import util.AppHelper;

import java.util.Objects;
import java.util.Random;

import rubikstudio.library.LuckyWheelView;

/**
 * Shared click handler. The type decides how target and data are cast, so callers must pass the
 * matching objects for each type. Type 4 is a tap on an offer banner, made by the banner
 * constructor.
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0, 1, 2 and 4 have their own branches, and any other value
     * falls to the splash handling in default.
     */
    public final int type;
    public final Object target;
    public final Object data;

    /**
     * Set only by the banner constructor. The general constructor leaves these three null, so
     * onBannerClick must only run for listeners built with a banner.
     */
    public final BannerResponse.BannerItem item;
    public final OfferPagerAdapter.OfferPageHolder holder;
    public final OfferPagerAdapter owner;

    public ActionClickListener(int type, Object target, Object data) {
        this.type = type;
        this.target = target;
        this.data = data;
        this.item = null;
        this.holder = null;
        this.owner = null;
    }

    public ActionClickListener(OfferPagerAdapter adapter, BannerResponse.BannerItem bannerItem, OfferPagerAdapter.OfferPageHolder holder) {
        this.type = 4;
        this.target = holder;
        this.data = bannerItem;
        this.owner = adapter;
        this.item = bannerItem;
        this.holder = holder;
    }

    public void onClick(View view) {
        switch (type) {
            case (0): {
                WithdrawAdapter.WithdrawSimpleHolder holder = (WithdrawAdapter.WithdrawSimpleHolder) target;
                View v = (View) data;
                // Id and title come from the item at the holder's current adapter position, so a
                // tap reads the row as it is now rather than as it was bound. The activity is
                // started from the tapped view's context.
                v.getContext().startActivity(new Intent(holder.adapter.activity, WithdrawActivity.class)
                        .putExtra("id", ((TaskListResponse.TaskItem) holder.adapter.items.get(holder.getAdapterPosition())).getId())
                        .putExtra("title", ((TaskListResponse.TaskItem) holder.adapter.items.get(holder.getAdapterPosition())).getTitle()));
                break;

            }
            case (1): {
                final FrontLogin activity = (FrontLogin) target;
                View view1 = (View) data;
                ((InputMethodManager) activity.context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view1.getWindowToken(), 0);
                // A blank or whitespace-only email shows a prompt and sends nothing; the trimmed
                // text is what gets sent.
                if (TextUtils.isEmpty(((EditText) activity.binding.emailInput).getText().toString().trim())) {
                    activity.showMessage(activity.getString(R.string.provide_email_address));
                } else {
                    String email = ((EditText) activity.binding.emailInput).getText().toString().trim();
                    // The dialog is shown before the request is queued, and nothing in this method
                    // dismisses it; RequestCallback receives the activity and the email.
                    activity.progressDialog.show();
                    ApiService api = RetrofitProvider.getRetrofit(activity).create(ApiService.class);
                    api.ResetPass(email).enqueue(new RequestCallback(9, activity, email));
                }
                break;
            }

            case (2): {
                final SpinActivity activity = (SpinActivity) target;
                Random random = new Random();
                int[] winNumbers = {1, 2, 3, 4, 5, 6, 7, 8};
                // nextInt(8) yields 0 to 7, which maps to a target index of 1 to 8. For example, 0
                // picks 1 and 7 picks 8, so index 0 of the wheel is never chosen.
                int prizeNumber = winNumbers[random.nextInt(winNumbers.length)];
                LuckyWheelView luckyWheelView = (LuckyWheelView) data;
                luckyWheelView.startLuckyWheelWithTargetIndex(prizeNumber);
                // The spin button is disabled and dimmed to half opacity so it cannot start a
                // second spin; this code does not re-enable it.
                activity.findViewById(R.id.spin_button).setEnabled(false);
                activity.findViewById(R.id.spin_button).setAlpha(0.5f);
                break;

            }

            case (4): {
                onBannerClick(view);
                break;
            }

            // Splash handling: data must be a String. "maintenance" only dismisses the status
            // dialog, and any other value continues through proceed().
            default: {
                String str = (String) data;
                final Splash activity = (Splash) target;
                if (str.equals("maintenance")) {
                    activity.statusDialog.dismiss();
                } else {
                    activity.proceed();
                }
            }
        }
    }

    /**
     * Routes a banner tap by the item's onclick value; a value matching none of link, spin, video,
     * web or refer does nothing.
     */
    public void onBannerClick(View view) {
        String onClick = ((BannerResponse.BannerItem) item).getOnclick();

        if (onClick.equals("link")) {
            // Any exception while starting the view intent, such as no app being able to handle
            // the link, is caught and dropped, so the tap then has no effect.
            try {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(item.getLink()));
                holder.pageView.getContext().startActivity(intent);
            } catch (Exception e) {
            }
        } else if (onClick.equals("spin")) {
            // A new loading dialog is stored on the owning adapter on every spin tap, even when
            // the cached path below never shows it.
            owner.dialog = AppHelper.createLoadingDialog(owner.activity);
            // The spin settings are fetched once and then kept in AppConfig
            if (AppConfig.callback == null) {
                owner.dialog.show();

                Retrofit retrofit = RetrofitProvider.getRetrofit(owner.activity);
                Objects.requireNonNull(retrofit);
                retrofit.create(ApiService.class).getSpin().enqueue(new SpinRequestCallback(owner, holder));
            } else {
                Intent intent2 = new Intent(holder.pageView.getContext(), SpinActivity.class);
                holder.pageView.getContext().startActivity(intent2);
            }
        } else if (onClick.equals("video")) {
            // The page view's context must be an AppCompatActivity with a container R.id.fragment.
            // The video fragment replaces that container's content and is put on the back stack,
            // so Back returns to the previous screen.
            AppCompatActivity appCompatActivity = (AppCompatActivity) holder.pageView.getContext();
            VideoOfferFragment fragment = new VideoOfferFragment();
            FragmentManager fragmentManager = appCompatActivity.getSupportFragmentManager();
            Objects.requireNonNull(fragmentManager);
            FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
            beginTransaction.replace(R.id.fragment, fragment);
            beginTransaction.addToBackStack(null);
            beginTransaction.commit();
        } else if (onClick.equals("web")) {
            Intent webIntent2 = new Intent(holder.pageView.getContext(), WeburlActivity.class);
            holder.pageView.getContext().startActivity(webIntent2);
        } else if (onClick.equals("refer")) {
            // Same replace-and-back-stack steps as the video branch, with the referral fragment.
            AppCompatActivity appCompatActivity2 = (AppCompatActivity) holder.pageView.getContext();
            ReferFragment fragment2 = new ReferFragment();
            FragmentManager fragmentManager2 = appCompatActivity2.getSupportFragmentManager();
            Objects.requireNonNull(fragmentManager2);
            FragmentTransaction beginTransaction2 = fragmentManager2.beginTransaction();
            beginTransaction2.replace(R.id.fragment, fragment2);
            beginTransaction2.addToBackStack(null);
            beginTransaction2.commit();
        }
    }
}
