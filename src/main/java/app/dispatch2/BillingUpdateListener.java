/*
 * On a purchase update, appends every reported purchase to the shared vector X9.i, then passes the
 * same list to X9.a, so the vector already holds them when X9.a runs.
 */
package app.dispatch2;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.inmobi.media.X9;

import java.util.Collection;
import java.util.List;

public final class BillingUpdateListener implements PurchasesUpdatedListener {
    public BillingUpdateListener() {
    }

    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchaseList) {
        X9.i.addAll((Collection) purchaseList);
        X9.a(purchaseList);
    }
}
