/*
 * Shows one product's detail screen. The product comes from the launching intent or is fetched by
 * code, and the screen lets the user change the cart quantity, toggle the wishlist, switch
 * variations, view images and share. initializeUi wires the adapters, listeners and local-database
 * subscriptions that keep brandList and dbProducts current, then requests the detail; each
 * successful response replaces mProduct and calls setValues to redraw everything. Quantity taps on
 * the main product and on related products all go through handleQuantityChange, which holds one
 * pending change in runnable and currentProduct for 500 ms. updateCartData then writes that change
 * to the local cart and, when logged in, to the server through addToThisCart. onBackPressed saves
 * any pending change before leaving.
 */
package com.solralix.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.solralix.app.R;
import com.solralix.app.adapter.ImagesPagerAdapter;
import com.solralix.app.adapter.ProductAdapter;
import com.solralix.app.adapter.SpecItemAdapter;
import com.solralix.app.adapter.VariationAdapter;
import com.solralix.app.base.BaseActivity;
import com.solralix.app.base.BaseToolBarActivity;
import com.solralix.app.databinding.ActivityProductDetailBinding;
import com.solralix.app.fragment.MessageDialogFragment;
import com.solralix.app.model.general.Brand;
import com.solralix.app.model.general.Product;
import com.solralix.app.model.general.SpecItem;
import com.solralix.app.model.general.Variation;
import com.solralix.app.model.response.GeneralResponse;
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
import io.reactivex.disposables.CompositeDisposable;

public class ProductDetailActivity extends BaseToolBarActivity {
    private ActivityProductDetailBinding binding;
    private ProductAdapter productAdapter;
    private SpecItemAdapter specItemAdapter;
    private VariationAdapter variationAdapter;
    private ImagesPagerAdapter mImagesPagerAdapter;

    /**
     * Language key for every getByLang lookup; initializeUi replaces this default with the saved
     * language before anything is drawn.
     */
    private String currentLang = "tm";

    /**
     * Backs productAdapter and is filled by getRelatedProducts.
     */
    private final List<Product> relatedProductsList = new ArrayList<>();
    private final List<SpecItem> specItemList = new ArrayList<>();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * The product on screen. It stays null until the intent supplies one or the first detail
     * response arrives, and each loaded variation replaces it.
     */
    private Product mProduct;

    /**
     * Set by setBrandName; an empty value hides both brand labels.
     */
    private String productBrandName = "";
    /**
     * productCode keys the detail and related requests and changes when a variation is picked.
     * productSource is stored on the main product's new cart entry and stays "DEFAULT" unless the
     * intent gives one.
     */
    private String productCode = "", productSource = "DEFAULT";

    /**
     * Mirrors the local brand table through the subscription in initializeUi and is used for every
     * brand-name lookup.
     */
    private final List<Brand> brandList = new ArrayList<>();

    /**
     * Main-looper handler that runs the delayed cart update.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Non-null while a quantity change for currentProduct is waiting to be saved.
     */
    private Runnable runnable = null;
    /**
     * Product whose pending change runnable will save; this may be a related product rather than
     * mProduct.
     */
    private Product currentProduct = new Product();

    /**
     * Parallel lists where the same index holds the medium and the large URL of the same image;
     * setValues rebuilds both.
     */
    private final List<String> imageUrls = new ArrayList<>(), imageFullUrls = new ArrayList<>();
    /**
     * Backs variationAdapter; setValues refills it from mProduct.
     */
    private final List<Variation> variations = new ArrayList<>();

