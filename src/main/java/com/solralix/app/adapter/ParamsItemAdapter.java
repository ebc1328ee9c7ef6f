/*
 * Shows parameter items as a value text beside an icon looked up from the item's key through
 * ParamsItem.getIcon. Taps on an item's back view are forwarded to the subclass through
 * onItemSelected with the bound position.
 */
package com.solralix.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solralix.app.databinding.ItemParamsItemBinding;
import com.solralix.app.model.general.ParamsItem;

import java.util.List;

public abstract class ParamsItemAdapter extends RecyclerView.Adapter<ParamsItemAdapter.ParamsItemHolder> {

    private final Context mContext;
    /**
     * Held by reference, so changes to the caller's list appear after the adapter is notified.
     */
    private final List<ParamsItem> paramsItems;

    public ParamsItemAdapter(Context context, List<ParamsItem> paramsItems) {
        this.mContext = context;
        this.paramsItems = paramsItems;
    }

    @Override
    public int getItemCount() {
        return paramsItems.size();
    }

    @Override
    public void onBindViewHolder(ParamsItemHolder holder, int position) {
        ParamsItem singleItem = paramsItems.get(position);
        holder.binding.paramsTv.setText(singleItem.getValue());
        // getIcon maps the key to a drawable resource id, which setImageResource uses directly.
        holder.binding.paramsIv.setImageResource(ParamsItem.getIcon(singleItem.getKey()));
    }

    @Override
    public ParamsItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ParamsItemHolder(ItemParamsItemBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    public abstract void onItemSelected(int position);

    class ParamsItemHolder extends RecyclerView.ViewHolder {

        private final ItemParamsItemBinding binding;

        ParamsItemHolder(ItemParamsItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            // The listener sits on the back view rather than the root, so only taps inside that
            // view reach onItemSelected.
            itemView.backView.setOnClickListener(view -> {
                onItemSelected(getBindingAdapterPosition());
            });
        }
    }
}
