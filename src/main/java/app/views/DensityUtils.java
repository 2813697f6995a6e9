/*
 * Static helpers: dpToPx scales by the display density, and isBlocked holds the calling thread
 * until a TaskRunner check fills a one-element result array.
 */
package app.views;

import android.content.Context;

/**
 * Screen-density conversion and the ad-blocker check.
 */
public final class DensityUtils {

    /** Converts dp to whole pixels for the context's display. */
    public static int dpToPx(Context context, float dp) {
        // Rounds to the nearest whole pixel; for example, 10 dp at density 2.75 gives 27.5, which
        // rounds to 28.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * True when the ad script cannot be reached (an ad blocker, a VPN filter or no network). The
     * check (TaskRunner type 0) makes a network call, so it runs on its own thread and this waits
     * for it.
     */
    public static boolean isBlocked() {
        // The one-element array lets the worker thread write its result back to this method; join
        // makes that write visible here.
        boolean[] blocked = new boolean[1];
        Thread check = new Thread(new TaskRunner(blocked, 0));
        check.start();
        try {
            check.join();
        } catch (InterruptedException e) {
            // On interrupt, the flag is set again and the current value is returned without
            // further waiting: false unless the check has already written true.
            Thread.currentThread().interrupt();
        }
        return blocked[0];
    }
}
