/*
 * Feeds Slide items to a ViewPager: each page is inflated, filled with a slide's title, subtitle
 * and Lottie animation, added to the container and returned as its own key. There is no
 * constructor, so items and activity must be assigned before the pager asks for a count or a page.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.app.clutch_coin.R;
import com.app.clutch_coin.callback.Slide;
import com.app.clutch_coin.ui.activity.IntroActivity;

import java.util.ArrayList;

public final class IntroPagerAdapter extends PagerAdapter {

    public ArrayList<Slide> items;
    public IntroActivity activity;

    public int getCount() {
        return items.size();
    }

    /**
     * instantiateItem returns the page view itself as the key, so identity comparison matches a
     * page to its key.
     */
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.view_pager_item, null);

        LottieAnimationView animationView = itemView.findViewById(R.id.animationView);
        TextView title = itemView.findViewById(R.id.slideTitle);
        TextView text = itemView.findViewById(R.id.slideSubtitle);

        title.setText(items.get(position).title);
        text.setText(items.get(position).subtitle);

        // Image assets referenced by the animation are looked up under raw/, which is set before
        // the animation loads.
        animationView.setImageAssetsFolder("raw/");
        animationView.setAnimation(items.get(position).animation);
        animationView.playAnimation();

        container.addView(itemView);
        return itemView;
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
