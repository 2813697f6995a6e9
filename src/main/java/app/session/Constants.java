/*
 * Holds process-wide session state in mutable static fields: login status, user id and key,
 * request and offer lists, banner items, retry count and the current offer. Any code that reads or
 * writes these fields shares the same values.
 */
package app.session;

import com.app.clutch_coin.callback.BannerResponse;
import com.app.clutch_coin.callback.OfferDetail;

import java.util.ArrayList;
import java.util.List;

public final class Constants {

    public static boolean isLoggedIn = false;
    public static String userId = "";
    public static String accessKey = "";
    public static boolean isEnabled = true;
    public static String lastMessage = "";

    /**
     * These lists are final, so callers must clear or refill them rather than replace them. Being
     * raw, they hold untyped elements that readers cast.
     */
    public static final ArrayList pendingRequests = new ArrayList<>();
    public static final ArrayList completedRequests = new ArrayList<>();

    public static List<BannerResponse.BannerItem> listeners = new ArrayList<>();
    public static int retryCount = 0;

    public static final java.util.ArrayList items = new java.util.ArrayList<>();
    public static final java.util.ArrayList pendingItems = new java.util.ArrayList<>();
    /** The home's offer wall (OfferwallEntry rows); items holds the CPI offers. */
    public static final java.util.ArrayList offerWall = new java.util.ArrayList<>();
    public static boolean isRunning = false;

    public static OfferDetail currentCallback = null;

    public static boolean loading = false;
    public static int selectedPosition = 0;
    public static boolean offerRemoved = false;
}
