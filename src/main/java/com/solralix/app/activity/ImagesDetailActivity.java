/*
 * Shows a full-screen, swipeable gallery of image strings passed in the launch intent's "images"
 * extra, starting at the "position" extra. The intent's "title" becomes the toolbar title, and
 * left and right arrows page through the images, each hidden at its end of the list.
 */
package com.solralix.app.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.solralix.app.adapter.FullImageViewPagerAdapter;
import com.solralix.app.base.BaseToolBarActivity;
import com.solralix.app.databinding.ActivityImageSliderBinding;

import java.util.ArrayList;

public class ImagesDetailActivity extends BaseToolBarActivity {

    private ArrayList<String> images;
    private ActivityImageSliderBinding binding;

    @Override
    public void initializeUi() {
        binding = ActivityImageSliderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String title = getIntent().getStringExtra("title");
        setupToolbar(title);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // A missing extra becomes an empty list so the adapter and the arrow checks always have a
        // list to read.
        images = getIntent().getStringArrayListExtra("images");
        if (images == null) {
            images = new ArrayList<>();
        }
        int position = getIntent().getIntExtra("position", 0);

        FullImageViewPagerAdapter imagesPager = new FullImageViewPagerAdapter(this, images);
        binding.viewpager.setAdapter(imagesPager);
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Recomputed on every scroll callback, so arrow visibility follows the page being
                // scrolled: no left arrow on the first page, no right arrow on the last.
                binding.leftArrow.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                binding.rightArrow.setVisibility(position + 1 == images.size() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.viewpager.setCurrentItem(position);
        // ViewPager clamps out-of-range indices to the first or last page, so stepping past either
        // end has no effect.
        binding.leftArrow.setOnClickListener(view -> binding.viewpager.setCurrentItem(binding.viewpager.getCurrentItem() < 0 ? 0 : binding.viewpager.getCurrentItem()-1));
        binding.rightArrow.setOnClickListener(view -> binding.viewpager.setCurrentItem(binding.viewpager.getCurrentItem() > images.size() ? images.size()-1 : binding.viewpager.getCurrentItem()+1));
    }



}
