/*
 * Builds the cart screen as one card per store: each card nests a product list, totals the
 * products, works out delivery cost and order eligibility for the user's region, and shows today's
 * opening hours. Each bind creates a fresh StoreCartProductAdapter whose click callbacks map child
 * positions back to Product objects and forward them, with the store card's position where needed,
 * to abstract methods the subclass implements. Order and info buttons report the card position
 * captured at bind time. Prices are plain ints throughout and formatted by AppUtils.getPriceLabel.
 */
package com.solralix.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solralix.app.R;
import com.solralix.app.databinding.ItemStoreCartListBinding;
import com.solralix.app.model.general.Product;
import com.solralix.app.model.general.Store;
import com.solralix.app.model.general.StoreDelivery;
import com.solralix.app.model.general.StoreProduct;
import com.solralix.app.model.general.StoreWorkHour;
import com.solralix.app.utils.AppUtils;

import java.util.Calendar;
import java.util.List;

public abstract class StoreCartAdapter extends RecyclerView.Adapter<StoreCartAdapter.StoreCartProductHolder> {

    private final Context mContext;
    private final List<StoreProduct> storeProductList;
    private final String currentLang;
    /**
     * Region key used to pick the store's delivery settings for this cart.
     */
    private final String region;

    protected StoreCartAdapter(Context context, List<StoreProduct> items, String currentLang, String region) {
        mContext = context;
        storeProductList = items;
        this.currentLang = currentLang;
        this.region = region;
    }

    static class StoreCartProductHolder extends RecyclerView.ViewHolder {
        ItemStoreCartListBinding binding;

        StoreCartProductHolder(ItemStoreCartListBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }

