package com.solralix.app.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solralix.app.R;
import com.solralix.app.base.BaseActivity;
import com.solralix.app.databinding.ItemCategoryListBinding;
import com.solralix.app.model.general.Category;
import com.solralix.app.utils.AnimUtils;

import java.util.List;

/**
 * This activity_adapter will be used to show the main categories list of the application.
 */
public abstract class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryHolder> {

    private final Context mContext;
    private final List<Category> categoryList;
    private final Resources resources;
    private final String currLanguage;

    //region constructor
    public CategoryAdapter(Context mContext, List<Category> categoryList) {
        this.mContext = mContext;
        this.categoryList = categoryList;
        this.resources = mContext.getResources();
        // mContext must be a BaseActivity, or this cast throws ClassCastException. The language is
        // read once here, so a later language change only shows up in a new adapter.
        this.currLanguage = ((BaseActivity) mContext).getmPreference().getLanguage();
    }
    //endregion

    @Override
    public int getItemCount() {
        return categoryList.size();
    }

    @Override
    public void onBindViewHolder(final CategoryHolder holder, int position) {
        final Category category = categoryList.get(position);
        holder.binding.categoryNameTextview.setText(
                category.getName().getByLang(currLanguage)
        );
        // Leaf categories have no expand indicator. Tapping them selects them instead of
        // expanding.
        holder.binding.showImageview.setVisibility(
                category.getChildren().size() == 0 ? View.GONE : View.VISIBLE);

        // if its parent Category we show the image image and set the background
        if (category.isParent()) {
            holder.binding.categoryImageview.setVisibility(View.VISIBLE);
            Glide.with(mContext)
                    .load(category.getIcon())
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .into(holder.binding.categoryImageview);
            holder.binding.categoryNameTextview.setTextColor(mContext.getResources().getColor(R.color.colorPrimaryBlack));
            holder.itemView.setBackgroundColor(resources.getColor(R.color.surface_white));
        } else {
            // else we hide the image view and change the background and text color.
            holder.itemView.setBackgroundColor(resources.getColor(R.color.colorPrimaryGrayLight));
            holder.binding.categoryImageview.setVisibility(View.INVISIBLE);
            // getNameTm() must be non-null, because equals is called on it.
            if (category.getNameTm().equals(resources.getString(R.string.select_all))) {
                holder.binding.categoryNameTextview.setTextColor(resources.getColor(R.color.colorPrimary));
            } else {
                holder.binding.categoryNameTextview.setTextColor(resources.getColor(R.color.colorPrimaryBlack));
            }
        }

        // if the current category is selected we expand recycler view to see the
        // children for the category.
        if (category.isSelected()) {
            // The expanded state lives on the Category model, not the view. Recycled or rebound
            // rows therefore show the right state.
            holder.binding.childRecyclerview.setVisibility(View.VISIBLE);
            holder.binding.showImageview.setImageResource(R.drawable.ic_minus);
            setChildAdapter(holder, category);
        } else {
            holder.binding.childRecyclerview.setVisibility(View.GONE);
            holder.binding.showImageview.setImageResource(R.drawable.ic_plus);
        }

        // when the category is tapped if it has children category we show or hide the sub recycler
        // item ui ( and send callback to parent to scroll down the recycler item to enable user
        // to see the nested expanded into layout) else call onItemSelect method to send callback
        // to activity or fragment extends this activity_adapter.
        holder.itemView.setOnClickListener(v -> {
            // A category with no children is reported to the subclass and never expands.
            if (category.getChildren().size() == 0) {
                onItemSelected(category);
            } else {
                // Collapsing only touches this row's views. No notify is needed because the model
                // and the view are updated together.
                if (category.isSelected()) {
                    category.setSelected(false);
                    holder.binding.childRecyclerview.setVisibility(View.GONE);
                    holder.binding.showImageview.setImageResource(R.drawable.ic_plus);
                } else {
                    // The host is told about the opening before the other rows are collapsed.
                    onChildListOpened(holder.getBindingAdapterPosition());
                    // Only one category per level stays expanded. Every other selected row is
                    // cleared and rebound collapsed. This runs before this category is marked
                    // selected, so the current row is not re-notified.
                    for (int i = 0; i < categoryList.size(); i++) {
                        if (categoryList.get(i).isSelected()) {
                            categoryList.get(i).setSelected(false);
                            notifyItemChanged(i);
                        }
                    }
                    category.setSelected(true);
                    holder.binding.childRecyclerview.setVisibility(View.VISIBLE);
                    holder.binding.showImageview.setImageResource(R.drawable.ic_minus);
                    CategoryAdapter adapter = setChildAdapter(holder, category);
                    // call the activity_adapter notify inserted range to animate the items inserted into recyclerView
                    AnimUtils.fadeIn(holder.binding.childRecyclerview, 350);
                    // Announces all children as inserted at 0..size-1 so they animate in. For
                    // example, 3 children gives the range (0, 3).
                    adapter.notifyItemRangeInserted(0, category.getChildren().size());
                }
            }
        });
    }

    /**
     * initialize the nested category activity_adapter and insert the children category list into it.
     */
    private CategoryAdapter setChildAdapter(CategoryHolder holder, Category category) {
        CategoryAdapter adapter = new CategoryAdapter(mContext, category.getChildren()) {
            @Override
            public void onChildListOpened(int position) {
                // A nested row opening is handled inside this row's child list. It is
                // not forwarded to the outer onChildListOpened.
                holder.binding.childRecyclerview.smoothScrollToPosition(position);
            }

            @Override
            public void onItemSelected(Category childCategory) {
                CategoryAdapter.this.onItemSelected(childCategory);
            }
        };
        holder.binding.childRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        holder.binding.childRecyclerview.setAdapter(adapter);
        holder.binding.childRecyclerview.setHasFixedSize(true);
        return adapter;
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryHolder(ItemCategoryListBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    /**
     * This method used to send callback to the parent to do some action
     */
    public abstract void onItemSelected(Category category);

    /**
     * This method used to send callback to the parent to do some action
     */
    public abstract void onChildListOpened(int position);

    /**
     * This method used to update the current adapter list
     *
     * @param newData the new data
     */
    public void updateList(List<Category> newData) {
        // The diff must be computed while categoryList still holds the old items. newData must not
        // be the same list instance as categoryList: clear() would empty both, and the adapter
        // would end up with no items.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new CategoriesDiffCallBack(categoryList, newData));
        diffResult.dispatchUpdatesTo(this);
        // categoryList is the list passed to the constructor and is mutated in place, so the
        // caller's list changes too.
        categoryList.clear();
        categoryList.addAll(newData);
    }

    /**
     * This class holder that hold the item_category_list.xml ui to show a single category.
     */
    static class CategoryHolder extends RecyclerView.ViewHolder {
        ItemCategoryListBinding binding;

        CategoryHolder(ItemCategoryListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
