/*
 * Shows product option values as selectable cards. Each card is styled by its disabled or selected
 * flag and labelled with the name in the chosen language plus any price change. The adapter only
 * reads those flags. Taps go to the subclass through onItemSelected with the bound position. The
 * subclass decides what selection means, and must update the flags in the list and notify the
 * adapter before the new styling appears.
 */
package com.solralix.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solralix.app.R;
import com.solralix.app.databinding.ItemProductOptionValueBinding;
import com.solralix.app.model.general.OptionValue;
import com.solralix.app.utils.AppUtils;

import java.util.List;

public abstract class OptionValueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Assigned directly, not copied, so later changes the caller makes to this list show on the
     * next bind once the adapter is notified.
     */
    private final List<OptionValue> listItems;
    private final Context mContext;
    /**
     * Language key passed to getByLang to pick each option name.
     */
    private final String currLang;

    protected OptionValueAdapter(Context context, List<OptionValue> optionValues, String selectedLang) {
        this.mContext = context;
        this.listItems = optionValues;
        this.currLang = selectedLang;
    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OptionValueHolder mHolder = (OptionValueHolder) holder;
        OptionValue singleItem = listItems.get(position);

        // Update item UI based on whether it is disabled, selected or neither
        if (singleItem.isDisabled()) {
            mHolder.binding.backView.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.gray_fb));
            mHolder.binding.backView.setStrokeColor(ContextCompat.getColor(mContext, R.color.gray_e7));
            mHolder.binding.itemNameTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_e7));
        } else {
            // Disabled takes precedence over selected, so a value flagged both is drawn gray. Each
            // branch sets all three colours, so a recycled card keeps nothing from its previous
            // item.
            if (!singleItem.isSelected()) {
                mHolder.binding.backView.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
                mHolder.binding.backView.setStrokeColor(ContextCompat.getColor(mContext, R.color.gray_ac));
                mHolder.binding.itemNameTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_70));
            } else {
                mHolder.binding.backView.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.colorSecondary));
                mHolder.binding.backView.setStrokeColor(ContextCompat.getColor(mContext, R.color.colorSecondary));
                mHolder.binding.itemNameTv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            }
        }

        // A zero price leaves the suffix empty. A price of 500 becomes " (+" plus the label for
        // 500 plus ")". A negative price gets no plus prefix.
        String priceLabel = "";
        if(singleItem.getSalePrice() != 0) {
            priceLabel = " (" + (singleItem.getSalePrice() > 0 ? "+" : "") + AppUtils.getPriceLabel(singleItem.getSalePrice()) + ")";
        }
        mHolder.binding.itemNameTv.setText(AppUtils.concatStrings(singleItem.getName().getByLang(currLang), priceLabel));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OptionValueHolder(ItemProductOptionValueBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    /**
     * Receives the adapter position of a tapped card; subclasses supply the selection behaviour.
     */
    public abstract void onItemSelected(int position);

    class OptionValueHolder extends RecyclerView.ViewHolder {

        ItemProductOptionValueBinding binding;

        OptionValueHolder(ItemProductOptionValueBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            itemView.getRoot().setOnClickListener(v -> {
                // A position of -1 (NO_POSITION) means the row was removed or is waiting for
                // layout, so the tap is dropped.
                if (getBindingAdapterPosition() > -1) {
                    onItemSelected(getBindingAdapterPosition());
                }
            });
        }
    }
}
