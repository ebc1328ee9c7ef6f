/*
 * Shows cart lines with name, brand, total price and quantity, and lets the user change the
 * quantity or remove a line. On a plus or minus tap, the holder first changes the quantity on the
 * Product in productList, then tells the subclass with the row's position, then updates the row's
 * texts in place without rebinding. Taps on the name or image go to onItemSelect, and removal goes
 * to onRemoveClick. Because the list is changed here, the adapter and subclass share the same
 * Product objects, and the subclass sees the new quantity when its callback runs.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.solralix.app.R;
import com.solralix.app.databinding.ItemCartProductBinding;
import com.solralix.app.model.general.Product;
import com.solralix.app.utils.AppUtils;

import java.util.List;

public abstract class CartProductAdapter extends RecyclerView.Adapter<CartProductAdapter.ProductHolder> {

    private final Context mContext;
    private final List<Product> productList;
    private final String currentLang;

    protected CartProductAdapter(Context context, List<Product> productList, String currentLang) {
        this.mContext = context;
        this.productList = productList;
        this.currentLang = currentLang;
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }


    @Override
    public void onBindViewHolder(@NonNull ProductHolder holder, int position) {

        Product cartProduct = productList.get(position);
        holder.binding.productNameTextview.setText(cartProduct.getName().getByLang(currentLang));
        holder.binding.brandNameTextview.setText(cartProduct.getBrandName());
        // The line total is sale price times quantity; for example, 10 times 3 shows the label for
        // 30.
        holder.binding.priceTextview.setText(AppUtils.getPriceLabel((cartProduct.getSalePrice() * cartProduct.getQuantity())));
        holder.binding.quantityTextview.setText(AppUtils.concatStrings(String.valueOf(cartProduct.getQuantity()), " ", cartProduct.getUnit().getByLang(currentLang)));
        // Plus is off only when a positive quantity equals the maximum. A quantity of 5 with a
        // maximum of 5 disables it, while 3 of 5, or any quantity of 0 or less, leaves it enabled.
        holder.binding.plusButton.setEnabled(cartProduct.getQuantity() <= 0 || cartProduct.getQuantity() != cartProduct.getMaxAmount());

        Glide.with(mContext)
                .asBitmap()
                .load(cartProduct.getImageSmall())
                .error(R.drawable.placeholder)
                .placeholder(R.drawable.placeholder)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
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
    public ProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductHolder(
                ItemCartProductBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }


    public abstract void onItemSelect(int position);

    public abstract void onRemoveClick(int position);

    public abstract void onPlusClick(int position);

    public abstract void onMinusClick(int position);


    /******** VIEW HOLDER *****************/

    class ProductHolder extends RecyclerView.ViewHolder {

        ItemCartProductBinding binding;

        ProductHolder(ItemCartProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Taps on the name and the image both report the row through onItemSelect.
            binding.productNameTextview.setOnClickListener(view -> onItemSelect(getBindingAdapterPosition()));
            binding.productImageview.setOnClickListener(view -> onItemSelect(getBindingAdapterPosition()));

            binding.removeButton.setOnClickListener(view -> onRemoveClick(getBindingAdapterPosition()));
            // Plus and minus go through holder methods that change the quantity locally before
            // calling back.
            binding.plusButton.setOnClickListener(view -> showPlus());
            binding.minusButton.setOnClickListener(view -> showMinus());
        }


        private void showMinus() {
            // Steps are skipped when the holder has no position, so a tap on a detached row
            // changes nothing.
            if (getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                // Lowering the quantity always leaves room below the maximum, so plus is
                // re-enabled first.
                binding.plusButton.setEnabled(true);
                Product cartProduct = productList.get(getBindingAdapterPosition());
                // A quantity of 1 or less is not lowered further. The tap goes to onRemoveClick
                // instead, and the row texts stay as they are.
                if (cartProduct.getQuantity() < 2) {
                    CartProductAdapter.this.onRemoveClick(getBindingAdapterPosition());
                    return;
                }

                cartProduct.addToQuantity(-1, false);
                onMinusClick(getBindingAdapterPosition());
                binding.quantityTextview.setText(AppUtils.concatStrings(String.valueOf(cartProduct.getQuantity()), " ",
                        cartProduct.getUnit().getByLang(currentLang)));
                binding.priceTextview.setText(AppUtils.getPriceLabel(cartProduct.getSalePrice() * cartProduct.getQuantity()));
            }
        }

        private void showPlus() {
            if (getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                Product cartProduct = productList.get(getBindingAdapterPosition());
                // Plus is disabled when this step reaches the maximum. For example, 4 with a
                // maximum of 5 gives 5 >= 5, so the button turns off and the quantity becomes 5.
                if ((cartProduct.getQuantity() + 1) >= cartProduct.getMaxAmount()) {
                    binding.plusButton.setEnabled(false);
                }
                // The quantity changes before onPlusClick, so the callback reads the new count.
                cartProduct.addToQuantity(1, false);
                onPlusClick(getBindingAdapterPosition());
                binding.quantityTextview.setText(AppUtils.concatStrings(String.valueOf(cartProduct.getQuantity()), " ",
                        cartProduct.getUnit().getByLang(currentLang)));
                // The price and quantity texts are rewritten here instead of notifying the
                // adapter, so the row is not rebound.
                binding.priceTextview.setText(AppUtils.getPriceLabel(cartProduct.getSalePrice() * cartProduct.getQuantity()));
            }
        }
    }
}
