/*
 * Lists categories in a RecyclerView. Each row shows the category name in the language read from
 * the hosting activity's preferences, plus a marker when the category has children. A tap passes
 * the bound Category object, not a position, to the subclass's onItemSelected.
 */
package com.solralix.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solralix.app.base.BaseActivity;
import com.solralix.app.databinding.ItemCategorySubListBinding;
import com.solralix.app.model.general.Category;

import java.util.List;

public abstract class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.CategoryHolder> {

    private final Context mContext;
    private final List<Category> categoryList;
    private final String currLanguage;

    public SubCategoryAdapter(Context mContext, List<Category> categoryList) {
        this.mContext = mContext;
        this.categoryList = categoryList;
        // The context must be a BaseActivity, or this cast throws ClassCastException. The language
        // is read only once, so rows keep it until a new adapter is built.
        currLanguage = ((BaseActivity) mContext).getmPreference().getLanguage();
    }

    public abstract void onItemSelected(Category category);


    @Override
    public int getItemCount() {
        return categoryList.size();
    }


    @Override
    public void onBindViewHolder(@NonNull SubCategoryAdapter.CategoryHolder holder, int position) {
        Category category = categoryList.get(position);

        holder.binding.categoryNameTextview.setText(category.getName().getByLang(currLanguage));
        // The indicator shows only when getChildren() has at least one entry. A null children list
        // would throw here.
        holder.binding.showImageview.setVisibility(category.getChildren().size() > 0 ? View.VISIBLE : View.GONE);

        // This listener is replaced on every bind and captures the Category, so a recycled row
        // always reports the category it was last bound to.
        holder.itemView.setOnClickListener(
                view -> onItemSelected(category));
    }

    @NonNull
    @Override
    public CategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryHolder(ItemCategorySubListBinding.inflate(
                LayoutInflater.from(mContext), parent, false));
    }

    static class CategoryHolder extends RecyclerView.ViewHolder {
        ItemCategorySubListBinding binding;

        CategoryHolder(ItemCategorySubListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