    @Override
    public int getItemCount() {
        return storeProductList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull StoreCartProductHolder holder, int thisPosition) {
        StoreProduct storeProduct = storeProductList.get(thisPosition);
        Store store = storeProduct.getStore();
        final List<Product> productList = storeProduct.getProducts();
        // Recreated per bind so its callbacks close over this card's productList and position;
        // child positions index into productList.
        StoreCartProductAdapter itemAdapter = new StoreCartProductAdapter(mContext, productList, currentLang) {
            @Override
            public void onItemSelect(int position) {
                StoreCartAdapter.this.onChildSelect(productList.get(position));
            }

            @Override
            public void onMinusClick(int position) {
                StoreCartAdapter.this.onChildMinusClick(productList.get(position), thisPosition);
            }

            @Override
            public void onPlusClick(int position) {
                StoreCartAdapter.this.onChildPlusClick(productList.get(position));
            }

            @Override
            public void onRemoveClick(int position) {
                StoreCartAdapter.this.onChildRemoveClick(productList.get(position), thisPosition);
            }
        };

        //get sum of product prices
        int storeCartTotal = 0, deliveryCost = 0;
        for (Product product : productList) {
            // Each product contributes its own cart price; an empty product list gives a total of
            // 0.
            storeCartTotal += product.calculateStoreCartPrice();
        }
        //store delivery region
        StoreDelivery storeDelivery = store.getStoreDelivery(region);
        // Reset first so a recycled card never keeps the minimum-amount note from another store.
        holder.binding.minAmountNoteTv.setVisibility(View.GONE);
        // An empty delivery id marks a store that does not deliver to this region: ordering is
        // disabled and deliveryCost stays 0, so the delivery note below stays hidden.
        if (storeDelivery.getId().equals("")) {  //undeliverable store
            holder.binding.orderButton.setEnabled(false);
        } else {
            //check if cart total reached to free delivery amount
            if (storeCartTotal >= storeDelivery.getDeliveryFreeAmount())
                deliveryCost = 0;
            else
                deliveryCost = storeDelivery.getDeliveryCost();
            //check of store minimum cart total allow to order
            if (storeCartTotal >= storeDelivery.getDeliveryMinAmount()) {
                // Example: total 4000, minimum 2000, free-delivery threshold 5000, cost 300 gives
                // delivery 300, order enabled, sum 4300; a total of 1500 would instead disable
                // ordering and show the minimum note.
                holder.binding.orderButton.setEnabled(true);
                holder.binding.minAmountNoteTv.setVisibility(View.GONE);
            } else {
                holder.binding.orderButton.setEnabled(false);
                holder.binding.minAmountNoteTv.setVisibility(View.VISIBLE);
                holder.binding.minAmountNoteTv.setText(mContext.getString(R.string.err_min_amount,
                        AppUtils.getPriceLabel(storeDelivery.getDeliveryMinAmount())));
            }
        }

        // Both are hidden up front and only shown again when work-hour data applies, keeping
        // recycled cards consistent.
        holder.binding.storeInfoButton.setVisibility(View.GONE);
        holder.binding.storeNoteTv.setVisibility(View.GONE);
        if (store.getStoreWorkHours().size() > 0) {  // store has worktime
            boolean isWorkTimeSetted = false;
            Calendar calender = Calendar.getInstance();
            // Calendar.DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so subtracting 1 gives
            // Sunday = 0 through Saturday = 6, the scale workHour.getDayofweek() is compared with.
            int dayOfWeek = calender.get(Calendar.DAY_OF_WEEK) - 1;
            int hour = calender.get(Calendar.HOUR_OF_DAY);
            int minute = calender.get(Calendar.MINUTE);
            for (StoreWorkHour workHour : store.getStoreWorkHours()) {
                // The info button is offered if any day in the list is open with both times
                // present, not only today.
                if (!workHour.isClosed() && workHour.getClosetime() != null
                        && workHour.getOpentime() != null) {
                    isWorkTimeSetted = true;
                }
                // Only the entry for today sets the note text and color; if several match, the
                // last one in the list wins.
                if (workHour.getDayofweek() == dayOfWeek) {
                    holder.binding.storeNoteTv.setVisibility(View.VISIBLE);
                    if (workHour.isClosed()) {
                        holder.binding.storeNoteTv.setText(mContext.getString(R.string.closed_for_today));
                        holder.binding.storeNoteTv.setTextColor(ContextCompat.getColor(mContext,
                                R.color.colorRed));
                    } else {
                        //show store worktime
                        holder.binding.storeNoteTv.setText(mContext.getString(R.string.worhink_hours,
                                workHour.getOpentime(), workHour.getClosetime()));
                        //set note color by whether the store is open now
                        try {
                            // Times are split on ":" as hours and minutes; a value without a colon
                            // throws here and falls to the catch, which keeps the neutral color.
                            String[] closeTime = workHour.getClosetime().split(":");
                            String[] openTime = workHour.getOpentime().split(":");
                            int closehour = AppUtils.toSafeInt(closeTime[0]);
                            int closeminute = AppUtils.toSafeInt(closeTime[1]);
                            int openhour = AppUtils.toSafeInt(openTime[0]);
                            int openminute = AppUtils.toSafeInt(openTime[1]);

                            // Example with open 09:30 and close 18:00: at 14:10 the hours are
                            // strictly between, so open; at 09:45 the hour equals openhour and 45
                            // > 30, so open; at 18:00 neither holds, so the note turns red.
                            boolean isopen = (hour > openhour && hour < closehour) ||
                                    (hour == openhour ? (minute > openminute) : (hour == closehour && minute < closeminute));
                            if (isopen)
                                holder.binding.storeNoteTv.setTextColor(ContextCompat.getColor(mContext,
                                        R.color.black_40));
                            else
                                holder.binding.storeNoteTv.setTextColor(ContextCompat.getColor(mContext,
                                        R.color.colorRed));
                        } catch (Exception e) {
                            holder.binding.storeNoteTv.setTextColor(ContextCompat.getColor(mContext,
                                    R.color.black_40));
                        }
                    }
                }
            }
            if (isWorkTimeSetted) {
                holder.binding.storeInfoButton.setVisibility(View.VISIBLE);
                // thisPosition is fixed when the card is bound, so the callback reports that
                // bind-time position.
                holder.binding.storeInfoButton.setOnClickListener((View v) -> {
                    onInfoClick(thisPosition);
                });
            }
        }
        if (deliveryCost > 0)
            holder.binding.deliveryNoteTv.setVisibility(View.VISIBLE);
        else
            holder.binding.deliveryNoteTv.setVisibility(View.GONE);
        // The leading "+" marks the product subtotal and delivery cost as parts added together
        // into the sum line below.
        holder.binding.priceTextview.setText(AppUtils.concatStrings("+", AppUtils.getPriceLabel(storeCartTotal)));
        holder.binding.deliveryPriceTextview.setText(AppUtils.concatStrings("+", AppUtils.getPriceLabel(deliveryCost)));
        holder.binding.sumTextview.setText(AppUtils.getPriceLabel(storeCartTotal + deliveryCost));
        holder.binding.storeNameTextview.setText(store.getName());
        // The child list gets a new adapter on every bind, replacing any left from a recycled
        // card.
        holder.binding.childRecyclerview.setAdapter(itemAdapter);
        holder.binding.orderButton.setOnClickListener((View v) -> {
            onOrderClick(thisPosition);
        });
    }

    @NonNull
    @Override
    public StoreCartProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemStoreCartListBinding cityItemBinding = ItemStoreCartListBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new StoreCartProductHolder(cityItemBinding);
    }

    public abstract void onOrderClick(int position);

    public abstract void onInfoClick(int position);

    public abstract void onChildMinusClick(Product storeItem, int position);

    public abstract void onChildPlusClick(Product storeItem);

    public abstract void onChildRemoveClick(Product storeItem, int position);

    public abstract void onChildSelect(Product storeItem);
}
