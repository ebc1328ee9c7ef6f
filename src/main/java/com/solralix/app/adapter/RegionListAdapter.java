/*
 * Shows a list of regions as tappable rows, each with a location icon, a localized name and a
 * check mark. RegionItemHolder inflates a row once and routes taps to onItemSelected, which the
 * concrete subclass supplies. onBindViewHolder then styles each row from two flags on its
 * RegionItem: whether it is active, and whether it is selected. The item list and language code
 * are fixed at construction, so a caller that changes the list must notify the adapter itself.
 */
package com.solralix.app.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solralix.app.R;
import com.solralix.app.databinding.ItemBasicListBinding;
import com.solralix.app.model.general.RegionItem;

import java.util.List;

public abstract class RegionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    /**
     * Backing list owned by the caller; row count and bound data come straight from it.
     */
    private final List<RegionItem> listItems;
    /**
     * Language code passed to getByLang to pick which translation of each region name is shown.
     */
    private final String currentLang;

    protected RegionListAdapter(Context context, List<RegionItem> items, String currentLang) {
        mContext = context;
        listItems = items;
        this.currentLang = currentLang;
    }

    /**
     * Inner (non-static) holder so its constructor can read mContext and call the outer
     * onItemSelected.
     */
    class RegionItemHolder extends RecyclerView.ViewHolder {
        ItemBasicListBinding binding;

        RegionItemHolder(ItemBasicListBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
            // The icon and its tint are set once per inflated row, not per bind, because they
            // never change between items.
            binding.thumbIv.setImageResource(R.drawable.ic_location);
            // setImageTintList exists only from API 21, so older devices keep the icon's own
            // colors.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // A color state list, so the tint follows the icon's selected and enabled states
                // set during binding.
                binding.thumbIv.setImageTintList(ContextCompat.getColorStateList(mContext,
                        R.color.icon_colors));
            }
            this.itemView.setOnClickListener((View v) -> {
                // getBindingAdapterPosition returns -1 (NO_POSITION) while the row is unbound or
                // being removed, so taps in that window are dropped.
                if (getBindingAdapterPosition() > -1) {
                    onItemSelected(getBindingAdapterPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final RegionItemHolder itemHolder = (RegionItemHolder) holder;
        final RegionItem regionItem = listItems.get(position);
        // Inactive rows ignore isSelected entirely: they never show the gray background or check
        // mark even if marked selected.
        boolean itemActive = regionItem.isActive();
        if (!itemActive) {  // inactive item
            itemHolder.binding.itemView.setBackgroundResource(R.drawable.square_rounded_white);
            itemHolder.binding.itemNameTv.setTextColor(mContext.getResources().getColor(R.color.gray_ac));
            itemHolder.binding.thumbIv.setSelected(false);
            itemHolder.binding.selectedIv.setVisibility(View.GONE);
        } else { // active item
            itemHolder.binding.itemView.setBackgroundResource(regionItem.isSelected() ? R.drawable.square_rounded_gray :
                    R.drawable.square_rounded_white);
            itemHolder.binding.itemNameTv.setTextColor(mContext.getResources().getColor(
                    regionItem.isSelected() ? R.color.colorSecondary : R.color.black_2d));
            itemHolder.binding.thumbIv.setSelected(regionItem.isSelected());
            itemHolder.binding.selectedIv.setVisibility(regionItem.isSelected() ? View.VISIBLE :
                    View.GONE);
        }
        // Disabled state on the icon lets the tint list give inactive rows their own icon color.
        itemHolder.binding.thumbIv.setEnabled(itemActive);
        itemHolder.binding.itemNameTv.setText(regionItem.getName().getByLang(currentLang));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBasicListBinding cityItemBinding = ItemBasicListBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new RegionItemHolder(cityItemBinding);
    }

    public abstract void onItemSelected(int position);
}
