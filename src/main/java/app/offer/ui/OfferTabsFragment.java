/*
 * Builds a two-page pager of offer history. Page 0 holds an OfferHistoryFragment of type "0",
 * labelled pending, and page 1 one of type "1", labelled completed. onCreateView first checks the
 * required views in order and throws with the resource name of the first one missing. It then
 * binds the views, adds a key listener and a click listener, and joins the pager to the tab strip.
 * The tab labels are set after setupWithViewPager, because that call fills the tab strip from the
 * adapter.
 */
package app.offer.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.clutch_coin.R;
import com.applovin.impl.T_2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

import app.adapter.FragmentTabAdapter;
import app.ui.binding.TopologicalProvider;
import viewbinding.ViewFinder;

public class OfferTabsFragment extends Fragment {

    public TopologicalProvider binding;
    public FragmentTabAdapter pagerAdapter;
    public ViewPager viewPager;
    public TabLayout tabLayout;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = getLayoutInflater().inflate(2131492957, null, false);
        // Holds the id being looked up, so that the exception at the end names the first view that
        // was not found.
        int missingId = 2131296257;
        // Several lookups here only check that the view exists; only the root, content, pager and
        // tabs are kept in the binding.
        if ((RelativeLayout) ViewFinder.findChildViewById(2131296257, view) != null) {
            missingId = 2131296373;
            if ((AppBarLayout) ViewFinder.findChildViewById(2131296373, view) != null) {
                missingId = 2131296400;
                RelativeLayout content = (RelativeLayout) ViewFinder.findChildViewById(2131296400, view);
                if (content != null) {
                    missingId = 2131296442;
                    ViewPager pager = (ViewPager) ViewFinder.findChildViewById(2131296442, view);
                    if (pager != null) {
                        missingId = 2131296472;
                        if ((CollapsingToolbarLayout) ViewFinder.findChildViewById(2131296472, view) != null) {
                            missingId = 2131296693;
                            if ((RelativeLayout) ViewFinder.findChildViewById(2131296693, view) != null) {
                                RelativeLayout root = (RelativeLayout) view;
                                missingId = 2131297035;
                                TabLayout tabs = (TabLayout) ViewFinder.findChildViewById(2131297035, view);
                                if (tabs != null) {
                                    missingId = 2131297085;
                                    if ((TextView) ViewFinder.findChildViewById(2131297085, view) != null) {
                                        // Later code reaches these views through the binding's
                                        // fields, cast back to their types, so the argument order
                                        // must match those casts.
                                        binding = new TopologicalProvider(root, content, pager, tabs);

                                        // The result is not used; the call still throws
                                        // IllegalStateException if the fragment is not attached to
                                        // an activity.
                                        requireActivity();

                                        ((RelativeLayout) binding.emptyText).setFocusableInTouchMode(true);
                                        ((RelativeLayout) binding.emptyText).requestFocus();
                                        ((RelativeLayout) binding.emptyText).setOnKeyListener(new FragmentKeyListener(this, 1));

                                        ((RelativeLayout) binding.footer).setOnClickListener(new T_2(this, 22));

                                        // The casts show that root2 holds the pager and left holds
                                        // the tab strip.
                                        viewPager = (ViewPager) binding.root2;
                                        tabLayout = (TabLayout) binding.left;

                                        // The child fragment manager ties the page fragments to
                                        // this fragment's lifecycle rather than to the activity's.
                                        pagerAdapter = new FragmentTabAdapter(getChildFragmentManager());
                                        // Each type string is sent as the offer type of that
                                        // page's history request.
                                        OfferHistoryFragment pending = new OfferHistoryFragment("0");
                                        pagerAdapter.addFragment(pending);
                                        OfferHistoryFragment completed = new OfferHistoryFragment("1");
                                        pagerAdapter.addFragment(completed);
                                        viewPager.setAdapter(pagerAdapter);
                                        // With two pages and a limit of 1, both pages stay
                                        // created, so both history requests start as soon as the
                                        // pager is set up.
                                        viewPager.setOffscreenPageLimit(1);

                                        tabLayout.setupWithViewPager(viewPager);
                                        // getTabAt returns null for an index out of range; with
                                        // two pages added, tabs 0 and 1 both exist.
                                        TabLayout.Tab tab = tabLayout.getTabAt(0);
                                        Objects.requireNonNull(tab);
                                        tab.setText(getString(R.string.pending));
                                        tab = tabLayout.getTabAt(1);
                                        Objects.requireNonNull(tab);
                                        tab.setText(getString(R.string.completed));

                                        // The view returned here becomes the fragment's view.
                                        return (RelativeLayout) binding.emptyText;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
