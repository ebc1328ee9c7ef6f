/*
 * Binds a list of TimeItem entries into RecyclerView rows and styles each row from two flags on
 * its item. Inactive rows get a gray style whatever their selection, and active rows switch
 * between a selected and an unselected style. Taps are passed as adapter positions to the abstract
 * onItemSelected. The adapter never changes selection itself, so the subclass must update the
 * items and notify the adapter for a new style to appear. The list is kept by reference, so
 * changes made by the caller show up after a notify.
 */
package com.solralix.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solralix.app.R;
import com.solralix.app.databinding.ItemDeliveryTimeBinding;
import com.solralix.app.model.general.TimeItem;

import java.util.List;

public abstract class DeliveryTimeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Shared with the caller and read on every bind; its size is the row count.
     */
    private final List<TimeItem> listItems;
    private final Context mContext;

    protected DeliveryTimeAdapter(Context mContext, List<TimeItem> listItems) {
        this.mContext = mContext;
        this.listItems = listItems;
    }

    @Override
    public int getItemCount() {
        return listItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder creates only DeliveryTimeHolder instances;
        // adding a second view type would need a check here.
        DeliveryTimeHolder deliveryTimeHolder = (DeliveryTimeHolder) holder;

        TimeItem item = listItems.get(position);

        // Activity is checked before selection, so an inactive item that is still marked selected
        // gets the gray style, not the accent one.
        if (item.isActive()) {
            if (item.isSelected()) {
                deliveryTimeHolder.binding.backView.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                deliveryTimeHolder.binding.backView.setStrokeColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
                deliveryTimeHolder.binding.itemNameTv.setTextColor(ContextCompat.getColor(mContext, R.color.true_white));
                // The double-circle icon marks the chosen slot; the other branches use a white or
                // gray plain circle.
                deliveryTimeHolder.binding.circleIv.setImageResource(R.drawable.ic_double_circle);
            } else {
                deliveryTimeHolder.binding.backView.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.surface_white));
                deliveryTimeHolder.binding.backView.setStrokeColor(ContextCompat.getColor(mContext, R.color.gray_ac));
                deliveryTimeHolder.binding.itemNameTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_70));
                deliveryTimeHolder.binding.circleIv.setImageResource(R.drawable.white_circle);
            }
        } else {
            deliveryTimeHolder.binding.backView.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.true_gray_primary));
            deliveryTimeHolder.binding.backView.setStrokeColor(ContextCompat.getColor(mContext, R.color.gray_43));
            deliveryTimeHolder.binding.itemNameTv.setTextColor(ContextCompat.getColor(mContext, R.color.gray_43));
            deliveryTimeHolder.binding.circleIv.setImageResource(R.drawable.gray_circle);
        }

        deliveryTimeHolder.binding.itemNameTv.setText(item.getTime());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DeliveryTimeHolder(ItemDeliveryTimeBinding.inflate(LayoutInflater.from(mContext),
                parent, false));
    }

    /**
     * Called with the row's current position when a row is tapped; implementations decide what
     * selection means and must refresh the adapter themselves.
     */
    public abstract void onItemSelected(int position);

    class DeliveryTimeHolder extends RecyclerView.ViewHolder {

        ItemDeliveryTimeBinding binding;

        DeliveryTimeHolder(ItemDeliveryTimeBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;

            itemView.getRoot().setOnClickListener(v -> {
                // getBindingAdapterPosition returns -1 (NO_POSITION) when the holder is no longer
                // tied to a position, for example after its item was removed, so such taps are
                // dropped.
                if (getBindingAdapterPosition() > -1)
                    onItemSelected(getBindingAdapterPosition());
            });
        }
    }
}
