/*
 * Lists the products of one order, in a store layout or a customer layout chosen by isStore.
 * onBindViewHolder fills count, price and names from the matching binding. It then hands that
 * layout's image view and progress bar to loadImage, which fetches the small product image as a
 * bitmap. The store layout shows the name plus the selected options in the current language; the
 * customer layout shows brand and name. Rows have no click handling.
 */
package com.solralix.app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.solralix.app.R;
import com.solralix.app.databinding.ItemOrderProductListBinding;
import com.solralix.app.databinding.ItemStoreOrderProductListBinding;
import com.solralix.app.model.general.OrderProduct;
import com.solralix.app.utils.AppUtils;

import java.util.List;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.Target;

public class OrderProductAdapter extends RecyclerView.Adapter<OrderProductAdapter.OrderProductHolder> {

    private final Context mContext;
    private final List<OrderProduct> orderProductList;
    private final String currLang;
    /**
     * Selects both the inflated layout and the image scaling mode.
     */
    private final boolean isStore;

    public OrderProductAdapter(Context context, List<OrderProduct> orderProductList, String currLang, boolean isStore) {
        this.mContext = context;
        this.orderProductList = orderProductList;
        this.currLang = currLang;
        this.isStore = isStore;
    }

    /**
     * Scales with centerCrop in store mode and fitCenter otherwise, and skips the disk cache. The
     * progress bar is hidden on success or failure. Returning false lets Glide still set the
     * bitmap or the error placeholder.
     */
    private void loadImage(ImageView imageView, View imageProgressbar, String image) {
        Glide.with(mContext).asBitmap().load(image)
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .apply(isStore ? new RequestOptions().centerCrop() : new RequestOptions().fitCenter())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        imageProgressbar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        imageProgressbar.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(imageView);
    }

    @Override
    public int getItemCount() {
        return orderProductList.size();
    }

    @Override
    public void onBindViewHolder(OrderProductHolder holder, int position) {
        OrderProduct singleItem = orderProductList.get(position);

        // Each of these is assigned once in each branch, so both layouts feed a single loadImage
        // call.
        final ImageView productImageview;
        final ProgressBar imageProgressbar;

        if(isStore) {
            holder.bindingStore.quantityTextview.setText(mContext.getString(R.string.quantity, singleItem.getCount()));
            // intValue drops any fractional part before formatting, so a sale price of 12.9 is
            // formatted as 12.
            holder.bindingStore.priceTextview.setText(AppUtils.getPriceLabel(singleItem.getSalePrice().intValue()));
            holder.bindingStore.brandNameTextview.setText(singleItem.getName());
            // The store layout puts the plain name in the brand slot and the option summary in the
            // product name slot.
            holder.bindingStore.productNameTextview.setText(singleItem.getSelectedOptionsAsString(currLang));

            productImageview = holder.bindingStore.productImageview;
            imageProgressbar = holder.bindingStore.imageProgressbar;
        } else {
            holder.binding.quantityTextview.setText(mContext.getString(R.string.quantity, singleItem.getCount()));
            holder.binding.priceTextview.setText(AppUtils.getPriceLabel(singleItem.getSalePrice().intValue()));
            holder.binding.brandNameTextview.setText(singleItem.getBrand());
            holder.binding.productNameTextview.setText(singleItem.getName());

            productImageview = holder.binding.productImageview;
            imageProgressbar = holder.binding.imageProgressbar;
        }
        // getSmall is called directly on getImage(), so every product needs a non-null image
        // object.
        loadImage(productImageview, imageProgressbar, singleItem.getImage().getSmall());
    }

    @Override
    public OrderProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (isStore) {
            return new OrderProductHolder(ItemStoreOrderProductListBinding.inflate(LayoutInflater.from(mContext), parent, false));
        } else {
            return new OrderProductHolder(ItemOrderProductListBinding.inflate(LayoutInflater.from(mContext), parent, false));
        }
    }

    /**
     * Only one of the two bindings is set, depending on which constructor ran; the other stays
     * null. Reads must therefore follow the same isStore flag that chose the layout at creation.
     */
    static class OrderProductHolder extends RecyclerView.ViewHolder {

        ItemOrderProductListBinding binding;
        ItemStoreOrderProductListBinding bindingStore;

        OrderProductHolder(ItemOrderProductListBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        OrderProductHolder(ItemStoreOrderProductListBinding itemView) {
            super(itemView.getRoot());
            bindingStore = itemView;
        }
    }
}
