/*
 * Lists the redeem options for the id passed in the intent and lets the user submit one through an
 * input dialog. onCreate binds the main layout, then a separate dialog layout, and builds the
 * message, loading, input and result dialogs before it asks for the options with getRedeem and
 * hands the reply to RedeemCallback. Tapping a grid item fills the shared input dialog from that
 * item and attaches a RedeemSubmitListener for its position. showResultDialog and
 * showMessageDialog reuse the same dialog objects each time they are called. State is shared
 * through public fields, and items is the list the adapter displays.
 */
package com.app.clutch_coin.ui.activity;

import callbacks.RedeemCallback;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.ThemeHelper;

import app.adapter.WithdrawAdapter;
import app.network.ApiService;
import app.network.RetrofitProvider;
import app.network.UrlConstants;
import app.ui.ResponseHandler;

import com.airbnb.lottie.LottieAnimationView;
import com.app.clutch_coin.App;
import com.app.clutch_coin.callback.TaskListResponse;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import app.ui.binding.CardItemBinding;
import app.ui.binding.ListPanelBinding;
import app.ui.binding.ScratchBinding;

import listener.OnItemClickListener;

import handler.RedeemSubmitListener;
import handler.WithdrawClickListener;

import util.AppHelper;

import viewbinding.ViewFinder;

import java.util.ArrayList;
import java.util.Objects;

public class WithdrawActivity extends AppCompatActivity implements OnItemClickListener {
    public WithdrawAdapter adapter;
    public ListPanelBinding binding;
    /**
     * Inflated once in onCreate; its root card is the view of resultDialog.
     */
    public CardItemBinding resultBinding;
    /**
     * Views of the redeem input dialog; onItemClick rewrites them on every tap, so one dialog
     * serves all items.
     */
    public ScratchBinding inputBinding;
    public WithdrawActivity self;
    /**
     * Built once in onCreate; it is not cancelled by a touch outside it.
     */
    public AlertDialog inputDialog;
    public AlertDialog resultDialog;
    /**
     * Built by AppHelper.createMessageDialog; showMessageDialog finds its text and button by ID
     * each time.
     */
    public AlertDialog messageDialog;
    public AlertDialog progressDialog;
    /**
     * Starts empty in onCreate and is the same list instance the adapter displays.
     */
    public ArrayList<TaskListResponse.TaskItem> items;
    /**
     * Starts as "" and is replaced in onCreate by the "id" extra, which is null if the intent does
     * not carry one.
     */
    public String redeemId = "";

