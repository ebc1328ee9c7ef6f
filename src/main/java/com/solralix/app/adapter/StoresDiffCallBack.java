/*
 * Tells DiffUtil how two lists of Store objects line up. Entries with equal ids are the same
 * store, and they are rebound only when the stores differ under Store.equals. A null list counts
 * as empty.
 */
package com.solralix.app.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.solralix.app.model.general.Store;

import java.util.List;

public class StoresDiffCallBack extends DiffUtil.Callback {
    private final List<Store> newData;
    private final List<Store> oldData;


    public StoresDiffCallBack(List<Store> oldData, List<Store> newData) {
        this.oldData = oldData;
        this.newData = newData;
    }


    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {

        // The whole store is compared, so a pair with the same id but changed content is rebound.
        return oldData.get(oldItemPosition).equals(newData.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Ids are compared with equals, so every store in the old list needs a non-null id.
        return oldData.get(oldItemPosition).getId().equals(newData.get(newItemPosition).getId());
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // The DiffUtil default returns null, so changed rows get a full rebind without a payload.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }

    @Override
    public int getNewListSize() {
        return newData != null ? newData.size() : 0;
    }

    @Override
    public int getOldListSize() {
        return oldData != null ? oldData.size() : 0;
    }
}
