/*
 * Lists named items in one of two modes. Multi-select shows a tick only on selected rows, and
 * single-select shows a radio icon, checked or unchecked, on every row. Selected names are
 * coloured with the primary colour in both modes. Taps are passed as positions to the abstract
 * onItemSelected, which must update the ListItem flags and notify the adapter.
 */
package com.solralix.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solralix.app.R;
import com.solralix.app.databinding.ItemListCheckBinding;
import com.solralix.app.model.general.ListItem;

import java.util.List;

public abstract class ListItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<ListItem> listItems;
    private final Context mContext;
    /**
     * Not final: setMultiSelect can switch modes after construction.
     */
    private boolean isMultiSelect;

    protected ListItemAdapter(Context mContext, List<ListItem> listItems, boolean isMultiSelect) {
        this.mContext = mContext;
        this.listItems = listItems;
        this.isMultiSelect = isMultiSelect;
    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        ListItem listItem = listItems.get(position);

        // One view type only, so every holder here is a ListItemMultiHolder.
        ListItemMultiHolder listItemMultiHolder = (ListItemMultiHolder) holder;
        listItemMultiHolder.binding.listItemNameTv.setText(listItem.getName());

        // Each branch sets both icons' visibility, so a recycled row never keeps the other mode's
        // icon.
        if(isMultiSelect) {
            listItemMultiHolder.binding.checkIv.setVisibility(View.GONE);
            listItemMultiHolder.binding.tickIv.setVisibility(listItem.isSelected() ?
                    View.VISIBLE : View.GONE);
        } else {
            listItemMultiHolder.binding.tickIv.setVisibility(View.GONE);
            listItemMultiHolder.binding.checkIv.setVisibility(View.VISIBLE);
            listItemMultiHolder.binding.checkIv.setImageResource(listItem.isSelected() ?
                    R.drawable.ic_radio_button_checked : R.drawable.ic_radio_button_unchecked);
        }

        // Text colour depends only on the selected flag: primary when selected, dark otherwise.
        listItemMultiHolder.binding.listItemNameTv.setTextColor(mContext.getResources()
                .getColor(listItem.isSelected() ? R.color.colorPrimary : R.color.black_2d));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ListItemMultiHolder(ItemListCheckBinding.inflate(LayoutInflater.from(mContext),
                parent, false));
    }

    /**
     * Receives the tapped row's current position; selection rules such as clearing others in
     * single-select mode are left to the implementation.
     */
    public abstract void onItemSelected(int position);

    /**
     * Does not notify the adapter, so rows keep their old icons until the caller triggers a
     * rebind.
     */
    public void setMultiSelect(boolean multiSelect) {
        isMultiSelect = multiSelect;
    }

    class ListItemMultiHolder extends RecyclerView.ViewHolder {

        ItemListCheckBinding binding;

        ListItemMultiHolder(ItemListCheckBinding itemView) {
            super(itemView.getRoot());

            binding = itemView;

            itemView.getRoot().setOnClickListener(v -> {
                // Taps on a holder without a position (-1) are ignored.
                if (getBindingAdapterPosition() > -1)
                    onItemSelected(getBindingAdapterPosition());
            });
        }
    }
}
