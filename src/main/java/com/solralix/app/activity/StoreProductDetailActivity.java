/*
 * Shows one store product in detail (images, prices, attributes, options, variations, brand and
 * store links, related products) and puts it in the cart. `initializeUi` reads the code, source
 * and optional product from the intent, wires adapters and listeners, then calls
 * `getProductDetail`. Each successful response replaces `mProduct` and calls `refreshValues`,
 * which rebuilds every backing list and view from it. Option taps recompute the shown prices
 * through `refreshPrices`. The cart button either sends summed option prices or falls back to
 * `addToQuantity`; both end in `updateCartData`. Liked state and cart quantity are read from
 * `dbProducts`, which a local-database subscription keeps current.
 */
package com.solralix.app.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.solralix.app.R;
import com.solralix.app.adapter.AttributeAdapter;
import com.solralix.app.adapter.ImagesPagerAdapter;
import com.solralix.app.adapter.OptionAdapter;
import com.solralix.app.adapter.StoreProductAdapter;
import com.solralix.app.adapter.VariationAdapter;
import com.solralix.app.base.BaseActivity;
import com.solralix.app.base.BaseToolBarActivity;
import com.solralix.app.contract.ReturnCartSelector;
import com.solralix.app.databinding.ActivityStoreProductDetailBinding;
import com.solralix.app.fragment.MessageDialogFragment;
import com.solralix.app.fragment.ProductAttributeBottomSheetFragment;
import com.solralix.app.model.general.Attribute;
import com.solralix.app.model.general.Option;
import com.solralix.app.model.general.OptionValue;
import com.solralix.app.model.general.Product;
import com.solralix.app.model.general.SelectedValue;
import com.solralix.app.model.general.Variation;
import com.solralix.app.model.response.ListResponse;
import com.solralix.app.model.response.ObjectResponse;
import com.solralix.app.network.NetworkUtil;
import com.solralix.app.utils.AnimUtils;
import com.solralix.app.utils.AppUtils;
import com.solralix.app.utils.DialogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class StoreProductDetailActivity extends BaseToolBarActivity implements ReturnCartSelector {

    private ActivityStoreProductDetailBinding binding;
    /**
     * Replaced by the stored language preference in `initializeUi`; every `getByLang` call uses it
     * to pick localized names, descriptions and URLs.
     */
    private String currentLang = "tm";
    /**
     * Null until the first detail response when the intent carries no "product" extra; each
     * successful `getProductDetail` replaces it.
     */
    private Product mProduct;

    private StoreProductAdapter productAdapter;
    private final List<Product> relatedProductsList = new ArrayList<>();
    private AttributeAdapter attributeAdapter;
    private final List<Attribute> attributeList = new ArrayList<>();
    /**
     * Code sent with both the detail and related requests; picking a variation overwrites it
     * before refetching.
     */
    private String productCode = "";
    /**
     * Medium and large URLs kept index-aligned. The pager adapter and the zoom screen both read
     * these lists.
     */
    private final List<String> imageUrls = new ArrayList<>();
    private final List<String> imageFullUrls = new ArrayList<>();
    private VariationAdapter variationAdapter;
    private final List<Variation> variations = new ArrayList<>();
    /**
     * Options of the current product. The selected flags on their `OptionValue`s are the state
     * read by option taps and the cart button.
     */
    private final List<Option> productOptions = new ArrayList<>();
    private OptionAdapter optionsAdapter;
    /**
     * True while a detail request is pending; the like button ignores taps in that time.
     */
    private boolean isLoading = false;
    /**
     * Passed to `updateCartData` for the main product. Products from the related list's bottom
     * sheet use "SIMILAR" instead.
     */
    private String productSource = "DEFAULT";
    /**
     * Null until `onCreateOptionsMenu` runs, so `refreshValues` checks it before touching the
     * share item.
     */
    private Menu mMenu;
    private ImagesPagerAdapter mImagesPagerAdapter;
    private ProductAttributeBottomSheetFragment bottomSheet;

    /**
     * Sets the theme and language before inflating, reads the intent, then builds the adapters and
     * listeners and starts loading. `getProductDetail` runs even when a product was passed in, so
     * that copy is shown at once and then replaced by the server copy.
     */
    @Override
    public void initializeUi() {
        setTheme(R.style.AppThemeStore);
        currentLang = mPreference.getLanguage();
        Intent intent = getIntent();
        productCode = intent.getStringExtra("productCode");
        productSource = intent.getStringExtra("productSource");
        boolean showRelated = intent.getBooleanExtra("showRelated", false);
        mProduct = intent.getParcelableExtra("product");

        // The dialog only appears for a non-empty "message" extra; the title comes from
        // "messageTitle" as given.
        if (intent.hasExtra("message")) {
            if (!intent.getStringExtra("message").isEmpty()) {
                String message = intent.getStringExtra("message");
                String title = intent.getStringExtra("messageTitle");
                MessageDialogFragment fragment = MessageDialogFragment.newInstance(StoreProductDetailActivity.this,
                        title, message, false);
                fragment.show(getSupportFragmentManager(), "Message");
            }
        }

        binding = ActivityStoreProductDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar("");

        // When the column calculation returns more than one column, the image pager is given a 1:1
        // ratio.
        int spanCount = AppUtils.calculateNoOfColumns(this, 1, 2,2);
        if (spanCount > 1){
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.productImagesViewpager.getLayoutParams();
            params.dimensionRatio = "1:1";
            binding.productImagesViewpager.setLayoutParams(params);
        }

        // The attribute list is display-only, so both selection callbacks do nothing.
        attributeAdapter = new AttributeAdapter(this, attributeList, currentLang, false) {
            @Override
            public void onChildSelected(int groupPosition, int childPosition) {

            }

            @Override
            public void onChildsRemoved(int groupPosition) {

            }
        };
        binding.attributesRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.attributesRecyclerview.setAdapter(attributeAdapter);
        binding.attributesRecyclerview.setHasFixedSize(true);

        // Each emission from the local store replaces `dbProducts` in full. `refreshValues` reads
        // it for the liked check and `addToQuantity` reads it for the stored quantity.
        compositeDisposable.add(mDbViewModel.getAllStoreItems()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(storeItems -> {
                    dbProducts.clear();
                    dbProducts.addAll(storeItems);
                }));


        // Stays hidden until the first successful detail response fades it in.
        binding.addToCartButton.setVisibility(View.GONE);
        binding.addToCartButton.setOnClickListener(v -> {
            // Example: base sale price 1000, a non-required Color option whose selected value
            // costs 150, and an unselected non-required Size option. That gives one selected value
            // and no missing requirement, so the product is sent with price 1150 and quantity 1.
            if (productOptions.size() != 0){
                boolean isOptionRequired = false;
                ArrayList<SelectedValue> selectedValues = new ArrayList<>();

                // base price plus the sale prices of the selected option values
                int price = mProduct.getSalePrice();
                for (Option option : productOptions) {
                    boolean isOptionSelected = false;
                    // Only the first selected, enabled value of each option counts because of the
                    // `break`. `onChildSelected` already keeps at most one value per option
                    // selected.
                    for (OptionValue value : option.getValues()) {
                        if (!value.isDisabled()) {
                            if (value.isSelected()) {
                                selectedValues.add(new SelectedValue(option.getId(), option.getName(),
                                        value.getId(), value.getName()));
                                price += value.getSalePrice();
                                isOptionSelected = true;
                                break;
                            }
                        }
                    }
                    if (option.isRequired() && !isOptionSelected)
                        isOptionRequired = true;
                }

                // Any selection that covers every required option sends the product with
                // quantity 1 and the summed price, then returns without calling `addToQuantity`.
                if (selectedValues.size() > 0 && !isOptionRequired){
                    mProduct.setSelectedOption(mProduct.getStoreId(), price, 1, selectedValues);
                    updateCartData(mProduct, binding.backView, productSource);
                    return;
                }

                // A required option has no selection, so nothing is added. With no required
                // option, the code falls through to a plain quantity increase.
                if (isOptionRequired){
                    DialogUtils.showToast(this, getString(R.string.select_option));
                    return;
                }
            }

            // Reached when the product has no options, or when no option value is selected and
            // none is required.
            addToQuantity();
        });

        // Related and optional sections start hidden and are shown only once their data arrives.
        binding.relatedProductsTv.setVisibility(View.GONE);
        binding.relatedProductsRecyclerview.setVisibility(View.GONE);
        binding.showAllButton.setVisibility(View.GONE);
        binding.attributesRecyclerview.setVisibility(View.GONE);
        binding.discountTextview.setVisibility(View.GONE);

        // A tap opens the store's product list only when the product has a non-empty store id.
        binding.storeNameTv.setOnClickListener(v -> {
            if (!mProduct.getStoreId().equals("")){
                Intent storeIntent = new Intent(StoreProductDetailActivity.this, StoreProductsListActivity.class);
                storeIntent.putExtra("storeId", mProduct.getStoreId());
                storeIntent.putExtra("title", mProduct.getStoreName());
                storeIntent.putExtra("listType", 5);
                storeIntent.putExtra("productSource", "STORE");
                startActivity(storeIntent);
            }
        });

        // Related-product cards. A tap opens a new instance of this screen with "showRelated"
        // false, so that instance never loads its own related list.
        productAdapter = new StoreProductAdapter(this, relatedProductsList, currentLang,
                true, settings.isCompressImage()) {
            @Override
            public void onChildItemSelect(int groupPosition, int childPosition) {

            }

            @Override
            public void onItemSelect(int position) {
                Intent intent = new Intent(StoreProductDetailActivity.this, StoreProductDetailActivity.class);
                intent.putExtra("productCode", relatedProductsList.get(position).getCode());
                intent.putExtra("product", relatedProductsList.get(position));
                intent.putExtra("showRelated", false);
                startActivity(intent);
            }

            // Opens an attribute bottom sheet for the related product with this activity as the
            // `ReturnCartSelector`, so its result comes back through `returnProduct`.
            @Override
            public void onQuantityChanged(Product product) {
                bottomSheet = new ProductAttributeBottomSheetFragment(StoreProductDetailActivity.this,
                        mPreference.getLanguage(), "SIMILAR");
                bottomSheet.setProductData(product);
                bottomSheet.setReturnCartSelector(StoreProductDetailActivity.this);
                bottomSheet.show(getSupportFragmentManager(), "bottom");
            }

            @Override
            public void onWishClick(Product product, int itemPosition) {
                mDbViewModel.updateWishlist(product);
            }
        };

        binding.relatedProductsRecyclerview.setLayoutManager(new GridLayoutManager(this, AppUtils.calculateNoOfColumns(this, 2, 3, 4)));
        binding.relatedProductsRecyclerview.setAdapter(productAdapter);
        binding.relatedProductsRecyclerview.setHasFixedSize(true);

        // The position indexes `mProduct.getVariations()` directly. This matches the adapter
        // because `refreshValues` copies that list into `variations` in the same order.
        variationAdapter = new VariationAdapter(this, variations) {
            @Override
            public void onItemSelected(int position) {
                StoreProductDetailActivity.this.productCode = mProduct.getVariations().get(position).getCode();
                getProductDetail();
            }
        };
        binding.variationsRecyclerview.setAdapter(variationAdapter);
        binding.variationsRecyclerview.setHasFixedSize(true);
        binding.variationsRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // Starts with empty lists; `refreshValues` sets a new adapter built from the product's
        // images.
        mImagesPagerAdapter = new ImagesPagerAdapter(this, imageUrls, imageFullUrls, "");
        binding.productImagesViewpager.setAdapter(mImagesPagerAdapter);
        binding.productImagesViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The indicator follows the page under the scroll position, not only settled
                // pages.
                binding.pageIndicatorView.setSelectedIndex(position);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.zoomImageButton.setOnClickListener(v -> {
            Intent zoomIntent = new Intent(StoreProductDetailActivity.this, ImagesDetailActivity.class);
            // The zoom screen gets the large-image URLs and opens at the page currently shown.
            zoomIntent.putExtra("images", (Serializable) imageFullUrls);
            zoomIntent.putExtra("position", binding.productImagesViewpager.getCurrentItem());
            zoomIntent.putExtra("title", "");
            startActivity(zoomIntent);
        });


        // Tapping a selected value deselects it. Tapping another value clears its siblings first,
        // so each option keeps at most one selection. A disabled value still clears its siblings
        // but is never selected itself.
        optionsAdapter = new OptionAdapter(this, productOptions, currentLang, false) {
            @Override
            public void onChildSelected(int groupPosition, int childPosition) {
                OptionValue tappedValue = productOptions.get(groupPosition).getValues().get(childPosition);

                if (tappedValue.isSelected()){
                    tappedValue.setSelected(false);
                }else {
                    for (OptionValue value : productOptions.get(groupPosition).getValues()){
                        value.setSelected(false);
                    }
                    if (!tappedValue.isDisabled())
                        tappedValue.setSelected(true);
                }

                // Sums the sale and old prices of every selected, enabled value across all
                // options. Example: base 1000/1200 and one value at 200/250 gives
                // `refreshPrices(1200, 1450)`.
                int salePrice = 0;
                int oldPrice = 0;
                for (Option option : productOptions) {
                    for (OptionValue value : option.getValues()) {
                        if (value.isSelected()) {
                            if (!value.isDisabled()){
                                salePrice += value.getSalePrice();
                                oldPrice += value.getOldPrice();
                            }
                        }
                    }
                }
                refreshPrices(mProduct.getSalePrice() + salePrice, mProduct.getOldPrice() + oldPrice);
                // Only the tapped option's row is redrawn, because selection changes never cross
                // options.
                notifyItemChanged(groupPosition);
            }

            @Override
            public void onChildsRemoved(int groupPosition) {

            }
        };
        binding.optionsRecyclerview.setAdapter(optionsAdapter);
        binding.optionsRecyclerview.setLayoutManager(new LinearLayoutManager(this));

        // With no product extra, a shimmer placeholder is shown and the content stays hidden until
        // the first detail response.
        if (mProduct == null){
            binding.shimmerContainer.setVisibility(View.VISIBLE);
            binding.shimmerContainer.startShimmer();
            binding.contentView.setVisibility(View.GONE);
        }else {
            // A variation product passed without its variation list triggers an extra detail
            // request besides the one that follows.
            if (mProduct.getVariations().size() == 0 && mProduct.isVariation())
                getProductDetail();

            refreshValues();
        }

        getProductDetail();

        // Flips the liked flag, writes the product to the local wishlist and swaps the icon to
        // match.
        binding.likeImageButton.setOnClickListener(v -> {
            if (isLoading) return;
            mProduct.setLiked(!mProduct.isLiked());
            mDbViewModel.updateWishlist(mProduct);
            binding.likeImageButton.setImageResource(mProduct.isLiked() ? R.drawable.ic_favorite_orange_selected: R.drawable.ic_favorite_gray_outlined);
        });

        if (showRelated)
            getRelatedProducts();

    }

    /**
     * Needs a network connection. Results are appended to `relatedProductsList`, and the list and
     * its title are made visible only when the list is non-empty afterwards.
     */
    private void getRelatedProducts() {
        if (!NetworkUtil.isConnected(this)) {
            DialogUtils.showNoNetworkSnackBar(binding.relatedProductsRecyclerview);
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("code", productCode);

        NetworkUtil.enqueueCall(mApis2.getRelatedProducts(params), new Callback<ListResponse<Product>>() {
            @Override
            public void onResponse(Call<ListResponse<Product>> call, Response<ListResponse<Product>> response) {
                // The response can arrive after the screen is destroyed; the check keeps the
                // callback from touching its views.
                if (isDestroyed()) return;

                if (response.body() != null) {
                    if (response.body().statusSuccess()) {
                        relatedProductsList.addAll(response.body().getResult());
                        productAdapter.notifyDataSetChanged();
                        if (relatedProductsList.size() > 0) {
                            binding.relatedProductsRecyclerview.setVisibility(View.VISIBLE);
                            binding.relatedProductsTv.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ListResponse<Product>> call, Throwable t) {
                if (isDestroyed()) return;
                DialogUtils.showSnackBar(binding.relatedProductsRecyclerview, getString(R.string.can_not_get_data));
            }
        });

    }

    /**
     * Fetches the product for `productCode` and shows progress while the request runs. On success
     * the first value of the result map becomes `mProduct` and all views are rebuilt. An
     * unsuccessful status shows the server's error message.
     */
    private void getProductDetail() {

        if (!NetworkUtil.isConnected(this)) {
            AppUtils.showNoNetworkSnackbar(this, binding.relatedProductsRecyclerview);
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("code", productCode);

        isLoading = true;

        NetworkUtil.enqueueCall(binding.contentProgress, mApis2.getProduct(params), new Callback<ObjectResponse<Map<String, Product>>>() {
            @Override
            public void onResponse(Call<ObjectResponse<Map<String, Product>>> call, Response<ObjectResponse<Map<String, Product>>> response) {
                if (isDestroyed()) return;
                // A missing body ends handling here and leaves the views as they were.
                if (response.body() == null) return;

                isLoading = false;
                if (response.body().statusSuccess()) {

                    // The result is a map of products; its values are copied into a list and the
                    // first one is used.
                    List<Product> products = new ArrayList<>(response.body().getResult().values());

                    // The shimmer is swapped for content only on the first load, when no product
                    // had been shown yet.
                    if (mProduct == null) {
                        binding.shimmerContainer.stopShimmer();
                        binding.shimmerContainer.setVisibility(View.GONE);
                        AnimUtils.fadeIn(binding.contentView);
                    }

                    mProduct = products.get(0);
                    AnimUtils.fadeIn(binding.addToCartButton);

                    refreshValues();
                } else {
                    DialogUtils.showToast(StoreProductDetailActivity.this, response.body().getError_msg());
                }
            }

            @Override
            public void onFailure(Call<ObjectResponse<Map<String, Product>>> call, Throwable t) {
                if (isDestroyed()) return;

                isLoading = false;
                AppUtils.showFailureToast(StoreProductDetailActivity.this, t);
            }
        });
    }

    /**
     * Writes both prices and the discount label. A discount and a struck-through old price appear
     * only when the sale price is below the old price: 800/1000 shows both, while 1000/1000 hides
     * both. Adding the strike flag again on later calls leaves it unchanged.
     */
    private void refreshPrices(int salePrice, int oldPrice) {
        binding.priceTextview.setText(AppUtils.getPriceLabel(salePrice));
        binding.oldPriceTextview.setText(AppUtils.getPriceLabel(oldPrice));
        binding.discountTextview.setText(AppUtils.getDiscountPercent(salePrice, oldPrice));
        binding.discountTextview.setVisibility(salePrice - oldPrice >= 0 ? View.GONE : View.VISIBLE);
        binding.oldPriceTextview.setVisibility(salePrice - oldPrice < 0 ? View.VISIBLE : View.GONE);
        binding.oldPriceTextview.setPaintFlags(binding.oldPriceTextview.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Rebuilds every view and backing list from `mProduct`, which must be non-null here. It runs
     * after each detail response and once at startup when a product was passed in.
     */
    @SuppressLint("SetTextI18n")
    private void refreshValues() {
        mToolbar.setTitle(mProduct.getName().getByLang(currentLang));

        variations.clear();
        variations.addAll(mProduct.getVariations());
        binding.storeNameTv.setText(mProduct.getStoreName());
        // Marks as selected only the variation whose code equals the current product's code.
        if (variations.size() > 0) {
            for (Variation variation : variations) {
                variation.setSelected(false);
                if (variation.getCode().equals(mProduct.getCode()))
                    variation.setSelected(true);
            }
        }

        binding.pageIndicatorView.setPageCount(mProduct.getImageCount());
        // With a single image the page indicator is hidden.
        binding.pageIndicatorView.setVisibility(mProduct.getImageCount() == 1 ? View.GONE : View.VISIBLE);

        // This flag is true only for a locally stored entry with the same id that is liked. It
        // overrides the liked state that came from the network or intent.
        boolean likedLocally = false;
        for (Product product : dbProducts) {
            if (product.getId().equals(mProduct.getId())) {
                if (product.isLiked()) {
                    likedLocally = true;
                    break;
                }
            }
        }

        attributeList.clear();
        attributeList.addAll(mProduct.getAttributes());
        attributeAdapter.notifyDataSetChanged();

        binding.attributesRecyclerview.setVisibility(attributeList.size() > 0 ? View.VISIBLE: View.GONE);

        mProduct.setLiked(likedLocally);
        // An out-of-stock product hides the like button and disables the cart button, whose label
        // changes to the out-of-stock text.
        if (mProduct.isOutOfStock()) {
            binding.likeImageButton.setVisibility(View.GONE);
            binding.addToCartButton.setEnabled(false);
            binding.addToCartButton.setText(getString(R.string.out_of_stock));
        } else {
            binding.likeImageButton.setVisibility(View.VISIBLE);
            binding.addToCartButton.setEnabled(true);
            binding.addToCartButton.setText(getString(R.string.add_to_cart));
        }

        // The listener reads `mProduct` when clicked, so it opens the long description of
        // whichever product is current at that time.
        if (mProduct.isLongDescription()) {
            binding.showAllButton.setVisibility(View.VISIBLE);
            binding.showAllButton.setOnClickListener(v -> {
                Intent intent = new Intent(StoreProductDetailActivity.this, WebActivity.class);
                intent.putExtra("url", mProduct.getLongDescriptionUrl().getByLang(currentLang));
                intent.putExtra("title", mProduct.getName().getByLang(currentLang));
                intent.putExtra("confirmText", "");
                startActivity(intent);
            });
        }

        binding.likeImageButton.setImageResource(likedLocally ? R.drawable.ic_favorite_orange_selected : R.drawable.ic_favorite_gray_outlined);
        binding.productNameTv.setText(mProduct.getName().getByLang(currentLang));
        binding.productCodeTv.setText(mProduct.getCode());

        refreshPrices(mProduct.getSalePrice(), mProduct.getOldPrice());

        // An empty localized description hides the view. Otherwise the text is parsed as HTML, in
        // legacy mode on API N and above.
        if (mProduct.getDescription().getByLang(currentLang).equals("")) {
            binding.productDesctiptionTv.setVisibility(View.GONE);
        } else {
            binding.productDesctiptionTv.setVisibility(View.VISIBLE);
            Spanned description;
            if (BaseActivity.API_LEVEL >= Build.VERSION_CODES.N) {
                description = Html.fromHtml(mProduct.getDescription().getByLang(currentLang), Html.FROM_HTML_MODE_LEGACY);
            } else {
                description = Html.fromHtml(mProduct.getDescription().getByLang(currentLang));
            }

            binding.productDesctiptionTv.setText(description);
        }

        // Image lists are rebuilt on every `refreshValues` call, such as after picking a
        // variation, so they follow the current product.
        imageUrls.clear();
        imageFullUrls.clear();
        // Image URLs are derived from the first image's URL by replacing "_1.jpg". Example: a
        // count of 3 and ".../p_1.jpg" give p_1, p_2 and p_3. A count of 0 leaves both lists
        // empty.
        for (int i = 1; i<=mProduct.getImageCount(); i++) {
            imageUrls.add(mProduct.getImage().getMedium().replace("_1.jpg", "_" + i + ".jpg"));
            imageFullUrls.add(mProduct.getImage().getLarge().replace("_1.jpg", "_" + i + ".jpg"));
        }

        // A new adapter is set on each refresh and the pager returns to the first page, so the
        // pager never keeps an index from the previous product's images.
        mImagesPagerAdapter = new ImagesPagerAdapter(this, imageUrls, imageFullUrls,
                mProduct.getName().getByLang(currentLang));
        binding.productImagesViewpager.setAdapter(mImagesPagerAdapter);
        binding.productImagesViewpager.setCurrentItem(0);

        variationAdapter.notifyDataSetChanged();

        productOptions.clear();
        productOptions.addAll(mProduct.getOptions());

        // The options list fades in when the product has options; otherwise the empty view is
        // shown in its place.
        if (productOptions.size() > 0) {
            optionsAdapter.notifyDataSetChanged();
            AnimUtils.fadeIn(binding.optionsRecyclerview);
            binding.emptyView.setVisibility(View.GONE);
        }else {
            binding.optionsRecyclerview.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        }

        // Share is offered only when the product has a non-empty localized URL.
        if (mMenu != null)
            mMenu.findItem(R.id.action_share).setVisible(!mProduct.getProductUrl().getByLang(currentLang).equals(""));

        // Brand label and value are hidden together when there is no brand name. When shown, a tap
        // opens that brand's product list.
        if (mProduct.getBrandName().equals("")){
            binding.brandNameTv.setVisibility(View.GONE);
            binding.brandNameUiTv.setVisibility(View.GONE);
        }else {
            binding.brandNameTv.setVisibility(View.VISIBLE);
            binding.brandNameUiTv.setVisibility(View.VISIBLE);

            binding.brandNameTv.setText(mProduct.getBrandName());
            binding.brandNameTv.setOnClickListener(v -> {
                Intent intent = new Intent(StoreProductDetailActivity.this, StoreProductsListActivity.class);
                intent.putExtra("brandId", mProduct.getBrandId());
                intent.putExtra("title", mProduct.getBrandName());
                intent.putExtra("listType", 2);
                startActivity(intent);
            });
        }
    }

    @Override
    public void onBackPressed() {
        // The caller always receives `RESULT_OK` when this screen is closed with back.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        mMenu = menu;
        // Share starts hidden; `refreshValues` shows it once a product with a URL is loaded.
        mMenu.findItem(R.id.action_share).setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_share: {
                // Shares the product's localized URL as plain text, with its name as subject and
                // as the chooser title.
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

                sendIntent.putExtra(Intent.EXTRA_SUBJECT, mProduct.getName().getByLang(currentLang));
                sendIntent.putExtra(Intent.EXTRA_TEXT, mProduct.getProductUrl().getByLang(currentLang));
                startActivity(Intent.createChooser(sendIntent, mProduct.getName().getByLang(currentLang)));
            }
            break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Called by the bottom sheet opened from a related product. Only presses of its add button
     * update the cart, and they are tagged "SIMILAR".
     */
    @Override
    public void returnProduct(Product product, boolean isAddPressed) {
        if (!isAddPressed) return;
        updateCartData(product, binding.backView, "SIMILAR");
    }

    /**
     * Copies the quantity from the local stored entry with the same id when it is above zero, then
     * adds one. The increase therefore starts from the stored quantity (for example 2) rather than
     * from whatever quantity `mProduct` carried from the network.
     */
    private void addToQuantity(){
        for (Product product : dbProducts){
            if (product.getId().equals(mProduct.getId())){
                if (product.getQuantity() > 0){
                    mProduct.setQuantity(product.getQuantity());
                    break;
                }
            }
        }

        mProduct.addToQuantity(1, false);
        updateCartData(mProduct, binding.backView, productSource);
    }

}
