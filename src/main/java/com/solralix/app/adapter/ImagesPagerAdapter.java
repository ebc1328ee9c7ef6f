/*
 * Shows a swipeable row of preview images; tapping a page opens ImagesDetailActivity with a
 * separate full-size list, the tapped position and a title. The page count comes from the preview
 * list while the tap sends the same index for the full list, so the two lists are expected to
 * match index for index. The decode format depends on the API level and the activity's
 * compress-image setting. The title can change through setTitle, and each tap reads the current
 * value.
 */
package com.solralix.app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.solralix.app.R;
import com.solralix.app.activity.ImagesDetailActivity;
import com.solralix.app.base.BaseActivity;

import java.io.Serializable;
import java.util.List;

public class ImagesPagerAdapter extends PagerAdapter {

    private final List<String> imageItemList;
    private final List<String> imageFullItemList;

    private String title;
    private final BaseActivity baseActivity;

    /**
     * previewImages are shown here; fullImages is the list sent on tap.
     */
    public ImagesPagerAdapter(BaseActivity baseActivity, List<String> previewImages, List<String> fullImages, String title) {
        this.baseActivity = baseActivity;
        this.imageItemList = previewImages;
        this.imageFullItemList = fullImages;
        this.title = title;
    }

    @Override
    public int getCount() {
        return this.imageItemList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        LayoutInflater inflater = (LayoutInflater) baseActivity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated without a parent, so the layout root's params are not applied; the view is
        // attached to the container further down.
        @SuppressLint("InflateParams") View itemView = inflater.inflate(R.layout.image_view_pager_item, null);

        final ImageView imageView = itemView.findViewById(R.id.imageView);
        final ProgressBar contentProgress = itemView.findViewById(R.id.content_progress);

        imageView.layout(0, 0, 0, 0);

        RequestBuilder<Drawable> request;
        // When the preview list is null or empty, the page loads only the logo drawable and no
        // progress listener is attached.
        if (imageItemList != null && imageItemList.size() > 0) {

            // DATA caches the original downloaded bytes on disk. The timeout is 15000 ms, and a
            // failed load shows the logo.
            request = Glide.with(baseActivity)
                    .load(imageItemList.get(position))
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .timeout(15000)
                    .error(R.drawable.ic_app_logo);
            // Full-colour decoding is used only on API 26 and above with compression off.
            // Otherwise PREFER_RGB_565 asks for 2 bytes per pixel instead of 4, so a 1000x1000
            // image takes about 2 MB instead of 4 MB.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !baseActivity.settings.isCompressImage())
                request = request.apply(new RequestOptions().placeholder(R.drawable.ic_app_logo));
            else
                request = request.apply(new RequestOptions().placeholder(R.drawable.ic_app_logo).format(DecodeFormat.PREFER_RGB_565));
            // Both callbacks only hide the spinner and return false, so Glide still applies the
            // error drawable or the loaded image to the view.
            request = request.listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if(!baseActivity.isFinishing()) {
                                contentProgress.setVisibility(View.GONE);
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if(!baseActivity.isFinishing()) {
                                contentProgress.setVisibility(View.GONE);
                            }
                            return false;
                        }
                    });

        } else
            request = Glide.with(baseActivity).load(R.drawable.ic_app_logo);

        request.transition(DrawableTransitionOptions.withCrossFade()).into(imageView);

        // The lambda reads the title field when tapped, so a later setTitle is reflected even on
        // pages already created.
        imageView.setOnClickListener(v -> {

            Intent intent = new Intent(baseActivity, ImagesDetailActivity.class);
            // The cast throws ClassCastException if the list passed to the constructor does not
            // implement Serializable.
            intent.putExtra("images", (Serializable) imageFullItemList);
            intent.putExtra("position", position);
            intent.putExtra("title", title);
            baseActivity.startActivity(intent);
        });

        // The returned itemView is the page key used by isViewFromObject and destroyItem.
        container.addView(itemView, 0);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Only affects what later taps send; no page is redrawn.
     */
    public void setTitle(String title) {
        this.title = title;
    }

}
