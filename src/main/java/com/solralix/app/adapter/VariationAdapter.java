/*
 * Shows product variations as image tiles in a RecyclerView, giving the selected one a colored
 * border and dimming those out of stock. Images load through Glide with a placeholder, a
 * cross-fade and a listener that hides the tile's progress bar once loading ends, whether it
 * succeeded or failed. Taps pass the holder's current position to the abstract onItemSelected. The
 * adapter never changes selection or stock state itself; it only reads them on each bind.
 */
package com.solralix.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.solralix.app.R;
import com.solralix.app.databinding.ItemVaritationBinding;
import com.solralix.app.model.general.Variation;

import java.util.List;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

public abstract class VariationAdapter extends RecyclerView.Adapter<VariationAdapter.VariationHolder> {

    private final Context mContext;
    private final List<Variation> variationList;
    /**
     * Built once in the constructor and shared by every out-of-stock tile.
     */
    private final ColorMatrixColorFilter filter;
    /**
     * With cross-fade enabled, the placeholder fades out while the loaded image fades in, instead
     * of the image being drawn over it.
     */
    private final DrawableCrossFadeFactory crossFadeFactory = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();

    protected VariationAdapter(Context mContext, List<Variation> variationList) {
        this.mContext = mContext;
        this.variationList = variationList;

        // Grayscale filter applied to out-of-stock images
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        filter = new ColorMatrixColorFilter(matrix);
    }

    public abstract void onItemSelected(int position);


    @Override
    public int getItemCount() {
        return variationList.size();
    }


    @Override
    public void onBindViewHolder(@NonNull VariationHolder holder, int position) {
        Variation variation = variationList.get(position);
        // The border drawable is picked from isSelected on every bind, so a recycled tile never
        // keeps the previous variation's border.
        holder.binding.backView.setBackground(
                AppCompatResources.getDrawable(
                        mContext, variation.isSelected() ?
                                R.drawable.square_rounded_white_colored_border : R.drawable.square_rounded_white_with_border
                ));

        holder.binding.disabledImageview.setVisibility(variation.isOutofStock() ? View.VISIBLE : View.GONE);

        // DiskCacheStrategy.DATA keeps the fetched source data on disk, not the decoded and fitted
        // result. An error falls back to the app logo, the same drawable as the placeholder.
        Glide.with(this.mContext)
                .load(variation.getImage())
                .placeholder(R.drawable.ic_app_logo)
                .error(R.drawable.ic_app_logo)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // The context must be an Activity, or this cast throws. The progress bar
                        // is left alone once the activity is finishing.
                        if (!((Activity) mContext).isFinishing()) {
                            holder.binding.imageProgressbar.setVisibility(View.GONE);
                        }
                        // Returning false lets Glide go on and show the error drawable in the
                        // target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (!((Activity) mContext).isFinishing()) {
                            holder.binding.imageProgressbar.setVisibility(View.GONE);
                        }
                        // Returning false leaves Glide to set the drawable on the view with the
                        // cross-fade.
                        return false;
                    }
                })
                .into(holder.binding.productImageview);

        // The ImageView keeps its color filter and alpha across recycling, so both are set in one
        // branch and reset in the other. For example, alpha 90 out of 255 leaves an out-of-stock
        // image at about 35% opacity, and a later in-stock bind restores 255.
        if (variation.isOutofStock()) {
            holder.binding.productImageview.setColorFilter(filter);
            holder.binding.productImageview.setImageAlpha(90);
        } else {
            holder.binding.productImageview.clearColorFilter();
            holder.binding.productImageview.setImageAlpha(255);
        }
    }


    @NonNull
    @Override
    public VariationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VariationHolder(ItemVaritationBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }


    class VariationHolder extends RecyclerView.ViewHolder {
        ItemVaritationBinding binding;

        VariationHolder(ItemVaritationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Starts each new holder at full opacity; onBindViewHolder sets the alpha again on
            // every bind.
            this.binding.productImageview.setImageAlpha(255);
            itemView.setOnClickListener(view -> {
                // -1 (RecyclerView.NO_POSITION) marks a holder whose row is being removed or not
                // yet laid out, and taps on it are dropped.
                if (getBindingAdapterPosition() > -1) {
                    onItemSelected(getBindingAdapterPosition());
                }
            });
        }
    }
}
