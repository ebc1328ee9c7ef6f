/*
 * Runs the store section of the app: a five-page ViewPager2 driven only by a bottom TabLayout, a
 * drawer on the end side, and nested fragment back stacks for the category page. initializeUi
 * inflates the layout, shows a progress dialog and calls createFragments, which wires tab icons
 * and titles, attaches the pager and dismisses that dialog. Database streams keep the cart tab
 * badge and the dbProducts list current. Back presses, tab reselection and selectTab pop fragments
 * back to the "parentroot" entry, and settings results arriving through itemReturned change
 * language, region or theme, sometimes by restarting the activity.
 */
package com.solralix.app.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.solralix.app.BuildConfig;
import com.solralix.app.R;
import com.solralix.app.adapter.MainViewPagerAdapter;
import com.solralix.app.base.BaseActivity;
import com.solralix.app.base.ParentFragment;
import com.solralix.app.contract.HomeActionsListener;
import com.solralix.app.contract.MainTabSelector;
import com.solralix.app.contract.ProductCheckerContract;
import com.solralix.app.contract.ReturnSelector;
import com.solralix.app.databinding.ActivityStoreHomeBinding;
import com.solralix.app.fragment.CategoryBrandsFragment;
import com.solralix.app.fragment.CategoryStoreFragment;
import com.solralix.app.fragment.MessageDialogFragment;
import com.solralix.app.fragment.ProgressDialogFragment;
import com.solralix.app.fragment.StoreDetailFragment;
import com.solralix.app.fragment.StoreFilterListFragment;
import com.solralix.app.fragment.StoreHomeFragment;
import com.solralix.app.fragment.StoreProductsListFragment;
import com.solralix.app.helper.LocaleHelper;
import com.solralix.app.model.general.Product;
import com.solralix.app.receivers.LanguageChangeReceiver;
import com.solralix.app.utils.AppConstants;
import com.solralix.app.utils.AppUtils;
import com.solralix.app.utils.DialogUtils;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the four contracts so that hosted fragments can switch tabs, set the toolbar title,
 * open the drawer and report settings choices back here.
 */
public class StoreActivity extends BaseActivity implements ProductCheckerContract, MainTabSelector, ReturnSelector, HomeActionsListener {

    /**
     * Assigned in initializeUi, so it is null before that runs.
     */
    private ActivityStoreHomeBinding binding;

    /**
     * Tracks the fragment currently in category_content_layout and is updated by the back-stack
     * listener; it decides whether the category tab shows a back state and whether selectTab pops
     * to the root.
     */
    private ParentFragment baseFragment = null;
    private FragmentManager fragmentManager;
    private ProgressDialogFragment progressDialogFragment;
    /**
     * Holds the last title passed to setTitle, so it can be shown again when the category tab is
     * reselected deep in its stack; it is cleared whenever that stack is popped to "parentroot".
     */
    private String toolbarTitle = "";
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Stays true for 2000 ms after the first back press on the root screen; a second press inside
     * that window exits.
     */
    private boolean doubleBackToExitPressedOnce = false;
    private LanguageChangeReceiver languageChangeReceiver;
    /**
     * Both icon arrays are indexed by tab position 0 to 4 and must line up with the five title ids
     * in the mediator callback.
     */
    private int[] tabIcons;
    private int[] selectedTabIcons;

