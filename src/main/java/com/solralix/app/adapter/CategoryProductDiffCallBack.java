/*
 * Tells DiffUtil how two CategoryProduct lists relate, for use by
 * CategoryProductAdapter.updateList. Rows are the same item when their ids are equal, and
 * unchanged only under a cheap check on their product lists. It keeps references to both lists, so
 * neither may change while calculateDiff runs.
 */
package com.solralix.app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.solralix.app.model.general.CategoryProduct;

import java.util.List;

public class CategoryProductDiffCallBack extends DiffUtil.Callback {
    List<CategoryProduct> oldData;
    List<CategoryProduct> newData;

    public CategoryProductDiffCallBack(List<CategoryProduct> oldData, List<CategoryProduct> newData) {
        this.oldData = oldData;
        this.newData = newData;
    }

    @Override
    public int getOldListSize() {
        return this.oldData.size();
    }

    @Override
    public int getNewListSize() {
        return this.newData.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Identity is the category id alone; whether a matched row is rebound is decided by
        // areContentsTheSame.
        return this.oldData.get(oldItemPosition)
                .getId()
                .equals(newData.get(newItemPosition).getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // first check that both categories have the same non-empty products list size, otherwise return false
        if (this.oldData.get(oldItemPosition).getProducts().size() == this.newData.get(newItemPosition).getProducts().size() &&
                this.newData.get(newItemPosition).getProducts().size() > 0) {
            // then compare the first product of both lists.
            if (!this.oldData.get(oldItemPosition).getProducts().get(0).getId().equals(this.newData.get(newItemPosition).getProducts().get(0).getId())) {
                // Example: old and new both hold 3 products whose first ids are A and A, giving
                // true and no rebind even if later products differ; first ids A and B give false.
                return false;
            }

        } else {
            // Different sizes count as changed, and so does the case where both lists are empty,
            // so a category with no products is always rebound.
            return false;
        }
        return true;
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // The base implementation returns null, so changed rows get a full rebind with no payload.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}
