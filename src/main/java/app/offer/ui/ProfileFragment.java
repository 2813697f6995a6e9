/*
 * Builds the profile screen: a header with name, avatar and wallet balance, above a three-page
 * pager. onCreateView checks the required views in order and throws NullPointerException naming
 * the first one missing; setUpViews then fills the views from App.preferences and attaches
 * listeners. A click on the header icon refreshes the balance through ActionClickListener mode 0
 * and WalletCallback, and a click on the root opens the edit screen through mode 1. onResume
 * redraws the balance from the stored "wallet" value, which WalletCallback updates after each
 * successful refresh.
 */
package app.offer.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.clutch_coin.App;
import com.app.clutch_coin.R;
import com.applovin.impl.T_2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

import app.adapter.FragmentTabAdapter;
import app.network.UrlConstants;
import app.ui.binding.HeaderBinding;
import app.dispatch2.BackKeyListener;
import util.AppHelper;
import viewbinding.ViewFinder;

public class ProfileFragment extends Fragment {

    /**
     * ActionClickListener and WalletCallback read this binding, so it must be set before any of
     * their listeners or callbacks run.
     */
    public HeaderBinding binding;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public FragmentTabAdapter pagerAdapter;
    public boolean initialized = false;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The container is passed only for layout parameters; attachToRoot is false, so the
        // fragment system adds the view itself.
        View view = getLayoutInflater().inflate(2131492964, container, false);
        // Holds the id being looked up, so that the exception at the end names the first view that
        // was not found.
        int missingId = 2131296373;
        // Several lookups only check that the view exists; only the views passed to HeaderBinding
        // are kept.
        if ((AppBarLayout) ViewFinder.findChildViewById(2131296373, view) != null) {
            missingId = 2131296442;
            ViewPager pager = (ViewPager) ViewFinder.findChildViewById(2131296442, view);
            if (pager != null) {
                missingId = 2131296470;
                TextView firstText = (TextView) ViewFinder.findChildViewById(2131296470, view);
                if (firstText != null) {
                    missingId = 2131296472;
                    if ((CollapsingToolbarLayout) ViewFinder.findChildViewById(2131296472, view) != null) {
                        missingId = 2131296647;
                        CircleImageView avatar = (CircleImageView) ViewFinder.findChildViewById(2131296647, view);
                        if (avatar != null) {
                            missingId = 2131296691;
                            LinearLayout firstPanel = (LinearLayout) ViewFinder.findChildViewById(2131296691, view);
                            if (firstPanel != null) {
                                missingId = 2131296719;
                                if ((LinearLayout) ViewFinder.findChildViewById(2131296719, view) != null) {
                                    missingId = 2131296722;
                                    if ((RelativeLayout) ViewFinder.findChildViewById(2131296722, view) != null) {
                                        missingId = 2131296727;
                                        if ((RelativeLayout) ViewFinder.findChildViewById(2131296727, view) != null) {
                                            missingId = 2131296732;
                                            if ((LinearLayout) ViewFinder.findChildViewById(2131296732, view) != null) {
                                                // The cast assumes the root of the inflated layout
                                                // is a RelativeLayout.
                                                RelativeLayout root = (RelativeLayout) view;
                                                missingId = 2131296847;
                                                LinearLayout secondPanel = (LinearLayout) ViewFinder.findChildViewById(2131296847, view);
                                                if (secondPanel != null) {
                                                    missingId = 2131296888;
                                                    LinearLayout thirdPanel = (LinearLayout) ViewFinder.findChildViewById(2131296888, view);
                                                    if (thirdPanel != null) {
                                                        missingId = 2131296917;
                                                        ImageView icon = (ImageView) ViewFinder.findChildViewById(2131296917, view);
                                                        if (icon != null) {
                                                            missingId = 2131297035;
                                                            TabLayout tabs = (TabLayout) ViewFinder.findChildViewById(2131297035, view);
                                                            if (tabs != null) {
                                                                missingId = 2131297089;
                                                                if ((RelativeLayout) ViewFinder.findChildViewById(2131297089, view) != null) {
                                                                    missingId = 2131297088;
                                                                    LinearLayout fourthPanel = (LinearLayout) ViewFinder.findChildViewById(2131297088, view);
                                                                    if (fourthPanel != null) {
                                                                        missingId = 2131297163;
                                                                        TextView secondText = (TextView) ViewFinder.findChildViewById(2131297163, view);
                                                                        if (secondText != null) {
                                                                            missingId = 2131297188;
                                                                            TextView thirdText = (TextView) ViewFinder.findChildViewById(2131297188, view);
                                                                            if (thirdText != null) {
                                                                                // setUpViews reads these views through the binding's
                                                                                // fields with casts, so this argument order must
                                                                                // match them.
                                                                                binding = new HeaderBinding(root, pager, firstText,
                                                                                        avatar, firstPanel, secondPanel, thirdPanel, icon,
                                                                                        tabs, fourthPanel, secondText, thirdText);
                                                                                return setUpViews();
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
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

    // Fills the bound views and wires their listeners once every required view was found
    private View setUpViews() {
        // Shows the activity's status bar layout, a view that sits outside this fragment.
        requireActivity().findViewById(R.id.layout_status_bar).setVisibility(View.VISIBLE);

        AppHelper.setupStatusBar(getActivity());

        // The stored name goes into the header, and the fixed history text into the button text
        // view.
        binding.frameLayout14.setText(App.preferences.getString("name"));
        binding.borrowButton.setText(getText(R.string.text_history));

        // A value that starts with "http" loads as it is. Any other non-empty value is appended to
        // UrlConstants.userImagesUrl, so "a.jpg" becomes userImagesUrl + "a.jpg". A null or empty
        // value leaves the layout's default image.
        String url = App.preferences.getString("PROFILE");
        try {
            if (url != null && !url.equals("")) {
                if (url.startsWith("http")) {
                    ((RequestBuilder) ((RequestBuilder) Glide.with(requireActivity())
                            .load(url)
                            .placeholder(R.drawable.avatar))
                            .error(R.drawable.avatar))
                            .into(binding.caption);
                } else {
                    ((RequestBuilder) ((RequestBuilder) Glide.with(requireActivity())
                            .load(UrlConstants.userImagesUrl + url)
                            .placeholder(R.drawable.avatar))
                            .error(R.drawable.avatar))
                            .into(binding.caption);
                }
            }
        } catch (Exception ignored) {
        }

        // The casts show that tabs holds the pager and footer holds the tab strip.
        viewPager = (ViewPager) binding.tabs;
        tabLayout = (TabLayout) binding.footer;

        // The pages are CountdownTimer, ProfileOffersFragment and ProfileInfoFragment, in that
        // order; tab indexes 0 to 2 follow this addFragment order.
        pagerAdapter = new FragmentTabAdapter(getChildFragmentManager());
        CountdownTimer count = new CountdownTimer();
        pagerAdapter.addFragment(count);
        ProfileOffersFragment nw = new ProfileOffersFragment();

        pagerAdapter.addFragment(nw);

        ProfileInfoFragment info = new ProfileInfoFragment();

        pagerAdapter.addFragment(info);

        viewPager.setAdapter(pagerAdapter);
        // A limit of 1 keeps only the pages next to the current one, so while page 0 shows, page 2
        // can be destroyed and later rebuilt.
        viewPager.setOffscreenPageLimit(1);

        tabLayout.setupWithViewPager(viewPager);
        // The labels are blanked after setupWithViewPager has created the tabs; requireNonNull
        // guards against an index with no tab.
        TabLayout.Tab tab = tabLayout.getTabAt(0);
        Objects.requireNonNull(tab);
        tab.setText("");

        tab = tabLayout.getTabAt(1);
        Objects.requireNonNull(tab);
        tab.setText("");

        tab = tabLayout.getTabAt(2);
        Objects.requireNonNull(tab);
        tab.setText("");

        // Focus lets BackKeyListener, created with code 1, receive key events for this fragment.
        binding.header.setFocusableInTouchMode(true);
        binding.header.requestFocus();
        binding.header.setOnKeyListener(new BackKeyListener(ProfileFragment.this, 1));

        // Mode 0 starts a balance refresh; see ActionClickListener.
        binding.headerIcon.setOnClickListener(new ActionClickListener(this, 0));

        ((LinearLayout) binding.buttonBorrow).setOnClickListener(new T_2(this, 23));

        ((LinearLayout) binding.emptyText)
                .setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.d_2(this, 17));

        ((LinearLayout) binding.description)
                .setOnClickListener(new com.applovin.impl.mediation.debugger.ui.testmode.b_2(this, 20));

        // Mode 1 replaces the content with ProfileEditFragment and adds a back stack entry.
        binding.root.setOnClickListener(new ActionClickListener(this, 1));

        // The header view returned here becomes the fragment's view.
        return binding.header;
    }

    @Override
    public final void onResume() {
        // The balance is drawn before super.onResume from the stored string, so "1500" becomes
        // formatCoins(1500); Long.parseLong throws if the value is not a whole number.
        binding.borrowText.setText(AppHelper.formatCoins(Long.parseLong(App.preferences.getString("wallet"))));
        super.onResume();
    }
}
