/*
 * Shows three intro slides in a ViewPager, each with a title, a subtitle and a raw animation. One
 * button label follows the page, and both Next on the last slide and Skip lead to openLogin.
 */
package com.app.clutch_coin.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.app.clutch_coin.R;
import com.app.clutch_coin.callback.Slide;

import app.adapter.IntroPagerAdapter;

import java.util.ArrayList;

/**
 * First-start slides; Next pages through them and, on the last, leads on to login, as Skip does
 * at once.
 */
public class IntroActivity extends AppCompatActivity {

    public ViewPager viewPager;
    public IntroPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        viewPager = findViewById(R.id.view_pager);
        Button nextButton = findViewById(R.id.next_button);

        adapter = new IntroPagerAdapter();
        // The adapter is filled through its public fields before it is attached to the pager.
        adapter.activity = this;
        adapter.items = new ArrayList<>();
        adapter.items.add(new Slide(getString(R.string.intro_title_1), getString(R.string.intro_subtitle_1), R.raw.bonus_anim));
        adapter.items.add(new Slide(getString(R.string.intro_title_2), getString(R.string.intro_subtitle_2), R.raw.watch_anim));
        adapter.items.add(new Slide(getString(R.string.intro_title_3), getString(R.string.intro_subtitle_3), R.raw.success_anim));
        viewPager.setAdapter(adapter);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three slides the label switches to get_started on position 2. The first
                // page gets no onPageSelected call, so its label comes from the layout.
                nextButton.setText(position == adapter.getCount() - 1 ? R.string.get_started : R.string.next);
            }
        });
        nextButton.setOnClickListener(view -> {
            // From page 0 Next moves to 1, then to 2; on 2 (count − 1) it opens login.
            if (viewPager.getCurrentItem() < adapter.getCount() - 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
            } else {
                openLogin();
            }
        });
        findViewById(R.id.skip_button).setOnClickListener(view -> openLogin());
    }

    public void openLogin() {
        startActivity(new Intent(this, FrontLogin.class));
        // Finishing removes the intro from the back stack, so back from login does not return
        // here.
        finish();
    }
}
