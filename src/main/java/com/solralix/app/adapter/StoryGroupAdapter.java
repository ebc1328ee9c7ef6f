/*
 * Shows a row of story-group thumbnails in a RecyclerView, drawing a ring around each group that
 * is not selected. Each item's spinner is hidden once its image finishes loading or fails. A tap
 * reports the item's adapter position to a subclass through onItemSelected. StoreProductAdapter
 * builds one per story row and forwards these taps together with the parent row's position.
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

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.Glide;
import com.solralix.app.R;
import com.solralix.app.databinding.ItemStoryGroupBinding;
import com.solralix.app.model.general.StoryGroup;

import java.util.List;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

public abstract class StoryGroupAdapter extends RecyclerView.Adapter<StoryGroupAdapter.StoryGroupHolder> {

    private final List<StoryGroup> storyGroups;
    private final Context mContext;
    private final String currentLang;

    protected StoryGroupAdapter(Context mContext, List<StoryGroup> storyGroups, String currentLang) {
        this.mContext = mContext;
        // The list is kept by reference, and selection state is read from each StoryGroup on every
        // bind.
        this.storyGroups = storyGroups;
        this.currentLang = currentLang;
    }

    @Override
    public int getItemCount() {
        return storyGroups.size();
    }

    @Override
    public void onBindViewHolder(@NonNull StoryGroupHolder holder, int position) {
        StoryGroup storyGroup = storyGroups.get(position);
        // A selected group gets a stroke width of 0, so its ring disappears; any other group gets
        // 4.
        holder.binding.backView.setStrokeWidth(storyGroup.isSelected() ? 0 : 4);

        // ALL caches both the source and the transformed result on disk, and a gray color stands
        // in until the image loads.
        Glide.with(mContext)
                .load(storyGroup.getImage().getByLang(currentLang))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.color.true_gray_primary)
                .error(R.drawable.ic_app_logo)
                .fitCenter()
                .transition(DrawableTransitionOptions.withCrossFade())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                        // The context must be an Activity for this cast, and the spinner is not
                        // touched while the activity is finishing. Returning false lets Glide set
                        // the image or the error drawable itself.
                        if (!((Activity) mContext).isFinishing()) {
                            holder.binding.itemProgressbar.setVisibility(View.GONE);
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, @NonNull Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                        if (!((Activity) mContext).isFinishing()) {
                            holder.binding.itemProgressbar.setVisibility(View.GONE);
                        }
                        return false;
                    }
                })
                .into(holder.binding.itemImageview);

    }

    @NonNull
    @Override
    public StoryGroupHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StoryGroupHolder(ItemStoryGroupBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    class StoryGroupHolder extends RecyclerView.ViewHolder {
        ItemStoryGroupBinding binding;

        StoryGroupHolder(@NonNull ItemStoryGroupBinding binding) {
            super(binding.getRoot());

            this.binding = binding;


            // The position is read at tap time, so it reflects where this holder currently sits in
            // the list.
            itemView.setOnClickListener(view -> onItemSelected(getBindingAdapterPosition()));
        }
    }

    /**
     * Receives the tapped group's position within storyGroups.
     */
    public abstract void onItemSelected(int position);
}
