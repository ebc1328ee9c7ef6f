/*
 * Tells the user how cart items changed, with one row per CartChange and no click handling. Each
 * row shows the product name and image. Depending on the change type, it also shows either how
 * much stock dropped and how much stays in the cart, or how much the price moved and the new
 * price. Texts use the language code the caller passes in.
 */
package com.solralix.app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.solralix.app.R;
import com.solralix.app.databinding.ItemCartChangeBinding;
import com.solralix.app.model.general.CartChange;
import com.solralix.app.utils.AppUtils;

import java.util.List;

public class CartChangeAdapter extends RecyclerView.Adapter<CartChangeAdapter.CartChangeHolder> {


    private final Context mContext;
    private final List<CartChange> cartChangeList;
    private final String currentLang;

    public CartChangeAdapter(Context context, List<CartChange> cartChangeList, String currentLang) {
        this.mContext = context;
        this.cartChangeList = cartChangeList;
        this.currentLang = currentLang;
    }

    @Override
    public int getItemCount() {
        return cartChangeList.size();
    }


    @Override
    public void onBindViewHolder(@NonNull CartChangeHolder holder, int position) {

        CartChange cartChange = cartChangeList.get(position);
        holder.binding.productNameTextview.setText(cartChange.getProduct().getName().getByLang(currentLang));

        // Only the exact type "stock" takes this branch, and any other type is shown as a price
        // change. getType() must not return null, since equals is called on it.
        if (cartChange.getType().equals("stock")) { //by stock
            // The reason is the stock drop, previous minus new. For example, 10 before and 4 now
            // gives "6 " plus the unit name inside the decreased_by string.
            holder.binding.reasonTv.setText(mContext.getString(R.string.decreased_by,
                    (cartChange.getPreviousStock() - cartChange.getNewStock()) + " " + cartChange.getProduct().getUnit().getByLang(currentLang)));

            // The amount left is the new stock figure with its unit, which is 4 in the example
            // above.
            holder.binding.descriptionTv.setText(mContext.getString(R.string.left_in_cart,
                    cartChange.getNewStock() + " " + cartChange.getProduct().getUnit().getByLang(currentLang)));
        } else { //by price
            // The change is new price minus previous price. A rise from 100 to 120 passes 20 to
            // getPriceLabel, and a fall passes a negative amount.
            holder.binding.reasonTv.setText(AppUtils.concatStrings(mContext.getString(R.string.price_change),
                    " ", AppUtils.getPriceLabel(cartChange.getNewPrice() - cartChange.getPreviousPrice())));

            holder.binding.descriptionTv.setText(
                    AppUtils.concatStrings(mContext.getString(R.string.new_product_price),
                            " ", AppUtils.getPriceLabel(cartChange.getNewPrice())));
        }

        // Loaded as a bitmap with no animation, and the placeholder is used both while waiting
        // and, through error, after a failed load.
        Glide.with(mContext)
                .asBitmap()
                .load(cartChange.getProduct().getImage().getSmall())
                .error(R.drawable.placeholder)
                .placeholder(R.drawable.placeholder)
                .dontAnimate()
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        // The progress bar hides whether the load fails or succeeds. Both
                        // callbacks return false, so Glide still puts the error drawable or the
                        // bitmap into the view.
                        holder.binding.imageProgressbar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        holder.binding.imageProgressbar.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(holder.binding.productImageview);
    }

    @Override
    public CartChangeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CartChangeHolder(
                ItemCartChangeBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    /******** VIEW HOLDER *****************/

    static class CartChangeHolder extends RecyclerView.ViewHolder {

        ItemCartChangeBinding binding;

        CartChangeHolder(ItemCartChangeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
