/*
 * When a purchases query answers, empties the shared vectors X9.i and X9.h, each inside its own
 * lock, whatever the billing result code or purchase list holds.
 */
package app.dispatch2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.inmobi.media.X9;

import java.util.List;

public final class BillingResponseListener implements PurchasesResponseListener {

    public BillingResponseListener(X9 owner) {
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchaseList) {
        synchronized (X9.i) {
            X9.i.removeAllElements();
        }
        synchronized (X9.h) {
            X9.h.removeAllElements();
        }
    }
}
