/*
 * Feeds a looping image carousel: each page loads a localized slider image with Glide, shows a
 * progress bar until the load ends, and reports taps through onItemSelect, which a subclass
 * implements. The looping pager base class asks inflateView for a page view and then bindView to
 * fill it with the item at listPosition. The context must be a BaseActivity, because binding reads
 * the current language from its preferences and checks whether the activity is finishing.
 */
package com.solralix.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.solralix.app.R;
import com.solralix.app.base.BaseActivity;
import com.solralix.app.model.general.Slider;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.List;

public abstract class SliderAdapter extends LoopingPagerAdapter<Slider> {

    private final Context mContext;
    /**
     * Same list handed to the base class; bindView indexes it with listPosition, so both must stay
     * in step.
     */
    private final List<Slider> sliderList;

    protected SliderAdapter(Context context, List<Slider> sliderList) {
        super(sliderList, true);
        mContext = context;
        this.sliderList = sliderList;
    }

    @Override
    protected void bindView(View convertView, int listPosition, int viewType) {
        // Views are looked up by id in the page view returned by inflateView from
        // R.layout.item_slider.
        ImageView imageView = convertView.findViewById(R.id.slider_imageview);
        ProgressBar progress = convertView.findViewById(R.id.slider_load_progressbar);
        // Language is read again on every bind, so a page bound after a language change uses the
        // new translation; a context that is not a BaseActivity throws ClassCastException here.
        String currentLang = ((BaseActivity)mContext).getmPreference().getLanguage();
        Glide.with(mContext)
                .load(sliderList.get(listPosition).getImage().getByLang(currentLang))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // The progress bar is hidden on failure too, so the error drawable is not
                        // left under a spinner; skipped once the activity is finishing.
                        if (!((Activity) mContext).isFinishing())
                            progress.setVisibility(View.GONE);
                        // Returning false lets Glide go on to show the error drawable in the
                        // ImageView.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (!((Activity) mContext).isFinishing())
                            progress.setVisibility(View.GONE);
                        // Returning false lets Glide place the loaded image itself, with the
                        // cross-fade set below.
                        return false;
                    }
                })
                .centerCrop().placeholder(R.drawable.ic_app_logo)
                .error(R.drawable.ic_app_logo)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transition(DrawableTransitionOptions.withCrossFade()).into(imageView);
        // The lambda captures listPosition, so a tap reports the item index, not a page index of
        // the looping pager.
        imageView.setOnClickListener(v ->  onItemSelect(listPosition));
    }

    @Override
    protected View inflateView(int viewType, ViewGroup container, int listPosition) {
        return LayoutInflater.from(mContext).inflate(R.layout.item_slider, container, false);
    }

    public abstract void onItemSelect(int position);
}
