/*
 * Answers a button click on a dialog raised for a WebView JavaScript dialog. It passes the
 * JsResult, the dialog and the clicked button code to za: mode 0 uses za.a, and any other mode
 * uses za.c.
 */
package app.dispatch2;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.inmobi.media.za;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final JsResult result;

    public DialogClickListener(JsResult jsResult, int mode) {
        this.mode = mode;
        this.result = jsResult;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int integer) {
        switch (mode) {
            default:
                za.c(this.result, dialogInterface, integer);
                break;
            case 0:
                za.a(this.result, dialogInterface, integer);
        }
    }
}
