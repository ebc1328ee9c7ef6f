/*
 * Shows the store cart's products in a RecyclerView, one row per Product, with name, option,
 * price, quantity and a thumbnail. The plus and minus buttons change the quantity on the Product
 * held in the shared list. They then refresh that row's quantity and price text directly, without
 * a rebind. Removal, item selection and quantity changes are left to a subclass through four
 * abstract callbacks, each given the row's adapter position.
 */
package com.solralix.app.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.Glide;
import com.solralix.app.R;
import com.solralix.app.databinding.ItemStoreCartProductBinding;
import com.solralix.app.model.general.Product;
import com.solralix.app.utils.AppUtils;

import java.util.List;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public abstract class StoreCartProductAdapter extends RecyclerView.Adapter<StoreCartProductAdapter.ProductHolder> {

    private final Context mContext;
    private final List<Product> productList;
    private final String currentLang;
    /**
     * Built once and reused for every thumbnail: nothing is cached on disk, and the app logo
     * serves as both placeholder and error image.
     */
    private final RequestOptions requestOptions;


    /**
     * The list is kept by reference, so the next bind sees changes made by the caller or by the
     * plus and minus handlers.
     */
    protected StoreCartProductAdapter(Context mContext, List<Product> productList, String currentLang) {
        this.mContext = mContext;
        this.productList = productList;
        this.currentLang = currentLang;
        this.requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.ic_app_logo).centerCrop().error(R.drawable.ic_app_logo);
    }


    @Override
    public int getItemCount() {
        return productList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ProductHolder holder, int position) {
        Product product = productList.get(position);
        holder.binding.productNameTextview.setText(product.getName().getByLang(currentLang));
        holder.binding.optionNameTv.setText(product.parseOptionName(currentLang));
        holder.binding.priceTextview.setText(AppUtils.getPriceLabel(product.calculateStoreCartPrice()));
        holder.binding.quantityTextview.setText(String.valueOf(product.getStoreCartQuantity()));
        // Plus stays enabled unless the quantity is positive and already equals the maximum. With
        // a maximum of 5, quantity 5 disables it, while 3 or 0 keeps it enabled.
        holder.binding.plusButton.setEnabled(product.getStoreCartQuantity() <= 0 ||
                product.getStoreCartQuantity() != product.getMaxAmount());

        // The request is tied to the application context, so it follows the application's
        // lifecycle rather than the screen's.
        Glide.with(mContext.getApplicationContext())
                .asBitmap()
                .load(product.getImageSmall())
                .apply(requestOptions)
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @NonNull Target<Bitmap> target, boolean isFirstResource) {
                        // Both listener methods hide the spinner and return false, so Glide still
                        // puts the bitmap or the error drawable into the view.
                        holder.binding.imageProgressbar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(@NonNull Bitmap resource, @NonNull Object model, @NonNull Target<Bitmap> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                        holder.binding.imageProgressbar.setVisibility(View.GONE);
                        return false;
                    }
                }).into(holder.binding.productImageview);


    }

    @NonNull
    @Override
    public ProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductHolder(ItemStoreCartProductBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    /**
     * Inner class so its handlers can read productList and call the adapter's abstract callbacks.
     */
    class ProductHolder extends RecyclerView.ViewHolder {

        ItemStoreCartProductBinding binding;

        ProductHolder(@NonNull ItemStoreCartProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;


            // Listeners are attached once per holder and read the position at click time, so they
            // follow whatever row the holder is bound to.
            binding.productNameTextview.setOnClickListener(view -> onItemSelect(getBindingAdapterPosition()));
            binding.productImageview.setOnClickListener(view -> onItemSelect(getBindingAdapterPosition()));
            binding.removeButton.setOnClickListener(view -> onRemoveClick(getBindingAdapterPosition()));

            binding.plusButton.setOnClickListener(view -> showPlus());
            binding.minusButton.setOnClickListener(view -> showMinus());

        }

        /**
         * Minus always re-enables plus, since one step down leaves room below the maximum. Below 2
         * it hands the row to onRemoveClick instead of reaching zero: quantity 1 triggers removal,
         * while quantity 3 drops to 2 and the text is refreshed. The adapter itself does not take
         * the product out of the list.
         */
        private void showMinus() {
            if (getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                binding.plusButton.setEnabled(true);
                Product product = productList.get(getBindingAdapterPosition());
                if (product.getStoreCartQuantity() < 2) {
                    onRemoveClick(getBindingAdapterPosition());
                } else {
                    product.addToQuantity(-1, false);
                    onMinusClick(getBindingAdapterPosition());
                    binding.quantityTextview.setText(String.valueOf(product.getStoreCartQuantity()));
                    binding.priceTextview.setText(AppUtils.getPriceLabel(product.calculateStoreCartPrice()));
                }

            }
        }

        /**
         * Plus disables itself before adding when the new quantity will reach the maximum. With
         * maximum 5 and quantity 4, 4 + 1 >= 5 disables it and the quantity becomes 5. onPlusClick
         * runs after the Product has already changed.
         */
        private void showPlus() {
            if (getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
                Product product = productList.get(getBindingAdapterPosition());
                if (product.getStoreCartQuantity() + 1 >= product.getMaxAmount()) {
                    binding.plusButton.setEnabled(false);
                }
                product.addToQuantity(1, false);
                onPlusClick(getBindingAdapterPosition());
                binding.quantityTextview.setText(String.valueOf(product.getStoreCartQuantity()));
                binding.priceTextview.setText(AppUtils.getPriceLabel(product.calculateStoreCartPrice()));

            }
        }

    }


    public abstract void onItemSelect(int position);

    public abstract void onMinusClick(int position);

    public abstract void onPlusClick(int position);

    /**
     * Called from the remove button and from minus when the quantity is below 2.
     */
    public abstract void onRemoveClick(int position);

}
