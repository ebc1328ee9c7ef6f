/*
 * Shows categories where each row has a title above its own nested list of products. Binding a row
 * builds a fresh StoreProductAdapter for that category's products and routes its callbacks to the
 * abstract on* methods. The subclassing screen therefore receives product taps, quantity changes
 * and wish clicks, plus title taps carrying the category id and localized name. updateList
 * replaces the data through a DiffUtil-computed update.
 */
package com.solralix.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solralix.app.databinding.ItemCategoryProductBinding;
import com.solralix.app.model.general.CategoryProduct;
import com.solralix.app.model.general.Product;

import java.util.List;

public abstract class CategoryProductAdapter extends RecyclerView.Adapter<CategoryProductAdapter.CategoryProductHolder> {

    private final Context mContext;
    private final String currentLang;
    /**
     * Not final because updateList swaps in the caller's new list instead of copying it.
     */
    private List<CategoryProduct> categoryProductList;
    /**
     * Passed through unchanged to each nested StoreProductAdapter.
     */
    private final boolean compressImage;


    //region constructor
    protected CategoryProductAdapter(Context mContext, List<CategoryProduct> categoryProductList, String currentLang, boolean compressImage) {
        this.mContext = mContext;
        this.categoryProductList = categoryProductList;
        this.currentLang = currentLang;
        this.compressImage = compressImage;
    }
    //endregion

    @Override
    public int getItemCount() {
        return categoryProductList.size();
    }

    @Override
    public void onBindViewHolder(final CategoryProductHolder holder, int position) {
        final CategoryProduct categoryProduct = categoryProductList.get(position);
        holder.binding.titleTv.setText(categoryProduct.getName().getByLang(currentLang));
        // The listener captures this row's category, so a tap reports its id and its name in
        // currentLang.
        holder.binding.titleTv.setOnClickListener(v -> onTitleClick(categoryProduct.getId(), categoryProduct.getName().getByLang(currentLang)));
        final List<Product> productList = categoryProduct.getProducts();
        // A new nested adapter is built on every bind. Its positions index productList, the list
        // taken from this row's category at bind time.
        StoreProductAdapter storeProductAdapter = new StoreProductAdapter(mContext, productList, currentLang, true, compressImage) {
            @Override
            public void onItemSelect(int position) {
                CategoryProductAdapter.this.onChildSelected(productList.get(position));
            }

            @Override
            public void onQuantityChanged(Product product) {
                CategoryProductAdapter.this.onChildQuantityChanged(product);
            }

            @Override
            public void onWishClick(Product product, int position) {
                // The position is resolved again against productList, so the callback receives the
                // element at that index of this row's list.
                CategoryProductAdapter.this.onChildWishClick(productList.get(position));
            }

            @Override
            public void onChildItemSelect(int position, int innerPosition) {

            }

        };
        holder.binding.productsListRecyclerview.setHasFixedSize(true);
        holder.binding.productsListRecyclerview.setAdapter(storeProductAdapter);
        // The inner list does not dispatch nested-scroll events to its parents.
        holder.binding.productsListRecyclerview.setNestedScrollingEnabled(false);
    }

    @Override
    public CategoryProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryProductHolder(ItemCategoryProductBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    /**
     * This method used to send callback to the parent to do some action
     */
    public abstract void onChildSelected(Product product);

    public abstract void onTitleClick(String id, String name);

    public abstract void onChildQuantityChanged(Product product);

    public abstract void onChildWishClick(Product product);


    public void updateList(List<CategoryProduct> newData) {
        // The diff is computed while categoryProductList still holds the old data. The field then
        // points at newData before dispatch, so rows rebound by dispatchUpdatesTo read the new
        // list.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new CategoryProductDiffCallBack(categoryProductList, newData));
        categoryProductList = newData;
        diffResult.dispatchUpdatesTo(this);

    }

    /**
     * This class holder that hold the item_category_product.xml ui to show a category with its products.
     */
    static class CategoryProductHolder extends RecyclerView.ViewHolder {
        ItemCategoryProductBinding binding;

        CategoryProductHolder(ItemCategoryProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
