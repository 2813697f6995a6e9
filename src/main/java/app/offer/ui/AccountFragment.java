/*
 * Shows a read-only account card, filled once from stored preferences when the view is created.
 * The balance is the stored wallet value formatted by AppHelper.formatCoins. Changes made while
 * the fragment is on screen appear only when its view is built again.
 */
package app.offer.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.app.clutch_coin.App;
import com.app.clutch_coin.R;

import util.AppHelper;

/**
 * The account: sign-in email, user id and coin balance.
 */
public class AccountFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account, container, false);
        ((TextView) view.findViewById(R.id.user_email)).setText(App.preferences.getString("email"));
        ((TextView) view.findViewById(R.id.user_id)).setText(App.preferences.getUserId());
        ((TextView) view.findViewById(R.id.user_balance)).setText(
                AppHelper.formatCoins(App.preferences.getInt("wallet")));
        return view;
    }
}
