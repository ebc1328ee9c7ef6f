/*
 * Shows a paged grid of products fetched from the server for a category, brand, search or custom
 * list, with a row of categories above it and a brand multi-select and price sort picked in a side
 * drawer. Launch extras arrive nested under "data". initializeUi builds a ProductFilter from them,
 * wires both adapters, the endless scroll listener and the drawer's NavListFragment, then loads
 * page 1 through getItems. Each page is overlaid with the liked flag and quantity from dbProducts,
 * a local database snapshot kept current by an Rx subscription. Drawer choices come back through
 * itemsReturned, change the filter and restart at page 1 through onRefresh, while quantity taps
 * are batched on a main-thread Handler before they reach the local database and, when logged in,
 * the server cart.
 */
package com.solralix.app.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solralix.app.R;
import com.solralix.app.activity.ProductDetailActivity;
import com.solralix.app.adapter.CategoryHorizontalAdapter;
import com.solralix.app.adapter.ProductAdapter;
import com.solralix.app.base.ParentFragment;
import com.solralix.app.contract.HomeActionsListener;
import com.solralix.app.contract.ReturnListContract;
import com.solralix.app.contract.ReturnStatusContract;
import com.solralix.app.customui.EndlessRecyclerViewScrollListener;
import com.solralix.app.databinding.FragmentProductsListBinding;
import com.solralix.app.model.general.Brand;
import com.solralix.app.model.general.Category;
import com.solralix.app.model.general.ListItem;
import com.solralix.app.model.general.Product;
import com.solralix.app.model.general.ProductFilter;
import com.solralix.app.model.general.ProductResult;
import com.solralix.app.model.response.GeneralResponse;
import com.solralix.app.model.response.ObjectResponse;
import com.solralix.app.model.staticClasses.ProductListType;
import com.solralix.app.network.NetworkUtil;
import com.solralix.app.utils.AppUtils;
import com.solralix.app.utils.DialogUtils;
import com.solralix.app.utils.MessageContent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import io.reactivex.disposables.CompositeDisposable;

