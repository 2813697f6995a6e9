/*
 * Helpers for walking Android view hierarchies. They find views by class, allowed ids, class-name
 * prefix and excluded class names, locate root and content views, and recover the hosting
 * Activity. The recursive collectViews does the search; the Activity and root variants pick a
 * starting view and delegate to it. The findFirst methods run it in stop-at-first mode and return
 * element 0 or null. Results accumulate in a caller-supplied list, which must be non-null and may
 * already hold views.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class ViewUtils3 {

    /**
     * Scratch rectangle shared by every isVisibleOnScreen call.
     */
    private static Rect tempRect = new Rect();

    /**
     * z stops at the first match and z2 also searches inside matched views. list holds allowed
     * ids, where null or empty means any; list2 holds excluded class names and str a required
     * class-name prefix. Only descendants are tested, never view itself.
     */
    public static <E extends View> void collectViews(View view, Class<E> cls, String str,
                                                     boolean z, boolean z2, List<Integer> list,
                                                     List<String> list2, List<E> list3) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i2 = 0; i2 < viewGroup.getChildCount(); i2++) {
                View childAt = viewGroup.getChildAt(i2);
                if (matchesView(childAt, cls, str, list, list2)) {
                    ((List) list3).add(childAt);
                    // This return ends only the current call; each parent level sees the non-empty
                    // result list after its recursive call and returns as well.
                    if (z) {
                        return;
                    }
                    // Without z2, descendants of a matched view are not searched, so matches
                    // nested inside matches are skipped.
                    if (z2) {
                        collectViews(childAt, cls, str, z, true, list, list2, list3);
                    }
                } else {
                    // Non-matching children are always descended into, whatever z2 is.
                    collectViews(childAt, cls, str, z, z2, list, list2, list3);
                    if (list3 != null && list3.size() > 0 && z) {
                        return;
                    }
                }
            }
        }
    }

    /**
     * getHitRect's result is overwritten by getGlobalVisibleRect, which returns whether any part
     * of the view is visible in window coordinates.
     */
    public static boolean isVisibleOnScreen(View view) {
        view.getHitRect(tempRect);
        return view.getGlobalVisibleRect(tempRect);
    }

    public static <E extends View> E findFirstViewById(Activity activity, Class<E> cls, int i2,
                                                       List<String> list, String str) {
        ArrayList arrayList = new ArrayList();
        // Stop-at-first with no nested search and no id filter; the id only chooses the first view
        // to examine.
        collectActivityViewsById(activity, cls, i2, str, true, false, null, list, arrayList);
        if (arrayList.size() > 0) {
            return (E) arrayList.get(0);
        }
        return null;
    }

    private static <E extends View> void collectViewsFromRoot(View view, Class<E> cls, String str,
                                                              boolean z, boolean z2, List<Integer> list,
                                                              List<String> list2, List<E> list3) {
        View view2 = view;
        // Climbs to the top-most ViewGroup ancestor, so the whole window tree is searched, not
        // just the content area.
        while (view2.getParent() != null && (view2.getParent() instanceof ViewGroup)) {
            view2 = (View) view2.getParent();
        }
        collectViews(view2, cls, str, z, z2, list, list2, list3);
    }

    public static View getContentView(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    public static <E extends View> void collectActivityViews(Activity activity, Class<E> cls, boolean z, List<Integer> list, List<String> list2, List<E> list3) {
        // Passing -1 as the id skips the id lookup, so the search starts from the window root
        // above android.R.id.content.
        collectActivityViewsById(activity, cls, -1, null, false, z, list, list2, list3);
    }

    public static <E extends View> void collectActivityViewsById(Activity activity, Class<E> cls, int i2, String str, boolean z, boolean z2, List<Integer> list, List<String> list2, List<E> list3) {
        // If the id is not found, findViewById returns null; both the isInstance test and
        // collectViews then do nothing.
        if (i2 != -1) {
            View findViewById = activity.findViewById(i2);
            if (cls.isInstance(findViewById)) {
                ((List) list3).add(findViewById);
                if (z) {
                    return;
                }
            }
            // The id view's descendants are searched next; in collect-all mode the window-wide
            // search below still runs afterwards.
            collectViews(findViewById, cls, str, z, z2, list, list2, list3);
            if (list3.size() > 0 && z) {
                return;
            }
        }
        View findViewById2 = activity.findViewById(android.R.id.content);
        if (findViewById2 != null) {
            collectViewsFromRoot(findViewById2, cls, str, z, z2, list, list2, list3);
        }
    }

    public static <E extends View> boolean matchesView(View view, Class<E> cls, String str, List<Integer> list, List<String> list2) {
        // Example: with list [7], list2 null and str "com.example", a com.example.AdView with id 7
        // matches. The same view with id 8 fails, and so does one whose class name appears in
        // list2.
        return cls.isInstance(view) && (isNullOrEmpty(list) || list.contains(Integer.valueOf(view.getId()))) && !containsClassName(list2, view) && (str == null || view.getClass().getName().startsWith(str));
    }

    public static <E extends View> E findFirstView(View view, Class<E> cls, boolean z) {
        ArrayList arrayList = new ArrayList();
        // Runs without id, exclusion or prefix filters and stops at the first match; the given
        // view itself is never tested.
        collectViews(view, cls, true, z, null, null, arrayList);
        if (!arrayList.isEmpty()) {
            return (E) arrayList.get(0);
        }
        return null;
    }

    public static View getRootView(View view) {
        View view2 = view;
        // Stops at the first parent that is not a View, which is the top of the view tree.
        while (view2.getParent() instanceof View) {
            view2 = (View) view2.getParent();
        }
        return view2;
    }

    public static <E extends View> void collectViews(View view, Class<E> cls, boolean z, boolean z2, List<Integer> list, List<String> list2, List<E> list3) {
        collectViews(view, cls, null, z, z2, list, list2, list3);
    }

    private static boolean isNullOrEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static Activity getActivity(View view) {
        if (view != null) {
            View rootView = view;
            // Climbs until it reaches the content view or the top, then unwraps ContextWrapper
            // layers until one of them is an Activity.
            while (rootView.getId() != android.R.id.content && rootView.getParent() != null && (rootView.getParent() instanceof View)) {
                rootView = (View) rootView.getParent();
            }
            Context context = rootView.getContext();
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            // Fallback when the context chain holds no Activity: looks for a content view among
            // view's descendants and accepts its context only if that is directly an Activity.
            View findViewById = view.findViewById(android.R.id.content);
            if (findViewById != null && findViewById.getContext() != null && (findViewById.getContext() instanceof Activity)) {
                return (Activity) findViewById.getContext();
            }
            return null;
        }
        return null;
    }

    private static boolean containsClassName(List<String> list, View view) {
        // Exact class-name comparison, so subclasses of an excluded class are still matched.
        return list != null && list.contains(view.getClass().getName());
    }
}
