/*
 * Static helpers for the screens: building request bodies, toasts, non-cancelable dialogs, network
 * and URL checks, coin formatting and the status bar.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.app.clutch_coin.R;
import com.google.gson.JsonObject;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Helpers shared by the screens: request bodies, messages and the app's plain dialogs.
 */
public final class AppHelper {

    /**
     * Private so the class is used only through its static methods.
     */
    private AppHelper() {
    }

    /**
     * The body of the Api, ApiUser and ApiTask calls. type names the action (1 login, 4 status,
     * 7 task lists, 8 claim, 9/10/14 web, video and game rewards, 15 wallet); the other slots carry
     * what that action needs.
     */
    public static JsonObject createRequest(String game, String email, String password, String deviceId,
                                           String extra, int type, int id, String user, int value) {
        // Every slot is always sent, empty or zero when the action does not use it. Example: the
        // video list sends five empty strings, type 7, id 1, the user id and value 1.
        JsonObject body = new JsonObject();
        body.addProperty("game", game);
        body.addProperty("email", email);
        body.addProperty("password", password);
        body.addProperty("device_id", deviceId);
        body.addProperty("extra", extra);
        body.addProperty("type", type);
        body.addProperty("id", id);
        body.addProperty("user", user);
        body.addProperty("value", value);
        return body;
    }

    /** The login payload arrives as is; this decodes nothing. */
    public static String decode(String payload) {
        return payload;
    }

    /** type is "success", "warning" or "error"; the message is shown as a toast. */
    public static void showMessage(Context context, String type, String message) {
        // type is not used; every message looks the same short toast.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static AlertDialog createLoadingDialog(Context context) {
        AlertDialog dialog = new AlertDialog.Builder(context).setView(R.layout.dialog_loading).create();
        // Not cancelable, so back or an outside tap cannot close it; the caller must dismiss it.
        dialog.setCancelable(false);
        return dialog;
    }

    /** The caller shows it, then fills R.id.message and wires R.id.button. */
    public static AlertDialog createMessageDialog(Activity activity) {
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(R.layout.dialog_message).create();
        dialog.setCancelable(false);
        return dialog;
    }

    /** The caller shows it, then fills R.id.error_message and wires R.id.d_overlay_button. */
    public static AlertDialog createErrorDialog(Activity activity) {
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(R.layout.dialog_error).create();
        dialog.setCancelable(false);
        return dialog;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null manager or no active network both give false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Outside an Activity, such as from the Application, starting an activity needs a new
        // task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** 1234567 becomes "1,234,567". */
    public static String formatCoins(long coins) {
        // Locale.US fixes the comma grouping whatever the device language; a negative count keeps
        // its minus sign.
        return NumberFormat.getNumberInstance(Locale.US).format(coins);
    }

    /** Lets the screen draw under a transparent status bar. */
    public static void setupStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // Only the color changes; nothing here alters system UI visibility flags.
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /** Tells the user that earning stays closed while a VPN or ad blocker is on. */
    public static void showBlockedDialog(Context context) {
        new AlertDialog.Builder(context)
                .setMessage(R.string.info_ad_block_text)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, null)
                .show();
    }
}
