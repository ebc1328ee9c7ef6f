/*
 * Compares an old and a new category list for DiffUtil, matching entries by id. A null list counts
 * as empty in the size methods, so DiffUtil calls the item checks only for positions that exist.
 * The content check uses the same id comparison, so a matched pair is never reported as changed.
 * The payload is the default null from the superclass.
 */
package com.solralix.app.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.solralix.app.model.general.Category;

import java.util.List;

public class CategoriesDiffCallBack extends DiffUtil.Callback {

    private final List<Category> oldData;
    private final List<Category> newData;

    public CategoriesDiffCallBack(List<Category> oldData, List<Category> newData) {
        this.oldData = oldData;
        this.newData = newData;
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
        // getId() must not be null on old items, since equals is called on it.
        return oldData.get(oldItemPosition).getId().equals(newData.get(newItemPosition).getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldData.get(oldItemPosition).getId().equals(newData.get(newItemPosition).getId());
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}