    /**
     * Order matters here: the mediator callback gives every tab its outline icon, so the selected
     * icon for tab 0 has to be set afterwards, at the end of setup.
     */
    private void createFragments() {
        tabIcons = new int[]{R.drawable.ic_store_home_outline, R.drawable.ic_store_category_outline, R.drawable.ic_store_cart_outline, R.drawable.ic_store_favorite_outline, R.drawable.ic_profile_outlined};
        selectedTabIcons = new int[]{R.drawable.ic_store_home, R.drawable.ic_store_category, R.drawable.ic_store_cart, R.drawable.ic_store_favorite, R.drawable.ic_profile_selected};

        binding.mainTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.setIcon(selectedTabIcons[tab.getPosition()]);
                binding.mainViewpager.setCurrentItem(tab.getPosition(), true);
                // Position 1 is the category page; if its container holds anything other than the
                // root CategoryStoreFragment, the back state and the remembered title are
                // restored.
                if (tab.getPosition() == 1 && baseFragment != null && !(baseFragment instanceof CategoryStoreFragment)) {
                    showBack(true);
                    setTitle(toolbarTitle);
                } else {
                    showBack(false);
                }
                // The pager starts with an offscreen limit of 1 so only the home page loads at
                // first; the first move to any other tab raises it to 4, which keeps all five
                // pages alive from then on.
                if (tab.getPosition() > 0 && binding.mainViewpager.getOffscreenPageLimit() < 4) {
                    binding.mainViewpager.setOffscreenPageLimit(4);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setIcon(tabIcons[tab.getPosition()]);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Reselecting home scrolls the first StoreHomeFragment found in the activity's
                // fragment list back to the top.
                if (tab.getPosition() == 0) {
                    List<Fragment> fragments = fragmentManager.getFragments();
                    for (Fragment fragment : fragments) {
                        if (fragment instanceof StoreHomeFragment) {
                            ((StoreHomeFragment) fragment).scrollToTop();
                            break;
                        }
                    }
                } else if (tab.getPosition() == 1) {
                    // Flag 0 pops every entry above the one named "parentroot" but keeps that
                    // entry itself.
                    fragmentManager.popBackStack("parentroot", 0);
                    showBack(false);
                    toolbarTitle = "";
                    // handleBack comes from the base class; when set, the category fragments get a
                    // "handle_back_press" local broadcast as well.
                    if (handleBack) {
                        Intent intent = new Intent();
                        intent.setAction("handle_back_press");
                        localBroadcastManager.sendBroadcast(intent);
                    }
                    // popBackStack is asynchronous, so this count is still the one from before the
                    // pop; a count of 0 means the stack was already empty, and the activity
                    // restarts itself with no transition animation.
                    if (fragmentManager.getBackStackEntryCount() == 0) {
                        finish();
                        startActivity(getIntent());
                        overridePendingTransition(0, 0);
                    }
                }
            }
        });

        MainViewPagerAdapter pagerAdapter = new MainViewPagerAdapter(this, true);
        binding.mainViewpager.setAdapter(pagerAdapter);
        // Swiping is disabled, so pages change only through the tabs, selectTab or onBackPressed.
        binding.mainViewpager.setOffscreenPageLimit(1);
        binding.mainViewpager.setUserInputEnabled(false);

        // The arguments are autoRefresh true and smoothScroll false; the callback runs once per
        // page to set its icon and title.
        new TabLayoutMediator(binding.mainTablayout, binding.mainViewpager, true, false, (tab, position) -> {
            int[] title = {R.string.home, R.string.categories, R.string.cart, R.string.my_wishlist, R.string.profile};
            tab.setIcon(tabIcons[position]).setText(title[position]);
            if (position == 4) {
                // Tab 4 gets a badge with no number, shown as a dot, when the latest version code
                // in the settings is greater than this build's VERSION_CODE.
                if (settings.getAndroidLatestVersion() > BuildConfig.VERSION_CODE) {
                    tab.getOrCreateBadge();
                }
            }
        }).attach();
        TabLayout.Tab firstTab = binding.mainTablayout.getTabAt(0);
        firstTab.setIcon(selectedTabIcons[0]);

        // Each emission of the cart list rebuilds the cart tab. For example, two products with
        // cart prices 30 and 45 give a badge of 2 and a tab label of getPriceLabel(75), and an
        // empty list removes the badge and restores the plain "cart" title. Errors are consumed
        // and change nothing.
        compositeDisposable.add(mDbViewModel.getStoreCartProducts()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(products -> {
                    TabLayout.Tab tabCart = binding.mainTablayout.getTabAt(2);
                    String title;
                    if (products.size() > 0) {
                        if (tabCart == null) {
                            return;
                        }
                        BadgeDrawable badge = tabCart.getOrCreateBadge();
                        badge.setBackgroundColor(mRes.getColor(R.color.colorRed));
                        badge.setBadgeTextColor(mRes.getColor(R.color.true_white));
                        badge.setVisible(true);
                        badge.setNumber(products.size());
                        int totalPrice = 0;
                        for (Product product : products) {
                            totalPrice += product.calculateStoreCartPrice();
                        }
                        title = AppUtils.getPriceLabel(totalPrice);
                    } else {
                        if (tabCart == null) {
                            return;
                        }
                        tabCart.removeBadge();
                        title = getString(R.string.cart);
                    }
                    tabCart.setText(title);
                }, throwable -> {
                }));
        // Closes the dialog opened in initializeUi; the allowing-state-loss variant avoids an
        // exception if the activity state has already been saved.
        progressDialogFragment.dismissAllowingStateLoss();
    }

    /**
     * Sets the splash-shown flag before opening HomeActivity with "store" false, then closes this
     * activity with a slide transition.
     */
    private void returnToMain() {
        mPreference.setSplashShown(true);
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("store", false);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        finish();
    }

    /**
     * unregisterReceiver throws if the receiver is not registered, so the failure is only logged.
     */
    private void unregisterReceivers() {
        try {
            unregisterReceiver(languageChangeReceiver);
        } catch (Exception e) {
            Log.e("HOME", "-");
        }
    }

    @Override
    public void openDrawer(boolean open) {
        if (open) {
            binding.drawerLayout.openDrawer(GravityCompat.END);
        } else {
            binding.drawerLayout.closeDrawer(GravityCompat.END);
        }
    }

    @Override
    public String getBrandName(String brandId) {
        return "";
    }

    /**
     * The theme is set before inflation so the layout is built with the store theme. If the splash
     * has not been shown yet, it is opened and the method returns early, leaving fragmentManager,
     * the pager and the progress dialog unset.
     */
    @Override
    public void initializeUi() {
        setTheme(R.style.AppThemeStore);
        binding = ActivityStoreHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mPreference.setStoreHome(true);

        if (!mPreference.isSplashShown()) {
            Intent intent = new Intent(this, SplashActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            return;
        }
        progressDialogFragment = new ProgressDialogFragment();
        // showNow adds the dialog synchronously, so createFragments can dismiss it later in this
        // same method.
        progressDialogFragment.showNow(getSupportFragmentManager(), "progress");
        fragmentManager = getSupportFragmentManager();
        // After each back-stack change, the fragment in category_content_layout is cast to
        // ParentFragment, so anything placed there must extend it. Its title is applied only when
        // it is not empty, and the fragment is told it was resumed.
        fragmentManager.addOnBackStackChangedListener(() -> {
            Fragment fragment = fragmentManager.findFragmentById(R.id.category_content_layout);
            if (fragment != null) {
                baseFragment = (ParentFragment) fragment;
                if (!baseFragment.getFragmentTitle().equals("")) {
                    setTitle(baseFragment.getFragmentTitle());
                }
                baseFragment.onResumedFromBackstack();
            }
        });

        // Local broadcast used to pass back presses to fragments inside the viewpager
        localBroadcastManager = LocalBroadcastManager.getInstance(this);

        // Mirrors every store item from the database into dbProducts, clearing the list and
        // refilling it on each emission; this subscription has no error handler.
        compositeDisposable.add(mDbViewModel.getAllStoreItems()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(storeProducts -> {
                            dbProducts.clear();
                            dbProducts.addAll(storeProducts);
                        }
                ));


        binding.shimmerContainer.startShimmer();
        // After 100 ms, a region-mismatch message is shown at most once, because isDifferentRegion
        // is set right after showing it, and the loading shimmer is removed whether or not the
        // dialog appears.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!getmPreference().getStoreRegionCode().equals(getmPreference().getRegionCode()) && !getmPreference().isDifferentRegion()) {
                try {
                    if (!isDestroyed()) {
                        MessageDialogFragment regionDialogFragment = MessageDialogFragment.newInstance(this, getString(R.string.information), getString(R.string.msg_different_region), false);
                        regionDialogFragment.show(getSupportFragmentManager(), "MessageRegion");
                        mPreference.setDifferentRegion(true);
                    }
                } catch (Exception e) {
                }
            }
            binding.shimmerContainer.stopShimmer();
            binding.shimmerContainer.hideShimmer();
            binding.shimmerContainer.setVisibility(View.GONE);
        }, 100);
        createFragments();
        showDrawer(false);

        // A launch with an "extras" bundle is passed to checkExtras after the tabs exist.
        if (getIntent() != null) {
            if (getIntent().hasExtra("extras")) {
                Bundle bundle = getIntent().getBundleExtra("extras");
                checkExtras(bundle);
            }
        }
    }

    /**
     * Results are routed by the "from" tag. For "lang", a result of 1 means Turkmen and any other
     * positive result means Russian. The locale code is "tk" but the stored preference is "tm".
     * Nothing happens when the stored language already matches; for example, result 2 with "ru"
     * stored does nothing.
     */
    @Override
    public void itemReturned(int result, String name, String from) {
        if (result > 0 && from.equals("lang")) {
            boolean turkmenChosen = result == 1;
            String lang = turkmenChosen ? "tk" : "ru";
            if (!mPreference.getLanguage().equals(turkmenChosen ? "tm" : "ru")) {
                LocaleHelper.setLocale(this, lang);
                mPreference.setLanguage(result == 1 ? "tm" : "ru");
                mPreference.setMainLang(turkmenChosen);
                mPreference.setSplashShown(true);
                // Restricting the broadcast to this package lets the receiver registered in
                // onCreate pick it up and handle the restart.
                Intent intent = new Intent("solralix_restart");
                intent.setPackage(getApplicationContext().getPackageName());
                sendBroadcast(intent);
            }
        } else if (from.equals("region")) {
            // A new region code resets the splash flag, so after the restart initializeUi sends
            // the user through SplashActivity again.
            if (!name.equals(mPreference.getStoreRegionCode())) {
                mPreference.setSplashShown(false);
                mPreference.setStoreRegionCode(name);
                checkTrackData(true);

                // The quantity reset runs on a new thread. Because observeOn sits before andThen,
                // the empty-cart delete and the doOnComplete block run on the main thread after
                // it. Cached lists are emptied and the sync dates set to 0 before the activity
                // restarts.
                Completable.fromAction(() -> mDbViewModel.resetStoreProductsQuantity())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.newThread())
                        .andThen(Completable.fromAction(() -> mDbViewModel.deleteEmptyStoreCartData()))
                        .doOnComplete(() -> {
                            mPreference.setStoreCategories(new ArrayList<>());
                            mPreference.setStores(new ArrayList<>());
                            mPreference.setStoreProducts(new ArrayList<>());
                            mPreference.setStoreSliderSyncDate(0L);
                            mPreference.setStoreSyncDate(0L);
                            mPreference.setStoreCategorySyncDate(0L);
                            mPreference.setBannersSyncDate(0L, true);
                            mPreference.setPopupSyncDate(0L, true);
                            mPreference.setStoryBannerSyncDate(0L, true);

                            finish();
                            startActivity(getIntent());
                            overridePendingTransition(0, 0);

                        }).subscribe();
            }
        } else if (from.equals("theme")) {
            // The raw result is stored as the theme preference; values other than THEME_LIGHT and
            // THEME_DARK fall back to following the system setting.
            mPreference.setDarkTheme(result);
            if (result == AppConstants.THEME_LIGHT) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            } else if (result == AppConstants.THEME_DARK) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // On a non-home tab with exactly one back-stack entry, the category page with handleBack
        // set gets the press by broadcast; any other tab goes back to home.
        if (binding.mainViewpager.getCurrentItem() > 0 && fragmentManager.getBackStackEntryCount() == 1) {
            if (binding.mainViewpager.getCurrentItem() == 1 && handleBack) {
                Intent intent = new Intent();
                intent.setAction("handle_back_press");
                localBroadcastManager.sendBroadcast(intent);
            } else {
                binding.mainViewpager.setCurrentItem(0, true);
            }
        } else {
            if (fragmentManager.getBackStackEntryCount() > 1) {
                Fragment topFragment = fragmentManager.findFragmentById(R.id.store_content_layout);
                try {
                    if (topFragment != null) {
                        // While the drawer is open over a StoreFilterListFragment, back only
                        // closes the drawer.
                        if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                            if (topFragment instanceof StoreFilterListFragment) {
                                binding.drawerLayout.closeDrawer(GravityCompat.END);
                                return;
                            }
                        } else if (topFragment instanceof StoreFilterListFragment) {
                            // With the filter list on top and the drawer closed, the first
                            // StoreProductsListFragment found gets a chance to step back through
                            // its breadcrumbs. Only when it has none are three entries popped at
                            // once.
                            boolean removeAll = true;
                            List<Fragment> fragments = fragmentManager.getFragments();
                            for (Fragment fragment : fragments) {
                                if (fragment instanceof StoreProductsListFragment) {
                                    if (((StoreProductsListFragment) fragment).hasBreadCrumbs()) {
                                        ((StoreProductsListFragment) fragment).breadCrumbsBack();
                                        removeAll = false;
                                    }
                                    break;
                                }
                            }

                            if (!removeAll) {
                                return;
                            }
                            fragmentManager.popBackStackImmediate();
                            fragmentManager.popBackStackImmediate();
                            fragmentManager.popBackStackImmediate();
                            boolean detailShown = false;
                            fragments = fragmentManager.getFragments();
                            for (Fragment fragment : fragments) {
                                if (fragment instanceof StoreDetailFragment) {
                                    detailShown = true;
                                    break;
                                }
                            }
                            // A remaining store detail screen is popped as well
                            if (!detailShown) {
                                return;
                            }
                        }
                    } else if (fragmentManager.getBackStackEntryCount() <= 1) {
                        // Any exception during this navigation falls back to returnToMain instead
                        // of leaving the stack half-popped.
                        fragmentManager.popBackStack("parentroot", 0);
                        showBack(false);
                        return;
                    }
                    fragmentManager.popBackStackImmediate();
                } catch (Exception e) {
                    returnToMain();
                }
            } else if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
            } else {
                // First back press on the root screen: a toast is shown, and the flag resets after
                // 2000 ms unless a second press arrives first.
                this.doubleBackToExitPressedOnce = true;
                DialogUtils.showToast(this, getString(R.string.double_click_to_exit), false);
                new Handler(Looper.getMainLooper()).postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Registered here and removed in onDestroy. It listens for the "solralix_restart" broadcast
        // sent from itemReturned.
        languageChangeReceiver = new LanguageChangeReceiver(this);
        // The receiver is registered before super.onCreate.
        IntentFilter all = new IntentFilter("solralix_restart");
        registerReceiver(languageChangeReceiver, all);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the composite stops the cart and store-item subscriptions, which otherwise
        // keep writing to the binding.
        unregisterReceivers();
        compositeDisposable.dispose();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow goes through the same back logic, and the superclass result is
        // still returned.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // refreshToken(false) runs each time the activity returns to the foreground.
        refreshToken(false);
    }

    @Override
    public void selectTab(int index) {
        // Switches without animation. For the category tab, the stack is popped to "parentroot"
        // unless a CategoryBrandsFragment is showing, and the current fragment is notified in
        // either case.
        binding.mainViewpager.setCurrentItem(index, false);
        if (index == 1) {
            if (baseFragment != null) {
                if (!(baseFragment instanceof CategoryBrandsFragment)) {
                    fragmentManager.popBackStack("parentroot", 0);
                    toolbarTitle = "";
                    showBack(false);
                }
                baseFragment.onResumedFromBackstack();
            }
        }
    }

    @Override
    public void setTitle(String title) {
        // The title is remembered even when there is no action bar, so it can be shown again
        // later.
        toolbarTitle = title;
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    @Override
    public void showBack(boolean show) {

    }

    @Override
    public void showDrawer(boolean show) {
        // Only the end-side drawer is affected. Locked closed stops the user from swiping it open,
        // while openDrawer can still open it from code; initializeUi locks it at startup.
        binding.drawerLayout.setDrawerLockMode(!show ? DrawerLayout.LOCK_MODE_LOCKED_CLOSED : DrawerLayout.LOCK_MODE_UNLOCKED, GravityCompat.END);
    }

}
