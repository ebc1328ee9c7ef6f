/*
 * Drives the home screen: an auto-scrolling slider pager, a grid that mixes category title rows
 * with their products, a story-group row at the top, promotional banners spliced between
 * categories, and a popup banner. Content is shown first from local caches, which are the database
 * view model for sliders, popups, stories and banners and the preferences for the flattened home
 * list. It is refetched from the server when a cached sync date is older than the matching
 * timestamp in settings. categoryProductList is the master list; recheckProducts, showBanners and
 * showStoryGroups edit it and then push clones of it to the adapter. Cart and wishlist taps are
 * written to the local database and, for a logged-in user, sent to the server, with quantity
 * changes debounced through a main-thread handler.
 */
package com.solralix.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.solralix.app.BuildConfig;
import com.solralix.app.R;
import com.solralix.app.activity.BannerStoryActivity;
import com.solralix.app.activity.HomeActivity;
import com.solralix.app.activity.ProductDetailActivity;
import com.solralix.app.activity.ProductsListActivity;
import com.solralix.app.activity.SearchActivity;
import com.solralix.app.activity.StoreActivity;
import com.solralix.app.activity.WebActivity;
import com.solralix.app.adapter.ProductAdapter;
import com.solralix.app.adapter.SliderAdapter;
import com.solralix.app.base.ParentHomeFragment;
import com.solralix.app.contract.HomeActionsListener;
import com.solralix.app.contract.MainTabSelector;
import com.solralix.app.contract.ProductCheckerContract;
import com.solralix.app.databinding.FragmentHomeBinding;
import com.solralix.app.model.general.CategoryProduct;
import com.solralix.app.model.general.Product;
import com.solralix.app.model.general.RegionItem;
import com.solralix.app.model.general.Slider;
import com.solralix.app.model.general.SliderInside;
import com.solralix.app.model.general.StoryGroup;
import com.solralix.app.model.response.GeneralResponse;
import com.solralix.app.model.response.ListResponse;
import com.solralix.app.model.response.SliderResponse;
import com.solralix.app.model.staticClasses.HomeItemType;
import com.solralix.app.network.NetworkUtil;
import com.solralix.app.utils.AnimUtils;
import com.solralix.app.utils.AppConstants;
import com.solralix.app.utils.AppUtils;
import com.solralix.app.utils.DialogUtils;
import com.solralix.app.utils.MessageContent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.Completable;
import io.reactivex.SingleObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import io.reactivex.schedulers.Schedulers;

