/*
 * Adapts ViewPager's object-keyed page API to holders: the holder is the key, and its itemView is
 * the page view. Each instantiateItem builds a fresh holder. destroyItem only removes the view,
 * and nothing is kept for reuse.
 */
package pager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

/**
 * A PagerAdapter that builds each page through a view holder: subclasses create the holder and
 * bind a position into it.
 */
public abstract class RecyclingPagerAdapter<VH extends RecyclingPagerAdapter.ViewHolder> extends PagerAdapter {

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH holder, int position);

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // A new holder is created for every page request, even when the same position comes back.
        VH holder = onCreateViewHolder(container);
        onBindViewHolder(holder, position);
        container.addView(holder.itemView);
        // The holder, not the view, is the page key that ViewPager passes back to destroyItem and
        // isViewFromObject.
        return holder;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(((ViewHolder) object).itemView);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Matches by identity, so every holder must keep the exact view that was added to the
        // container.
        return ((ViewHolder) object).itemView == view;
    }

    /** The views of one page. */
    public abstract static class ViewHolder {

        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
