package com.solralix.app.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solralix.app.R;
import com.solralix.app.base.BaseActivity;
import com.solralix.app.databinding.ItemCategoryListSimpleBinding;
import com.solralix.app.model.general.Category;
import com.solralix.app.utils.AnimUtils;

import java.util.List;

/**
 * A simpler version of the category list: text colors only, no icons, and no scroll callback when
 * a row expands.
 */
public abstract class CategorySimpleAdapter extends RecyclerView.Adapter<CategorySimpleAdapter.CategoryHolder> {

    private final Context mContext;
    private final List<Category> categoryList;
    private final Resources resources;
    private final String currLanguage;

    //region constructor
    public CategorySimpleAdapter(Context mContext, List<Category> categoryList) {
        this.mContext = mContext;
        this.categoryList = categoryList;
        this.resources = mContext.getResources();
        // mContext must be a BaseActivity, and nested adapters reuse it.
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
        holder.binding.showImageview.setVisibility(
                category.getChildren().size() == 0 ? View.GONE : View.VISIBLE);

        // if its parent category we change the text color
        if (category.isParent()) {
            // Every branch sets a text color, so a recycled row never keeps the previous row's
            // color.
            holder.binding.categoryNameTextview.setTextColor(mContext.getResources().getColor(R.color.black_2d));
        } else if (category.getNameTm().equals(resources.getString(R.string.select_all))) {
            // the "select all" item is highlighted with the primary color
            holder.binding.categoryNameTextview.setTextColor(resources.getColor(R.color.colorPrimary));
        } else {
            holder.binding.categoryNameTextview.setTextColor(mContext.getResources().getColor(R.color.black_40));
        }

        // if the current category is selected we expand recycler view to see the
        // children for the category.
        if (category.isSelected()) {
            setChildAdapter(holder, category);
            holder.binding.childRecyclerview.setVisibility(View.VISIBLE);
            holder.binding.showImageview.setImageResource(R.drawable.ic_minus);
        } else {
            holder.binding.childRecyclerview.setVisibility(View.GONE);
            holder.binding.showImageview.setImageResource(R.drawable.ic_plus);
        }

        // when the category is tapped if it has children category we show or hide the sub recycler
        // item ui else call onItemSelect method to send callback
        // to activity or fragment extends this activity_adapter.
        holder.itemView.setOnClickListener(v -> {
            if (category.getChildren().size() == 0) {
                onItemSelected(category);
            } else {
                // Collapsing updates the model and the views directly, without a notify.
                if (category.isSelected()) {
                    category.setSelected(false);
                    holder.binding.childRecyclerview.setVisibility(View.GONE);
                    holder.binding.showImageview.setImageResource(R.drawable.ic_plus);
                } else {
                    // Only one category stays expanded: other selected rows are cleared and
                    // rebound collapsed before this one is marked selected.
                    for (int index = 0; index < categoryList.size(); index++) {
                        if (categoryList.get(index).isSelected()) {
                            categoryList.get(index).setSelected(false);
                            notifyItemChanged(index);
                        }
                    }
                    category.setSelected(true);
                    holder.binding.childRecyclerview.setVisibility(View.VISIBLE);
                    holder.binding.showImageview.setImageResource(R.drawable.ic_minus);
                    CategorySimpleAdapter adapter = setChildAdapter(holder, category);
                    // animate the nested recyclerView and refresh its items
                    AnimUtils.fadeIn(holder.binding.childRecyclerview, 350);
                    // This refreshes the freshly attached nested adapter so all of its children
                    // bind.
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * initialize the nested category activity_adapter and insert the children category list into it.
     */
    private CategorySimpleAdapter setChildAdapter(CategoryHolder holder, Category category) {
        CategorySimpleAdapter adapter = new CategorySimpleAdapter(mContext, category.getChildren()) {
            @Override
            public void onItemSelected(Category category) {
                CategorySimpleAdapter.this.onItemSelected(category);
            }
        };
        holder.binding.childRecyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        holder.binding.childRecyclerview.setAdapter(adapter);
        holder.binding.childRecyclerview.setHasFixedSize(true);
        return adapter;
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryHolder(ItemCategoryListSimpleBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    /**
     * This method used to send callback to the parent to do some action
     */
    public abstract void onItemSelected(Category category);


    /**
     * This class holder that hold the item_category_list_simple.xml ui to show a single category.
     */
    static class CategoryHolder extends RecyclerView.ViewHolder {
        ItemCategoryListSimpleBinding binding;

        CategoryHolder(ItemCategoryListSimpleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