    /**
     * Sync the cart entry of the product with the server: add, update or remove it
     * @param product -> current product on the product detail page
     * @param isFirstTime -> check if this is the first time adding the product
     */
    private void addToThisCart(Product product, boolean isFirstTime) {
        // Offline changes skip the server silently; updateCartData has already written the change
        // to the local database before calling here.
        if (!NetworkUtil.isConnected(this)) {
            return;
        }

        Map<String, Object> body = new HashMap<>();
        body.put("code", product.getCode());
        body.put("quantity", product.getQuantity());

        Call<GeneralResponse> call;
        // A new cart entry uses add; an existing one uses update while the quantity is positive
        // and remove at zero. For example, an entry lowered from 1 to 0 goes to removeFromCart.
        if (isFirstTime) {
            call = mApis.addToCart(getmPreference().getAccessToken(), body);
        } else {
            if (product.getQuantity() > 0) {
                call = mApis.updateCart(getmPreference().getAccessToken(), body);
            } else {
                call = mApis.removeFromCart(getmPreference().getAccessToken(), body);
            }
        }
        // A successful response is ignored; only failures are handed to checkToken.
        NetworkUtil.enqueueCall(binding.contentProgress, call, new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {

            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                if (isDestroyed()) {
                    return;
                }
                checkToken(t);
            }
        });
    }

    /**
     * Get brand name by brand id
     * @param brandId -> brand id of the product
     * @return -> brand name
     */
    private String getBrandName(String brandId) {
        // Scans brandList and returns the first match's name, or "" when nothing matches,
        // including before the brand subscription has delivered.
        String brandName = "";
        for(Brand brand: brandList) {
            if(brand.getId().equals(brandId)) {
                brandName = brand.getName();
                break;
            }
        }
        return brandName;
    }

    /**
     * Get the product detail by the product code
     */
    private void getProductDetail() {
        // When offline, a snackbar is shown and no request is made, so a screen still in shimmer
        // stays that way.
        if(!NetworkUtil.isConnected(this)) {
            AppUtils.showNoNetworkSnackbar(this, binding.relatedProductsRecyclerview);
            return;
        }
        Map<String, String> data = new HashMap<>();
        data.put("code", productCode);

        Call<ObjectResponse<Map<String, Product>>> call = mApis.getProduct(data);
        NetworkUtil.enqueueCall(binding.contentProgress, call, new Callback<ObjectResponse<Map<String, Product>>>() {
            @Override
            public void onResponse(Call<ObjectResponse<Map<String, Product>>> call, Response<ObjectResponse<Map<String, Product>>> response) {
                if (isDestroyed()) {
                    return;
                }
                if(response.body() != null) {
                    if(response.body().statusSuccess()) {
                        // The result is a map of products; its values are copied in the map's
                        // iteration order and the first one becomes the shown product.
                        List<Product> productList = new ArrayList<>(response.body().getResult().values());

                        // Only the first load swaps the shimmer for the content; later loads, such
                        // as variation switches, just redraw through setValues.
                        if(mProduct == null) {
                            binding.shimmerContainer.stopShimmer();
                            binding.shimmerContainer.setVisibility(View.GONE);
                            AnimUtils.fadeIn(binding.contentView);
                        }
                        mProduct = productList.get(0);

                        setValues();
                    } else {
                        DialogUtils.showToast(ProductDetailActivity.this, getString(R.string.error_occured));
                        onBackPressed();
                    }
                }
            }

            @Override
            public void onFailure(Call<ObjectResponse<Map<String, Product>>> call, Throwable t) {
                if (isDestroyed()) {
                    return;
                }
                AppUtils.showFailureToast(ProductDetailActivity.this, t);
            }
        });
    }

    /**
     * Get related products of the product by the product code
     */
    private void getRelatedProducts() {
        if(!NetworkUtil.isConnected(this)) {
            DialogUtils.showNoNetworkSnackBar(binding.relatedProductsRecyclerview);
            return;
        }
        Map<String, String> data  = new HashMap<>();
        data.put("code", productCode);

        Call<ListResponse<Product>> call = mApis.getRelatedProducts(data);
        // No progress view is passed here, so related products load without blocking the screen.
        NetworkUtil.enqueueCall(call, new Callback<ListResponse<Product>>() {
            @Override
            public void onResponse(Call<ListResponse<Product>> call, Response<ListResponse<Product>> response) {
                ListResponse<Product> body = response.body();
                if(body != null && body.statusSuccess()) {
                    // Results are appended, and initializeUi calls this at most once per screen,
                    // only when showRelated is set.
                    relatedProductsList.addAll(body.getResult());

                    // Copies the liked flag and quantity from the matching local cart row, matched
                    // by id, so each card shows the user's own state.
                    if(dbProducts.size() > 0) {
                        for(Product relatedProduct: relatedProductsList) {
                            for(Product cartProduct: dbProducts) {
                                if(cartProduct.getId().equals(relatedProduct.getId())) {
                                    relatedProduct.setLiked(cartProduct.isLiked());
                                    relatedProduct.setQuantity(cartProduct.getQuantity());
                                    break;
                                }
                            }
                        }
                    }
                    // The list and its title start GONE in initializeUi and appear only after a
                    // successful load.
                    productAdapter.notifyDataSetChanged();
                    binding.relatedProductsRecyclerview.setVisibility(View.VISIBLE);
                    binding.relatedProductsTv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<ListResponse<Product>> call, Throwable t) {
                DialogUtils.showSnackBar(binding.relatedProductsRecyclerview, getString(R.string.can_not_get_data));
            }
        });
    }

    /**
     * Handle quantity change of the product, delaying the cart update
     * @param product -> current product to be checked
     */
    private void handleQuantityChange(Product product) {
        // Debounces quantity taps. Repeated taps on the same product cancel the waiting update, so
        // only the last quantity is saved, 500 ms after the last tap. For example, three quick
        // plus taps on A cause one update with quantity 3. If B is tapped while A is pending, A is
        // saved at once and B is scheduled.
        if(runnable != null) {
            if(product.getId().equals(currentProduct.getId())) {
                handler.removeCallbacks(runnable);
                runnable = null;
            } else { // user last changed product was different from current product
                // updateCartData clears runnable, which lets the block below schedule the new
                // product.
                updateCartData();
            }
        }
        // A pending change is recorded by keeping the product and scheduling its save on the main
        // looper.
        if(runnable == null) {
            currentProduct = product;
            runnable = () -> updateCartData();
            handler.postDelayed(runnable, 500);
        }
    }

    /**
     * Set brand name of the product
     */
    private void setBrandName() {
        // Matches the product's brand id against brandList; if nothing matches, productBrandName
        // keeps whatever value it already had.
        for(Brand brand: brandList) {
            if(brand.getId().equals(mProduct.getBrand())) {
                productBrandName = brand.getName();
                binding.brandNameTv.setText(productBrandName);
                break;
            }
        }
        // Both the brand value and its label hide when no name is known.
        binding.brandNameTv.setVisibility(productBrandName.equals("") ? View.GONE : View.VISIBLE);
        binding.brandNameUiTv.setVisibility(productBrandName.equals("") ? View.GONE : View.VISIBLE);
    }

    /**
     * Set the values of the product in detail page
     */
    private void setValues() {
        mToolbar.setTitle(mProduct.getName().getByLang(currentLang));

        // Refills the variation row from the current product and marks only the entry whose code
        // equals this product's code, so the loaded variation is highlighted.
        variations.clear();
        variations.addAll(mProduct.getVariations());

        if(variations.size() > 0) {
            for(Variation variation: variations) {
                variation.setSelected(false);
                if(variation.getCode().equals(mProduct.getCode())) {
                    variation.setSelected(true);
                }
            }
        }

        // Sets the dot count to the image count and hides the indicator when there is just one
        // image.
        binding.pageIndicatorView.setPageCount(mProduct.getImageCount());
        if(mProduct.getImageCount() == 1) {
            binding.pageIndicatorView.setVisibility(View.GONE);
        }

        // The local cart row for the same id overrides the product's liked flag and quantity.
        for(Product cartProduct: dbProducts) {
            if(cartProduct.getId().equals(mProduct.getId())) {
                mProduct.setLiked(cartProduct.isLiked());
                mProduct.setQuantity(cartProduct.getQuantity());
                break;
            }
        }

        // A positive quantity shows the stepper with the amount and unit; for example, 2 with unit
        // "kg" reads "2 kg". Plus is disabled once the quantity reaches the max amount.
        if(mProduct.getQuantity() > 0) {
            binding.addToCartButton.setVisibility(View.GONE);
            binding.priceContainer.setVisibility(View.VISIBLE);

            binding.quantityTextview.setText(AppUtils.concatStrings(String.valueOf(mProduct.getQuantity()), " ", mProduct.getUnit().getByLang(currentLang)));
            if(mProduct.getQuantity() >= mProduct.getMaxAmount()) {
                binding.plusButton.setEnabled(false);
            }
        } else {
            binding.addToCartButton.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the price container's space in the layout, whereas the add button
            // uses GONE.
            binding.priceContainer.setVisibility(View.INVISIBLE);
        }
        // Out-of-stock products lose the like button and get a disabled add button relabelled as
        // out of stock.
        binding.likeImageButton.setVisibility(mProduct.isOutOfStock() ? View.GONE : View.VISIBLE);
        binding.addToCartButton.setEnabled(!mProduct.isOutOfStock());
        binding.addToCartButton.setText(mProduct.isOutOfStock() ? getString(R.string.out_of_stock) : getString(R.string.add_to_cart));

        // The click listener reads mProduct when clicked, so after a variation switch it opens
        // that variation's long-description URL in WebActivity.
        if(mProduct.isLongDescription()) {
            binding.showAllButton.setVisibility(View.VISIBLE);

            // when user clicks on the get full description button
            binding.showAllButton.setOnClickListener(v -> {
                Intent intent = new Intent(ProductDetailActivity.this, WebActivity.class);
                intent.putExtra("url", mProduct.getLongDescriptionUrl().getByLang(currentLang));
                intent.putExtra("title", mProduct.getName().getByLang(currentLang));
                intent.putExtra("confirmText", "");
                startActivity(intent);
            });
        }
        binding.likeImageButton.setImageResource(mProduct.isLiked() ? R.drawable.ic_favorite_orange_selected : R.drawable.ic_favorite_gray_outlined);
        binding.productNameTv.setText(mProduct.getName().getByLang(currentLang));

        binding.priceTextview.setText(AppUtils.getPriceLabel(mProduct.getSalePrice()));
        binding.oldPriceTextview.setText(AppUtils.getPriceLabel(mProduct.getOldPrice()));
        // The old price is struck through and hidden when it equals the sale price; for example,
        // sale 12.5 and old 12.5 give a difference of 0, so it is GONE.
        binding.oldPriceTextview.setPaintFlags(binding.oldPriceTextview.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.oldPriceTextview.setVisibility((mProduct.getSalePrice() - mProduct.getOldPrice()) == 0 ? View.GONE : View.VISIBLE);

        binding.productCodeTv.setText(mProduct.getCode());
        // Opens the product list for this brand with listType 2 and source "BRAND";
        // productBrandName is read when clicked, after setBrandName has run.
        binding.brandNameTv.setOnClickListener(v -> {
            Intent intent = new Intent(ProductDetailActivity.this, ProductsListActivity.class);
            intent.putExtra("title", productBrandName);
            intent.putExtra("brandId", mProduct.getBrand());
            intent.putExtra("listType", 2);
            intent.putExtra("productSource", "BRAND");
            startActivity(intent);
        });

        // An empty description for the current language hides the view; otherwise the HTML is
        // rendered, using FROM_HTML_MODE_LEGACY on Android N and above and the single-argument
        // form below that.
        if(mProduct.getDescription().getByLang(currentLang).equals("")) {
            binding.productDesctiptionTv.setVisibility(View.GONE);
        } else {
            String desc = mProduct.getDescription().getByLang(currentLang);
            Spanned spannedDesc = BaseActivity.API_LEVEL >= Build.VERSION_CODES.N ? Html.fromHtml(desc, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(desc);
            binding.productDesctiptionTv.setText(spannedDesc);
        }

        // build the image urls from the first image url, replacing its "_1.jpg"
        // suffix with each image number up to the image count
        imageUrls.clear();
        imageFullUrls.clear();
        // With an image count of 3, i runs from 1 to 3, giving URLs ending in _1.jpg, _2.jpg and
        // _3.jpg. A count of 0 leaves both lists empty, and a URL without the _1.jpg suffix is
        // repeated unchanged.
        for (int i = 1; i <= mProduct.getImageCount(); i++) {
            imageUrls.add(mProduct.getImage().getMedium().replace("_1.jpg", "_" + i + ".jpg"));
            imageFullUrls.add(mProduct.getImage().getLarge().replace("_1.jpg", "_" + i + ".jpg"));
        }

        // set the spec item list
        specItemList.clear();
        // The specs list is shown only when the product has at least one spec item.
        specItemList.addAll(mProduct.getSpecs());
        if(specItemList.size() > 0)
            binding.specsRecyclerview.setVisibility(View.VISIBLE);

        // set up the viewpager for product images
        mImagesPagerAdapter = new ImagesPagerAdapter(
                ProductDetailActivity.this,
                imageUrls,
                imageFullUrls,
                mProduct.getName().getByLang(currentLang)
        );
        // A fresh pager adapter is built on each redraw so it carries the product name, and the
        // pager returns to the first image.
        binding.productImagesViewpager.setAdapter(mImagesPagerAdapter);
        binding.productImagesViewpager.setCurrentItem(0);

        // The backing lists were replaced in place above, so the adapters only need to be
        // notified.
        specItemAdapter.notifyDataSetChanged();
        variationAdapter.notifyDataSetChanged();

        // Runs last so the brand lookup uses the newly loaded mProduct.
        setBrandName();
    }

    /**
     * Decrease the quantity of the product by one
     */
    private void showMinus() {
        // Lowering the quantity always brings it below the max, so plus is re-enabled first.
        binding.plusButton.setEnabled(true);
        mProduct.addToQuantity(-1, false);
        binding.quantityTextview.setText(AppUtils.concatStrings(String.valueOf(mProduct.getQuantity()), " ", mProduct.getUnit().getByLang(currentLang)));
        // At zero the stepper is swapped back for the add button; the pending update then removes
        // the entry from the cart.
        if(mProduct.getQuantity() == 0) {
            binding.addToCartButton.setVisibility(View.VISIBLE);
            binding.priceContainer.setVisibility(View.INVISIBLE);
        }
        handleQuantityChange(mProduct);
    }

    /**
     * Increase the quantity of the product by one, disabling the plus button at the max amount
     */
    private void showPlus() {
        // The check uses the quantity after the increment. For example, with max 5 and quantity 4,
        // this tap reaches 5 and disables plus.
        if((mProduct.getQuantity() + 1) >= mProduct.getMaxAmount()) {
            binding.plusButton.setEnabled(false);
        }
        mProduct.addToQuantity(1, false);
        binding.quantityTextview.setText(AppUtils.concatStrings(String.valueOf(mProduct.getQuantity()), " ", mProduct.getUnit().getByLang(currentLang)));
        handleQuantityChange(mProduct);
    }

    /**
     * Save the pending quantity change of the product locally and, when logged in, on the server
     */
    private void updateCartData() {
        // Skips the save once the activity is destroyed or finishing; onBackPressed calls this
        // before super.onBackPressed, so isFinishing is still false there.
        if(isDestroyed() || isFinishing()) {
            return;
        }
        boolean isFirstTime = true;
        // If the local cart already has this id, its quantity is updated and the snackbar says
        // updated, or removed when the quantity is below 1.
        for (Product cartProduct : dbProducts) {
            if (cartProduct.getId().equals(currentProduct.getId())) {
                isFirstTime = false;
                mDbViewModel.updateQuantity(currentProduct);
                DialogUtils.showCustomSnackBar(
                        binding.backView,
                        getString(currentProduct.getQuantity() > 0 ? R.string.updated_cart_product : R.string.removed_from_cart),
                        currentProduct.getQuantity() < 1,
                        0
                );
                break;
            }
        }
        // A product not in the local cart is inserted with its brand name and source. The main
        // product gets productSource; any other product, such as a related item, gets "SIMILAR".
        if (isFirstTime) {
            DialogUtils.showCustomSnackBar(binding.backView, getString(R.string.added_to_cart));
            currentProduct.setBrandName(getBrandName(currentProduct.getBrand()));
            currentProduct.setSourceType(currentProduct.getId().equals(mProduct.getId()) ?
                    productSource : "SIMILAR");
            mDbViewModel.insert(currentProduct);
        }
        // The server is contacted only for logged-in users, and isFirstTime tells addToThisCart
        // whether to add or to update or remove.
        if (getmPreference().isLoggedIn()) {
            addToThisCart(currentProduct, isFirstTime);
        }

        // Clearing the pending state lets handleQuantityChange schedule again and stops
        // onBackPressed from saving a second time.
        handler.removeCallbacks(runnable);
        runnable = null;
    }

    /**
     * Update the wishlist of the products
     * @param isLike -> check if the product is liked or not
     * @param productCode -> product code of the product
     */
    private void updateWishlist(boolean isLike, String productCode) {
        // Offline clicks skip the server; both callers have already updated the local wishlist.
        if(!NetworkUtil.isConnected(this)) {
            return;
        }
        Map<String, String> body = new HashMap<>();
        body.put("code", productCode);

        Call<GeneralResponse> call;
        if(isLike) {
            call = mApis.addToWishlist(getmPreference().getAccessToken(), body);
        } else {
            call = mApis.removeFromWishlist(getmPreference().getAccessToken(), body);
        }

        NetworkUtil.enqueueCall(binding.contentProgress, call, new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                if (isDestroyed()) {
                    return;
                }
                if(response.body() != null) {
                    // Confirmation appears only when the server reports success.
                    if(response.body().statusSuccess()) {
                        DialogUtils.showCustomSnackBar(binding.backView, getString(isLike ? R.string.added_to_wishlist : R.string.removed_from_wishlist));
                    }
                }
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                if (isDestroyed()) {
                    return;
                }
                checkToken(t);
            }
        });
    }

    @Override
    public void initializeUi() {

        // Intent extras: productCode for requests, an optional parcelable product to draw at once,
        // an optional productSource and the showRelated flag.
        currentLang = mPreference.getLanguage();
        Intent intent = getIntent();
        productCode = intent.getStringExtra("productCode");
        mProduct = intent.getParcelableExtra("product");
        if(intent.hasExtra("productSource")) {
            productSource = intent.getStringExtra("productSource");
        }
        boolean showRelated = intent.getBooleanExtra("showRelated", false);

        // An optional message dialog is shown when the intent carries a non-empty message.
        if(intent.hasExtra("message") && !intent.getStringExtra("message").equals("")) {
            MessageDialogFragment messageDialogFragment = MessageDialogFragment.newInstance(this,
                    intent.getStringExtra("messageTitle"),
                    intent.getStringExtra("message"),
                    false);
            messageDialogFragment.show(getSupportFragmentManager(), "Message");
        }

        binding = ActivityProductDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupToolbar("");

        specItemAdapter = new SpecItemAdapter(this, specItemList, currentLang);
        binding.specsRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.specsRecyclerview.setAdapter(specItemAdapter);
        binding.specsRecyclerview.setHasFixedSize(true);

        // Both subscriptions deliver on the main thread and last until onDestroy disposes them,
        // keeping brand lookups and cart-state matching current.
        compositeDisposable.add(mDbViewModel.getBrands()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(brands -> {
                    brandList.clear();
                    brandList.addAll(brands);
                }));
        compositeDisposable.add(mDbViewModel.getAllProducts()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(products -> {
                    dbProducts.clear();
                    dbProducts.addAll(products);
                }));

        // The first add swaps the button for the stepper and adds one unit through the same path
        // as plus.
        binding.addToCartButton.setOnClickListener(v -> {
            binding.addToCartButton.setVisibility(View.GONE);
            binding.priceContainer.setVisibility(View.VISIBLE);
            showPlus();
        });

        binding.plusButton.setOnClickListener(v -> showPlus());

        binding.minusButton.setOnClickListener(v -> showMinus());

        // Related list, specs and show-all stay hidden until data that needs them arrives.
        binding.relatedProductsTv.setVisibility(View.GONE);
        binding.relatedProductsRecyclerview.setVisibility(View.GONE);
        binding.showAllButton.setVisibility(View.GONE);
        binding.specsRecyclerview.setVisibility(View.GONE);

        // Tapping an in-stock related product opens another detail screen for it with showRelated
        // off and source "SIMILAR". Quantity changes share this screen's debounce, and wish clicks
        // fill a missing brand name before saving locally and, when logged in, on the server.
        productAdapter = new ProductAdapter(this, relatedProductsList, currentLang, false, false) {
            @Override
            public void onItemSelect(int position) {
                if(relatedProductsList.get(position).isOutOfStock()) {
                    return;
                }
                Intent intent = new Intent(ProductDetailActivity.this, ProductDetailActivity.class);
                intent.putExtra("productCode", relatedProductsList.get(position).getCode());
                intent.putExtra("product", relatedProductsList.get(position));
                intent.putExtra("showRelated", false);
                intent.putExtra("productSource", "SIMILAR");
                startActivity(intent);
            }

            @Override
            public void onChildItemSelect(int position, int childPosition) {

            }

            @Override
            public void onQuantityChanged(Product product) {
                handleQuantityChange(product);
            }

            @Override
            public void onWishClick(Product product, int position) {
                if(product.getBrandName().equals("")) {
                    product.setBrandName(getBrandName(product.getBrand()));
                }
                mDbViewModel.updateWishlist(product);

                if(getmPreference().isLoggedIn()) {
                    updateWishlist(product.isLiked(), product.getCode());
                }
            }
        };
        binding.relatedProductsRecyclerview.setLayoutManager(new GridLayoutManager(this, AppUtils.calculateNoOfColumns(this, 2, 3, 4)));
        binding.relatedProductsRecyclerview.setAdapter(productAdapter);
        binding.relatedProductsRecyclerview.setHasFixedSize(true);

        variationAdapter = new VariationAdapter(this, variations) {
            @Override
            public void onItemSelected(int position) {
                // The position indexes mProduct's variations, which setValues copied into the
                // adapter's list in the same order. The new code is then loaded, and its response
                // replaces mProduct and redraws the screen.
                productCode = mProduct.getVariations().get(position).getCode();
                getProductDetail();
            }
        };
        binding.variationsRecyclerview.setAdapter(variationAdapter);
        binding.variationsRecyclerview.setHasFixedSize(true);
        binding.variationsRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // Starts with empty URL lists; setValues fills them and builds a titled adapter later.
        mImagesPagerAdapter = new ImagesPagerAdapter(
                ProductDetailActivity.this,
                imageUrls,
                imageFullUrls,
                ""
        );
        binding.productImagesViewpager.setAdapter(mImagesPagerAdapter);
        binding.productImagesViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The indicator follows the pager while it is dragged, not only when a page
                // settles.
                binding.pageIndicatorView.setSelectedIndex(position);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Opens the large images at the pager's current index.
        binding.zoomImageButton.setOnClickListener(v -> {
            Intent zoomIntent = new Intent(ProductDetailActivity.this, ImagesDetailActivity.class);
            zoomIntent.putExtra("images", (Serializable) imageFullUrls);
            zoomIntent.putExtra("position", binding.productImagesViewpager.getCurrentItem());
            zoomIntent.putExtra("title", "");
            startActivity(zoomIntent);
        });

        // Without a product from the intent, the shimmer shows until the first detail response;
        // otherwise the passed product is drawn at once.
        if(mProduct == null) {
            binding.shimmerContainer.setVisibility(View.VISIBLE);
            binding.shimmerContainer.startShimmer();

            binding.contentView.setVisibility(View.GONE);
        } else {
            // A product flagged as a variation but passed without its variation list also queues a
            // detail request here.
            if(mProduct.getVariations().size() == 0 && mProduct.isVariation()) {
                getProductDetail();
            }
            setValues();
        }

        // The screen is always refreshed from the server, even when the intent's product was
        // already drawn.
        getProductDetail();

        // Flips the like state, saves it locally and on the server, and updates the icon at once
        // without waiting for the response.
        binding.likeImageButton.setOnClickListener(v -> {
            mProduct.setLiked(!mProduct.isLiked());
            mDbViewModel.updateWishlist(mProduct);
            updateWishlist(mProduct.isLiked(), mProduct.getCode());
            binding.likeImageButton.setImageResource(mProduct.isLiked() ? R.drawable.ic_favorite_orange_selected : R.drawable.ic_favorite_gray_outlined);
        });
        if (showRelated) {
            getRelatedProducts();
        }
    }

    @Override
    public void onBackPressed() {
        // A change still inside its 500 ms delay is saved before the screen closes, and the caller
        // receives RESULT_OK.
        if (runnable != null) {
            updateCartData();
        }
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share_primary, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the database subscriptions; any delayed update that still fires returns early
        // through the isDestroyed check in updateCartData.
        compositeDisposable.dispose();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Shares the product name and its URL in the current language, and only once a product has
        // loaded.
        if (item.getItemId() == R.id.action_share && mProduct != null) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            share.putExtra(Intent.EXTRA_SUBJECT, mProduct.getName().getByLang(currentLang));
            share.putExtra(Intent.EXTRA_TEXT, mProduct.getProductUrl().getByLang(currentLang));
            startActivity(Intent.createChooser(share, mProduct.getName().getByLang(currentLang)));
        }
        return super.onOptionsItemSelected(item);
    }
}
