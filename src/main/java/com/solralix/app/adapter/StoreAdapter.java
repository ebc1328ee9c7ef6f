package com.solralix.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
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
import com.solralix.app.databinding.ItemStoreBinding;
import com.solralix.app.model.general.Store;

import java.util.List;

/**
 * Shows a grid or list of stores with a name and a Glide-loaded image, and reports row taps
 * through onItemSelected for a subclass to handle. Each bind resets the row's progress bar to
 * visible and a request listener hides it when the load ends. updateList lets callers swap in new
 * data: DiffUtil compares old and new lists and sends fine-grained change notifications. The
 * context must be an Activity, since the load callbacks check whether it is finishing.
 */
public abstract class StoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    /**
     * Must be a mutable list, because updateList clears and refills this same object rather than
     * replacing it.
     */
    private final List<Store> storeList;
    /**
     * One cross-fade factory shared by all rows; with cross-fade enabled the placeholder fades out
     * while the loaded image fades in.
     */
    private final DrawableCrossFadeFactory crossFadeFactory =
            new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();

    protected StoreAdapter(Context context, List<Store> storeList) {
        mContext = context;
        this.storeList = storeList;
    }

    class StoreHolder extends RecyclerView.ViewHolder {
        ItemStoreBinding binding;

        StoreHolder(ItemStoreBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
            this.itemView.setOnClickListener((View v) -> {
                // -1 means the holder is not bound to an adapter position, such as during removal,
                // so such taps are ignored.
                if (getBindingAdapterPosition() > -1) {
                    onItemSelected(getBindingAdapterPosition());
                }
            });
        }
    }

    protected Store getItem(int position) {
        return storeList.get(position);
    }

    public List<Store> getItems() {
        // Returns the live backing list, so changes made through it bypass any change
        // notification.
        return storeList;
    }

    @Override
    public int getItemCount() {
        return storeList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Store store = storeList.get(position);
        final StoreHolder myHolder = (StoreHolder) holder;
        myHolder.binding.nameTextview.setText(store.getName());
        // Made visible on every bind because a recycled holder may still have it hidden from an
        // earlier image.
        myHolder.binding.itemProgressbar.setVisibility(View.VISIBLE);
        Glide.with(mContext)
                .load(store.getImage()).error(R.drawable.ic_app_logo).placeholder(R.drawable.ic_app_logo)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).dontAnimate()
                .transition(DrawableTransitionOptions.withCrossFade(crossFadeFactory))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                                                boolean isFirstResource) {
                        // mContext is cast to Activity; a non-Activity context would throw here
                        // once the load finishes.
                        if (!((Activity) mContext).isFinishing())
                            myHolder.binding.itemProgressbar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                                                   Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (!((Activity) mContext).isFinishing()) {
                            // A white background is set only after a real image loads, so the
                            // placeholder and error icon keep the layout's background.
                            myHolder.binding.itemImageview.setBackgroundColor(mContext.getResources().getColor(R.color.true_white));
                            myHolder.binding.itemProgressbar.setVisibility(View.GONE);
                        }
                        // false lets Glide still put the resource into the ImageView; true would
                        // leave that to this listener.
                        return false;
                    }
                })
                .into(myHolder.binding.itemImageview);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemStoreBinding binding = ItemStoreBinding.inflate(LayoutInflater.from(mContext),
                parent, false);
        return new StoreHolder(binding);
    }

    public void updateList(List<Store> list) {
        // StoresDiffCallBack compares the current contents with the incoming list to work out
        // inserts, removals, moves and changes.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new StoresDiffCallBack(storeList, list));
        diffResult.dispatchUpdatesTo(this);
        // The contents are copied into the existing list object, which getItems callers may also
        // be holding.
        storeList.clear();
        storeList.addAll(list);
    }

    public abstract void onItemSelected(int position);
}