public class ProductsListFragment extends ParentFragment
        implements SwipeRefreshLayout.OnRefreshListener, ReturnListContract, ReturnStatusContract {
    /**
     * Set in onCreateView and nulled in onDestroyView, so network callbacks check isAdded before
     * they touch it.
     */
    private FragmentProductsListBinding binding;
    private MessageContent messageContent;
    /**
     * The same list instance is handed to ProductAdapter, so it is changed in place and the
     * adapter is then notified, never replaced.
     */
    private final List<Product> productList = new ArrayList<>();
    private ProductAdapter productAdapter;
    /**
     * Request body for every page call; getItems writes currentPage into it just before each
     * request.
     */
    private ProductFilter productFilter;
    private String currentLang;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Brands present in the current result set, replaced from each page-1 response and cleared by
     * onRefresh; they feed the brand drawer.
     */
    private final List<Brand> filterBrands = new ArrayList<>();
    /**
     * Brand ids picked in the drawer; unlike filterBrands it survives onRefresh, so the drawer
     * reopens with the same picks checked.
     */
    private final List<String> selectedBrandIds = new ArrayList<>();
    private NavListFragment navListFragment;
    /**
     * One-based page number sent to the server; 1 means the list is being rebuilt from scratch.
     */
    private int currentPage = 1;
    /**
     * The last page request made. An answer to an earlier one, which onRefresh has replaced, is
     * dropped: it belongs to the list as it was before the change.
     */
    private Call<ObjectResponse<ProductResult>> itemsCall;
    private CategoryHorizontalAdapter categoryAdapter;
    private final List<Category> categoryList = new ArrayList<>();
    /**
     * Chooses the endpoint in getItems and shapes category selection; read from the "listType"
     * extra, with 1 if it is absent.
     */
    private int listType = 1;
    /**
     * Page size handed to the endless scroll listener.
     */
    private final int limit = 48;
    /**
     * Tells itemsReturned which drawer list was open: true for the price sort, false for the brand
     * picker.
     */
    private boolean isFilter = false;
    /**
     * Latest snapshot of products saved locally, used to restore liked state and cart quantity on
     * items from the server.
     */
    private final List<Product> dbProducts = new ArrayList<>();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Pending delayed cart update; while it is non-null, currentProduct holds a quantity change
     * that has not been written yet.
     */
    private Runnable runnable = null;
    private Product currentProduct = new Product();
    /**
     * Source tag stored on products inserted into the cart and passed on to detail screens and
     * child lists.
     */
    private String productSource = "DEFAULT";
    /**
     * Every brand in the local database; getBrandName falls back to it only when the result set
     * supplied no brands.
     */
    private final List<Brand> brandList = new ArrayList<>();

    /**
     * Chooses the server call from isNew and quantity: a new item is added, an existing one with
     * quantity above 0 is updated, and one that dropped to 0 is removed. Offline it returns
     * quietly, but updateCartData has already changed the local database.
     */
    private void addToCart(Product product, boolean isNew) {
        if (!NetworkUtil.isConnected(mBaseActivity))
            return;
        Map<String, Object> body = new HashMap<>();
        body.put("code", product.getCode());
        body.put("quantity", product.getQuantity());
        Call<GeneralResponse> call;
        if (isNew) {
            call = mApis.addToCart(mBaseActivity.getmPreference().getAccessToken(), body);
        } else {
            if (product.getQuantity() > 0) {
                call = mApis.updateCart(mBaseActivity.getmPreference().getAccessToken(), body);
            } else {
                call = mApis.removeFromCart(mBaseActivity.getmPreference().getAccessToken(), body);
            }
        }
        // A success needs no handling here; only a failure is passed on, to the activity's
        // checkToken.
        NetworkUtil.enqueueCall(binding.contentProgress, call, new Callback<GeneralResponse>() {
            @Override
            public void onResponse(@NonNull Call<GeneralResponse> call, @NonNull Response<GeneralResponse> response) {
            }

            @Override
            public void onFailure(@NonNull Call<GeneralResponse> call, @NonNull Throwable t) {
                if (!isAdded())
                    return;
                mBaseActivity.checkToken(t);
            }
        });
    }

    /**
     * Searches the result-set brands first and consults brandList only when filterBrands is empty.
     * Example: filterBrands holds two brands and neither matches, so "" comes back and brandList
     * is never searched.
     */
    private String getBrandName(String brandId) {
        for (Brand brand : filterBrands) {
            if (brand.getId().equals(brandId)) {
                return brand.getName();
            }
        }
        if (filterBrands.size() == 0) {
            for (Brand brand : brandList) {
                if (brand.getId().equals(brandId)) {
                    return brand.getName();
                }
            }
        }
        return "";
    }

    /**
     * Loads the page in currentPage with the current filter and appends it to productList; the
     * first page also refreshes the header data.
     */
    private void getItems() {
        messageContent.showView(false);
        // Stops the pull-to-refresh spinner that onRefresh starts.
        if (binding.swhipeRefreshLayout.isRefreshing()) {
            binding.swhipeRefreshLayout.setRefreshing(false);
        }
        // Offline it shows the no-network view and returns without a request, so itemsCall still
        // refers to the previous request.
        if (!NetworkUtil.isConnected(mBaseActivity)) {
            messageContent.showNoNetwork();
            hideShimmer();
            return;
        }
        productFilter.setPage(currentPage);
        Call<ObjectResponse<ProductResult>> call;
        // Each list type has its own endpoint; any type other than category, brand or search is
        // served by the custom-list call.
        if (listType == ProductListType.CATEGORY) {
            call = mApis.getCategoryProducts(productFilter);
        } else if (listType == ProductListType.BRAND) {
            call = mApis.getBrandProducts(productFilter);
        } else if (listType == ProductListType.SEARCH) {
            call = mApis.getSearchProducts(productFilter);
        } else {
            call = mApis.getCustomList(productFilter);
        }
        // Kept so the callbacks below can drop an answer once onRefresh has issued a newer
        // request.
        itemsCall = call;
        NetworkUtil.enqueueCall(binding.contentProgress, call, new Callback<ObjectResponse<ProductResult>>() {
            @Override
            public void onResponse(@NonNull Call<ObjectResponse<ProductResult>> call,
                                   @NonNull Response<ObjectResponse<ProductResult>> response) {
                if (!isAdded() || call != itemsCall)
                    return;
                if (response.body() != null && response.body().statusSuccess()) {
                    // Page-1 work: attach this fragment as the drawer's result listener, replace
                    // the brand set, show the total and show the brand button only when there is
                    // more than one brand to choose from.
                    if (currentPage == 1) {
                        navListFragment.setReturnListContract(ProductsListFragment.this);
                        navListFragment.setReturnStatusContract(ProductsListFragment.this);
                        filterBrands.clear();
                        filterBrands.addAll(response.body().getResult().getBrands());
                        binding.productCountTv.setText(getString(R.string.products_count,
                                response.body().getResult().getTotal()));
                        binding.brandsButton.setVisibility(filterBrands.size() > 1 ? View.VISIBLE : View.INVISIBLE);
                        // Brand lists take their category row from the response; category lists
                        // fill it from the local database in initializeUi.
                        if (listType == ProductListType.BRAND) {
                            categoryList.clear();
                            categoryList.addAll(response.body().getResult().getCategories());
                            categoryAdapter.notifyDataSetChanged();
                        }
                    }
                    List<Product> products = response.body().getResult().getProducts();
                    // Each product is reset to not liked and quantity 0, then takes the values of
                    // a matching local product; the inner loop does not break, so with several
                    // matches the last one's values stay.
                    for (Product product : products) {
                        product.setLiked(false);
                        product.setQuantity(0);
                        for (Product dbProduct : dbProducts) {
                            if (dbProduct.getId().equals(product.getId())) {
                                product.setLiked(dbProduct.isLiked());
                                product.setQuantity(dbProduct.getQuantity());
                            }
                        }
                    }
                    // Appends rather than replaces, so page 2 extends what page 1 showed;
                    // onRefresh is what empties the list.
                    productList.addAll(products);
                    productAdapter.notifyDataSetChanged();
                    // The empty message appears only when nothing at all is shown, not when a
                    // later page comes back empty.
                    if (productList.size() == 0)
                        messageContent.showEmptySearch();
                    hideShimmer();
                } else {
                    // An unsuccessful body leaves the items already shown in place.
                    if (productList.size() == 0)
                        messageContent.showEmptySearch();
                    hideShimmer();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ObjectResponse<ProductResult>> call, @NonNull Throwable t) {
                if (!isAdded() || call != itemsCall)
                    return;
                // The error view replaces the grid only when it is empty; a failed later page just
                // stops the shimmer.
                if (productList.size() == 0)
                    messageContent.showErrorMessage(t, false);
                hideShimmer();
            }
        });
    }

    /**
     * Acts only while the shimmer is running, so calls after the first page do nothing.
     */
    private void hideShimmer() {
        if (binding.shimmerContainer.isShimmerStarted()) {
            binding.shimmerContainer.stopShimmer();
            binding.shimmerContainer.setVisibility(View.GONE);
        }
    }

    /**
     * All of the intent's extras are nested under "data"; initializeUi reads them back from that
     * bundle.
     */
    public static ProductsListFragment newInstance(Intent intent) {
        Bundle bundle = new Bundle();
        bundle.putBundle("data", intent.getExtras());
        ProductsListFragment fragment = new ProductsListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reapplies local liked state and quantities to every item shown, using a first-match lookup,
     * for when the tab is selected again.
     */
    private void recheckProducts() {
        if (!isAdded())
            return;
        if (productList.size() > 0) {
            try {
                binding.contentProgress.setVisibility(View.VISIBLE);
                for (int i = 0; i < productList.size(); i++) {
                    Product product = productList.get(i);
                    product.setLiked(false);
                    product.setQuantity(0);
                    for (Product dbProduct : dbProducts) {
                        if (dbProduct.getId().equals(product.getId())) {
                            product.setLiked(dbProduct.isLiked());
                            product.setQuantity(dbProduct.getQuantity());
                            break;
                        }
                    }
                }
                productAdapter.notifyDataSetChanged();
                binding.contentProgress.setVisibility(View.GONE);
            } catch (Exception e) {
                productAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Flushes the pending change for currentProduct. A product already in dbProducts gets its
     * quantity updated (the snackbar says removed once quantity is below 1); otherwise it is
     * inserted with a resolved brand name and the source tag. Logged-in users then get the
     * matching server call. Clearing runnable lets the next tap schedule a fresh update.
     */
    private void updateCartData() {
        boolean newItem = true;
        for (Product product : dbProducts) {
            if (product.getId().equals(currentProduct.getId())) {
                newItem = false;
                mBaseActivity.mDbViewModel.updateQuantity(currentProduct);
                DialogUtils.showCustomSnackBar(binding.backView, getString(
                        currentProduct.getQuantity() > 0 ? R.string.updated_cart_product : R.string.removed_from_cart),
                        currentProduct.getQuantity() < 1, 0);
                break;
            }
        }
        // Whether the item is new is decided from the dbProducts snapshot, which is also what
        // addToCart uses to pick add over update or remove.
        if (newItem) {
            DialogUtils.showCustomSnackBar(binding.backView, getString(R.string.added_to_cart));
            currentProduct.setBrandName(getBrandName(currentProduct.getBrand()));
            currentProduct.setSourceType(productSource);
            mBaseActivity.mDbViewModel.insert(currentProduct);
        }
        if (mBaseActivity.getmPreference().isLoggedIn()) {
            addToCart(currentProduct, newItem);
        }
        handler.removeCallbacks(runnable);
        runnable = null;
    }

    /**
     * Sends the product's liked state to the server; isLiked picks add or remove, and the snackbar
     * shows only after a successful answer.
     */
    private void updateWishlist(boolean isLiked, String code) {
        if (!NetworkUtil.isConnected(mBaseActivity))
            return;
        Map<String, String> body = new HashMap<>();
        body.put("code", code);
        Call<GeneralResponse> call;
        if (isLiked) {
            call = mApis.addToWishlist(mBaseActivity.getmPreference().getAccessToken(), body);
        } else {
            call = mApis.removeFromWishlist(mBaseActivity.getmPreference().getAccessToken(), body);
        }
        NetworkUtil.enqueueCall(binding.contentProgress, call, new Callback<GeneralResponse>() {
            @Override
            public void onResponse(@NonNull Call<GeneralResponse> call, @NonNull Response<GeneralResponse> response) {
                if (!isAdded())
                    return;
                if (response.body() != null && response.body().statusSuccess()) {
                    DialogUtils.showCustomSnackBar(binding.backView, getString(
                            isLiked ? R.string.added_to_wishlist : R.string.removed_from_wishlist));
                }
            }

            @Override
            public void onFailure(@NonNull Call<GeneralResponse> call, @NonNull Throwable t) {
                if (!isAdded())
                    return;
                mBaseActivity.checkToken(t);
            }
        });
    }

    @Override
    public void initializeUi() {
        if (getArguments() == null)
            mBaseActivity.onBackPressed();
        currentLang = mBaseActivity.getmPreference().getLanguage();
        // Every extra is read from the nested "data" bundle that newInstance stored.
        Bundle args = getArguments().getBundle("data");
        ((HomeActionsListener) mBaseActivity).setTitle(args.getString("title"));
        setFragmentTitle(args.getString("title"));
        setupToolbar(binding.toolBar.toolBar, getFragmentTitle());
        if (args.containsKey("productSource"))
            productSource = args.getString("productSource");
        binding.swhipeRefreshLayout.setOnRefreshListener(this);
        // Stays hidden until a page-1 response brings more than one brand.
        binding.brandsButton.setVisibility(View.INVISIBLE);

        listType = args.getInt("listType", 1);

        productFilter = new ProductFilter();
        productFilter.setPage(1);
        // Absent extras become "" so the filter never holds null for these fields.
        productFilter.setCategory_id(args.containsKey("categoryId") ? args.getString("categoryId", "") : "", listType);
        productFilter.setBrand_id(args.containsKey("brandId") ? args.getString("brandId", "") : "", listType);
        productFilter.setKeyword(args.containsKey("keyword") ? args.getString("keyword") : "");
        productFilter.setFilter(args.containsKey("filterBy") ? args.getString("filterBy") : "");
        productFilter.setCustom_id(args.containsKey("customId") ? args.getString("customId") : "");

        // Picking a category pushes a new list fragment into the same container. Category lists
        // pass the category id alone, brand lists pass the id with a trailing "|" plus the current
        // brand id, and other list types pass only title, type and source.
        categoryAdapter = new CategoryHorizontalAdapter(mBaseActivity, categoryList, currentLang) {
            @Override
            public void onItemSelected(Category category) {
                Intent intent = new Intent();
                if (listType == ProductListType.CATEGORY) {
                    intent.putExtra("categoryId", category.getId());
                } else if (listType == ProductListType.BRAND) {
                    intent.putExtra("categoryId", category.getId() + "|");
                    intent.putExtra("brandId", productFilter.getBrand_id());
                }
                intent.putExtra("title", category.getName().getByLang(currentLang));
                intent.putExtra("listType", listType);
                intent.putExtra("productSource", productSource);
                pushFragment(ProductsListFragment.newInstance(intent), R.id.category_content_layout, "productList");
            }
        };
        binding.categoriesRecyclerview.setAdapter(categoryAdapter);
        binding.categoriesRecyclerview.setHasFixedSize(true);
        binding.categoriesRecyclerview
                .setLayoutManager(new LinearLayoutManager(mBaseActivity, LinearLayoutManager.HORIZONTAL, false));

        // Only category lists with a category id load the row from the local database; the
        // subscription keeps it in sync with later changes.
        if (listType == ProductListType.CATEGORY && !productFilter.getCategory_id().equals("")) {
            compositeDisposable.add(mBaseActivity.mDbViewModel.getCategories(productFilter.getCategory_id())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(categories -> {
                        categoryList.clear();
                        categoryList.addAll(categories);
                        categoryAdapter.notifyDataSetChanged();
                    }));
        }
        // dbProducts is refilled on every emission; pages that arrive before the first emission
        // are shown as not liked with quantity 0.
        compositeDisposable.add(mBaseActivity.mDbViewModel.getAllProducts().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(products -> {
            dbProducts.clear();
            dbProducts.addAll(products);
        }));
        compositeDisposable.add(mBaseActivity.mDbViewModel.getBrands().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(brands -> {
            brandList.clear();
            brandList.addAll(brands);
        }));

        messageContent = new MessageContent(binding.messageLayout.messageLayout);
        // The retry action on the message view reloads from page 1.
        messageContent.onRecheck(this::onRefresh);

        productAdapter = new ProductAdapter(mBaseActivity, productList, currentLang, false, listType != ProductListType.SEARCH) {
            @Override
            public void onItemSelect(int position) {
                // Out-of-stock items cannot be opened; the others start the detail screen with
                // request code 100, which onActivityResult handles.
                if (productList.get(position).isOutOfStock()) {
                    return;
                }
                Intent intent = new Intent(mBaseActivity, ProductDetailActivity.class);
                intent.putExtra("productCode", productList.get(position).getCode());
                intent.putExtra("product", productList.get(position));
                intent.putExtra("showRelated", true);
                intent.putExtra("productSource", productSource);
                startActivityForResult(intent, 100);
            }

            // Cart changes are sent after a short delay so rapid quantity taps on one product are merged
            @Override
            public void onQuantityChanged(Product product) {
                // Example: a tap on A schedules an update for 500 ms later; a second tap on A 200
                // ms later cancels and reschedules it, so one update follows the last tap. A tap
                // on B while A is pending first writes A at once, then schedules B.
                if (runnable != null) {
                    if (product.getId().equals(currentProduct.getId())) {
                        handler.removeCallbacks(runnable);
                        runnable = null;
                    } else {
                        updateCartData();
                    }
                }
                if (runnable == null) {
                    currentProduct = product;
                    runnable = () -> updateCartData();
                    handler.postDelayed(runnable, 500);
                }
            }

            @Override
            public void onWishClick(Product product, int position) {
                // Fills in the brand name if it is blank before the product is saved to the local
                // wishlist.
                if (product.getBrandName().equals("")) {
                    product.setBrandName(getBrandName(product.getBrand()));
                }
                mBaseActivity.mDbViewModel.updateWishlist(product);
                if (mBaseActivity.getmPreference().isLoggedIn()) {
                    // The server is told the product's current liked flag; guests keep the change
                    // only locally.
                    updateWishlist(product.isLiked(), product.getCode());
                }
            }

            @Override
            public void onChildItemSelect(int index, int childIndex) {
            }
        };
        GridLayoutManager layoutManager = new GridLayoutManager(mBaseActivity,
                AppUtils.calculateNoOfColumns(mBaseActivity, 2, 3, 4));
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager, limit) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // The page number the listener reports is sent to the server plus one.
                currentPage = page + 1;
                getItems();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        };

        binding.productCountTv.setText(getString(R.string.products_count, 0));
        binding.productsRecyclerview.setAdapter(productAdapter);
        binding.productsRecyclerview.setLayoutManager(layoutManager);
        binding.productsRecyclerview.setHasFixedSize(true);
        binding.productsRecyclerview.addOnScrollListener(scrollListener);

        binding.brandsButton.setOnClickListener(view -> {
            // Opens the drawer as a multi-select of the current result brands, with earlier picks
            // passed in as selected.
            isFilter = false;
            navListFragment.setTitle(getString(R.string.brands));
            List<ListItem> items = new ArrayList<>();
            for (int i = 0; i < filterBrands.size(); i++) {
                items.add(new ListItem(filterBrands.get(i).getId(), filterBrands.get(i).getName(), false));
            }
            navListFragment.setMultiselect(true);
            navListFragment.setList(items, selectedBrandIds);
            (((HomeActionsListener) mBaseActivity)).openDrawer(true);
        });

        binding.sortButton.setOnClickListener(view -> {
            // Opens the drawer as a single-select with two price orders, checking the one already
            // in the filter.
            isFilter = true;
            navListFragment.setTitle(getString(R.string.filter));
            List<ListItem> items = new ArrayList<>();
            items.add(new ListItem("asc", getString(R.string.asc_price), productFilter.getFilter().equals("asc")));
            items.add(new ListItem("desc", getString(R.string.desc_price), productFilter.getFilter().equals("desc")));
            navListFragment.setMultiselect(false);
            navListFragment.setList(items, new ArrayList<>());
            (((HomeActionsListener) mBaseActivity)).openDrawer(true);
        });

        // Created before the first getItems, because the page-1 response registers this fragment's
        // contracts on it. It goes into the navigation drawer container and onto the back stack.
        navListFragment = new NavListFragment();
        FragmentTransaction transaction = mBaseActivity.getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
                android.R.anim.slide_out_right, android.R.anim.slide_in_left);
        transaction.add(R.id.navigation_content, navListFragment, "navroot");
        transaction.addToBackStack("navroot");
        transaction.commit();

        // The shimmer stays visible until the first response, failure or offline check calls
        // hideShimmer.
        binding.shimmerContainer.setVisibility(View.VISIBLE);
        getItems();
    }

    /**
     * Applies the drawer result. For the sort list the first id, "asc" or "desc", becomes the
     * filter and an empty result clears it. For brands the picks replace selectedBrandIds and the
     * button shows their count. Either way the drawer closes and the list reloads from page 1.
     */
    @Override
    public void itemsReturned(List<String> items, String listTitle) {
        if (isFilter) {
            if (items.size() > 0) {
                binding.sortButton
                        .setText(getString(items.get(0).equals("asc") ? R.string.asc_price : R.string.desc_price));
                productFilter.setFilter(items.get(0));
            } else {
                binding.sortButton.setText(getString(R.string.filter));
                productFilter.setFilter("");
            }
        } else {
            selectedBrandIds.clear();
            selectedBrandIds.addAll(items);
            productFilter.setBrand_ids(selectedBrandIds);
            if (selectedBrandIds.size() > 0) {
                binding.brandsButton
                        .setText(getString(R.string.brands_with, selectedBrandIds.size()));
            } else {
                binding.brandsButton.setText(getString(R.string.brands));
            }
        }
        (((HomeActionsListener) mBaseActivity)).openDrawer(false);
        onRefresh();
    }

    /**
     * The drawer closed without a result, so the filter stays as it was.
     */
    @Override
    public void statusReturned(boolean isRevert) {
        (((HomeActionsListener) mBaseActivity)).openDrawer(false);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // After the detail screen returns OK, quantities and liked flags may have changed locally,
        // so every item takes its values again from dbProducts.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            for (Product product : productList) {
                product.setLiked(false);
                product.setQuantity(0);
                for (Product dbProduct : dbProducts) {
                    if (dbProduct.getId().equals(product.getId())) {
                        product.setLiked(dbProduct.isLiked());
                        product.setQuantity(dbProduct.getQuantity());
                    }
                }
            }
            productAdapter.notifyDataSetChanged();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentProductsListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Stops the database subscriptions that initializeUi registered.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // A pending cart change is written before binding is cleared, since updateCartData uses
        // binding for its snackbar.
        if (runnable != null)
            updateCartData();
        super.onDestroyView();
        binding = null;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onRefresh() {
        // Resets the scroll listener and page, then empties products and result brands and
        // notifies the adapter before fetching, so stale items disappear at once. The new getItems
        // call replaces itemsCall, so any answer still in flight is dropped.
        binding.swhipeRefreshLayout.setRefreshing(true);
        scrollListener.resetState();
        currentPage = 1;
        productList.clear();
        filterBrands.clear();
        productAdapter.notifyDataSetChanged();
        getItems();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Reapplies local state each time this fragment becomes the selected one.
        if (selected) {
            recheckProducts();
        }
    }
}
