/*
 * Shows business types with localized names and images and forwards taps to a subclass. Every
 * position uses one layout and one holder. The language is fixed at construction. Each bind sets
 * the name through getByLang and starts a Glide load whose listener hides the row's progress bar
 * when the load ends. Clicks pass the current adapter position to onItemSelected.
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
import com.solralix.app.databinding.ItemBusinessTypeBinding;
import com.solralix.app.model.general.BusinessTypeItem;

import java.util.List;

public abstract class BusinessTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private final Context mContext;
    private final List<BusinessTypeItem> businessTypeList;
    private final String currLanguage;
    private final DrawableCrossFadeFactory crossFadeFactory = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();

    protected BusinessTypeAdapter(Context context, List<BusinessTypeItem> businessTypeList) {
        this.mContext = context;
        this.businessTypeList = businessTypeList;
        // The context must be a BaseActivity for this cast, and the language read here is kept for
        // the adapter's lifetime.
        this.currLanguage = ((BaseActivity) mContext).getmPreference().getLanguage();
    }

    @Override
    public int getItemCount() {
        return businessTypeList.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        BusinessTypeItem businessTypeItem = businessTypeList.get(position);
        BusinessTypeHolder itemHolder = (BusinessTypeHolder) holder;
        itemHolder.binding.businessTypeNameTextview.setText(businessTypeItem.getName().getByLang(currLanguage));
        // Shown again on every bind, since a recycled holder may still have it hidden from a
        // previous item's load.
        itemHolder.binding.itemProgressbar.setVisibility(View.VISIBLE);
        // The placeholder shows while loading, and AUTOMATIC disk caching lets Glide choose what
        // to store. centerCrop fills the view, and the shared factory gives the cross-fade.
        Glide.with(mContext)
                .load(businessTypeItem.getImage())
                .placeholder(R.drawable.placeholder)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // On failure the bar is left alone when the activity is finishing; this
                        // cast also requires the context to be an Activity.
                        if (!((Activity) mContext).isFinishing())
                            itemHolder.binding.itemProgressbar.setVisibility(View.GONE);
                        // Both callbacks return false so that Glide still hands the outcome to the
                        // image view.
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
        return new BusinessTypeHolder(
                ItemBusinessTypeBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    /**
     * Called with the tapped row's position in businessTypeList.
     */
    public abstract void onItemSelected(int position);


    /******** VIEW HOLDER *****************/

    class BusinessTypeHolder extends RecyclerView.ViewHolder {

        ItemBusinessTypeBinding binding;

        BusinessTypeHolder(ItemBusinessTypeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(v -> {
                // A position of -1 (RecyclerView.NO_POSITION) means the row is no longer bound to
                // data, so the tap is ignored.
                if (getBindingAdapterPosition() > -1) {
                    onItemSelected(getBindingAdapterPosition());
                }
            });
        }
    }
}
