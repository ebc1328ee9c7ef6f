/*
 * Binds a mixed home-feed list of Product entries into four row kinds, chosen from each entry's
 * item type: product cards, category titles, horizontal story groups and image banners.
 * getItemViewType and onBindViewHolder read the same type, so each holder cast matches the layout
 * built in onCreateViewHolder, and any unrecognised type falls to the banner layout. Product cards
 * change quantities and the liked flag directly on the shared Product objects. They then report
 * through abstract callbacks that a subclass supplies. updateList diffs against the current list,
 * refills that same list in place, and then dispatches the changes.
 */
package com.solralix.app.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.solralix.app.model.staticClasses.HomeItemType;
import com.solralix.app.R;
import com.solralix.app.databinding.ItemCategoryTitleBinding;
import com.solralix.app.databinding.ItemProductBinding;
import com.solralix.app.databinding.ItemProductStoryListBinding;
import com.solralix.app.databinding.ItemSliderMiniBinding;
import com.solralix.app.model.general.Product;
import com.solralix.app.utils.AppUtils;

import java.util.List;

public abstract class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for inflating, string lookups and Glide requests; the banner listener also casts it to
     * Activity, so banner rows need an Activity context.
     */
    private final Context mContext;
    /**
     * Held by reference, not copied: updateList clears and refills this same list, and the holders
     * mutate the Product objects inside it.
     */
    private final List<Product> productList;
    /**
     * Language key passed to getByLang for product names, units and banner images.
     */
    private final String currentLang;
    /**
     * One pool shared by every story row's inner RecyclerView, so child item views can be reused
     * from one story row to another.
     */
    private final RecyclerView.RecycledViewPool viewPool;
    /**
     * Passed to addToQuantity only on minus clicks; plus clicks always pass false.
     */
    private final boolean removable;
    /**
     * When false, products marked for variation selection show the plain add-to-cart label and
     * take the add path on click.
     */
    private final boolean enableVariations;

    protected ProductAdapter(Context context, List<Product> products, String lang, boolean removable, boolean enableVariations) {
        this.mContext = context;
        this.productList = products;
        this.currentLang = lang;
        this.removable = removable;
        this.enableVariations = enableVariations;
        this.viewPool = new RecyclerView.RecycledViewPool();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than PRODUCT, TITLE or STORY_GROUP gets the banner layout, which matches
        // the final else branch in onBindViewHolder.
        if (viewType == HomeItemType.PRODUCT) {
            return new ProductHolder(ItemProductBinding.inflate(LayoutInflater.from(mContext), parent, false));
        } else if (viewType == HomeItemType.TITLE) {
            return new CategoryTitleHolder(ItemCategoryTitleBinding.inflate(LayoutInflater.from(mContext), parent, false));
        } else if (viewType == HomeItemType.STORY_GROUP) {
            StoryHolder storyHolder = new StoryHolder(ItemProductStoryListBinding.inflate(LayoutInflater.from(mContext), parent, false));
            // Attached once when the holder is created, before bind sets any child adapter on it.
            storyHolder.binding.storyRecyclerView.setRecycledViewPool(viewPool);
            return storyHolder;
        } else {
            return new BannerHolder(ItemSliderMiniBinding.inflate(LayoutInflater.from(mContext), parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        // Used for this bind only; the favorite and story callbacks below read the position at
        // click time.
        int adapterPosition = holder.getBindingAdapterPosition();
        Product product = productList.get(adapterPosition);

        if (product.getItemType() == HomeItemType.PRODUCT) {
            ProductHolder productHolder = (ProductHolder) holder;
            productHolder.binding.productNameTextview.setText(product.getName().getByLang(currentLang));
            productHolder.binding.priceTextview.setText(AppUtils.getPriceLabel(product.getSalePrice()));
            productHolder.binding.oldPriceTextview.setText(AppUtils.getPriceLabelOnly(product.getOldPrice()));
            // The old price shows only when the sale price is below it: sale 80 and old 100 give
            // -20, so it is visible; equal prices give 0, so it is hidden.
            productHolder.binding.oldPriceTextview.setVisibility((product.getSalePrice() - product.getOldPrice()) >= 0 ? View.GONE : View.VISIBLE);
            productHolder.binding.newLabelTextview.setVisibility(product.isNewProduct() ? View.VISIBLE : View.GONE);
            // The strike-through flag is OR-ed into the existing flags, so repeated binds keep it
            // without clearing the other paint flags.
            productHolder.binding.oldPriceTextview.setPaintFlags(productHolder.binding.oldPriceTextview.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            productHolder.binding.favoriteButton.setImageResource(product.isLiked() ? R.drawable.ic_favorite_orange_selected : R.drawable.ic_favorite_gray_outlined);
            productHolder.binding.imageProgressbar.setVisibility(View.GONE);

            // Uses the same sale-minus-old test as the old price, so the discount label and the
            // struck-out price appear together.
            productHolder.binding.discountTv.setText(AppUtils.getDiscountPercent(product.getSalePrice(), product.getOldPrice()));
            productHolder.binding.discountTv.setVisibility((product.getSalePrice() - product.getOldPrice()) >= 0 ? View.GONE : View.VISIBLE);

            // Loads the small image and caches its original data on disk; a failed load, or one
            // that passes the 10-second timeout, leaves the placeholder in place.
            Glide.with(mContext)
                    .load(product.getImage().getSmall())
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .fitCenter()
                    .placeholder(R.drawable.placeholder)
                    .error(R.drawable.placeholder)
                    .timeout(10_000)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(productHolder.binding.productImageview);

            // Flips liked on the list's own Product object, so the new state survives a rebind.
            // The icon is updated here without waiting for a rebind, and then the subclass is
            // told, using the position read at click time.
            productHolder.binding.favoriteButton.setOnClickListener(v -> {
                product.setLiked(!product.isLiked());
                productHolder.binding.favoriteButton.setImageResource(product.isLiked() ? R.drawable.ic_favorite_orange_selected : R.drawable.ic_favorite_gray_outlined);
                onWishClick(product, productHolder.getBindingAdapterPosition());
            });

            // A recycled holder may still carry a disabled plus button from another product
            productHolder.binding.plusButton.setEnabled(true);
            // A product already in the cart shows the quantity stepper with its unit and a 2-pixel
            // card outline, in place of the add button.
            if (product.getQuantity() > 0) {
                productHolder.binding.quantityTextview.setText(AppUtils.concatStrings(String.valueOf(product.getQuantity()), " ", product.getUnit().getByLang(currentLang)));
                productHolder.binding.priceContainer.setVisibility(View.VISIBLE);
                productHolder.binding.addToCartButton.setVisibility(View.GONE);
                productHolder.binding.cardView.setStrokeWidth(2);
                // With quantity 4 and max 5, plus stays enabled; at 5 it starts disabled.
                if (product.getQuantity() >= product.getMaxAmount())
                    productHolder.binding.plusButton.setEnabled(false);

            } else {
                // Resets every view that the in-cart branch changes, because the holder may have
                // been recycled from an in-cart product.
                productHolder.binding.priceContainer.setVisibility(View.GONE);
                productHolder.binding.addToCartButton.setVisibility(View.VISIBLE);
                productHolder.binding.cardView.setStrokeWidth(0);
            }

            // Re-enabled first so that a holder recycled from an out-of-stock product does not
            // stay disabled.
            productHolder.binding.addToCartButton.setEnabled(true);

            // Out of stock takes precedence over the variation label; the button itself is visible
            // only when the quantity is zero.
            if (product.isOutOfStock()) {
                productHolder.binding.addToCartButton.setText(mContext.getString(R.string.out_of_stock));
                productHolder.binding.addToCartButton.setEnabled(false);

            } else if (product.isSelectVariation() && enableVariations)
                productHolder.binding.addToCartButton.setText(mContext.getString(R.string.select_variation));
            else
                productHolder.binding.addToCartButton.setText(mContext.getString(R.string.add_to_cart));


            // Products with options skip the local stepper and go straight to onQuantityChanged.
            // Variation products open selection through onItemSelect. All others reveal the
            // stepper and call showPlus, which adds one.
            productHolder.binding.addToCartButton.setOnClickListener(v -> {
                if (product.isHasOptions())
                    onQuantityChanged(product);
                else if (product.isSelectVariation() && enableVariations)
                    onItemSelect(productHolder.getBindingAdapterPosition());
                else {
                    productHolder.binding.addToCartButton.setVisibility(View.GONE);
                    productHolder.binding.priceContainer.setVisibility(View.VISIBLE);
                    productHolder.showPlus();
                }
            });

        } else if (product.getItemType() == HomeItemType.TITLE) {
            ((CategoryTitleHolder) holder).binding.categoryNameTextview.setText(product.getName().getByLang(currentLang));

        } else if (product.getItemType() == HomeItemType.STORY_GROUP) {
            StoryHolder storyHolder = (StoryHolder) holder;
            // A new child adapter is built on every bind. Child picks are reported with the parent
            // position read at click time.
            StoryGroupAdapter adapter = new StoryGroupAdapter(this.mContext, product.getStoryGroups(), currentLang) {
                @Override
                public void onItemSelected(int selectedPosition) {
                    ProductAdapter.this.onChildItemSelect(holder.getBindingAdapterPosition(), selectedPosition);
                }
            };

            // Replaces whatever child adapter a recycled holder carried from another story row.
            storyHolder.binding.storyRecyclerView.setAdapter(adapter);

        } else {

            BannerHolder bannerHolder = (BannerHolder) holder;
            // The banner image is picked per language and not cached on disk; the progress bar is
            // hidden whether the load succeeds or fails.
            Glide.with(mContext)
                    .load(product.getSlider().getImage().getByLang(currentLang))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                            // Leaves the view alone once the activity is finishing; the context
                            // must be an Activity for this cast.
                            if (!((Activity) ProductAdapter.this.mContext).isFinishing()) {
                                bannerHolder.binding.sliderLoadProgressbar.setVisibility(View.GONE);
                            }
                            // Returning false lets Glide carry on and set the error drawable on
                            // the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (!((Activity) ProductAdapter.this.mContext).isFinishing()) {
                                bannerHolder.binding.sliderLoadProgressbar.setVisibility(View.GONE);
                            }
                            // Returning false lets Glide set the loaded drawable and run the
                            // cross-fade.
                            return false;
                        }

                    }).centerCrop()
                    .placeholder(R.drawable.ic_app_logo)
                    .error(R.drawable.ic_app_logo)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .into(bannerHolder.binding.sliderImageview);

            bannerHolder.itemView.setOnClickListener(view -> onItemSelect(holder.getBindingAdapterPosition()));
        }

    }


    @Override
    public int getItemCount() {
        return productList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item type doubles as the view type, so it must be one of the HomeItemType values
        // that onCreateViewHolder maps; anything else is rendered as a banner.
        return productList.get(position).getItemType();
    }

    /**
     * Returns the live backing list; changes made to it directly bypass the adapter's
     * notifications.
     */
    public List<Product> getProductList() {
        return productList;
    }

    public void updateList(List<Product> newProductList) {
        // The diff is computed before the contents are replaced, because the callback reads the
        // same list object that is cleared next.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ProductDiffCallBack(productList, newProductList));

        productList.clear();
        productList.addAll(newProductList);
        // Dispatched after the refill, so the notified positions match the new contents when rows
        // are rebound.
        diffResult.dispatchUpdatesTo(ProductAdapter.this);
    }

    /**
     * Reports a story picked inside a story row, giving the parent row position and the child
     * position.
     */
    public abstract void onChildItemSelect(int parentPosition, int selectedPosition);

    public abstract void onItemSelect(int position);

    /**
     * Called after liked has already been flipped on the product.
     */
    public abstract void onWishClick(Product product, int position);

    /**
     * Called after every local quantity step, and in place of that step for products with options.
     */
    public abstract void onQuantityChanged(Product product);

    static class BannerHolder extends RecyclerView.ViewHolder {

        ItemSliderMiniBinding binding;

        BannerHolder(ItemSliderMiniBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class StoryHolder extends RecyclerView.ViewHolder {
        ItemProductStoryListBinding binding;

        StoryHolder(ItemProductStoryListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class CategoryTitleHolder extends RecyclerView.ViewHolder {
        ItemCategoryTitleBinding binding;

        CategoryTitleHolder(ItemCategoryTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Set once per holder. The position is read at click time, and clicks with no position
            // (-1) are ignored.
            this.binding.backView.setOnClickListener(v -> {
                if (getBindingAdapterPosition() > -1)
                    onItemSelect(getBindingAdapterPosition());
            });
        }
    }


    class ProductHolder extends RecyclerView.ViewHolder {
        ItemProductBinding binding;


        ProductHolder(ItemProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.plusButton.setOnClickListener(v -> showPlus());
            this.binding.minusButton.setOnClickListener(v -> showMinus());
            // These listeners are set once per holder and resolve the product from the position at
            // click time.
            this.itemView.setOnClickListener(v -> onItemSelect(getBindingAdapterPosition()));

        }

        /**
         * Steps the quantity down by one unless the product has options, then always reports. Once
         * the quantity reaches 0, the card returns to the add-to-cart state.
         */
        private void showMinus() {
            if (getBindingAdapterPosition() == RecyclerView.NO_POSITION)
                return;

            Product product = productList.get(getBindingAdapterPosition());
            if (!product.isHasOptions()) {
                // Any step down leaves room below the maximum, so plus is re-enabled.
                binding.plusButton.setEnabled(true);
                product.addToQuantity(-1, removable);
                binding.quantityTextview.setText(AppUtils.concatStrings(String.valueOf(product.getQuantity()), " ", product.getUnit().getByLang(currentLang)));
            }
            onQuantityChanged(product);
            // Checked after the callback, so the subclass sees the product before the row
            // collapses.
            if (product.getQuantity() == 0) {
                binding.cardView.setStrokeWidth(0);
                binding.addToCartButton.setVisibility(View.VISIBLE);
                binding.priceContainer.setVisibility(View.GONE);
            }
        }

        /**
         * Plus is disabled on the step that reaches the maximum: with quantity 4 and max 5, 4 + 1
         * >= 5, so plus turns off as the quantity becomes 5.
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
                binding.quantityTextview.setText(AppUtils.concatStrings(String.valueOf(product.getQuantity()), " ", product.getUnit().getByLang(currentLang)));
            }
            // Reported even for products with options, whose quantity is not changed here.
            onQuantityChanged(product);
        }
    }
}
