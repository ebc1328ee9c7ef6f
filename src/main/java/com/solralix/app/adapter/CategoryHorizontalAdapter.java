/*
 * Shows a list of categories in one of three row layouts, chosen once by the resource value given
 * at construction: a plain name, a name with an outer icon loaded through Glide, or a breadcrumb
 * item. onCreateViewHolder inflates the holder for that layout, and onBindViewHolder casts to the
 * same holder type, so both methods must branch on resource the same way. Each holder's click
 * looks up its current adapter position in categoryList and passes that category to the abstract
 * onItemSelected, which the creating screen implements.
 */
package com.solralix.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solralix.app.R;
import com.solralix.app.databinding.ItemCategoryBreadcrumbBinding;
import com.solralix.app.databinding.ItemCategoryHorizontalBinding;
import com.solralix.app.databinding.ItemCategoryHorizontalRoundedBinding;
import com.solralix.app.model.general.Category;

import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * This activity_adapter will be used to show a horizontal list of categories
 * in standard, rounded or breadcrumb style.
 */
public abstract class CategoryHorizontalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Layout style codes stored in resource; callers pass one of these to the four-argument
     * constructor.
     */
    public static final int STANDART = 0;
    public static final int ROUNDED = 1;
    public static final int BREADCRUMBS = 2;

    private final Context mContext;
    /**
     * Held by reference, so changes a caller makes to this list show only after the caller
     * notifies this adapter.
     */
    private final List<Category> categoryList;
    /**
     * Language code passed to getByLang to pick which translation of each category name is shown.
     */
    private final String currLanguage;
    /**
     * Defaults to STANDART when the three-argument constructor is used and is never reassigned
     * afterwards, so every row of one adapter uses the same layout.
     */
    private int resource = STANDART;

    //region constructor
    protected CategoryHorizontalAdapter(Context mContext, List<Category> categoryList, String currLanguage) {
        this.mContext = mContext;
        this.categoryList = categoryList;
        this.currLanguage = currLanguage;
    }

    protected CategoryHorizontalAdapter(Context mContext, List<Category> categoryList, String currLanguage, int resource) {
        this.mContext = mContext;
        this.categoryList = categoryList;
        this.currLanguage = currLanguage;
        this.resource = resource;
    }
    //endregion

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        Category category = categoryList.get(position);
        // Rounded rows show the outer icon. Glide caches both the source and the resized image on
        // disk, cross-fades it in, and shows the placeholder on error.
        if (resource == ROUNDED) {
            CategoryRoundedHorizontalHolder categoryRoundedHorizontalHolder = (CategoryRoundedHorizontalHolder) holder;
            categoryRoundedHorizontalHolder.binding.categoryNameTv.setText(category.getName().getByLang(currLanguage));
            if (category.getOuterIcon().equals("")) {
                categoryRoundedHorizontalHolder.binding.categoryImageview.setVisibility(View.GONE);
            } else {
                // Visibility is set again here because a recycled holder may have been hidden by
                // an earlier row with an empty outer icon.
                categoryRoundedHorizontalHolder.binding.categoryImageview.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(category.getOuterIcon())
                        .error(R.drawable.placeholder)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .into(categoryRoundedHorizontalHolder.binding.categoryImageview);
            }
        } else if (resource == STANDART) {
            CategoryHorizontalHolder categoryHorizontalHolder = (CategoryHorizontalHolder) holder;
            categoryHorizontalHolder.binding.categoryNameTv.setText(category.getName().getByLang(currLanguage));
        } else {
            // Any resource value other than ROUNDED or STANDART binds as a breadcrumb.
            BreadCrumbHolder breadCrumbHolder = (BreadCrumbHolder) holder;
            breadCrumbHolder.binding.categoryNameTv.setText(category.getName().getByLang(currLanguage));
            // Level-1 categories hide the icon view. The item whose id is "0" shows the home image
            // instead of its name. Both visibilities are reset on each bind because holders are
            // recycled between rows.
            breadCrumbHolder.binding.iconIv.setVisibility(category.getLevel() == 1 ? View.GONE : View.VISIBLE);
            breadCrumbHolder.binding.homeIv.setVisibility(category.getId().equals("0") ? View.VISIBLE : View.GONE);
            breadCrumbHolder.binding.categoryNameTv.setVisibility(category.getId().equals("0") ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored. The holder class depends only on resource, which keeps it matching
        // the casts in onBindViewHolder.
        if (resource == BREADCRUMBS)
            return new BreadCrumbHolder(ItemCategoryBreadcrumbBinding.inflate(LayoutInflater.from(mContext), parent, false));
        else if (resource == ROUNDED)
            return new CategoryRoundedHorizontalHolder(ItemCategoryHorizontalRoundedBinding.inflate(LayoutInflater.from(mContext), parent, false));
        else
            return new CategoryHorizontalHolder(ItemCategoryHorizontalBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    /**
     * This method used to send callback to the parent to do some action
     */
    public abstract void onItemSelected(Category category);


    /**
     * This class holder that hold the category view
     */
    class CategoryRoundedHorizontalHolder extends RecyclerView.ViewHolder {
        ItemCategoryHorizontalRoundedBinding binding;

        /**
         * An inner (non-static) holder, so its listener can reach the owning adapter's
         * categoryList and onItemSelected. The listener is set once and reads the position at
         * click time, so it stays correct after the holder is rebound to another row.
         */
        CategoryRoundedHorizontalHolder(ItemCategoryHorizontalRoundedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(v -> {
                // getBindingAdapterPosition returns -1 (NO_POSITION) while the item is being
                // removed or is not yet laid out. Such clicks are dropped instead of indexing the
                // list with -1.
                if (getBindingAdapterPosition() > -1)
                    onItemSelected(categoryList.get(getBindingAdapterPosition()));
            });
        }
    }

    /**
     * This class holder that hold the item_category_horizontal.xml ui to show a single category.
     */
    class CategoryHorizontalHolder extends RecyclerView.ViewHolder {
        ItemCategoryHorizontalBinding binding;

        CategoryHorizontalHolder(ItemCategoryHorizontalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(v -> {
                // Same position guard as the rounded holder.
                if (getBindingAdapterPosition() > -1)
                    onItemSelected(categoryList.get(getBindingAdapterPosition()));
            });
        }
    }

    /**
     * Holder for the breadcrumb layout, created when resource is BREADCRUMBS.
     */
    class BreadCrumbHolder extends RecyclerView.ViewHolder {
        ItemCategoryBreadcrumbBinding binding;

        BreadCrumbHolder(ItemCategoryBreadcrumbBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(v -> {
                if (getBindingAdapterPosition() > -1)
                    onItemSelected(categoryList.get(getBindingAdapterPosition()));
            });
        }
    }
}
