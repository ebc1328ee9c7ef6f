/*
 * Lists brands grouped under category headings, using one list in which heading entries are
 * flagged as titles. getItemViewType maps each entry to TITLE or ITEM, and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder casts on the same isTitle check, so an entry's
 * flag must not change between these calls. Headings show a category name in the stored language,
 * and brand rows show a name and an image loaded with Glide behind a progress bar. Taps on brand
 * rows reach the subclass through onItemSelected.
 */
package com.solralix.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.solralix.app.R;
import com.solralix.app.base.BaseActivity;
import com.solralix.app.databinding.ItemBrandBinding;
import com.solralix.app.databinding.ItemBrandTitleBinding;
import com.solralix.app.model.general.Brand;

import java.util.List;

public abstract class BrandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private final static int TITLE = 0;
    private final static int ITEM = 1;

    private final Context mContext;
    private final List<Brand> brandList;
    /**
     * Read once from the activity's preferences when the adapter is built, so a language change
     * takes effect only in a new adapter. Because of the cast, the context has to be a
     * BaseActivity.
     */
    private final String currLanguage;
    /**
     * Built once and shared by every image request to give the cross-fade.
     */
    private final DrawableCrossFadeFactory crossFadeFactory = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();

    protected BrandAdapter(Context context, List<Brand> brandList) {
        this.mContext = context;
        this.brandList = brandList;
        this.currLanguage = ((BaseActivity) mContext).getmPreference().getLanguage();
    }

    @Override
    public int getItemCount() {
        return brandList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (brandList.get(position).isTitle()) {
            return TITLE;
        }
        return ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        Brand brand = brandList.get(position);
        if (brand.isTitle()) {
            BrandTitleHolder itemHolder = (BrandTitleHolder) holder;
            // The language code "tm" picks the Tm name, and every other value falls back to the Ru
            // name.
            itemHolder.binding.categoryNameTextview
                    .setText(currLanguage.equals("tm") ? brand.getCategoryNameTm() : brand.getCategoryNameRu());
            return;
        }

        BrandHolder itemHolder = (BrandHolder) holder;
        itemHolder.binding.brandNameTextview.setText(brand.getName());
        // Shown again on each bind, because a recycled holder may have had it hidden by an earlier
        // load.
        itemHolder.binding.itemProgressbar.setVisibility(View.VISIBLE);
        Glide.with(mContext)
                .load(brand.getImage())
                .placeholder(R.drawable.placeholder)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Skips the view update while the activity is finishing; this cast also
                        // requires the context to be an Activity.
                        if (!((Activity) mContext).isFinishing())
                            itemHolder.binding.itemProgressbar.setVisibility(View.GONE);
                        // Both callbacks return false, so Glide still delivers the result or the
                        // failure to the image view itself.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        itemHolder.binding.itemProgressbar.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(itemHolder.binding.itemImageview);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == TITLE) {
            return new BrandTitleHolder(
                    ItemBrandTitleBinding.inflate(LayoutInflater.from(mContext), parent, false));
        }

        return new BrandHolder(
                ItemBrandBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    /**
     * Gets the position within brandList, which counts heading entries too, so the subclass must
     * index the same mixed list.
     */
    public abstract void onItemSelected(int position);


    /******** VIEW HOLDER *****************/

    static class BrandTitleHolder extends RecyclerView.ViewHolder {

        /**
         * Heading rows get no click listener, so titles cannot be selected.
         */
        ItemBrandTitleBinding binding;

        BrandTitleHolder(ItemBrandTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class BrandHolder extends RecyclerView.ViewHolder {

        ItemBrandBinding binding;

        BrandHolder(ItemBrandBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(v -> {
                // -1 is RecyclerView.NO_POSITION, which is returned when the holder no longer maps
                // to data, so such taps are dropped.
                if (getBindingAdapterPosition() > -1) {
                    onItemSelected(getBindingAdapterPosition());
                }
            });
        }
    }
}
