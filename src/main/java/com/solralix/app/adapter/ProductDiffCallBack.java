/*
 * Compares two product lists for DiffUtil: rows match by id, and a matched row counts as unchanged
 * when compareTo returns 0. A null list counts as empty for both sizes. No payload is produced
 * beyond DiffUtil's default of null, so changed rows get a full rebind.
 */
package com.solralix.app.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.solralix.app.model.general.Product;

import java.util.List;

public class ProductDiffCallBack extends DiffUtil.Callback {

    List<Product> oldData, newData;

    public ProductDiffCallBack(List<Product> oldData, List<Product> newData) {
        this.newData = newData;
        this.oldData = oldData;
    }

    @Override
    public int getOldListSize() {
        return oldData != null ? oldData.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return newData != null ? newData.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Matches by id only, so a product that changes position keeps its identity and is
        // reported as a move.
        return oldData.get(oldItemPosition).getId().equals(newData.get(newItemPosition).getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // The new item is the receiver of compareTo, so unchanged content depends on Product's
        // ordering returning 0.
        return newData.get(newItemPosition).compareTo(oldData.get(oldItemPosition)) == 0;
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}
