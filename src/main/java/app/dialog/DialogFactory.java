/*
 * Builds a bonus prompt as a DialogFragment whose custom layout shows the offered coins and two
 * buttons. Each button closes the dialog and then tells the AdCallback which button was pressed.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.app.clutch_coin.R;

import ads.AdCallback;

/**
 * Dialogs that ask the user to watch an ad for a bonus.
 */
public final class DialogFactory {

    private DialogFactory() {
    }

    /** args may hold "coin", the bonus offered; Watch and Close go to the listener. */
    public static DialogFragment createBonusDialog(Bundle args, AdCallback listener) {
        BonusDialog dialog = new BonusDialog();
        dialog.setArguments(args);
        // The listener is kept only in a field, not in the arguments. A fragment the system
        // recreates has no listener, so its buttons only close it.
        dialog.listener = listener;
        return dialog;
    }

    public static final class BonusDialog extends DialogFragment {
        AdCallback listener;

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_bonus, null, false);
            // Without a "coin" value, the coin text keeps the text from its layout.
            String coin = requireArguments().getString("coin");
            if (coin != null) {
                ((TextView) view.findViewById(R.id.coin)).setText(getString(R.string.bonus_coins, coin));
            }
            view.findViewById(R.id.action).setOnClickListener(v -> {
                // The dialog is closed before the callback, so anything the callback opens appears
                // over a closed prompt.
                dismiss();
                if (listener != null) {
                    listener.onAdReady();
                }
            });
            view.findViewById(R.id.cancel_btn).setOnClickListener(v -> {
                dismiss();
                if (listener != null) {
                    listener.onClose();
                }
            });
            return new AlertDialog.Builder(requireActivity()).setView(view).create();
        }
    }
}
