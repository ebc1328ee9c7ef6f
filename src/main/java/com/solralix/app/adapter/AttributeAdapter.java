/*
 * Shows a list of Attribute items in a RecyclerView in one of two modes fixed at construction. In
 * filter mode each row shows the attribute name, its selected values and a close button, and taps
 * go to the abstract onChildSelected and onChildsRemoved hooks that a subclass implements.
 * Otherwise each row shows the name and first value as read-only text. onCreateViewHolder and
 * onBindViewHolder both branch on the same flag, so the holder type created always matches the
 * cast made when binding.
 */
package com.solralix.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solralix.app.databinding.ItemOptionOnlyBinding;
import com.solralix.app.databinding.ItemSpecItemBinding;
import com.solralix.app.model.general.Attribute;

import java.util.List;

public abstract class AttributeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<Attribute> attributeList;
    /**
     * Picks both the row layout and the binding path. Because it is final, a holder created by
     * onCreateViewHolder is always the type that onBindViewHolder casts to.
     */
    private final boolean isFilter;
    private final Context mContext;
    private final String currentLang;

    public AttributeAdapter(Context context, List<Attribute> attributeList, String currentLang, boolean isFilter) {
        this.mContext = context;
        this.attributeList = attributeList;
        this.currentLang = currentLang;
        this.isFilter = isFilter;
    }

    @Override
    public int getItemCount() {
        // The list is kept by reference, so the count follows any later change to it; the adapter
        // still needs a notify call to redraw.
        return attributeList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Attribute attribute = attributeList.get(position);
        if (isFilter) {
            ((AttributeOnlyHolder) holder).getBinding().optionTv.setText(attribute.getName().getByLang(currentLang));
            // An empty string means nothing is selected, and the two lines below then hide both
            // the value text and the close button.
            String attributeValue = attribute.generateSelectedValues(currentLang);
            ((AttributeOnlyHolder) holder).getBinding().optionValueTv.setText(attributeValue);
            ((AttributeOnlyHolder) holder).getBinding().optionValueTv.setVisibility(attributeValue.equals("") ? View.GONE : View.VISIBLE);
            ((AttributeOnlyHolder) holder).getBinding().optionCloseButton.setVisibility(attributeValue.equals("") ? View.GONE : View.VISIBLE);
            ((AttributeOnlyHolder) holder).getBinding().optionView.setOnClickListener(view -> onChildSelected(position, 0));
            ((AttributeOnlyHolder) holder).getBinding().optionCloseButton.setOnClickListener(v -> onChildsRemoved(position));
        } else {
            ((AttributeHolder) holder).getBinding().attributeNameTv.setText(attribute.getName().getByLang(currentLang));
            ((AttributeHolder) holder).getBinding().attributeValueTv.setText(attribute.getFirstValue().getByLang(currentLang));
        }
    }

    public abstract void onChildSelected(int childPosition, int valuePosition);

    public abstract void onChildsRemoved(int childPosition);

    /**
     * viewType is ignored because every row in one adapter uses the same layout, chosen by
     * isFilter.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return isFilter ?
                new AttributeOnlyHolder(ItemOptionOnlyBinding.inflate(LayoutInflater.from(mContext), parent, false)) :
                new AttributeHolder(ItemSpecItemBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    /**
     * Holder for the read-only name and value row used when isFilter is false.
     */
    static class AttributeHolder extends RecyclerView.ViewHolder {
        private final ItemSpecItemBinding binding;

        AttributeHolder(@NonNull ItemSpecItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        ItemSpecItemBinding getBinding() {
            return this.binding;
        }
    }


    /**
     * Holder for the filter row that has a value text, a close button and a clickable option area.
     */
    static class AttributeOnlyHolder extends RecyclerView.ViewHolder {
        private final ItemOptionOnlyBinding binding;

        AttributeOnlyHolder(@NonNull ItemOptionOnlyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        ItemOptionOnlyBinding getBinding() {
            return this.binding;
        }
    }
}
