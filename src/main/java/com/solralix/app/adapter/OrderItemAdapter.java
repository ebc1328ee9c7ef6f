/*
 * Lists orders in one of two layouts, fixed at construction by isStore. The store layout adds the
 * store name and logo; the customer layout adds the preferred delivery time. Both bind the order
 * number, date, optional delivery price, total, payment type and status through AppUtils
 * formatters. onCreateViewHolder and onBindViewHolder pick the holder class from the same flag, so
 * the cast in binding holds only because the flag cannot change after construction. Taps on either
 * layout reach the subclass through onItemSelect.
 */
package com.solralix.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.solralix.app.R;
import com.solralix.app.databinding.ItemOrderListBinding;
import com.solralix.app.databinding.ItemStoreOrderListBinding;
import com.solralix.app.model.general.OrderItem;
import com.solralix.app.utils.AppUtils;

import java.util.List;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

public abstract class OrderItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final List<OrderItem> orderItems;
    /**
     * Final switch between store and customer layouts, read by both view creation and binding.
     */
    private final boolean isStore;

    public OrderItemAdapter(Context context, List<OrderItem> orderItems, boolean isStore) {
        this.mContext = context;
        this.orderItems = orderItems;
        this.isStore = isStore;
    }

    @Override
    public int getItemCount() {
        return orderItems.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderItem singleItem = orderItems.get(position);
        if(isStore) {
            StoreOrderItemHolder mHolder = (StoreOrderItemHolder) holder;

            mHolder.binding.orderNoTv.setText(singleItem.getVisualId());
            mHolder.binding.orderDateTv.setText(AppUtils.getFormattedDate(singleItem.getOrderTs()));
            // The delivery price value and its caption are hidden together when the price is zero
            // or below. Both visibility states are set explicitly because holders are recycled
            // between orders.
            if(singleItem.getDeliveryPrice() > 0 ) {
                mHolder.binding.deliveryPriceTv.setText(AppUtils.getPriceLabel(singleItem.getDeliveryPrice()));
                mHolder.binding.deliveryPriceTv.setVisibility(View.VISIBLE);
                mHolder.binding.deliveryPriceUiTv.setVisibility(View.VISIBLE);
            } else {
                mHolder.binding.deliveryPriceTv.setVisibility(View.GONE);
                mHolder.binding.deliveryPriceUiTv.setVisibility(View.GONE);
            }
            mHolder.binding.orderPriceTv.setText(AppUtils.getPriceLabel(singleItem.getTotalPrice()));
            // Any payment type other than exactly "cash" shows the terminal string. equals is
            // called on the value, so it must not be null.
            mHolder.binding.orderPaymentTypeTv.setText(mContext.getResources().getString(singleItem.getPaymentType().equals("cash")
                    ? R.string.cash : R.string.terminal));
            mHolder.binding.orderStatusTv.setText(AppUtils.getStatusText(singleItem.getStatus()));

            mHolder.binding.storeNameTv.setText(singleItem.getStoreName());
            // The logo is never written to the disk cache. The listener hides the progress bar
            // whether loading succeeds or fails. It returns false so Glide still places the loaded
            // image or the error placeholder into the view.
            Glide.with(mContext).load(singleItem.getStoreLogo())
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // The context is cast to Activity here, so store mode expects an
                            // Activity context. The progress bar is left alone once that activity
                            // is finishing.
                            if (!((Activity) mContext).isFinishing()) {
                                mHolder.binding.imageProgressbar.setVisibility(View.GONE);
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (!((Activity) mContext).isFinishing()) {
                                mHolder.binding.imageProgressbar.setVisibility(View.GONE);
                            }
                            return false;
                        }
                    })
                    .into(mHolder.binding.storeIv);
        } else {
            OrderItemHolder mHolder = (OrderItemHolder) holder;
            mHolder.binding.orderNoTv.setText(singleItem.getVisualId());
            mHolder.binding.orderDateTv.setText(AppUtils.getFormattedDate(singleItem.getOrderTs()));
            // Same delivery price rule as the store branch, applied to the customer layout's own
            // views.
            if(singleItem.getDeliveryPrice() > 0 ) {
                mHolder.binding.deliveryPriceTv.setText(AppUtils.getPriceLabel(singleItem.getDeliveryPrice()));
                mHolder.binding.deliveryPriceTv.setVisibility(View.VISIBLE);
                mHolder.binding.deliveryPriceUiTv.setVisibility(View.VISIBLE);
            } else {
                mHolder.binding.deliveryPriceTv.setVisibility(View.GONE);
                mHolder.binding.deliveryPriceUiTv.setVisibility(View.GONE);
            }
            mHolder.binding.orderPriceTv.setText(AppUtils.getPriceLabel(singleItem.getTotalPrice()));
            mHolder.binding.orderPaymentTypeTv.setText(mContext.getResources().getString(singleItem.getPaymentType().equals("cash")
                    ? R.string.cash : R.string.terminal));
            mHolder.binding.orderStatusTv.setText(AppUtils.getStatusText(singleItem.getStatus()));

            // The row stays hidden only when both the date and the time are empty. isEmpty is
            // called on both getters, so they must return non-null strings.
            if (singleItem.getPreferredDeliveryDate().isEmpty() && singleItem.getPreferredDeliveryTime().isEmpty()) {
                mHolder.binding.estimatedDeliveryTv.setVisibility(View.GONE);
                mHolder.binding.estimatedDeliveryUiTv.setVisibility(View.GONE);
            } else {
                String date = "";
                if(!singleItem.getPreferredDeliveryDate().isEmpty()) {
                    date = singleItem.getPreferredDeliveryDate();
                }

                String time = "";
                if(!singleItem.getPreferredDeliveryTime().isEmpty()) {
                    time = singleItem.getPreferredDeliveryTime();
                }

                // Shown as "time (date)", or just the time when no date is set
                String estimatedDelivery = "";
                // For time T and date D the text is "T (D)". A date with no time gives " (D)", and
                // a time with no date gives just "T".
                if(!date.isEmpty()) estimatedDelivery = time + " (" + date + ")";
                else estimatedDelivery = time;
                mHolder.binding.estimatedDeliveryTv.setText(estimatedDelivery);

                mHolder.binding.estimatedDeliveryTv.setVisibility(View.VISIBLE);
                mHolder.binding.estimatedDeliveryUiTv.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(isStore) {
            return new StoreOrderItemHolder(ItemStoreOrderListBinding.inflate(LayoutInflater.from(mContext), parent, false));
        } else {
            return new OrderItemHolder(ItemOrderListBinding.inflate(LayoutInflater.from(mContext), parent, false));
        }
    }

    /**
     * Receives the adapter position of a tapped order row from both holder types.
     */
    public abstract void onItemSelect(int position);

    class OrderItemHolder extends RecyclerView.ViewHolder {

        ItemOrderListBinding binding;

        OrderItemHolder(ItemOrderListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Taps with position -1 (NO_POSITION), from rows removed or not yet laid out, are
            // ignored.
            itemView.setOnClickListener(view -> {
                if (getBindingAdapterPosition() > -1) {
                    onItemSelect(getBindingAdapterPosition());
                }
            });
        }
    }

    /**
     * Created only when isStore is true, which matches the cast in the store branch of
     * onBindViewHolder.
     */
    class StoreOrderItemHolder extends RecyclerView.ViewHolder {

        ItemStoreOrderListBinding binding;

        StoreOrderItemHolder(ItemStoreOrderListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(view -> {
                if (getBindingAdapterPosition() > -1) {
                    onItemSelect(getBindingAdapterPosition());
                }
            });
        }
    }
}
