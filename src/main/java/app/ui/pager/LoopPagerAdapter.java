/*
 * Presents the items of a RecyclingPagerAdapter as an endless ViewPager. The count is inflated to
 * a large multiple of the real item count, and each virtual position is reduced with modulo before
 * pages are created, destroyed or titled; every other call passes straight to the delegate. The
 * real count comes from the delegate's items list, so delegate must be an OfferPagerAdapter and
 * must be set before the pager uses this adapter.
 */
package app.ui.pager;

import pager.RecyclingPagerAdapter;

import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.OfferPagerAdapter;

import androidx.viewpager.widget.PagerAdapter;

public final class LoopPagerAdapter extends PagerAdapter {
    public RecyclingPagerAdapter delegate;

    /**
     * Any exception, such as a null delegate, another delegate type or null items, is reported as
     * zero items, which makes getCount return 0.
     */
    public final int getRealCount() {
        try {
            return ((OfferPagerAdapter) this.delegate).items.size();
        } catch (Exception unused) {
            return 0;
        }
    }

    /**
     * Example: with 5 real items, virtual position 12 maps to 12 % 5 = 2; with no items every
     * position maps to 0.
     */
    public final int toRealPosition(int position) {
        if (getRealCount() > 0) {
            return position % getRealCount();
        }
        return 0;
    }

    @Override // paging.BasePagerAdapter
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        if (getRealCount() < 1) {
            this.delegate.destroyItem(viewGroup, 0, obj);
        } else {
            this.delegate.destroyItem(viewGroup, toRealPosition(i), obj);
        }
    }

    @Override // paging.BasePagerAdapter
    public final void finishUpdate(ViewGroup viewGroup) {
        this.delegate.finishUpdate(viewGroup);
    }

    // A large multiple of the real count lets the pager appear to loop.
    @Override // paging.BasePagerAdapter
    public final int getCount() {
        if (getRealCount() < 1) {
            return 0;
        }
        // Example: 3 real items give 97,200 virtual pages.
        return getRealCount() * 32400;
    }

    @Override // paging.BasePagerAdapter
    public final int getItemPosition(Object obj) {
        this.delegate.getClass();
        // getClass only forces a NullPointerException when delegate is null. -2 is POSITION_NONE,
        // so after a data change the pager drops and recreates every page.
        return -2;
    }

    @Override // paging.BasePagerAdapter
    public final CharSequence getPageTitle(int i) {
        return this.delegate.getPageTitle(toRealPosition(i));
    }

    @Override // paging.BasePagerAdapter
    public final float getPageWidth(int i) {
        // The virtual position is passed on unreduced here and in setPrimaryItem, so the delegate
        // sees values beyond its item count.
        return this.delegate.getPageWidth(i);
    }

    @Override // paging.BasePagerAdapter
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        if (getRealCount() < 1) {
            return this.delegate.instantiateItem(viewGroup, 0);
        }
        return this.delegate.instantiateItem(viewGroup, toRealPosition(i));
    }

    @Override // paging.BasePagerAdapter
    public final boolean isViewFromObject(View view, Object obj) {
        return this.delegate.isViewFromObject(view, obj);
    }

    @Override // paging.BasePagerAdapter
    public final void registerDataSetObserver(DataSetObserver dataSetObserver) {
        this.delegate.registerDataSetObserver(dataSetObserver);
    }

    @Override // paging.BasePagerAdapter
    public final void restoreState(Parcelable parcelable, ClassLoader classLoader) {
        this.delegate.restoreState(parcelable, classLoader);
    }

    @Override // paging.BasePagerAdapter
    public final Parcelable saveState() {
        return this.delegate.saveState();
    }

    @Override // paging.BasePagerAdapter
    public final void setPrimaryItem(ViewGroup viewGroup, int i, Object obj) {
        this.delegate.setPrimaryItem(viewGroup, i, obj);
    }

    @Override // paging.BasePagerAdapter
    public final void startUpdate(ViewGroup viewGroup) {
        this.delegate.startUpdate(viewGroup);
    }

    @Override // paging.BasePagerAdapter
    public final void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
        this.delegate.unregisterDataSetObserver(dataSetObserver);
    }
}
