/*
 * Shows store categories as a RecyclerView of square tiles, each with a localized name and an
 * icon. A tapped tile's Category object is reported to a subclass through onItemSelected. The
 * display language is read once from the hosting activity's preferences when the adapter is built.
 */
package com.solralix.app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.solralix.app.R;
import com.solralix.app.base.BaseActivity;
import com.solralix.app.databinding.ItemCategorySquareBinding;
import com.solralix.app.model.general.Category;

import java.util.List;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public abstract class StoreCategoryAdapter extends RecyclerView.Adapter<StoreCategoryAdapter.CategoryHolder> {

    private final Context mContext;
    private final List<Category> categoryList;
    private final String currLanguage;

    public StoreCategoryAdapter(Context mContext, List<Category> categoryList) {
        this.mContext = mContext;
        this.categoryList = categoryList;
       // The context must be a BaseActivity or this cast throws. A language change after
       // construction is not picked up by this adapter.
       currLanguage = ((BaseActivity)mContext).getmPreference().getLanguage();
    }

    @NonNull
    @Override
    public CategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryHolder(ItemCategorySquareBinding.inflate(LayoutInflater.from(mContext),
                parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final CategoryHolder holder, @SuppressLint("RecyclerView") int position) {
        final Category category = categoryList.get(position);
        holder.binding.categoryNameTextview.setText(category.getName().getByLang(currLanguage));
        // DATA keeps the downloaded source on disk, and a cross-fade replaces the logo placeholder
        // once the icon arrives.
        Glide.with(mContext).load(category.getOuterIcon())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .placeholder(R.drawable.ic_app_logo)
                .error(R.drawable.ic_app_logo)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.binding.categoryImageview);
        // Set on each bind so the listener passes the Category of the current binding rather than
        // a position.
        holder.itemView.setOnClickListener(view -> onItemSelected(category));

    }

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    /**
     * Static because it needs nothing from the adapter; all click handling is set in
     * onBindViewHolder.
     */
    static class CategoryHolder extends RecyclerView.ViewHolder {
        ItemCategorySquareBinding binding;

        CategoryHolder(@NonNull ItemCategorySquareBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }


    public abstract void onItemSelected(Category store);


}
