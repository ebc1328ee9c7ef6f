/*
 * Builds the store home screen: a slider carousel above a grid of category titles, products,
 * banner pairs and a story-group row. initializeUi wires the views and subscribes to the
 * database's wishlist and cart streams. It then shows cached sliders and popup banners, and shows
 * the cached products or fetches them from the network; after the products, it adds story groups
 * and then banners. productList is the shared master list: story groups are inserted at index 0,
 * banners are interleaved before titles, and adapter updates built from it receive clones. Each
 * cached section is refetched when its stored sync date is older than the matching settings
 * timestamp. The paused and hasUpdate flags hold back wishlist re-marking until the fragment
 * resumes.
 */
package com.solralix.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.solralix.app.R;
import com.solralix.app.activity.BannerStoryActivity;
import com.solralix.app.activity.HomeActivity;
import com.solralix.app.activity.SearchSimpleActivity;
import com.solralix.app.activity.StoreProductDetailActivity;
import com.solralix.app.activity.StoreProductsListActivity;
import com.solralix.app.activity.WebActivity;
import com.solralix.app.adapter.SliderAdapter;
import com.solralix.app.adapter.StoreProductAdapter;
import com.solralix.app.base.ParentHomeFragment;
import com.solralix.app.contract.HomeActionsListener;
import com.solralix.app.contract.MainTabSelector;
import com.solralix.app.contract.ReturnCartSelector;
import com.solralix.app.databinding.FragmentStoreHomeBinding;
import com.solralix.app.model.general.CategoryProduct;
import com.solralix.app.model.general.Product;
import com.solralix.app.model.general.RegionItem;
import com.solralix.app.model.general.Slider;
import com.solralix.app.model.general.SliderInside;
import com.solralix.app.model.general.StoryGroup;
import com.solralix.app.model.response.ListResponse;
import com.solralix.app.model.response.SliderResponse;
import com.solralix.app.model.staticClasses.HomeItemType;
import com.solralix.app.network.NetworkUtil;
import com.solralix.app.utils.AnimUtils;
import com.solralix.app.utils.AppUtils;
import com.solralix.app.utils.MessageContent;

import io.reactivex.Completable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Response;