public class HomeFragment extends ParentHomeFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * View binding, non-null only between onCreateView and onDestroyView; asynchronous callbacks
     * below check isAdded() or binding before touching it.
     */
    private FragmentHomeBinding binding;

    /**
     * Sliders for the top pager, filled from the database cache or the server and handed to
     * sliderAdapter and the page indicator each time they change.
     */
    private final List<Slider> slidersList = new ArrayList<>();
    private SliderAdapter sliderAdapter;
    /**
     * Master home list in display order: TITLE rows, each followed by that category's PRODUCT
     * rows, with an optional STORY_GROUP row at index 0 and BANNER rows inserted before some
     * titles. The adapter is only ever given cloned copies, so an edit here appears on screen only
     * after updateList.
     */
    private final List<Product> categoryProductList = new ArrayList<>();
    private ProductAdapter categoryProductAdapter;

    private MessageContent messageContent;

    /**
     * Snapshot of the local product rows, replaced on every database emission; recheckProducts and
     * updateCartData match items against it by product id.
     */
    private final List<Product> dbProducts = new ArrayList<>();


    /**
     * Main-thread handler for delayed work; runnable is non-null only while a debounced
     * updateCartData call is waiting on it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable runnable = null;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private ProductCheckerContract productCheckerContract = null;


    /**
     * paused is true between onPause and onResume; hasUpdate records that the database emitted
     * during that pause, so onResume rebuilds the grid once.
     */
    private boolean paused = false, hasUpdate = false;

    /**
     * Last product passed to onQuantityChanged; updateCartData writes this object to the database
     * and, when logged in, to the server.
     */
    private Product currentProduct = new Product();


    /**
     * Empty public constructor, which the fragment framework needs in order to recreate the
     * fragment.
     */
    public HomeFragment() {

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host to be HomeActivity, and any other host fails here with
        // ClassCastException; the host then supplies brand names for cart and wishlist writes.
        productCheckerContract = (HomeActivity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Flushes a still-pending debounced cart change at once, while binding is still set,
        // because updateCartData shows its snackbar on binding.backView.
        if (runnable != null) updateCartData();
        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Ends the database product subscription; a disposed CompositeDisposable also disposes
        // anything added to it afterwards.
        compositeDisposable.dispose();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_home, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // All three home menu items are hidden here, but the profile icon is still chosen below.
        menu.findItem(R.id.action_call).setVisible(false);
        menu.findItem(R.id.action_search).setVisible(false);
        menu.findItem(R.id.action_profile).setVisible(false);

        int androidLatestVersion = settings.getAndroidLatestVersion();

        // Shows the highlighted profile icon when settings report a newer Android build than this
        // one. For example, latest 42 against VERSION_CODE 40 picks the selected icon, while 40
        // against 40 keeps the plain one.
        menu.findItem(R.id.action_profile).setIcon(androidLatestVersion > BuildConfig.VERSION_CODE ?
                R.drawable.ic_profile_outlined_colored_selected :
                R.drawable.ic_profile_outlined_colored);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_search) {
            startActivity(new Intent(mBaseActivity, SearchActivity.class));
        } else if (item.getItemId() == R.id.action_call) {
            // The call dialog is offered only when a mobile number is configured, and the dialer
            // opens only after the user confirms.
            if (!settings.getMobileNumber().equals("")) {
                DialogUtils.showYesNoDialog(mBaseActivity, getString(R.string.warning), getString(R.string.want_call, settings.getMobileNumber()), new DialogUtils.DialogListener() {
                    @Override
                    public void onCancelClick() {

                    }

                    @Override
                    public void onOkClick() {
                        AppUtils.openDialer(mBaseActivity, settings.getMobileNumber());
                    }
                });
            }
        }
        // Returns the superclass result even when the item was handled above.
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onPause() {
        super.onPause();
        // hasUpdate is reset on pause, so only database emissions that arrive during this pause
        // trigger the refresh in onResume.
        paused = true;
        hasUpdate = false;
        binding.slidersViewpager.pauseAutoScroll();
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        if (hasUpdate) {
            hasUpdate = false;
            // Rebuilds the grid from the newer database snapshot 200 ms later on the main handler;
            // recheckProducts returns early if the fragment has been removed by then.
            handler.postDelayed(this::recheckProducts, 200);
        }
        binding.slidersViewpager.resumeAutoScroll();
    }

    @Override
    public void onRefresh() {
        // Rebuilding the menu re-evaluates the profile icon against settings; the sliders and the
        // home list are then requested from the server.
        mBaseActivity.invalidateOptionsMenu();
        getSliders();
        getMainProducts();
    }

    /**
     * Clears the title and hides the back button on the host, which must implement
     * HomeActionsListener.
     */
    @Override
    public void onResumedFromBackstack() {
        ((HomeActionsListener) mBaseActivity).setTitle("");
        ((HomeActionsListener) mBaseActivity).showBack(false);
    }

    @Override
    public void initializeUi() {

        // settings and the language are copied from the activity before anything below reads them,
        // including the adapter constructor and the region label.
        settings = mBaseActivity.settings;
        currentLang = mBaseActivity.getmPreference().getLanguage();

        binding.swipeRefreshlayout.setOnRefreshListener(this);
        setHasOptionsMenu(true);
        // The stored region code is later used by showStoryGroups to filter groups by region.
        selectedRegionCode = mBaseActivity.getmPreference().getRegionCode();


        // The message panel starts hidden, and its recheck button reruns onRefresh.
        messageContent = new MessageContent(binding.messageLayout.messageLayout);
        messageContent.onRecheck(this::onRefresh);
        messageContent.showView(false);
        messageContent.showRecheckButton(true);

        // Each emission replaces dbProducts on the main thread but does not rebuild the grid.
        // While paused, it also sets hasUpdate so that onResume rebuilds the grid.
        compositeDisposable.add(mBaseActivity.mDbViewModel.getAllProducts()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(products -> {
                    dbProducts.clear();
                    dbProducts.addAll(products);
                    if (paused) hasUpdate = true;
                })
        );

        // Switches to the store: marks the splash as shown, starts StoreActivity with the store
        // flag and CLEAR_TOP, plays a slide transition and finishes the current activity.
        binding.storeButton.setOnClickListener(v -> {
            mBaseActivity.mPreference.setSplashShown(true);
            Intent intent = new Intent(mBaseActivity, StoreActivity.class);
            intent.putExtra("store", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            mBaseActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            mBaseActivity.finish();
        });
        // The shimmer stays visible until hideShimmer runs after cached or fetched content is
        // ready.
        AnimUtils.fadeIn(binding.shimmerContainer);

        sliderAdapter = new SliderAdapter(mBaseActivity, slidersList) {
            @Override
            public void onItemSelect(int position) {
                sliderSelected(slidersList.get(position), "SLIDER");
            }
        };
        // The adapter starts empty and is fed clones of categoryProductList; positions passed to
        // these callbacks index the adapter's own list, read through getProductList().
        categoryProductAdapter = new ProductAdapter(mBaseActivity, new ArrayList<>(), currentLang, false, false) {

            @Override
            public void onChildItemSelect(int itemPosition, int childPosition) {
                Product product = getProductList().get(itemPosition);
                // Only the story row reacts to child taps. The tapped child index becomes both the
                // remembered start position and the selectedIndex extra, and the full storyGroups
                // list goes with it.
                if (product.getItemType() == HomeItemType.STORY_GROUP) {
                    storyStartPosition = childPosition;
                    Intent intent = new Intent(mBaseActivity, BannerStoryActivity.class);
                    intent.putExtra("selectedIndex", childPosition);
                    intent.putExtra("storyGroups", storyGroups);
                    intent.putExtra("isStore", false);
                    storyLauncher.launch(intent);
                }
            }

            @Override
            public void onItemSelect(int position) {

                Product product = getProductList().get(position);

                Intent intent;
                String source;
                // A PRODUCT row opens its details unless it is out of stock. A TITLE row opens
                // that category's list with listType 1. Any other type is treated as a banner and
                // routed through sliderSelected with source BANNER.
                if (product.getItemType() == HomeItemType.PRODUCT) {
                    if (product.isOutOfStock()) return;
                    intent = new Intent(mBaseActivity, ProductDetailActivity.class);
                    intent.putExtra("productCode", product.getCode());
                    intent.putExtra("product", product);
                    intent.putExtra("showRelated", true);
                    source = "HOME";
                } else if (product.getItemType() == HomeItemType.TITLE) {
                    intent = new Intent(mBaseActivity, ProductsListActivity.class);
                    intent.putExtra("title", product.getName().getByLang(currentLang));
                    intent.putExtra("categoryId", product.getId());
                    intent.putExtra("listType", 1);
                    source = "CATEGORY";
                } else {
                    sliderSelected(product.getSlider(), "BANNER");
                    return;
                }
                // Shared by the product and title branches; the banner branch has already
                // returned.
                intent.putExtra("productSource", source);
                startActivity(intent);
            }


            @Override
            public void onWishClick(Product product, int adapterPosition) {
                // Fills a missing brand name from the host activity before the local write.
                if (product.getBrandName().equals("")) {
                    product.setBrandName(productCheckerContract.getBrandName(product.getBrand()));
                }
                // The local database is updated for every user, but the server wishlist only for
                // logged-in users, using the liked state the product carries when it is passed in.
                mBaseActivity.mDbViewModel.updateWishlist(product);
                if (mBaseActivity.getmPreference().isLoggedIn()) {
                    updateWishlist(product.isLiked(), product.getCode());
                }
            }

            @Override
            public void onQuantityChanged(Product product) {
                // Debounces cart writes by 500 ms. Another change to the same product cancels the
                // pending write and reschedules it with the new object. A change to a different
                // product flushes the pending one at once, because updateCartData clears runnable,
                // and then schedules the new one. For example, changes A, A, B within 500 ms give
                // one write for A when B arrives and one for B 500 ms later.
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
                    runnable = HomeFragment.this::updateCartData;
                    handler.postDelayed(runnable, 500);
                }
            }

        };


        // Records the category request in preferences and switches the host to tab 1; the host
        // must implement MainTabSelector.
        binding.categoriesButton.setOnClickListener(view -> {
            mBaseActivity.getmPreference().setCategorySelection(AppConstants.REQ_CATEGORIES);
            ((MainTabSelector) mBaseActivity).selectTab(1);
        });

        binding.slidersViewpager.setAdapter(sliderAdapter);
        binding.slidersViewpager.setPadding(0, 0, 0, 0);
        binding.slidersViewpager.setPageMargin(0);
        binding.slidersViewpager.reset();

        binding.pageIndicatorView.setupWithViewPager(binding.slidersViewpager);
        binding.pageIndicatorView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Maps the pager position to an indicator index: subtract one, clamp at zero, then
                // wrap by the slider count. With 3 sliders, positions 0 and 1 give 0 and position
                // 4 gives 0 again. With no sliders the modulo throws ArithmeticException, which
                // the catch swallows.
                int index = position - 1;
                if (index < 0) index = 0;
                try {
                    binding.pageIndicatorView.setSelectedIndex(index % slidersList.size());
                } catch (Exception e) {//ignored
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        int column = AppUtils.calculateNoOfColumns(mBaseActivity, 2, 3, 4);

        GridLayoutManager layoutManager = new GridLayoutManager(mBaseActivity, column);
        // View type 1 takes one column. View type 3 takes two columns when there are more than
        // three columns and one otherwise. Every other type spans the full row. With 4 columns, a
        // row holds four type-1 cells or two type-3 cells; with 3 columns, it holds three of
        // either.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = categoryProductAdapter.getItemViewType(position);
                if (viewType == 1) {
                    return 1;
                } else if (viewType == 3) {
                    return column > 3 ? 2 : 1;
                }
                return column;
            }
        });
        binding.categoryProductsRecyclerview.setAdapter(categoryProductAdapter);
        binding.categoryProductsRecyclerview.setLayoutManager(layoutManager);

        // Shows cached sliders at once, then fetches from the server when the cached sync date is
        // older than the slider timestamp in settings or the cache is empty. A database error also
        // falls back to the server.
        mBaseActivity.mDbViewModel.getSliders()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<Slider>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(List<Slider> sliders) {
                        slidersList.clear();
                        slidersList.addAll(sliders);
                        showSliders();
                        if (mBaseActivity.getmPreference().getSliderSyncDate() < settings.getSliderTimeStamp() || slidersList.size() == 0) {
                            getSliders();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getSliders();
                    }
                });

        // For popup banners, a stale cache triggers a server fetch that is given the cached list;
        // otherwise the cached popups are shown directly. A database error fetches with an empty
        // list.
        mBaseActivity.mDbViewModel.getSliders(false, "popup")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<Slider>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(List<Slider> sliders) {
                        if (mBaseActivity.getmPreference().getPopupSyncDate(false) < settings.getPopupBannerTimeStamp()) {
                            getPopupBanners(false, sliders);
                        } else {
                            showPopupBanner(sliders);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getPopupBanners(false, new ArrayList<>());
                    }
                });

        binding.searchTextview.setOnClickListener(view -> startActivity(new Intent(mBaseActivity, SearchActivity.class)));

        createRegions();

        // A non-empty cached home list is shown immediately and merged with database state. An
        // empty one means a network fetch, and that fetch runs the story and banner steps once it
        // succeeds.
        ArrayList<Product> homeProducts = mBaseActivity.getmPreference().getHomeProducts();
        if (homeProducts.size() != 0) {
            categoryProductList.clear();
            categoryProductList.addAll(homeProducts);

            binding.contentProgress.setVisibility(View.GONE);
            hideShimmer();
            // Runs recheckProducts, then the story-row step, then the banner step after 100 ms.
            // Completable.delay signals on RxJava's computation scheduler, so the banner step runs
            // off the main thread, and showBanners moves its database result back with observeOn.
            // Both later steps first check that the activity still exists.
            Completable.fromAction(this::recheckProducts)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .andThen(Completable.fromAction(() -> {
                        if (mBaseActivity != null && !mBaseActivity.isDestroyed()) {
                            if (mBaseActivity.getmPreference().getStoryBannerSyncDate(false) < settings.getStoryBannerGroupTimeStamp()) {
                                getStoryBannerGroups(false);
                            } else {
                                showStoryGroups();
                            }
                        }
                    }))
                    .delay(100L, TimeUnit.MILLISECONDS)
                    .andThen(Completable.fromAction(() -> {
                        if (mBaseActivity != null && !mBaseActivity.isDestroyed()) {
                            if (mBaseActivity.getmPreference().getBannersSyncDate(false) < settings.getBannersTimeStamp()) {
                                getBanners(false);
                            } else {
                                showBanners();
                            }
                        }
                    }))
                    .subscribe();
        } else {
            getMainProducts();
        }
    }

    private void addToCart(Product product, boolean isFirstAdd) {
        // Nothing is sent while offline; the local database already holds the change, and success
        // responses are not acted on.
        if (!NetworkUtil.isConnected(mBaseActivity)) return;

        Map<String, Object> map = new HashMap<>();
        map.put("code", product.getCode());
        map.put("quantity", product.getQuantity());

        Call<GeneralResponse> call;
        // The first add for a product posts to addToCart. Later changes update the cart while the
        // quantity is above zero and remove the item at zero or below. For example, quantity 3
        // calls updateCart and quantity 0 calls removeFromCart.
        if (isFirstAdd) {
            call = mApis.addToCart(mBaseActivity.getmPreference().getAccessToken(), map);
        } else {
            call = product.getQuantity() > 0
                    ? mApis.updateCart(mBaseActivity.getmPreference().getAccessToken(), map)
                    : mApis.removeFromCart(mBaseActivity.getmPreference().getAccessToken(), map);
        }

        NetworkUtil.enqueueCall(binding.contentProgress, call, new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {

            }
            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                // A failure is passed to the activity's token check only while the fragment is
                // still attached.
                if (!isAdded()) return;
                mBaseActivity.checkToken(t);
            }
        });
    }

    private void createRegions() {
        // Labels the location button with the name, in the current language, of the region whose
        // code matches the stored one; if none matches, the label is left unchanged. Each click
        // builds the dialog from the list and code read here.
        String selectedCode = mBaseActivity.getmPreference().getRegionCode();

        ArrayList<RegionItem> items = mBaseActivity.getmPreference().getRegions();

        binding.locationButton.setOnClickListener(view ->
                RegionsDialogFragment.newInstance(mBaseActivity, getString(R.string.select_location), items, selectedCode, currentLang).show(getChildFragmentManager(), "Regions"));

        for (RegionItem item : items) {
            if (item.getCode().equals(selectedCode)) {
                binding.locationButton.setText(item.getName().getByLang(currentLang));
                break;
            }
        }
    }

    private void getMainProducts() {
        // Hides any message and stops the pull-to-refresh spinner before loading.
        messageContent.showView(false);

        if (binding.swipeRefreshlayout.isRefreshing()) {
            binding.swipeRefreshlayout.setRefreshing(false);
        }
        // While offline, the no-network message appears only when there is nothing cached to show;
        // the shimmer stops either way.
        if (!NetworkUtil.isConnected(mBaseActivity)) {
            if (categoryProductList.size() == 0) {
                messageContent.showNoNetwork();
            }
            hideShimmer();
            return;
        }

        NetworkUtil.enqueueCall(binding.contentProgress, mApis.getHomePage(), new Callback<ListResponse<CategoryProduct>>() {
            @Override
            public void onResponse(Call<ListResponse<CategoryProduct>> call, Response<ListResponse<CategoryProduct>> response) {
                if (!isAdded() || response.body() == null) return;

                messageContent.showView(false);

                if (response.body().statusSuccess()) {
                    // Rebuilds the master list from scratch, which drops any story or banner rows.
                    // Each category becomes a TITLE row carrying its name and id, followed by its
                    // products, so categories A with 2 products and B with 3 give [A, a1, a2, B,
                    // b1, b2, b3]. The result is cached in preferences and merged with database
                    // state.
                    categoryProductList.clear();
                    for (CategoryProduct item : response.body().getResult()) {
                        Product product = new Product();
                        product.setItemType(HomeItemType.TITLE);
                        product.setName(item.getName());
                        product.setId(item.getId());
                        categoryProductList.add(product);
                        categoryProductList.addAll(item.getProducts());
                    }
                    mBaseActivity.getmPreference().setHomeProducts(categoryProductList);
                    recheckProducts();
                } else {
                    // A failed status shows the empty message only when there is no earlier
                    // content; existing rows stay on screen.
                    if (categoryProductList.size() == 0) {
                        messageContent.showEmptySearch();
                        messageContent.showRecheckButton(true);
                    }
                }

                // The slider delay in settings is in seconds, so a value of 5 becomes a 5000 ms
                // pager interval.
                binding.slidersViewpager.setInterval(settings.getSliderDelay() * 1000);

                hideShimmer();
                // The tutorial check runs for both statuses; the story and banner steps below
                // follow only a successful status.
                showTutorial();
                if (!response.body().statusSuccess()) return;

                // Because of subscribeOn, the story step runs on a new thread, and the banner step
                // after the 100 ms delay runs on the computation scheduler. showBanners skips any
                // story row when counting products, so a row at index 0 does not disturb banner
                // placement.
                Completable.fromAction(() -> {
                            if (mBaseActivity.getmPreference().getStoryBannerSyncDate(false) < settings.getStoryBannerGroupTimeStamp()) {
                                getStoryBannerGroups(false);
                            } else {
                                showStoryGroups();
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.newThread())
                        .delay(100L, TimeUnit.MILLISECONDS)
                        .andThen(Completable.fromAction(() -> {
                            if (mBaseActivity != null && !mBaseActivity.isDestroyed()) {
                                if (mBaseActivity.getmPreference().getBannersSyncDate(false) < settings.getBannersTimeStamp()) {
                                    getBanners(false);
                                } else {
                                    showBanners();
                                }
                            }
                        }))
                        .subscribe();
            }

            @Override
            public void onFailure(Call<ListResponse<CategoryProduct>> call, Throwable t) {
                if (!isAdded()) return;
                AppUtils.showFailureSnackbar(mBaseActivity, t, binding.categoryProductsRecyclerview);
                // With an empty list, the no-items message and its recheck button are shown; with
                // cached rows, the message stays hidden.
                if (categoryProductList.size() == 0) {
                    messageContent.showNoItems();
                    messageContent.showRecheckButton(true);
                } else {
                    messageContent.showView(false);
                }
                hideShimmer();
            }
        });
    }

    private void hideShimmer() {
        // Acts only while the shimmer is running, so a second call does nothing.
        if (binding.shimmerContainer.isShimmerStarted()) {
            binding.shimmerContainer.stopShimmer();
            binding.shimmerContainer.setVisibility(View.GONE);
        }
    }

    private void getSliders() {
        // While offline, a snackbar is shown and the slider shimmer is hidden, leaving whatever
        // sliders are already shown.
        if (!NetworkUtil.isConnected(mBaseActivity)) {
            AppUtils.showNoNetworkSnackbar(mBaseActivity, binding.categoryProductsRecyclerview);
            binding.sliderShimmerContainer.hideShimmer();
            binding.sliderShimmerContainer.setVisibility(View.GONE);
            return;
        }
        NetworkUtil.enqueueCall(mApis.getSliders(), new Callback<SliderResponse<SliderInside>>() {
            @Override
            public void onResponse(Call<SliderResponse<SliderInside>> call, Response<SliderResponse<SliderInside>> response) {
                if (!isAdded()) return;
                if (response.body() != null && response.body().statusSuccess()) {
                    SliderInside sliderInside = response.body().getResult();

                    slidersList.clear();
                    // A missing or empty element map leaves the list empty. Values are then
                    // ordered by ascending priority, so priorities 3, 1, 2 become 1, 2, 3, and
                    // each slider is tagged with data type default.
                    if (sliderInside != null && !sliderInside.getElemDetails().isEmpty()) {
                        slidersList.addAll(sliderInside.getElemDetails().values());
                    }
                    Collections.sort(slidersList, (p1, p2) ->  p1.getPriority() - p2.getPriority());

                    for (Slider item : slidersList) {
                        item.setDataType("default");
                    }

                    sliderAdapter.setItemList(slidersList);
                    binding.pageIndicatorView.setPageCount(slidersList.size());
                    binding.pageIndicatorView.setSelectedIndex(0);
                    binding.slidersViewpager.reset();

                    // Replaces the database copy. deleteSliders runs on a new thread, and
                    // completion arrives 100 ms later on the computation scheduler. There the new
                    // list is inserted and the sync date is set to the slider timestamp in
                    // settings. showSliders is posted to the UI thread because views cannot be
                    // touched from that thread, and an error shows a toast on the UI thread.
                    Completable.fromAction(() -> mBaseActivity.mDbViewModel.deleteSliders())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.newThread())
                            .delay(100L, TimeUnit.MILLISECONDS)
                            .doOnComplete(() -> {
                                if (mBaseActivity != null && !mBaseActivity.isDestroyed()) {
                                    mBaseActivity.mDbViewModel.insertSliders(slidersList);
                                    mBaseActivity.getmPreference().setSliderSyncDate(settings.getSliderTimeStamp());
                                    mBaseActivity.runOnUiThread(() ->  showSliders());
                                }
                            })
                            .doOnError(throwable -> mBaseActivity.runOnUiThread(() -> DialogUtils.showToast(requireContext(), getString(R.string.error_occured))))
                            .subscribe();

                    // The whole slider section is hidden when the server returns no sliders.
                    binding.slidersLayout.setVisibility(slidersList.size() == 0 ? View.GONE : View.VISIBLE);

                    binding.sliderShimmerContainer.hideShimmer();
                    binding.sliderShimmerContainer.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<SliderResponse<SliderInside>> call, Throwable t) {
                if (!isAdded()) return;
                AppUtils.showFailureSnackbar(mBaseActivity, t, binding.categoryProductsRecyclerview);
                binding.sliderShimmerContainer.hideShimmer();
                binding.sliderShimmerContainer.setVisibility(View.GONE);
            }
        });
    }

    private void recheckProducts() {
        if (!isAdded()) return;
        try {
            if (categoryProductList.size() > 0) {
                ArrayList<Product> products = new ArrayList<>();
                // Every PRODUCT row is first reset to not liked with quantity 0, then takes the
                // liked flag and quantity of the database row with the same id, so an item removed
                // from the database shows as cleared. Title, banner and story rows pass through
                // unchanged, and every row is cloned for the adapter.
                for (Product product : categoryProductList) {
                    if (product.getItemType() == HomeItemType.PRODUCT) {
                        product.setLiked(false);
                        product.setQuantity(0);
                        for (Product dbProduct : dbProducts) {
                            if (dbProduct.getId().equals(product.getId())) {
                                product.setLiked(dbProduct.isLiked());
                                product.setQuantity(dbProduct.getQuantity());
                            }
                        }
                    }
                    products.add(product.clone());
                }
                categoryProductAdapter.updateList(products);
            }
        } catch (Exception exp) {
        }
    }

    private void showSliders() {
        if (isAdded()) {
            binding.sliderShimmerContainer.hideShimmer();
            binding.sliderShimmerContainer.setVisibility(View.GONE);

            sliderAdapter.setItemList(slidersList);
            binding.pageIndicatorView.setPageCount(slidersList.size());
            binding.pageIndicatorView.setSelectedIndex(0);
            binding.slidersViewpager.reset();
        }
    }

    // Shows a one-time tap target over the store button.
    private void showTutorial() {
        // Runs only while the fragment is attached, the activity is alive and the tutorial flag is
        // unset. Each of the three handlers below sets the flag, so once the user reacts, the tap
        // target is not shown again.
        if (mBaseActivity != null && isAdded()) {
            if (!mBaseActivity.isDestroyed()) {
                if (!mBaseActivity.getmPreference().isMainTutorialShown()) {
                    TapTargetView.showFor(mBaseActivity,
                            TapTarget.forView(binding.storeButton,
                                    getString(R.string.solralix_store),
                                    getString(R.string.msg_solralix_store))
                                    .outerCircleColor(R.color.colorPrimary)
                                    .outerCircleAlpha(0.9f)
                                    .targetCircleColor(R.color.white)
                                    .titleTextSize(24)
                                    .titleTextColor(R.color.white)
                                    .descriptionTextSize(18)
                                    .descriptionTextColor(R.color.white)
                                    .textColor(R.color.white)
                                    .dimColor(R.color.black)
                                    .drawShadow(true)
                                    .tintTarget(true)
                                    .transparentTarget(true)
                                    .targetRadius(60)
                                    .cancelable(true),
                            new TapTargetView.Listener() {
                                @Override
                                public void onOuterCircleClick(TapTargetView target) {
                                    // Tapping outside the target also marks the tutorial as seen
                                    // and dismisses the view explicitly.
                                    if (isAdded() && target != null) {
                                        super.onOuterCircleClick(target);
                                        mBaseActivity.getmPreference().setMainTutorialShown(true);
                                        target.dismiss(true);
                                    }
                                }

                                @Override
                                public void onTargetClick(TapTargetView target) {
                                    if (isAdded()) {
                                        super.onTargetClick(target);
                                        mBaseActivity.getmPreference().setMainTutorialShown(true);
                                    }
                                }

                                @Override
                                public void onTargetDismissed(TapTargetView target, boolean userInitiated) {
                                    if (isAdded() && target != null) {
                                        super.onTargetDismissed(target, userInitiated);
                                        mBaseActivity.getmPreference().setMainTutorialShown(true);
                                    }
                                }

                            });
                }
            }
        }
    }

    /**
     * Scrolls the grid back to its first row and expands the app bar with animation; the binding
     * must still exist when this is called.
     */
    public void scrollToTop() {
        binding.categoryProductsRecyclerview.smoothScrollToPosition(0);
        binding.appbarlayout.setExpanded(true, true);
    }

    private void updateCartData() {
        // Chooses between an update and a first add by looking for currentProduct's id in the
        // database snapshot. A match writes the new quantity and shows a snackbar, in its removed
        // form when the quantity is below 1. No match inserts the product with its brand name and
        // source type HOME. For example, quantity 0 on a stored item reports removal, and quantity
        // 2 reports an update.
        boolean isFirstAdd = true;
        for (Product product : dbProducts) {
            if (product.getId().equals(currentProduct.getId())) {
                isFirstAdd = false;
                mBaseActivity.mDbViewModel.updateQuantity(currentProduct);
                DialogUtils.showCustomSnackBar(binding.backView, getString(currentProduct.getQuantity() > 0
                        ? R.string.updated_cart_product
                        : R.string.removed_from_cart), currentProduct.getQuantity() < 1, 0);
                break;
            }
        }
        if (isFirstAdd) {
            DialogUtils.showCustomSnackBar(binding.backView, getString(R.string.added_to_cart));

            currentProduct.setBrandName(productCheckerContract.getBrandName(currentProduct.getBrand()));
            currentProduct.setSourceType("HOME");
            mBaseActivity.mDbViewModel.insert(currentProduct);
        }

        // Server sync happens only for logged-in users, and isFirstAdd chooses the endpoint in
        // addToCart.
        if (mBaseActivity.getmPreference().isLoggedIn()) {
            addToCart(currentProduct, isFirstAdd);
        }

        // Clears the pending write so that onQuantityChanged and onDestroyView see nothing
        // waiting. This is needed because the method also runs directly, not only from the
        // handler.
        handler.removeCallbacks(runnable);
        runnable = null;
    }

    private void updateWishlist(boolean isAdd, String productCode) {
        // Changes are not sent while offline. isAdd selects the add or remove endpoint, and on
        // success a snackbar names which one was done.
        if (!NetworkUtil.isConnected(mBaseActivity)) return;

        Map<String, String> map = new HashMap<>();
        map.put("code", productCode);

        Call<GeneralResponse> call = isAdd
                ? mApis.addToWishlist(mBaseActivity.getmPreference().getAccessToken(), map)
                : mApis.removeFromWishlist(mBaseActivity.getmPreference().getAccessToken(), map);

        NetworkUtil.enqueueCall(binding.contentProgress, call, new Callback<GeneralResponse>() {

            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                if (!isAdded()) return;
                if (response.body() != null && response.body().statusSuccess()) {
                    DialogUtils.showCustomSnackBar(binding.backView, getString(isAdd ? R.string.added_to_wishlist : R.string.removed_from_wishlist));
                }
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                if (!isAdded()) return;
                mBaseActivity.checkToken(t);
            }
        });
    }

    @Override
    public void updateStoryGroups() {
        // The story row sits at adapter position 0 when present, since showStoryGroups inserts it
        // there.
        categoryProductAdapter.notifyItemChanged(0);
    }

    @Override
    protected void sliderSelected(Slider slider, String source) {
        // Builds a ProductsListActivity intent by slider type: search passes a keyword and filters
        // with listType 3, category uses listType 1, brand uses listType 2, and custom uses
        // listType 4 with customId. The product and url types replace the intent with the detail
        // or web screen, and any other type opens nothing.
        Intent intent = new Intent(mBaseActivity, ProductsListActivity.class);
        intent.putExtra("productSource", source);
        switch (slider.getType()) {
            case "search":
                intent.putExtra("keyword", slider.getReference_value());
                intent.putExtra("categoryId", slider.getCategory_filter());
                intent.putExtra("brandId", slider.getBrand_filter());
                intent.putExtra("title", "");
                intent.putExtra("listType", 3);
                intent.putExtra("filterBy", slider.getFilter_by());
                break;
            case "category":
                intent.putExtra("categoryId", slider.getReference_value());
                intent.putExtra("brandId", slider.getBrand_filter());
                intent.putExtra("title", "");
                intent.putExtra("listType", 1);
                intent.putExtra("filterBy", slider.getFilter_by());
                break;
            case "brand":
                intent.putExtra("categoryId", slider.getCategory_filter());
                intent.putExtra("brandId", slider.getReference_value());
                intent.putExtra("title", "");
                intent.putExtra("listType", 2);
                intent.putExtra("filterBy", slider.getFilter_by());
                break;
            case "product":
                intent = new Intent(mBaseActivity, ProductDetailActivity.class);
                intent.putExtra("productCode", slider.getReference_value());
                intent.putExtra("showRelated", true);
                intent.putExtra("productSource", source);
                break;
            case "url":
                intent = new Intent(mBaseActivity, WebActivity.class);
                // Picks the tm URL when the app language is tm and the ru URL for every other
                // language; this case starts its activity and returns without a productSource
                // extra.
                intent.putExtra("url", currentLang.equals("tm") ? slider.getUrl_tm() : slider.getUrl_ru());
                intent.putExtra("title", "");
                intent.putExtra("confirmText", slider.getName());
                startActivity(intent);
                return;
            case "custom":
                intent.putExtra("customId", slider.getReference_value());
                intent.putExtra("listType", 4);
                break;
            default:
                return;
        }
        startActivity(intent);
    }

    @Override
    public void showBanners() {
        mBaseActivity.mDbViewModel.getSliders(false, "banner")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<Slider>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<Slider> list) {
                        // Nothing is placed when no banners are cached.
                        if (list.size() == 0) return;

                        Collections.sort(list, (p1, p2) -> p1.getPriority() - p2.getPriority());

                        // Banners are used in pairs, so an odd count drops the last one: 5 banners
                        // give bannerCount 4, and 1 banner gives 0.
                        int bannerCount = list.size() - (list.size() % 2);
                        int listIndex = 0;
                        int rowCount = 0; // products since the last category row

                        // Two banners go before a category that follows exactly four products
                        for (int i = 0; i < categoryProductList.size(); i++) {
                            // The story row is skipped, so it neither counts as a product nor
                            // resets the count.
                            if (categoryProductList.get(i).getItemType() == HomeItemType.STORY_GROUP) continue;
                            if (categoryProductList.get(i).getItemType() == HomeItemType.PRODUCT) {
                                rowCount += 1;
                            } else {
                                if (categoryProductList.get(i).getItemType() == HomeItemType.TITLE) {
                                    int max = 4;
                                    // Trace with [T1, p, p, p, p, T2] and four banners. At T2 (i =
                                    // 5), banner 0 is inserted at 5 and i becomes 6; banner 1 is
                                    // inserted at 6 and i becomes 7, still pointing at T2. The
                                    // list ends as [T1, p, p, p, p, b0, b1, T2] and listIndex
                                    // moves to 2. The outer loop's i++ then steps past T2. Once
                                    // listIndex reaches bannerCount, no more banners are placed.
                                    if (rowCount == max) {
                                        boolean firstOfPairPlaced = false;
                                        for (int j = listIndex; j < bannerCount; j++) {
                                            Slider banner = list.get(j);
                                            Product bannerProduct = new Product();
                                            bannerProduct.setId(banner.getId());
                                            bannerProduct.setSlider(banner);
                                            bannerProduct.setItemType(HomeItemType.BANNER);
                                            categoryProductList.add(i, bannerProduct);
                                            i += 1;
                                            if (firstOfPairPlaced) {
                                                listIndex += 2;
                                                break;
                                            }
                                            firstOfPairPlaced = true;
                                        }
                                    }
                                    // Every title restarts the count, whether or not banners went
                                    // in. The last category is never checked, because no title
                                    // follows it.
                                    rowCount = 0;
                                }
                                // Other non-product rows, such as banners already in the list, do
                                // not add to the count; it is reset here only if it has grown past
                                // five.
                                if (rowCount > 5) rowCount = 0;
                            }
                        }

                        if (list.size() > 0) {
                            // The adapter gets fresh clones of the edited master list. The grid
                            // scrolls to the top only if the view still exists when the database
                            // result arrives.
                            ArrayList<Product> products = new ArrayList<>();
                            for (Product product : categoryProductList) {
                                products.add(product.clone());
                            }
                            categoryProductAdapter.updateList(products);
                            if (binding != null) binding.categoryProductsRecyclerview.smoothScrollToPosition(0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    @Override
    public void showStoryGroups() {
        mBaseActivity.mDbViewModel.getStoryGroups(false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<StoryGroup>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<StoryGroup> groups) {
                        // Rebuilds the inherited storyGroups list in ascending priority, keeping a
                        // group only when it lists no regions or lists the selected region code.
                        // For example, three groups where one is limited to another region leave
                        // two.
                        HomeFragment.this.storyGroups.clear();

                        Collections.sort(groups, (p1, p2) -> p1.getPriority() - p2.getPriority());

                        for (StoryGroup group : groups) {
                            if (group.getRegions().isEmpty() || group.getRegions().contains(selectedRegionCode)) {
                                HomeFragment.this.storyGroups.add(group);
                            }
                        }

                        if (HomeFragment.this.storyGroups.size() > 0) {
                            // One STORY_GROUP row holds all kept groups and goes to index 0, with
                            // the group count as its id, such as "2". Nothing is inserted when no
                            // group remains.
                            Product product = new Product();
                            product.setId(HomeFragment.this.storyGroups.size()+"");
                            product.setStoryGroups(HomeFragment.this.storyGroups);
                            product.setItemType(HomeItemType.STORY_GROUP);
                            categoryProductList.add(0, product);

                            ArrayList<Product> products = new ArrayList<>();
                            for (Product mProduct : categoryProductList) {
                                products.add(mProduct.clone());
                            }
                            categoryProductAdapter.updateList(products);
                            if (binding != null) binding.categoryProductsRecyclerview.smoothScrollToPosition(0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

}
