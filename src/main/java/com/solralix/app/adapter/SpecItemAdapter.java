/*
 * Lists a product's specification rows, each showing a localized attribute name beside its
 * localized value. Holders are created from the item layout binding and each bind reads one
 * SpecItem from the fixed list, translating both key and value with the same language code. It has
 * no click handling.
 */
package com.solralix.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solralix.app.databinding.ItemSpecItemBinding;
import com.solralix.app.model.general.SpecItem;

import java.util.List;

public class SpecItemAdapter extends RecyclerView.Adapter<SpecItemAdapter.SpecItemHolder> {

    private final Context mContext;
    private final List<SpecItem> productAttributeList;
    /**
     * Language code applied to both key and value of every row.
     */
    private final String currentLang;

    public SpecItemAdapter(Context context, List<SpecItem> items, String currentLang) {
        mContext = context;
        productAttributeList = items;
        this.currentLang = currentLang;
    }

    static class SpecItemHolder extends RecyclerView.ViewHolder {
        private final ItemSpecItemBinding binding;

        SpecItemHolder(ItemSpecItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return productAttributeList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SpecItemHolder holder, int position) {
        SpecItem specItem = productAttributeList.get(position);
        holder.binding.attributeNameTv.setText(specItem.getKey().getByLang(currentLang));
        holder.binding.attributeValueTv.setText(specItem.getValue().getByLang(currentLang));
    }

    @NonNull
    @Override
    public SpecItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSpecItemBinding binding = ItemSpecItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new SpecItemHolder(binding);
    }
}
