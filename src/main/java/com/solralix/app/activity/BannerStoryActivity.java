/*
 * Shows story groups from the intent in a ViewPager2, opening at "selectedIndex" and rotating
 * pages with a custom transformer. Through NextContract the adapter pages can ask to advance,
 * report a tapped banner, and read or change the position and height of backView. Closing always
 * goes through onBackPressed, which returns the current page as "position". A detail tap sets its
 * own result first and raises hasClick so that result is not overwritten.
 */
package com.solralix.app.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewpager2.widget.ViewPager2;

import com.solralix.app.R;
import com.solralix.app.adapter.BannerStoryAdapter;
import com.solralix.app.base.BaseToolBarActivity;
import com.solralix.app.contract.NextContract;
import com.solralix.app.databinding.ActivityBannerStoryBinding;
import com.solralix.app.model.general.Slider;
import com.solralix.app.model.general.StoryGroup;

import java.util.ArrayList;

public class BannerStoryActivity extends BaseToolBarActivity implements NextContract {

    private ActivityBannerStoryBinding binding;
    private final ArrayList<StoryGroup> storyGroups = new ArrayList<>();
    /**
     * Set only by onDetailClick; it stops onBackPressed from replacing the result that holds the
     * selected banner.
     */
    private boolean hasClick = false;

    /**
     * getHeight and getY expose backView's geometry to callers of NextContract.
     */
    @Override
    public int getHeight() {
        return binding.backView.getHeight();
    }

    @Override
    public int getY() {
        return (int) binding.backView.getY();
    }

    @Override
    public void initializeUi() {
        binding = ActivityBannerStoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if(getIntent() == null){
            onBackPressed();
        }
        int selectedIndex = getIntent().getIntExtra("selectedIndex", 0);
        boolean isStore = getIntent().getBooleanExtra("isStore", false);
        storyGroups.addAll(getIntent().getParcelableArrayListExtra("storyGroups"));

        setupToolbar(getString(R.string.stories));
        mToolbar.setNavigationIcon(R.drawable.chevron_left);

        BannerStoryAdapter adapter = new BannerStoryAdapter(this,storyGroups,isStore);

        binding.viewpager.setAdapter(adapter);
        binding.viewpager.setPageTransformer(new CustomTransformer());
        // Index 0 is already the pager's default, so only a positive index jumps, without
        // animation.
        if(selectedIndex > 0){
            binding.viewpager.setCurrentItem(selectedIndex,false);
        }

        // On Lollipop and later the system bars turn black and the toolbar becomes transparent
        // over the stories.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setNavigationBarColor(androidx.core.content.ContextCompat.getColor(this, R.color.true_black));
            window.setStatusBarColor(androidx.core.content.ContextCompat.getColor(this, R.color.true_black_2d));
            binding.toolBar.setBackground(androidx.core.content.ContextCompat.getDrawable(this, android.R.color.transparent));
        }
    }

    @Override
    public void onBackPressed() {
        // Reports the group being viewed so the caller can sync its own list, unless a detail
        // click already set the result.
        if (!hasClick) {
            int currentIndex = binding.viewpager.getCurrentItem();
            Intent intent = new Intent();
            intent.putExtra("position", currentIndex);
            setResult(RESULT_OK, intent);
        }
        super.onBackPressed();
        overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
    }

    @Override
    public void onDetailClick(int position, Slider selectedBanner) {
        Intent i = new Intent();
        i.putExtra("position", position);
        i.putExtra("selectedBanner", selectedBanner);
        setResult(RESULT_OK, i);
        hasClick = true;
        onBackPressed();
    }

    @Override
    public void onNextClick() {
        if(isDestroyed()){
            return;
        }
        int currentIndex = binding.viewpager.getCurrentItem();
        int nextIndex = currentIndex + 1;
        if(nextIndex <= storyGroups.size()){
            binding.viewpager.setCurrentItem(nextIndex,true);
        }
        if(nextIndex>=storyGroups.size()){
            onBackPressed();
            overridePendingTransition(R.anim.zoom_in, R.anim.zoom_out);
        }
    }

    /**
     * Pivots each page at its bottom centre and rotates it by 18.75 degrees per unit of offset
     * (-15 × position × -1.25). A page at position 1 tilts 18.75°, and one at -0.5 tilts -9.375°.
     */
    private static class CustomTransformer implements ViewPager2.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            page.setPivotX(page.getWidth() * 0.5f);
            page.setPivotY(page.getHeight());
            float rotation = -15f * position;
            page.setRotation(rotation * -1.25f);
        }
    }

    @Override
    public void requestLayout() {
        binding.backView.requestLayout();
    }

    /**
     * Changes backView's layout params in place without relayout; callers must call requestLayout
     * afterwards for the new height to show.
     */
    @Override
    public void setLayoutParamsHeight(int height) {
        binding.backView.getLayoutParams().height = height;
    }

    @Override
    public void setY(int y) {
        binding.backView.setY(y);
    }



}
