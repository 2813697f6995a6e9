/*
 * Finds a view by id below a root without ever matching the root itself. A root that is not a
 * ViewGroup has no children and yields null. Otherwise each child's subtree is searched in index
 * order, and the first hit wins.
 */
package viewbinding;

import android.view.View;
import android.view.ViewGroup;

/**
 * Looks up a view by id among the descendants of a root, the way generated view bindings do.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    /**
     * Searches the subtree of each child in turn, so the root itself never matches. Returns null
     * when no descendant has the id.
     */
    public static View findChildViewById(int id, View root) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootGroup = (ViewGroup) root;
        int childCount = rootGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // findViewById also tests the child itself, so a direct child carrying the id matches.
            // An earlier child's subtree wins over a later one.
            View view = rootGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
