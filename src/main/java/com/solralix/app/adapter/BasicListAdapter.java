/*
 * Shows a list of selectable items in one of two row layouts and reports taps to a subclass. The
 * isAdvanced flag is fixed at construction. It picks the layout in onCreateViewHolder and the
 * matching holder cast in onBindViewHolder, so both methods must keep branching on the same flag.
 * Binding reads each item's isSelected state, but the adapter never changes it. A subclass's
 * onItemSelected therefore has to update the items and have the rows rebound before a new
 * selection shows.
 */
package com.solralix.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solralix.app.R;
import com.solralix.app.databinding.ItemBasicListAdvancedBinding;
import com.solralix.app.databinding.ItemBasicListBinding;
import com.solralix.app.model.general.BasicListItem;

import java.util.List;

public abstract class BasicListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private boolean isAdvanced = false;
    /**
     * Only affects the plain layout, because the advanced branch of onBindViewHolder returns
     * before this flag is read.
     */
    private boolean isColored = false;
    private final Context mContext;
    private final List<BasicListItem> listItems;

    protected BasicListAdapter(Context context, List<BasicListItem> listItems) {
        this.mContext = context;
        this.listItems = listItems;
    }

    protected BasicListAdapter(Context context, List<BasicListItem> listItems, boolean isAdvanced) {
        this.mContext = context;
        this.listItems = listItems;
        this.isAdvanced = isAdvanced;
    }

    protected BasicListAdapter(Context context, List<BasicListItem> listItems, boolean isAdvanced, boolean isColored) {
        this.mContext = context;
        this.listItems = listItems;
        this.isAdvanced = isAdvanced;
        this.isColored = isColored;
    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Advanced rows mark selection with a checked or unchecked radio icon and add a
        // description line that can be hidden.
        if (isAdvanced) {
            BasicListItemAdvancedHolder itemHolder = (BasicListItemAdvancedHolder) holder;
            BasicListItem item = listItems.get(position);
            itemHolder.binding.selectedIv.setImageResource(item.isSelected() ? R.drawable.ic_radio_button_checked
                    : R.drawable.ic_radio_button_unchecked);
            itemHolder.binding.itemNameTv.setText(item.getValue());

            itemHolder.binding.itemDescriptionTv.setText(item.getDescription());
            // An empty description collapses the view with GONE instead of leaving a blank gap;
            // getDescription() must not return null, since equals is called on it.
            itemHolder.binding.itemDescriptionTv.setVisibility(item.getDescription().equals("") ? View.GONE : View.VISIBLE);
            return;
        }

        BasicListItemHolder itemHolder = (BasicListItemHolder) holder;
        BasicListItem item = listItems.get(position);
        // With coloring on, a selected row gets the gray rounded background and colorSecondary
        // text, and an unselected row gets the white background and black_2d text. With coloring
        // off, neither is set and the layout's own styling stays.
        if (isColored) {
            itemHolder.binding.itemView.setBackgroundResource(item.isSelected()
                    ? R.drawable.square_rounded_gray
                    : R.drawable.square_rounded_white);
            itemHolder.binding.itemNameTv.setTextColor(mContext.getResources()
                    .getColor(item.isSelected() ? R.color.colorSecondary : R.color.black_2d));
        }
        // Plain rows show the check icon only for the selected item.
        itemHolder.binding.selectedIv.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);


        itemHolder.binding.itemNameTv.setText(item.getValue());
        itemHolder.binding.thumbIv.setImageResource(item.getImgResource());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (isAdvanced) {
            return new BasicListItemAdvancedHolder(
                    ItemBasicListAdvancedBinding.inflate(LayoutInflater.from(mContext), parent, false));
        }

        return new BasicListItemHolder(
                ItemBasicListBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    /**
     * Receives the adapter position of a tapped row from either holder type.
     */
    public abstract void onItemSelected(int position);

    /******** VIEW HOLDER *****************/

    class BasicListItemHolder extends RecyclerView.ViewHolder {

        ItemBasicListBinding binding;

        BasicListItemHolder(ItemBasicListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The position is looked up at click time rather than captured at bind time, so it
            // follows later inserts and moves.
            itemView.setOnClickListener(v -> onItemSelected(getBindingAdapterPosition()));
        }
    }

    class BasicListItemAdvancedHolder extends RecyclerView.ViewHolder {

        ItemBasicListAdvancedBinding binding;

        BasicListItemAdvancedHolder(ItemBasicListAdvancedBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(v -> onItemSelected(getBindingAdapterPosition()));
        }
    }
}
