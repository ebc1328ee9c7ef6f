/*
 * Pages through a list of image locations in full screen, loading each into a zoomable PhotoView
 * with Glide while a progress bar shows until the load ends. Each page is inflated in
 * instantiateItem, added to the container and returned as its own key. This is why
 * isViewFromObject compares by identity and destroyItem removes the key object as a view.
 */
package com.solralix.app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.chrisbanes.photoview.PhotoView;
import com.solralix.app.R;
import com.solralix.app.base.BaseActivity;

import java.util.List;

public class FullImageViewPagerAdapter extends PagerAdapter {

    private final BaseActivity baseActivity;
    private final List<String> images;

    public FullImageViewPagerAdapter(BaseActivity baseActivity, List<String> images) {
        this.baseActivity = baseActivity;
        this.images = images;
    }

    @Override
    public int getCount() {
        return this.images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Holds because instantiateItem returns the page view itself as the key object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) baseActivity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because the view is added explicitly below. Passing the container
        // still lets the layout root's params apply.
        View viewLayout = inflater.inflate(R.layout.image_fullscreen_slider, container,
                false);

        PhotoView imgDisplay = viewLayout.findViewById(R.id.imgDisplay);
        final ProgressBar progressBar = viewLayout.findViewById(R.id.progressview);

        // The request gives up after 20000 ms and shows the app logo while loading; a successful
        // load cross-fades in.
        Glide.with(baseActivity)
                .load(images.get(position))
                .timeout(20000)
                .placeholder(R.drawable.ic_app_logo)
                .placeholder(R.drawable.ic_app_logo)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // The callback can arrive after the activity has started finishing, so the
                        // progress bar is only hidden while it has not.
                        if(!baseActivity.isFinishing()) {
                            progressBar.setVisibility(View.GONE);
                        }
                        // Returning false lets Glide carry on with its default handling of the
                        // target; the same holds in onResourceReady.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if(!baseActivity.isFinishing()) {
                            progressBar.setVisibility(View.GONE);
                        }
                        return false;
                    }
                }).transition(DrawableTransitionOptions.withCrossFade()).into(imgDisplay);

        container.addView(viewLayout);

        // This view is the key ViewPager later hands to isViewFromObject and destroyItem.
        return viewLayout;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
