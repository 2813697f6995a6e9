/*
 * Static helpers that unpack positional arguments and delegate to ViewUtils3 for view lookup and
 * visibility checks on an activity's view tree.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

public final class ViewFunctions extends BaseCommand {

    /**
     * Looks up an existing WebView through findFirstViewById rather than building one. Each
     * optional argument is read only when all earlier positions are present, so missing ones keep
     * the defaults of -1, null and an empty list.
     */
    public static WebView createWebView(List<Object> args) {
        Activity activity = getArg(args, 0, Activity.class);
        int viewId = -1;
        String title = null;
        List args1 = new ArrayList();
        if (args.size() > 1) {
            viewId = getArg(args, 1, Integer.class);
            if (args.size() > 2) {
                title = getArg(args, 2, String.class);
                if (args.size() > 3) {
                    args1 = getArg(args, 3, List.class);
                }
            }
        }
        return ViewUtils3.findFirstViewById(activity, WebView.class, viewId, args1, title);
    }

    public static boolean isViewAttached(List<Object> args) {
        return ViewUtils3.isVisibleOnScreen(getArg(args, 0, View.class));
    }

    public static <E extends View> E findViewOfType(List<Object> args) {
        View view = getArg(args, 0, View.class);
        Class<E> type = getArg(args, 1, Class.class);
        // Unboxed, so a null here throws NullPointerException.
        boolean recursive = getArg(args, 2, Boolean.class);
        return ViewUtils3.findFirstView(view, type, recursive);
    }

    public static View getActivityView(List<Object> args) {
        return ViewUtils3.getContentView(getArg(args, 0, Activity.class));
    }
}
