/*
 * Binds a flat list of Product entries into a single row layout showing the brand, prices, image
 * and a quantity stepper. Bind resets every view the stepper touches, so recycled rows start
 * clean. The holder's plus and minus handlers change the quantity on the shared Product and report
 * through onQuantityChanged. Tapping the name or image opens the item through onItemSelect unless
 * it is out of stock. There is one view type, with no favorite or variation handling, and the
 * quantity shows without a unit.
 */
package com.solralix.app.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.solralix.app.R;
import com.solralix.app.databinding.ItemProductListBinding;
import com.solralix.app.model.general.Product;
import com.solralix.app.utils.AppUtils;

import java.util.List;

public abstract class ProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    /**
     * Held by reference; the holders read and mutate the Product objects in it.
     */
    private final List<Product> productList;
    private final String currentLang;

    protected ProductListAdapter(Context context, List<Product> products, String lang) {
        this.mContext = context;
        this.productList = products;
        this.currentLang = lang;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is only one layout, so viewType is ignored.
        return new ProductListHolder(ItemProductListBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        Product product = productList.get(position);
        ProductListHolder productHolder = (ProductListHolder) holder;
        productHolder.binding.brandNameTv.setText(product.getBrandName());
        productHolder.binding.productNameTextview.setText(product.getName().getByLang(currentLang));
        productHolder.binding.priceTextview.setText(AppUtils.getPriceLabel(product.getSalePrice()));
        productHolder.binding.oldPriceTextview.setText(AppUtils.getPriceLabel(product.getOldPrice()));
        // The old price and the discount show only when the sale price is below the old price:
        // sale 45 and old 50 give -5, so both are visible.
        productHolder.binding.oldPriceTextview.setVisibility((product.getSalePrice() - product.getOldPrice()) >= 0 ? View.GONE : View.VISIBLE);
        productHolder.binding.oldPriceTextview.setPaintFlags(productHolder.binding.oldPriceTextview.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        productHolder.binding.imageProgressbar.setVisibility(View.GONE);

        productHolder.binding.discountTv.setText(AppUtils.getDiscountPercent(product.getSalePrice(), product.getOldPrice()));
        productHolder.binding.discountTv.setVisibility((product.getSalePrice() - product.getOldPrice()) >= 0 ? View.GONE : View.VISIBLE);

        // Prefers RGB_565 decoding, which uses 2 bytes per pixel instead of 4, and caches the
        // original data on disk.
        Glide.with(mContext)
                .load(product.getImage().getSmall())
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .fitCenter()
                .placeholder(R.drawable.placeholder)
                .error(R.drawable.placeholder)
                .format(DecodeFormat.PREFER_RGB_565)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(productHolder.binding.productImageview);

        // A recycled holder may still carry a disabled plus button from another product
        productHolder.binding.plusButton.setEnabled(true);
        // In-cart rows show the stepper with a bare number and a 2-pixel outline.
        if (product.getQuantity() > 0) {
            productHolder.binding.quantityTextview.setText(String.valueOf(product.getQuantity()));
            productHolder.binding.priceContainer.setVisibility(View.VISIBLE);
            productHolder.binding.addToCartButton.setVisibility(View.GONE);
            productHolder.binding.cardView.setStrokeWidth(2);
            // Quantity 5 with max 5 gives 5 >= 5, so plus starts disabled.
            if (product.getQuantity() >= product.getMaxAmount())
                productHolder.binding.plusButton.setEnabled(false);

        } else {
            // Resets the in-cart views, because the holder may have been recycled from an in-cart
            // product.
            productHolder.binding.priceContainer.setVisibility(View.GONE);
            productHolder.binding.addToCartButton.setVisibility(View.VISIBLE);
            productHolder.binding.cardView.setStrokeWidth(0);
        }

        // Re-enabled first so that a holder recycled from an out-of-stock product does not stay
        // disabled.
        productHolder.binding.addToCartButton.setEnabled(true);

        if (product.isOutOfStock()) {
            productHolder.binding.addToCartButton.setText(mContext.getString(R.string.out_of_stock));
            productHolder.binding.addToCartButton.setEnabled(false);
        } else
            productHolder.binding.addToCartButton.setText(mContext.getString(R.string.add_to_cart));


        // Products with options go straight to onQuantityChanged; others swap the add button for
        // the stepper and step up through showPlus.
        productHolder.binding.addToCartButton.setOnClickListener(v -> {
            if (product.isHasOptions()) {
                onQuantityChanged(product);
            } else {
                productHolder.binding.addToCartButton.setVisibility(View.GONE);
                productHolder.binding.priceContainer.setVisibility(View.VISIBLE);
                productHolder.showPlus();
            }
        });

        // Uses the position captured at bind time, and taps on out-of-stock products are ignored.
        productHolder.binding.productNameTextview.setOnClickListener(v -> {
            if (!product.isOutOfStock()) {
                onItemSelect(position);
            }
        });

        // Applies the same out-of-stock check as the name tap.
        productHolder.binding.productImageview.setOnClickListener(v -> {
            if (!product.isOutOfStock()) {
                onItemSelect(position);

            }
        });

    }

    @Override
    public int getItemCount() {
        return productList.size();
    }


    public abstract void onItemSelect(int position);

    public abstract void onQuantityChanged(Product product);

    class ProductListHolder extends RecyclerView.ViewHolder {
        ItemProductListBinding binding;


        /**
         * Plus and minus are wired once per holder and look up the product at click time.
         */
        ProductListHolder(ItemProductListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.plusButton.setOnClickListener(v -> showPlus());
            this.binding.minusButton.setOnClickListener(v -> showMinus());
        }

        /**
         * Removes one with the remove flag set to false, re-enables plus, reports the change, and
         * collapses the row to the add button once the quantity reaches 0.
         */
        private void showMinus() {
            if (getBindingAdapterPosition() == RecyclerView.NO_POSITION)
                return;

            Product product = productList.get(getBindingAdapterPosition());
            if (!product.isHasOptions()) {
                binding.plusButton.setEnabled(true);
                product.addToQuantity(-1, false);
                binding.quantityTextview.setText(String.valueOf(product.getQuantity()));
            }
            onQuantityChanged(product);
            if (product.getQuantity() == 0) {
                binding.cardView.setStrokeWidth(0);
                binding.addToCartButton.setVisibility(View.VISIBLE);
                binding.priceContainer.setVisibility(View.GONE);
            }
        }

        /**
         * Plus is disabled before the step that reaches the maximum: with quantity 2 and max 3, 2
         * + 1 >= 3.
         */
        private void showPlus() {
            if (getBindingAdapterPosition() == RecyclerView.NO_POSITION)
                return;

            Product product = productList.get(getBindingAdapterPosition());
            if (!product.isHasOptions()) {
                if ((product.getQuantity() + 1) >= product.getMaxAmount())
                    binding.plusButton.setEnabled(false);
                product.addToQuantity(1, false);

                binding.cardView.setStrokeWidth(2);
                binding.quantityTextview.setText(String.valueOf(product.getQuantity()));
            }
            // Reported even for products with options, whose quantity is not changed here.
            onQuantityChanged(product);
        }
    }
}
