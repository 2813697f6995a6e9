/*
 * A single click listener whose behaviour depends on kind. Only kind 3 acts: it uploads an offer's
 * proof note and optional screenshot as a multipart request; every other kind ignores the click.
 * target and extra are cast per kind, so a wrong pairing fails with ClassCastException at click
 * time, not at construction.
 */
package com.makeopinion.cpxresearchlib;

import android.view.View;
import android.widget.EditText;

import com.app.clutch_coin.ui.activity.CompleteOfferActivity;

import app.callback.ActivityCallbackRouter;
import app.network.ApiService;
import app.network.RetrofitProvider;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The app's click actions merged into one class under the survey library's name; kind picks the
 * action and how target and extra are cast.
 */
public final class a_2 implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object extra;

    public a_2(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3: {
                // Submit of the proof sheet: the note and the picked screenshot go up together;
                // without a screenshot only the note is sent and the server says what is missing.
                CompleteOfferActivity activity = (CompleteOfferActivity) target;
                // Trimmed so leading and trailing spaces are not sent; an empty note is still
                // sent.
                String note = ((EditText) extra).getText().toString().trim();
                activity.loadingDialog = activity.bottomSheetDialog;
                activity.progressDialog.show();
                MediaType text = MediaType.parse("text/plain");
                MultipartBody.Part file = null;
                if (activity.proofBytes != null) {
                    // Falls back to application/octet-stream when no MIME type was recorded;
                    // MediaType.parse returns null for a malformed type string.
                    MediaType type = MediaType.parse(activity.proofType == null ? "application/octet-stream" : activity.proofType);
                    // The part is named "file", and proofName becomes its filename in the part's
                    // Content-Disposition header.
                    file = MultipartBody.Part.createFormData("file", activity.proofName, RequestBody.create(activity.proofBytes, type));
                }
                // The offer id and the note go as text/plain parts. Retrofit omits a null part, so
                // with no screenshot only the two text parts are sent. enqueue runs asynchronously
                // and hands the result to ActivityCallbackRouter with tag 1.
                RetrofitProvider.getRetrofit(activity).create(ApiService.class)
                        .uploadProof(RequestBody.create(activity.offer.getId(), text), RequestBody.create(note, text), file)
                        .enqueue(new ActivityCallbackRouter(activity, 1));
                break;
            }
            default:
                break;
        }
    }
}