    // Lets other classes run the default back handling of this activity.
    public static void callSuperBackPressed(WithdrawActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Shows the dialog, then fills it. The image comes through Glide from
        // UrlConstants.imagesUrl joined with the item's image path, with a placeholder drawable
        // shown until it loads.
        this.inputDialog.show();
        ((RequestBuilder) Glide.with(this)
                .load(UrlConstants.imagesUrl + ((TaskListResponse.TaskItem) this.items.get(position)).getImage()).placeholder(2131165650))
                .into((ImageView) this.inputBinding.root2);
        // Title, point value and points are copied from the item, so every field shows the tapped
        // item rather than the one before it.
        this.inputBinding.left.setText(((TaskListResponse.TaskItem) this.items.get(position)).getTitle());
        this.inputBinding.subtitle.setText(((TaskListResponse.TaskItem) this.items.get(position)).getPointValue());
        this.inputBinding.debit.setText(((TaskListResponse.TaskItem) this.items.get(position)).getPoints());
        ((EditText) this.inputBinding.root).setHint(((TaskListResponse.TaskItem) this.items.get(position)).getHint());
        ((ImageView) this.inputBinding.tabs).setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.c_2(this, 13));
        // Item type 0 sets 1 (InputType's text class), 1 sets 32 and 2 sets 2 (number class). Any
        // other value leaves the input type set for the previous item.
        int inputType = ((TaskListResponse.TaskItem) this.items.get(position)).getInputType();
        if (inputType != 0) {
            if (inputType != 1) {
                if (inputType == 2) {
                    ((EditText) this.inputBinding.root).setInputType(2);
                }
            } else {
                ((EditText) this.inputBinding.root).setInputType(32);
            }
        } else {
            ((EditText) this.inputBinding.root).setInputType(1);
        }
        // Replaced on each tap, so the submit button always acts on the position tapped last.
        this.inputBinding.footer.setOnClickListener(new RedeemSubmitListener(this, position));
    }

    public final void showMessageDialog(String str) {
        // The text and the button are looked up inside messageDialog, so that dialog must have
        // been built in onCreate before any call.
        this.messageDialog.show();
        ((TextView) this.messageDialog.findViewById(2131297170)).setText(str);
        Button button = (Button) this.messageDialog.findViewById(2131296463);
        button.setText(getString(2131886398));
        // Button text and listener are set again on every call, replacing those from an earlier
        // message.
        button.setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.b_2(this, 17));
    }

    public final void showResultDialog(String str, String status) {
        // The same resultBinding views are reused, so every field set below overwrites the
        // previous result.
        this.resultDialog.show();
        ((TextView) this.resultBinding.subtitle).setText(str);
        ((AppCompatButton) this.resultBinding.button).setText(getString(2131886164));
        ((LottieAnimationView) this.resultBinding.successAnimation).setImageAssetsFolder("raw/");
        // Only the exact string "error" picks the error animation, title and color; any other
        // status, such as "success" or "", takes the success branch.
        if (status.equals("error")) {
            ((LottieAnimationView) this.resultBinding.successAnimation).setAnimation(2131820575);
            ((TextView) this.resultBinding.title).setText(getString(2131886402));
            ((TextView) this.resultBinding.title).setTextColor(getResources().getColor(2131034930));
        } else {
            ((LottieAnimationView) this.resultBinding.successAnimation).setAnimation(2131820570);
            ((TextView) this.resultBinding.title).setText(getString(2131886188));
            ((TextView) this.resultBinding.title).setTextColor(getResources().getColor(2131034285));
        }
        ((LottieAnimationView) this.resultBinding.successAnimation).playAnimation();
        ((AppCompatButton) this.resultBinding.button).setOnClickListener(new WithdrawClickListener(this, 1));
    }


    @Override
    public final void onCreate(Bundle bundle) {
        // Binds the main layout first and the dialog layout second. Each has its own missing-ID
        // counter, so a failure names the view from the layout that lacks it.
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(2131492915, null, false);
        int missingId = 2131296257;
        RelativeLayout relativeLayout = ((RelativeLayout) ViewFinder.findChildViewById(2131296257, inflate));
        if (relativeLayout != null) {
            missingId = 2131296400;
            RelativeLayout relativeLayout2 = ((RelativeLayout) ViewFinder.findChildViewById(2131296400, inflate));
            if (relativeLayout2 != null) {
                missingId = 2131296693;
                // This child only has to exist; it is not kept in the binding.
                if (((RelativeLayout) ViewFinder.findChildViewById(2131296693, inflate)) != null) {
                    missingId = 2131296838;
                    View mainContainer = ViewFinder.findChildViewById(2131296838, inflate);
                    if (mainContainer != null) {
                        ResponseHandler responseHandler = ResponseHandler.bind(mainContainer);
                        missingId = 2131296908;
                        RecyclerView recyclerView = ((RecyclerView) ViewFinder.findChildViewById(2131296908, inflate));
                        if (recyclerView != null) {
                            missingId = 2131296982;
                            LinearLayout linearLayout = ((LinearLayout) ViewFinder.findChildViewById(2131296982, inflate));
                            if (linearLayout != null) {
                                missingId = 2131297085;
                                TextView textView = ((TextView) ViewFinder.findChildViewById(2131297085, inflate));
                                if (textView != null) {
                                    // Built only after all seven views of the main layout have
                                    // been found.
                                    this.binding = new ListPanelBinding((RelativeLayout) inflate, relativeLayout, relativeLayout2, responseHandler, recyclerView, linearLayout, textView);
                                    setContentView((RelativeLayout) inflate);
                                    this.self = this;
                                    // Both dialogs exist before the no-network branch below can
                                    // call showMessageDialog.
                                    this.messageDialog = AppHelper.createMessageDialog(this);
                                    this.progressDialog = AppHelper.createLoadingDialog(this.self);
                                    ThemeHelper.setup(this.self, binding.footer);
                                    // Kept in redeemId; the request below reads the same extra
                                    // again.
                                    this.redeemId = getIntent().getStringExtra("id");
                                    App.session.show(this.self);
                                    View dialogView = getLayoutInflater().inflate(2131493105, null, false);
                                    // Checks run only after setContentView, so a missing dialog
                                    // view fails with the main screen already set.
                                    int dialogMissingId = 2131296336;
                                    if (((RelativeLayout) ViewFinder.findChildViewById(2131296336, dialogView)) != null) {
                                        dialogMissingId = 2131296463;
                                        ImageView imageView = ((ImageView) ViewFinder.findChildViewById(2131296463, dialogView));
                                        if (imageView != null) {
                                            dialogMissingId = 2131296470;
                                            TextView textView2 = ((TextView) ViewFinder.findChildViewById(2131296470, dialogView));
                                            if (textView2 != null) {
                                                dialogMissingId = 2131296493;
                                                TextView textView3 = ((TextView) ViewFinder.findChildViewById(2131296493, dialogView));
                                                if (textView3 != null) {
                                                    dialogMissingId = 2131296579;
                                                    EditText editText = ((EditText) ViewFinder.findChildViewById(2131296579, dialogView));
                                                    if (editText != null) {
                                                        dialogMissingId = 2131296656;
                                                        ImageView imageView2 = ((ImageView) ViewFinder.findChildViewById(2131296656, dialogView));
                                                        if (imageView2 != null) {
                                                            dialogMissingId = 2131296691;
                                                            // This child only has to exist; it is not kept in
                                                            // ScratchBinding.
                                                            if (((LinearLayout) ViewFinder.findChildViewById(2131296691, dialogView)) != null) {
                                                                dialogMissingId = 2131296978;
                                                                AppCompatButton appCompatButton = ((AppCompatButton) ViewFinder.findChildViewById(2131296978, dialogView));
                                                                if (appCompatButton != null) {
                                                                    dialogMissingId = 2131297076;
                                                                    TextView textView4 = ((TextView) ViewFinder.findChildViewById(2131297076, dialogView));
                                                                    if (textView4 != null) {
                                                                        this.inputBinding = new ScratchBinding((RelativeLayout) dialogView, imageView, textView2, textView3, editText, imageView2, appCompatButton, textView4);
                                                                        this.inputDialog = new AlertDialog.Builder(this.self).setView(this.inputBinding.header).create();
                                                                        // requireNonNull throws if the dialog has no window.
                                                                        // Both dialogs get the same background and window
                                                                        // animation and are not cancelled by an outside
                                                                        // touch, so only their own controls or the back key
                                                                        // close them.
                                                                        Objects.requireNonNull(this.inputDialog.getWindow()).setBackgroundDrawableResource(2131034964);
                                                                        this.inputDialog.getWindow().setWindowAnimations(2131951913);
                                                                        this.inputDialog.setCanceledOnTouchOutside(false);
                                                                        // Inflated without the main layout; its root card
                                                                        // becomes the view of resultDialog below.
                                                                        this.resultBinding = CardItemBinding.inflate(getLayoutInflater());
                                                                        this.resultDialog = new AlertDialog.Builder(this.self).setView((CardView) this.resultBinding.root).create();
                                                                        Objects.requireNonNull(this.resultDialog.getWindow()).setBackgroundDrawableResource(2131034964);
                                                                        this.resultDialog.getWindow().setWindowAnimations(2131951913);
                                                                        this.resultDialog.setCanceledOnTouchOutside(false);
                                                                        binding.message.setText(getIntent().getStringExtra("title"));
                                                                        this.items = new ArrayList<>();
                                                                        // Two columns per row.
                                                                        binding.title.setLayoutManager(new GridLayoutManager(this, 2));
                                                                        // The adapter shares items and also gets this
                                                                        // activity through its withdrawActivity field.
                                                                        WithdrawAdapter withdrawAdapter = new WithdrawAdapter(this, this.items, 0);
                                                                        this.adapter = withdrawAdapter;
                                                                        withdrawAdapter.withdrawActivity = this;
                                                                        binding.title.setAdapter(withdrawAdapter);
                                                                        if (AppHelper.isNetworkAvailable(this)) {
                                                                            // The reply arrives later on RedeemCallback, built
                                                                            // with this activity and the value 8; items stays
                                                                            // empty until then.
                                                                            RetrofitProvider.getRetrofit(this).create(ApiService.class).getRedeem(getIntent().getStringExtra("id")).enqueue(new RedeemCallback(this, 8));
                                                                        } else {
                                                                            // Without a network only the message dialog is shown
                                                                            // and no request is sent.
                                                                            showMessageDialog(getString(2131886377));
                                                                        }
                                                                        binding.emptyText.setOnClickListener(new WithdrawClickListener(this, 0));
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    String dialogResourceName = dialogView.getResources().getResourceName(dialogMissingId);
                                    // Reached only when the main layout is complete but a dialog
                                    // view is missing; the message names that view.
                                    throw new NullPointerException("Missing required view with ID: ".concat(dialogResourceName));
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        // Reached when a view of the main layout is missing; missingId names the one that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Private, so callSuperBackPressed is the way in from outside; it goes straight to
     * AppCompatActivity's back handling.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
