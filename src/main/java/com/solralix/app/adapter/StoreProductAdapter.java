/*
 * Feeds a store's mixed RecyclerView in which each Product entry declares its row type: product
 * card, section title, story-group strip or image banner. getItemViewType, onCreateViewHolder and
 * onBindViewHolder all branch on the same HomeItemType value. The bind step casts the holder on
 * the assumption that the three agree. Taps, favourite toggles, add-to-cart presses and story
 * selections go to abstract callbacks implemented by a subclass. updateList diffs a new list
 * against the current one, then replaces the held list's contents in place.
 */
package com.solralix.app.adapter;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.Glide;
import com.solralix.app.model.staticClasses.HomeItemType;
import com.solralix.app.R;
import com.solralix.app.databinding.ItemProductStoreBinding;
import com.solralix.app.databinding.ItemProductStoryListBinding;
import com.solralix.app.databinding.ItemSliderMiniBinding;
import com.solralix.app.databinding.ItemStoreProductTitleBinding;
import com.solralix.app.model.general.Product;
import com.solralix.app.utils.AppUtils;

import java.util.List;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public abstract class StoreProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final List<Product> productList;
    private final String currentLang;
    private final RequestOptions requestOptions;
    /**
     * Cleared only on KitKat and below, where it cuts the product image cross-fade from 300 ms to
     * 1 ms.
     */
    private boolean withTransition = true;
    private final boolean showAdd;

    protected StoreProductAdapter(Context mContext, List<Product> productList, String currentLang, boolean showAdd, boolean useRgb565) {
        this.mContext = mContext;
        this.productList = productList;
        this.currentLang = currentLang;
        this.showAdd = showAdd;

        // Lighter RGB_565 decoding when requested or on devices below Android O
        if (useRgb565 || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // RGB_565 uses two bytes per pixel instead of four and has no alpha channel. Both
            // branches otherwise share DATA disk caching, center crop and the logo placeholder and
            // error image.
            this.requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(R.drawable.ic_app_logo)
                    .centerCrop().format(DecodeFormat.PREFER_RGB_565)
                    .error(R.drawable.ic_app_logo);
            // KitKat is below O, so every KitKat device enters this branch, and this is the only
            // place withTransition is cleared.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                withTransition = false;
            }
        } else
            this.requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.ic_app_logo).centerCrop().error(R.drawable.ic_app_logo);
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type stored on the product picks the holder. Any value other than PRODUCT, TITLE or
        // STORY_GROUP becomes a banner row.
        return productList.get(position).getItemType();
    }

    public Product getProductAt(final int position) {
        return productList.get(position);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        Product product = productList.get(position);

        // Each cast relies on onCreateViewHolder having built the matching holder for this same
        // type.
        if (product.getItemType() == HomeItemType.PRODUCT) {
            ProductFullWidthHolder fullWidthHolder = (ProductFullWidthHolder) holder;
            fullWidthHolder.setData(product);
        } else if (product.getItemType() == HomeItemType.TITLE) {

            CategoryTitleHolder titleHolder = (CategoryTitleHolder) holder;
            titleHolder.binding.titleButton.setText(product.getName().getByLang(currentLang));

        } else if (product.getItemType() == HomeItemType.STORY_GROUP) {
            ProductAdapter.StoryHolder storyHolder = (ProductAdapter.StoryHolder) holder;
            // A new child adapter is built on every bind of a story row and holds the product's
            // story groups directly.
            StoryGroupAdapter groupAdapter = new StoryGroupAdapter(mContext, product.getStoryGroups(), currentLang) {
                @Override
                public void onItemSelected(int childPosition) {
                    // The parent position is read when a child is tapped, not when bound, so it
                    // matches the row's current place in the list.
                    onChildItemSelect(storyHolder.getBindingAdapterPosition(), childPosition);
                }
            };
            storyHolder.binding.storyRecyclerView.setAdapter(groupAdapter);
        } else {
            ProductAdapter.BannerHolder bannerHolder = (ProductAdapter.BannerHolder) holder;
            // The banner image comes from the product's slider in the current language and is not
            // cached on disk.
            Glide.with(mContext)
                    .load(product.getSlider().getImage().getByLang(currentLang))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                            // The context must be an Activity for this cast, and the spinner is
                            // left alone while the activity is finishing. Returning false lets
                            // Glide show the image or the error drawable itself.
                            if (!((Activity) mContext).isFinishing()) {
                                bannerHolder.binding.sliderLoadProgressbar.setVisibility(View.GONE);
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, @NonNull Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                            if (!((Activity) mContext).isFinishing()) {
                                bannerHolder.binding.sliderLoadProgressbar.setVisibility(View.GONE);
                            }
                            return false;
                        }
                    })
                    .centerCrop()
                    .placeholder(R.drawable.ic_app_logo)
                    .error(R.drawable.ic_app_logo)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .transition(DrawableTransitionOptions.withCrossFade()).into(bannerHolder.binding.sliderImageview);

            bannerHolder.itemView.setOnClickListener(view -> onItemSelect(bannerHolder.getBindingAdapterPosition()));

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == HomeItemType.PRODUCT)
            return new ProductFullWidthHolder(ItemProductStoreBinding.inflate(LayoutInflater.from(mContext), parent, false));
        else if (viewType == HomeItemType.TITLE)
            return new CategoryTitleHolder(ItemStoreProductTitleBinding.inflate(LayoutInflater.from(mContext), parent, false));
        else if (viewType == HomeItemType.STORY_GROUP)
            return new ProductAdapter.StoryHolder(ItemProductStoryListBinding.inflate(LayoutInflater.from(mContext), parent, false));
        else
            return new ProductAdapter.BannerHolder(ItemSliderMiniBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    class CategoryTitleHolder extends RecyclerView.ViewHolder {
        ItemStoreProductTitleBinding binding;

        CategoryTitleHolder(ItemStoreProductTitleBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
            binding.titleButton.setOnClickListener(view -> {
                // NO_POSITION is -1, so this check skips taps while the holder has no adapter
                // position, such as during a pending layout.
                if (getBindingAdapterPosition() > -1) {
                    onItemSelect(getBindingAdapterPosition());
                }
            });
        }

    }

    class ProductFullWidthHolder extends RecyclerView.ViewHolder {

        ItemProductStoreBinding binding;

        ProductFullWidthHolder(@NonNull ItemProductStoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Called from onViewRecycled so a reused card stops any pending load and does not show the
         * previous product's image.
         */
        public void recycle() {
            Glide.with(mContext).clear(binding.productImageview);
        }

        /**
         * Every view and listener is reset on each bind because holders are reused across
         * products. A skipped line would leave the previous product's state visible.
         */
        public void setData(Product product) {
            binding.productNameTextview.setText(product.getName().getByLang(currentLang));
            binding.priceTextview.setText(AppUtils.getPriceLabel(product.getSalePrice()));
            binding.storeNameTextview.setText(product.getStoreName());
            binding.oldPriceTextview.setText(AppUtils.getPriceLabel(product.getOldPrice()));
            // Old price and discount show only when the sale price is below the old price. Sale 80
            // against old 100 gives -20, so both show; 100 against 100 gives 0, so both hide.
            binding.oldPriceTextview.setVisibility(product.getSalePrice() - product.getOldPrice() >= 0 ? View.GONE : View.VISIBLE);
            // OR-ing the flag keeps the other paint flags, and repeating it on rebind changes
            // nothing.
            binding.oldPriceTextview.setPaintFlags(binding.oldPriceTextview.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.newLabelTextview.setVisibility(product.isNewProduct() ? View.VISIBLE : View.GONE);
            binding.favoriteButton.setImageResource(product.isLiked() ?
                    R.drawable.ic_favorite_orange_selected :
                    R.drawable.ic_favorite_gray_outlined);
            binding.discountTv.setText(AppUtils.getDiscountPercent(product.getSalePrice(), product.getOldPrice()));
            binding.discountTv.setVisibility(product.getSalePrice() - product.getOldPrice() >= 0 ? View.GONE : View.VISIBLE);
            binding.addToCartButton.setVisibility(showAdd ? View.VISIBLE : View.GONE);

            // The toggle flips the Product in place and updates the icon at once, then reports the
            // change. The listener holds this bound product and is replaced on the next bind.
            binding.favoriteButton.setOnClickListener(v -> {
                product.setLiked(!product.isLiked());
                binding.favoriteButton.setImageResource(product.isLiked() ?
                        R.drawable.ic_favorite_orange_selected :
                        R.drawable.ic_favorite_gray_outlined);
                onWishClick(product, getBindingAdapterPosition());
            });

            // Reset to enabled first so a card reused from an out-of-stock product does not stay
            // disabled.
            binding.addToCartButton.setEnabled(true);
            if (product.isOutOfStock()) {
                binding.addToCartButton.setText(mContext.getString(R.string.out_of_stock));
                binding.addToCartButton.setEnabled(false);
            } else {
                binding.addToCartButton.setText(mContext.getString(R.string.add_to_cart));
            }

            itemView.setOnClickListener(v -> {
                // Taps on out-of-stock cards are ignored.
                if (!product.isOutOfStock()) {
                    onItemSelect(getBindingAdapterPosition());
                }
            });

            // Hidden before the load starts; the logo placeholder covers the wait.
            binding.imageProgressbar.setVisibility(View.GONE);
            Glide.with(mContext)
                    .load(product.getImage().getSmall())
                    .apply(requestOptions)
                    .transition(DrawableTransitionOptions.withCrossFade(withTransition ? 300 : 1))
                    .into(binding.productImageview);

            binding.addToCartButton.setOnClickListener(view -> onQuantityChanged(product));


        }
    }

    /**
     * The diff is computed and dispatched while productList still holds the old items, and only
     * then are its contents swapped. The list object is the one given to the constructor, so the
     * caller's list changes too.
     */
    public void updateList(final List<Product> newList) {

        final ProductDiffCallBack diffCallback = new ProductDiffCallBack(this.productList, newList);
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback);

        diffResult.dispatchUpdatesTo(this);
        productList.clear();
        productList.addAll(newList);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Only product cards are cleared here; other row types keep their views as they are.
        if (holder instanceof ProductFullWidthHolder) {
            ((ProductFullWidthHolder) holder).recycle();
        }
    }

    public abstract void onWishClick(Product product, int position);

    public abstract void onQuantityChanged(Product product);

    public abstract void onItemSelect(int position);

    /**
     * Reports a tap on a story group inside a story row, with the row's adapter position and the
     * group's position within that row.
     */
    public abstract void onChildItemSelect(int parentPosition, int childPosition);

}