public class StoreHomeFragment extends ParentHomeFragment
        implements SwipeRefreshLayout.OnRefreshListener, ReturnCartSelector {

    /**
     * Set in onCreateView and nulled in onDestroyView; network callbacks check isAdded before
     * touching it.
     */
    private FragmentStoreHomeBinding binding;
    /**
     * Backing list for sliderAdapter, filled either from the database cache or from a network
     * fetch.
     */
    private final List<Slider> slidersList = new ArrayList<>();
    /**
     * Master grid content: each TITLE row is followed by its products, with BANNER and STORY_GROUP
     * rows inserted later; after a fetch it is also saved to preferences.
     */
    private final ArrayList<Product> productList = new ArrayList<>();
    private SliderAdapter sliderAdapter;
    private StoreProductAdapter storeProductAdapter;
    /**
     * Holds the database stream subscriptions and banner reads; cleared when the view is destroyed
     * and disposed on detach.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private MessageContent messageContent;
    /**
     * Mirror of the stored store wishlist; recheckProducts matches product ids against it to set
     * the liked flag.
     */
    private final List<Product> wishProducts = new ArrayList<>();
    /**
     * While paused, any database emission sets hasUpdate so that onResume runs recheckProducts
     * once.
     */
    private boolean paused = false, hasUpdate = false;
    private ProductAttributeBottomSheetFragment bottomSheet;
    /**
     * True from the start of deleting the stored sliders until they are reinserted; getSliders and
     * the cached slider read both return early while it is set.
     */
    private boolean slidersUpdating = false;
    /**
     * Registered in the field initializer, so registration happens during construction, as the
     * Activity Result API requires before the fragment is created.
     */
    private final ActivityResultLauncher<Intent> searchLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    result -> {
                        // A cancelled search or a result without data does nothing; otherwise the
                        // keyword opens a product list titled "Search - keyword".
                        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                            String keyword = result.getData().getStringExtra("keyword");
                            Intent intent = new Intent(mBaseActivity, StoreProductsListActivity.class);
                            intent.putExtra("keyword", keyword);
                            intent.putExtra("title", getString(R.string.search) + " - " + keyword);
                            // listType 3 is the same list mode that a "search" slider opens in
                            // sliderSelected.
                            intent.putExtra("listType", 3);
                            intent.putExtra("productSource", "SEARCH");
                            startActivity(intent);
                        }
                    });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentStoreHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initializeUi() {
        // settings, currentLang and selectedRegionCode are inherited fields, refreshed here from
        // the activity and its preferences before any view uses them.
        settings = mBaseActivity.settings;
        currentLang = mBaseActivity.getmPreference().getLanguage();
        binding.swipeRefreshlayout.setOnRefreshListener(this);
        selectedRegionCode = mBaseActivity.getmPreference().getStoreRegionCode();
        // The recheck button in the message area reruns the full refresh.
        messageContent = new MessageContent(binding.messageLayout.messageLayout);
        messageContent.onRecheck(this::onRefresh);
        messageContent.showView(false);
        messageContent.showRecheckButton(true);
        // The grid shimmer stays visible until hideShimmer runs after products arrive or fail.
        AnimUtils.fadeIn(binding.shimmerContainer);
        // A tap on a carousel page is routed through sliderSelected with the source "SLIDER".
        sliderAdapter =
            new SliderAdapter(mBaseActivity, slidersList) {
              @Override
              public void onItemSelect(int position) {
                  sliderSelected(slidersList.get(position), "SLIDER");
              }
            };
        ArrayList<RegionItem> storeRegions = mBaseActivity.getmPreference().getStoreRegions();
        // An empty stored code means no region has been chosen yet, so "ag" is stored as the
        // default and the region dialog is opened.
        if (selectedRegionCode.equals("")) {
            mBaseActivity.getmPreference().setStoreRegionCode("ag");
            selectedRegionCode = "ag";
            openRegions(storeRegions);
        }
        // The location button shows the matching region's name in the current language; if no
        // region matches, the button text is left unchanged.
        for (RegionItem regionItem : storeRegions) {
            if (regionItem.getCode().equals(selectedRegionCode)) {
                binding.buttonLocation.setText(regionItem.getName().getByLang(currentLang));
                break;
            }
        }
        binding.buttonLocation.setOnClickListener(view -> openRegions(storeRegions));
        binding.storesButton.setOnClickListener(
                view -> {
                    // The host activity must implement MainTabSelector, or this cast throws a
                    // ClassCastException.
                    mBaseActivity.getmPreference().setCategorySelection(105);
                    ((MainTabSelector) mBaseActivity).selectTab(1);
                });
        binding.slidersViewpager.setAdapter(sliderAdapter);
        binding.slidersViewpager.setPadding(0, 0, 0, 0);
        binding.slidersViewpager.setPageMargin(0);
        binding.slidersViewpager.reset();
        // The slider delay setting is in seconds, so a value of 5 gives a 5000 ms interval.
        binding.slidersViewpager.setInterval(settings.getSliderDelay() * 1000);
        binding.pageIndicatorView.setupWithViewPager(binding.slidersViewpager);
        binding.pageIndicatorView.addOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        // The pager position is shifted down by one and clamped at zero, then
                        // wrapped by the slider count: with 4 sliders, position 5 becomes 4 and
                        // then index 0. With no sliders the modulo throws, and the empty catch
                        // leaves the indicator unchanged.
                        position = (position - 1) < 0 ? 0 : (position - 1);
                        try {
                            binding.pageIndicatorView.setSelectedIndex(position % slidersList.size());
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    public void onPageScrollStateChanged(int state) {
                    }
                });
        // Starts with an empty list; content arrives only through updateList.
        storeProductAdapter =
            new StoreProductAdapter(
                        mBaseActivity,
                        new ArrayList<>(),
                        currentLang,
                        true,
                        settings.isCompressImage()) {
                    @Override
                    public void onChildItemSelect(int position, int selectedIndex) {
                        // Only taps inside a story-group row react: the chosen index is kept in
                        // storyStartPosition and passed, together with all storyGroups, to the
                        // story viewer through the inherited storyLauncher.
                        if (storeProductAdapter.getProductAt(position).getItemType() == HomeItemType.STORY_GROUP) {
                            storyStartPosition = selectedIndex;
                            Intent intent = new Intent(mBaseActivity, BannerStoryActivity.class);
                            intent.putExtra("selectedIndex", selectedIndex);
                            intent.putExtra("storyGroups", storyGroups);
                            intent.putExtra("isStore", true);
                            storyLauncher.launch(intent);
                        }
                    }

                    @Override
                    public void onItemSelect(int position) {
                        Product product = storeProductAdapter.getProductAt(position);
                        Intent intent;
                        String source;
                        // Routing by row type: a PRODUCT opens its detail with the source "HOME",
                        // and a TITLE opens its category list in mode 1. Any other row is treated
                        // as a banner and handed to sliderSelected, which starts its own activity,
                        // so the method returns early.
                        if (product.getItemType() == HomeItemType.PRODUCT) {
                            intent = new Intent(mBaseActivity, StoreProductDetailActivity.class);
                            intent.putExtra("productCode", product.getCode());
                            intent.putExtra("product", product);
                            intent.putExtra("showRelated", true);
                            source = "HOME";
                        } else if (product.getItemType() == HomeItemType.TITLE) {
                            intent =
                                    new Intent(mBaseActivity, StoreProductsListActivity.class);
                            intent.putExtra("categoryId", product.getId());
                            intent.putExtra("title", product.getName().getByLang(currentLang));
                            intent.putExtra("listType", 1);
                            source = "CATEGORY";
                        } else {
                            sliderSelected(product.getSlider(), "BANNER");
                            return;
                        }
                        intent.putExtra("productSource", source);
                        startActivity(intent);
                    }

                    @Override
                    public void onQuantityChanged(Product product) {
                        // Opens the option sheet for the product; its outcome comes back through
                        // returnProduct because this fragment is registered as the sheet's
                        // ReturnCartSelector.
                        bottomSheet = new ProductAttributeBottomSheetFragment(mBaseActivity, currentLang, "HOME");
                        bottomSheet.setProductData(product);
                        bottomSheet.setReturnCartSelector(StoreHomeFragment.this);
                        bottomSheet.show(getChildFragmentManager(), "bottom");
                    }

                    @Override
                    public void onWishClick(Product product, int position) {
                        // Only the database is updated here; the liked flags change when the
                        // wishlist stream emits and recheckProducts runs.
                        mBaseActivity.mDbViewModel.updateWishlist(product);
                    }
                };
        // AppUtils chooses the grid column count from the given arguments; getSpanSize below
        // depends on it.
        int column = AppUtils.calculateNoOfColumns(mBaseActivity, 2, 3, 4);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mBaseActivity, column);
        gridLayoutManager.setSpanSizeLookup(
                new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        // Spans are assigned by view type: type 1 takes one column, and type 3
                        // takes two columns when there are more than three, else one. Every other
                        // type takes the full width; for example, with 4 columns a type 3 item
                        // spans 2, so two fit on a row.
                        int viewType = storeProductAdapter.getItemViewType(position);
                        if (viewType == 1) {
                            return 1;
                        } else if (viewType == 3) {
                            return column > 3 ? 2 : 1;
                        } else {
                            return column;
                        }
                    }
                });
        binding.productsRecyclerview.setAdapter(storeProductAdapter);
        binding.productsRecyclerview.setLayoutManager(gridLayoutManager);
        binding.marketButton.setOnClickListener(
                view -> {
                    // Switches back to the market home: the splash is marked as shown,
                    // HomeActivity restarts with "store" false and CLEAR_TOP, and this activity
                    // finishes after the slide animation is set.
                    mBaseActivity.getmPreference().setSplashShown(true);
                    Intent intent = new Intent(mBaseActivity, HomeActivity.class);
                    intent.putExtra("store", false);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mBaseActivity.startActivity(intent);
                    mBaseActivity.overridePendingTransition(
                            R.anim.slide_in_left, R.anim.slide_out_right);
                    mBaseActivity.finish();
                });
        binding.searchTextview.setOnClickListener(
                view -> searchLauncher.launch(new Intent(mBaseActivity, SearchSimpleActivity.class)));
        // Each wishlist emission replaces wishProducts wholesale but does not redraw the grid;
        // when it arrives while paused, it flags hasUpdate for onResume.
        compositeDisposable.add(
                mBaseActivity.mDbViewModel
                .getStoreWishlistItems()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        products -> {
                            wishProducts.clear();
                            wishProducts.addAll(products);
                            if (paused) hasUpdate = true;
                        }));
        // The cart stream refreshes the activity's shared dbProducts list, which other code reads
        // from the activity.
        compositeDisposable.add(
                mBaseActivity.mDbViewModel
                .getStoreCartProducts()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        products -> {
                            mBaseActivity.dbProducts.clear();
                            mBaseActivity.dbProducts.addAll(products);
                            if (paused) hasUpdate = true;
                        }));
        // The cached store sliders are read on the io scheduler and delivered on the main thread.
        mBaseActivity
                .mDbViewModel
                .getSliders(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new SingleObserver<List<Slider>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onSuccess(List<Slider> sliders) {
                                // An ongoing network refresh is rewriting the stored sliders, so
                                // this stale cached result is dropped rather than overwrite the
                                // fresh list.
                                if (slidersUpdating) return;
                                slidersList.clear();
                                slidersList.addAll(sliders);
                                setSliderPager();
                                // The cached sliders are shown first; a fetch follows when the
                                // cache is empty or older than the settings timestamp, for example
                                // a sync date of 100 against a timestamp of 200.
                                if (slidersList.size() == 0
                                        || mBaseActivity.getmPreference().getStoreSliderSyncDate()
                                        < settings.getStoreSliderTimeStamp()) {
                                    getSliders();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed database read falls back to a network fetch.
                                getSliders();
                            }
                        });
        mBaseActivity
                .mDbViewModel
                .getSliders(true, "popup")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new SingleObserver<List<Slider>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onSuccess(List<Slider> sliders) {
                                // When the popup cache is stale, the cached popups are passed
                                // along to getPopupBanners; otherwise they are shown directly. A
                                // read error fetches with an empty list.
                                if (mBaseActivity.getmPreference().getPopupSyncDate(true)
                                        < settings.getStorePopupBannerTimeStamp())
                                    getPopupBanners(true, sliders);
                                else showPopupBanner(sliders);
                            }

                            @Override
                            public void onError(Throwable e) {
                                getPopupBanners(true, new ArrayList<>());
                            }
                        });
        // An empty product cache means a network fetch; otherwise the cached list is shown at once
        // and the story groups and banners are added on top of it.
        ArrayList<Product> cachedProducts = mBaseActivity.getmPreference().getStoreProducts();
        if (cachedProducts.size() == 0) {
            getMainProducts();
        } else {
            this.productList.clear();
            this.productList.addAll(cachedProducts);
            binding.contentProgress.setVisibility(View.GONE);
            hideShimmer();
            recheckProducts();
            // The chain rechecks the products, then loads the story groups, waits 100 ms, and then
            // loads the banners. Each loading step fetches when its sync date is older than the
            // settings timestamp and otherwise reads from the database.
            Completable.fromAction(this::recheckProducts)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .andThen(
                            Completable.fromAction(
                                            () -> {
                                                // The step is skipped if the activity is gone by the
                                                // time the chain reaches it.
                                                if (mBaseActivity != null && !mBaseActivity.isDestroyed()) {
                                                    long syncTime =
                                                            mBaseActivity.getmPreference().getStoryBannerSyncDate(true);
                                                    if (syncTime < settings.getStoreStoryBannerGroupTimeStamp())
                                                        getStoryBannerGroups(true);
                                                    else showStoryGroups();
                                                }
                                            }))
                    .delay(100, TimeUnit.MILLISECONDS)
                    .andThen(
                            Completable.fromAction(
                                            () -> {
                                                if (mBaseActivity != null && !mBaseActivity.isDestroyed()) {
                                                    long syncTime =
                                                            mBaseActivity.getmPreference().getBannersSyncDate(true);
                                                    if (syncTime < settings.getStoreBannersTimeStamp())
                                                        getBanners(true);
                                                    else showBanners();
                                                }
                                            }))
                    .subscribe();
        }
    }

    /**
     * Maps a slider's type to a destination screen. category, store and search open the product
     * list in modes 1, 5 and 3 with their filters, custom opens mode 4, product opens the detail
     * screen, and url opens a web page. Any other type opens nothing.
     */
    @Override
    public void sliderSelected(Slider slider, String source) {
        Intent intent = new Intent(mBaseActivity, StoreProductsListActivity.class);
        intent.putExtra("productSource", source);
        switch (slider.getType()) {
            case "category":
                intent.putExtra("categoryId", slider.getReference_value());
                intent.putExtra("storeId", slider.getStore_filter());
                intent.putExtra("title", "");
                intent.putExtra("listType", 1);
                intent.putExtra("filterBy", slider.getFilter_by());
                break;
            case "custom":
                intent.putExtra("customId", slider.getReference_value());
                intent.putExtra("listType", 4);
                break;
            case "store":
                // For "store" the reference value is the store id and the category comes from the
                // filter, the reverse of the "category" case.
                intent.putExtra("categoryId", slider.getCategory_filter());
                intent.putExtra("storeId", slider.getReference_value());
                intent.putExtra("title", "");
                intent.putExtra("listType", 5);
                intent.putExtra("filterBy", slider.getFilter_by());
                break;
            case "product":
                // The list intent built above is replaced, so the product source has to be put
                // again on the new intent.
                intent = new Intent(mBaseActivity, StoreProductDetailActivity.class);
                intent.putExtra("productCode", slider.getReference_value());
                intent.putExtra("showRelated", true);
                intent.putExtra("productSource", source);
                break;
            case "search":
                intent.putExtra("keyword", slider.getReference_value());
                intent.putExtra("categoryId", slider.getCategory_filter());
                intent.putExtra("storeId", slider.getStore_filter());
                intent.putExtra("title", "");
                intent.putExtra("listType", 3);
                intent.putExtra("filterBy", slider.getFilter_by());
                break;
            case "url":
                Intent webIntent = new Intent(mBaseActivity, WebActivity.class);
                // The "tm" language uses url_tm; every other language falls back to url_ru.
                webIntent.putExtra("url", currentLang.equals("tm") ? slider.getUrl_tm() : slider.getUrl_ru());
                webIntent.putExtra("title", "");
                webIntent.putExtra("confirmText", slider.getName());
                startActivity(webIntent);
                return;
            default:
                return;
        }
        startActivity(intent);
    }

    /**
     * Reads the stored banner sliders and interleaves them as BANNER rows into productList, then
     * pushes the whole list to the adapter.
     */
    @Override
    public void showBanners() {
        mBaseActivity
                .mDbViewModel
                .getSliders(true, "banner")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new SingleObserver<List<Slider>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                compositeDisposable.add(d);
                            }

                            @Override
                            public void onSuccess(List<Slider> sliderList) {
                                // With no banners, productList and the grid stay as they are.
                                if (sliderList.size() == 0) return;
                                int productsSinceHeader = 0, bannerIndex = 0, bannerCount = sliderList.size();
                                // Rounded down to an even count so that only whole pairs are used:
                                // 5 banners give 4.
                                bannerCount = bannerCount - (bannerCount % 2);
                                // A pair of banners goes before a category that follows exactly four products
                                outerloop:
                                for (int i = 2; i < productList.size(); i++) {
                                    if (productList.get(i).getItemType() == HomeItemType.STORY_GROUP) continue;
                                    if (productList.get(i).getItemType() == HomeItemType.PRODUCT) {
                                        productsSinceHeader++;
                                    } else {
                                        if (productList.get(i).getItemType() == HomeItemType.TITLE) {
                                            if (productsSinceHeader == 4) {
                                                boolean firstOfPairPlaced = false;
                                                // Both banners of a pair are inserted at index i, so
                                                // the second ends up in front of the first. i then
                                                // advances by 2 to the title and continues past it.
                                                // Once the pairs run out, this loop does nothing and
                                                // only the count resets.
                                                for (int j = bannerIndex; j < bannerCount; j++) {
                                                    Slider slider = sliderList.get(j);
                                                    Product product = new Product();
                                                    product.setId(slider.getId());
                                                    product.setSlider(slider);
                                                    product.setItemType(HomeItemType.BANNER);
                                                    productList.add(i, product);
                                                    if (firstOfPairPlaced) {
                                                        bannerIndex += 2;
                                                        i += 2;
                                                        productsSinceHeader = 0;
                                                        continue outerloop;
                                                    }
                                                    firstOfPairPlaced = true;
                                                }
                                                productsSinceHeader = 0;
                                            } else {
                                                productsSinceHeader = 0;
                                            }
                                        }
                                        // At rows that are neither PRODUCT nor TITLE, a count
                                        // above five starts over.
                                        if (productsSinceHeader > 5) productsSinceHeader = 0;
                                    }
                                }
                                if (sliderList.size() > 0) {
                                    ArrayList<Product> products = new ArrayList<>();
                                    for (Product product : productList)
                                        products.add(product.clone());
                                    // The adapter gets clones, while productList keeps the
                                    // inserted banners, so a later recheckProducts keeps showing
                                    // them.
                                    storeProductAdapter.updateList(products);
                                    binding.productsRecyclerview.smoothScrollToPosition(0);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                            }
                        });
    }

    /**
     * Loads the stored store story groups, keeps those for the current region, and adds them to
     * the grid as a single row at the top.
     */
    @Override
    public void showStoryGroups() {
        mBaseActivity
                .mDbViewModel
                .getStoryGroups(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new SingleObserver<List<StoryGroup>>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onSuccess(List<StoryGroup> storyGroupList) {
                                storyGroups.clear();
                                for (StoryGroup storyGroup : storyGroupList) {
                                    // A group with an empty region list is shown everywhere;
                                    // otherwise it is shown only when its list contains the
                                    // selected region code.
                                    if (!storyGroup.getRegions().isEmpty()
                                    && !storyGroup.getRegions().contains(selectedRegionCode)) continue;
                                    storyGroups.add(storyGroup);
                                }
                                if (storyGroups.size() > 0) {
                                    Product product = new Product();
                                    // The row's id is the number of groups as text, for example
                                    // "3" for three groups.
                                    product.setId(storyGroups.size() + "");
                                    product.setStoryGroups(storyGroups);
                                    product.setItemType(HomeItemType.STORY_GROUP);
                                    // Inserted at index 0; updateStoryGroups and showBanners's
                                    // start index both depend on this position.
                                    productList.add(0, product);
                                    ArrayList<Product> products = new ArrayList<>();
                                    for (Product p : productList) products.add(p.clone());
                                    storeProductAdapter.updateList(products);
                                    binding.productsRecyclerview.smoothScrollToPosition(0);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                            }
                        });
    }

    @Override
    public void updateStoryGroups() {
        // Only position 0 is refreshed, because that is where showStoryGroups puts the story row.
        storeProductAdapter.notifyItemChanged(0);
    }

    /**
     * Fetches the home page categories and appends them to productList. Callers wanting a fresh
     * list must clear it first, as onRefresh does.
     */
    private void getMainProducts() {
        messageContent.showView(false);
        // The pull-to-refresh spinner is stopped because NetworkUtil shows contentProgress during
        // the call instead.
        if (binding.swipeRefreshlayout.isRefreshing()) binding.swipeRefreshlayout.setRefreshing(false);
        if (NetworkUtil.isConnected(mBaseActivity)) {
            NetworkUtil.enqueueCall(
                    binding.contentProgress,
                    mApis2.getHomePage(),
                    new retrofit2.Callback<>() {

                        @Override
                        public void onResponse(
                                Call<ListResponse<CategoryProduct>> call,
                                Response<ListResponse<CategoryProduct>> response) {
                            // The response can arrive after the fragment has left its activity,
                            // when binding and mBaseActivity may no longer be usable.
                            if (!isAdded()) return;
                            if (response.body() != null) {
                                messageContent.showView(false);
                                if (response.body().statusSuccess()) {
                                    // Each category becomes a TITLE row carrying its id and name,
                                    // followed directly by its products; the showBanners counting
                                    // relies on this layout.
                                    for (CategoryProduct categoryProduct : response.body().getResult()) {
                                        Product product = new Product();
                                        product.setItemType(HomeItemType.TITLE);
                                        product.setName(categoryProduct.getName());
                                        product.setId(categoryProduct.getId());
                                        productList.add(product);
                                        productList.addAll(categoryProduct.getProducts());
                                    }
                                    // The full list is cached in preferences, so the next launch
                                    // can show it without waiting for the network.
                                    mBaseActivity.getmPreference().setStoreProducts(productList);
                                    recheckProducts();
                                } else if (productList.size() == 0) {
                                    messageContent.showEmptySearch();
                                    messageContent.showRecheckButton(true);
                                }
                                binding.slidersViewpager.setInterval(settings.getSliderDelay() * 1000);
                                hideShimmer();
                                // Story groups load first; banners follow 100 ms later, guarded
                                // against a destroyed activity.
                                Completable.fromAction(
                                                () -> {
                                                    long syncTime =
                                                            mBaseActivity.getmPreference().getStoryBannerSyncDate(true);
                                                    if (syncTime < settings.getStoreStoryBannerGroupTimeStamp())
                                                        getStoryBannerGroups(true);
                                                    else showStoryGroups();
                                                })
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeOn(Schedulers.newThread())
                                        .delay(100, TimeUnit.MILLISECONDS)
                                        .andThen(
                                                Completable.fromAction(
                                                        () -> {
                                                            if (mBaseActivity != null && !mBaseActivity.isDestroyed()) {
                                                                long syncTime =
                                                                        mBaseActivity.getmPreference().getBannersSyncDate(true);
                                                                if (syncTime < settings.getStoreBannersTimeStamp())
                                                                    getBanners(true);
                                                                else showBanners();
                                                            }
                                                        }))
                                        .subscribe();
                            }
                        }

                        @Override
                        public void onFailure(Call<ListResponse<CategoryProduct>> call, Throwable t) {
                            // The failure snackbar is always shown; the full-screen message
                            // appears only when the grid would otherwise be empty.
                            if (!isAdded()) return;
                            AppUtils.showFailureSnackbar(mBaseActivity, t, binding.productsRecyclerview);
                            if (productList.size() == 0) {
                                messageContent.showNoItems();
                                messageContent.showRecheckButton(true);
                            } else messageContent.showView(false);
                            hideShimmer();
                        }
                    });
        } else {
            // Without a connection, only the no-network message is shown and the call is skipped.
            messageContent.showNoNetwork();
            hideShimmer();
        }
    }

    /**
     * Fetches the store sliders, shows them at once, and then replaces the stored copy in the
     * background.
     */
    private void getSliders() {
        if (slidersUpdating) return;
        if (NetworkUtil.isConnected(mBaseActivity)) {
            NetworkUtil.enqueueCall(
                    mApis2.getSliders(),
                    new retrofit2.Callback<>() {

                        @Override
                        public void onResponse(
                                Call<SliderResponse<SliderInside>> call,
                                Response<SliderResponse<SliderInside>> response) {
                            if (!isAdded()) return;
                            // A null body or a failed status leaves the current sliders and the
                            // shimmer as they are.
                            if (response.body() != null && response.body().statusSuccess()) {
                                SliderInside sliderInside = response.body().getResult();
                                slidersList.clear();
                                // The values of the detail map become the slider list, so a null
                                // or empty result clears the carousel.
                                if (sliderInside != null && !sliderInside.getElemDetails().isEmpty())
                                    slidersList.addAll(sliderInside.getElemDetails().values());
                                // Sorted by ascending priority: priorities 3, 1, 2 display as 1,
                                // 2, 3.
                                Collections.sort(
                                        slidersList, (o1, o2) -> o1.getPriority() - o2.getPriority());
                                sliderAdapter.setItemList(slidersList);
                                binding.pageIndicatorView.setPageCount(slidersList.size());
                                binding.pageIndicatorView.setSelectedIndex(0);
                                binding.slidersViewpager.reset();
                                // The whole carousel area is hidden when no sliders came back.
                                binding.slidersLayout.setVisibility(
                                        slidersList.size() == 0 ? View.GONE : View.VISIBLE);
                                // Marked as store sliders before saving, so the store-filtered
                                // cache reads (getSliders(true)) find them.
                                for (Slider slider : slidersList) slider.setStore(true);
                                Completable.fromAction(
                                                () -> {
                                                    // Until the new sliders are saved, getSliders and
                                                    // the cached slider read both return early.
                                                    slidersUpdating = true;
                                                    mBaseActivity.mDbViewModel.deleteSliders(true);
                                                })
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeOn(Schedulers.newThread())
                                        .doOnComplete(
                                                () -> {
                                                    // The insert and the sync-date update happen only
                                                    // after the delete has completed; if the activity is
                                                    // gone, the flag is still cleared.
                                                    if (mBaseActivity != null && !mBaseActivity.isDestroyed()) {
                                                        mBaseActivity.mDbViewModel.insertSliders(slidersList);
                                                        mBaseActivity
                                                                .getmPreference()
                                                                .setStoreSliderSyncDate(settings.getStoreSliderTimeStamp());
                                                        setSliderPager();
                                                    }
                                                    slidersUpdating = false;
                                                })
                                        .subscribe();
                                binding.sliderShimmerContainer.hideShimmer();
                                binding.sliderShimmerContainer.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onFailure(Call<SliderResponse<SliderInside>> call, Throwable t) {
                            if (!isAdded()) return;
                            AppUtils.showFailureSnackbar(mBaseActivity, t, binding.sliderView);
                            binding.sliderShimmerContainer.hideShimmer();
                            binding.sliderShimmerContainer.setVisibility(View.GONE);
                        }
                    });
        } else {
            AppUtils.showNoNetworkSnackbar(mBaseActivity, binding.sliderView);
            binding.sliderShimmerContainer.hideShimmer();
            binding.sliderShimmerContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Pushes the current slidersList to the adapter and the indicator, restarts the pager at index
     * 0, and hides the slider shimmer.
     */
    private void setSliderPager() {
        binding.sliderShimmerContainer.hideShimmer();
        binding.sliderShimmerContainer.setVisibility(View.GONE);
        sliderAdapter.setItemList(slidersList);
        binding.pageIndicatorView.setPageCount(slidersList.size());
        binding.pageIndicatorView.setSelectedIndex(0);
        binding.slidersViewpager.reset();
    }

    private void hideShimmer() {
        // Acts only while the shimmer is running, so repeated calls do nothing.
        if (binding.shimmerContainer.isShimmerStarted()) {
            binding.shimmerContainer.stopShimmer();
            binding.shimmerContainer.setVisibility(View.GONE);
        }
    }

    private void openRegions(ArrayList<RegionItem> items) {
        // The dialog opens with the current region preselected and is shown as a child fragment
        // under the tag "Regions".
        RegionsDialogFragment.newInstance(
                        mBaseActivity, getString(R.string.select_location), items, selectedRegionCode, currentLang)
                .show(getChildFragmentManager(), "Regions");
    }

    /**
     * Recomputes the liked flag of every product in productList and pushes clones to the adapter;
     * an empty list leaves the adapter untouched.
     */
    private void recheckProducts() {
        if (!isAdded()) return;
        if (productList.size() > 0) {
            ArrayList<Product> products = new ArrayList<>();
            for (Product product : productList) {
                if (product.getItemType() == HomeItemType.PRODUCT) {
                    // The flag is cleared first, so a product removed from the wishlist stops
                    // showing as liked.
                    product.setLiked(false);
                    for (Product p : wishProducts) {
                        if (p.getId().equals(product.getId())) {
                            product.setLiked(true);
                        }
                    }
                }
                // Every row is cloned, titles and banners included, so the adapter never holds
                // productList's own objects.
                products.add(product.clone());
            }
            storeProductAdapter.updateList(products);
        }
    }

    /**
     * The host activity must implement HomeActionsListener; the home screen shows no title and no
     * back button.
     */
    @Override
    public void onResumedFromBackstack() {
        ((HomeActionsListener) mBaseActivity).setTitle("");
        ((HomeActionsListener) mBaseActivity).showBack(false);
    }

    /**
     * Clears the grid and refetches both the sliders and the products from the network, whatever
     * the cache holds; the story groups and banners are added again once the products arrive.
     */
    @Override
    public void onRefresh() {
        // The spinner is turned off straight away, because content progress is shown through
        // contentProgress instead.
        binding.swipeRefreshlayout.setRefreshing(false);
        mBaseActivity.invalidateOptionsMenu();
        productList.clear();
        storeProductAdapter.updateList(new ArrayList<>());
        getSliders();
        getMainProducts();
    }

    @Override
    public void onPause() {
        super.onPause();
        paused = true;
        // Cleared here so that only database emissions arriving during this pause trigger a
        // recheck on resume.
        hasUpdate = false;
        binding.slidersViewpager.pauseAutoScroll();
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        if (hasUpdate) {
            hasUpdate = false;
            // The recheck runs 200 ms later on the main looper instead of inside onResume itself.
            new Handler(Looper.getMainLooper()).postDelayed(this::recheckProducts, 200);
        }
        binding.slidersViewpager.resumeAutoScroll();
    }

    @Override
    public void returnProduct(Product product, boolean hasChanges) {
        // Only a product the option sheet changed updates the cart.
        if (!hasChanges) return;
        // binding.backView is passed along with the "HOME" source to updateCartData.
        mBaseActivity.updateCartData(product, binding.backView, "HOME");
    }

    /**
     * Scrolls the grid to its first row and expands the app bar with animation.
     */
    public void scrollToTop() {
        binding.productsRecyclerview.smoothScrollToPosition(0);
        binding.appbarlayout.setExpanded(true, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear keeps the container usable for the next view, while onDetach later disposes it for
        // good.
        compositeDisposable.clear();
        // Nulled so the destroyed view hierarchy is not kept alive by this fragment.
        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After dispose, the container disposes anything added to it instead of holding it.
        compositeDisposable.dispose();
    }
}
