/*
 * Hosts the app's five-tab main screen (home, categories, cart, wishlist, profile) on a
 * swipe-disabled pager driven by a TabLayout, plus a right-side drawer. initializeUi either sends
 * the user to SplashActivity or builds the tabs, notification channel, Firebase token check and
 * database subscriptions through createTabs and createFragments. Cart contents from the database
 * drive the cart tab's badge and price label. The categories tab keeps its own fragment back stack
 * rooted at an entry named "parentroot", and baseFragment tracks its current fragment for titles,
 * selection state and back handling. Language and region changes, and reselecting the categories
 * tab with an empty back stack, restart the app by broadcasting "solralix_restart".
 */
package com.solralix.app.activity;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.messaging.FirebaseMessaging;
import com.solralix.app.BuildConfig;
import com.solralix.app.R;
import com.solralix.app.adapter.MainViewPagerAdapter;
import com.solralix.app.base.BaseToolBarActivity;
import com.solralix.app.base.ParentFragment;
import com.solralix.app.contract.HomeActionsListener;
import com.solralix.app.contract.MainTabSelector;
import com.solralix.app.contract.ProductCheckerContract;
import com.solralix.app.contract.ReturnSelector;
import com.solralix.app.databinding.ActivityHomeBinding;
import com.solralix.app.fragment.CategoryBrandsFragment;
import com.solralix.app.fragment.HomeFragment;
import com.solralix.app.fragment.NavListFragment;
import com.solralix.app.helper.LocaleHelper;
import com.solralix.app.model.general.Brand;
import com.solralix.app.model.general.LangItem;
import com.solralix.app.model.general.Product;
import com.solralix.app.receivers.LanguageChangeReceiver;
import com.solralix.app.receivers.LoginReceiver;
import com.solralix.app.utils.AppConstants;
import com.solralix.app.utils.AppUtils;
import com.solralix.app.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class HomeActivity extends BaseToolBarActivity implements ProductCheckerContract, MainTabSelector, ReturnSelector, HomeActionsListener {

    private ActivityHomeBinding binding;
    private LanguageChangeReceiver languageChangeReceiver;
    private LoginReceiver loginReceiver;
    private BroadcastReceiver tokenRefreshReceiver;
    /**
     * Arms the exit gesture: true only for 2000 ms after the first back press on the root screen.
     */
    private boolean doubleBackToExitPressedOnce = false;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private int[] tabIcons, selectedTabIcons;
    /**
     * Filled and replaced by the brands subscription in createTabs; read by getBrandName and
     * cleared in onDestroy.
     */
    private final List<Brand> brandList = new ArrayList<>();

    /**
     * The ParentFragment currently held in category_content_layout, set by the back-stack
     * listener; null until the first back-stack change.
     */
    private ParentFragment baseFragment = null;
    private FragmentManager fragmentManager;
    private String toolbarTitle = "";

    /**
     * Requests a new FCM token only when the stored token is blank, so a token already saved is
     * kept until the refresh receiver clears it.
     */
    private void checkFirebaseToken() {
        if (mPreference.getDeviceToken().trim().equals("")) {
            try {
                // The token arrives asynchronously; a failed or null result leaves the stored
                // token blank.
                FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
                    if (task.isSuccessful() && task.getResult() != null) {
                        mPreference.setDeviceToken(task.getResult());
                    }
                });
            } catch (Exception e) {
                Log.e("FIREBASE", "" + e.getMessage());
            }
        }
    }

    private void createFragments() {
        // Both icon arrays are indexed by tab position 0 to 4, so their order must match the pager
        // adapter's pages and tabTitles.
        tabIcons = new int[]{
                R.drawable.ic_home_outlined,
                R.drawable.ic_categories_outlined,
                R.drawable.ic_shopping_cart_outlined,
                R.drawable.ic_favorite_outlined,
                R.drawable.ic_profile_outlined
        };
        selectedTabIcons = new int[]{
                R.drawable.ic_home_selected,
                R.drawable.ic_categories_selected,
                R.drawable.ic_shopping_cart_selected,
                R.drawable.ic_favorite_selected,
                R.drawable.ic_profile_selected
        };
        binding.mainTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.setIcon(selectedTabIcons[tab.getPosition()]);
                if (tab.getPosition() > 0) {
                    // On the categories tab, a nested fragment other than CategoryBrandsFragment
                    // means the user is below the root, so the back arrow and saved title are
                    // restored.
                    if (tab.getPosition() == 1 && baseFragment != null && !(baseFragment instanceof CategoryBrandsFragment)) {
                        showBack(true);
                        setTitle(toolbarTitle);
                    } else {
                        showBack(false);
                    }
                    // ViewPager2 counts this limit per side, so 4 keeps all five pages alive once
                    // any tab other than Home has been visited; it starts at 1 to defer building
                    // the other pages.
                    if (tab.getPosition() > 0 && binding.mainViewpager.getOffscreenPageLimit() < 4) {
                        binding.mainViewpager.setOffscreenPageLimit(4);
                    }
                }
                if (baseFragment != null) {
                    baseFragment.setSelected(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setIcon(tabIcons[tab.getPosition()]);
                if (baseFragment != null) {
                    baseFragment.setSelected(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    // Reselecting Home scrolls the first HomeFragment found to the top instead of
                    // reloading it.
                    for (Fragment frag : fragmentManager.getFragments()) {
                        if (frag instanceof HomeFragment) {
                            ((HomeFragment) frag).scrollToTop();
                            return;
                        }
                    }
                } else if (tab.getPosition() == 1) {
                    // Flag 0 pops every entry above the one named "parentroot" but keeps that
                    // entry.
                    fragmentManager.popBackStack("parentroot", 0);
                    showBack(false);
                    toolbarTitle = "";
                    // popBackStack is queued, so this count still reflects the stack before the
                    // pop; the restart broadcast is sent only when the stack was already empty.
                    if (fragmentManager.getBackStackEntryCount() == 0) {
                        Intent intent = new Intent("solralix_restart");
                        // Limiting the broadcast to this package means only this app's receivers,
                        // such as the LanguageChangeReceiver registered in onCreate, get it.
                        intent.setPackage(getApplicationContext().getPackageName());
                        sendBroadcast(intent);
                    }
                }
            }
        });

        MainViewPagerAdapter mainAdapt = new MainViewPagerAdapter(this, false);
        binding.mainViewpager.setAdapter(mainAdapt);
        binding.mainViewpager.setOffscreenPageLimit(1);
        // Swiping is disabled, so pages change only through the tabs, selectTab or onBackPressed.
        binding.mainViewpager.setUserInputEnabled(false);
        binding.mainViewpager.invalidate();
        int[] tabTitles = new int[]{R.string.home, R.string.categories, R.string.cart, R.string.my_wishlist, R.string.profile};
        // Arguments are autoRefresh true and smoothScroll false, so tab clicks jump without
        // animation; the profile tab at position 4 gets a badge when the settings report a newer
        // Android version code than this build.
        new TabLayoutMediator(binding.mainTablayout, binding.mainViewpager, true, false, (tab, position) -> {
            tab.setIcon(tabIcons[position]).setText(tabTitles[position]);
            if (position == 4 && settings.getAndroidLatestVersion() > BuildConfig.VERSION_CODE) {
                tab.getOrCreateBadge();
            }
        }).attach();

        TabLayout.Tab firstTab = binding.mainTablayout.getTabAt(0);
        firstTab.setIcon(selectedTabIcons[0]);
        binding.mainViewpager.setCurrentItem(0);

        // Each emission of the cart product list rebuilds the cart tab: the badge counts product
        // rows and the label becomes the total price. For example, one product at 100 times 2 and
        // one at 50 times 1 give a badge of 2 and a total of 250.
        compositeDisposable.add(mDbViewModel.getCartProducts()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(products -> {
                    TabLayout.Tab cartTab = binding.mainTablayout.getTabAt(2);
                    String cartLabel = getString(R.string.cart);
                    if (products.size() > 0) {

                        if (cartTab != null) {
                            BadgeDrawable badgeDrawable = cartTab.getOrCreateBadge();
                            badgeDrawable.setBackgroundColor(mRes.getColor(R.color.colorRed));
                            badgeDrawable.setVisible(true);
                            badgeDrawable.setNumber(products.size());
                            badgeDrawable.setBadgeTextColor(mRes.getColor(R.color.true_white));

                        } else {
                            return;
                        }
                        int total = 0;
                        for (Product product : products) {
                            total = total + (product.getSalePrice() * product.getQuantity());
                        }
                        cartLabel = AppUtils.getPriceLabel(total);
                    } else if (cartTab != null) {
                        // An empty cart removes the badge and puts the plain cart title back.
                        cartTab.removeBadge();
                    } else {
                        return;
                    }
                    cartTab.setText(cartLabel);
                }, th -> {
                    Log.e("HOME", "" + th.getMessage());
                }));
    }

    /**
     * On API 26 and above, registers a high-importance channel whose id and name both come from
     * default_notification_channel_id; the launch intent's extras are then handled on every API
     * level.
     */
    private void createNotificationChannel() {
        if (API_LEVEL >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.default_notification_channel_id);
            String description = getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(getString(R.string.default_notification_channel_id), name, importance);
            notificationChannel.setDescription(description);
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.setVibrationPattern(new long[]{50, 100, 150, 200, 150, 100, 50});
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }

        if (getIntent() != null) {
            checkExtras(getIntent().getExtras());
        }
    }

    private void createTabs() {
        // Clearing the flag here means the next time HomeActivity is created, initializeUi routes
        // through SplashActivity first.
        mPreference.setSplashShown(false);

        createNotificationChannel();

        checkFirebaseToken();

        // Keeps brandList equal to the latest brands emitted from the database so getBrandName can
        // look names up synchronously.
        compositeDisposable.add(mDbViewModel.getBrands()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(brands -> {
                    brandList.clear();
                    brandList.addAll(brands);
                }));

        createFragments();
        // Clearing the stored token first makes checkFirebaseToken request a fresh one;
        // unregistered in onDestroy.
        tokenRefreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                mPreference.setDeviceToken("");
                checkFirebaseToken();
            }
        };
        LocalBroadcastManager.getInstance(this).registerReceiver(tokenRefreshReceiver, new IntentFilter("refresh_fms_token"));
    }

    @Override
    public String getBrandName(String id) {
        for (Brand brand : brandList) {
            if (brand.getId().equals(id)) {
                return brand.getName();
            }
        }
        return "";
    }

    @Override
    public void initializeUi() {
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        LocaleHelper.setLocale(this, LocaleHelper.getLanguage(this));

        mPreference.setStoreHome(false);

        fragmentManager = getSupportFragmentManager();
        // After each back-stack change, whatever sits in category_content_layout becomes
        // baseFragment; a non-empty fragment title replaces the toolbar title and the fragment is
        // told it resumed.
        fragmentManager.addOnBackStackChangedListener(() -> {
            Fragment frag = fragmentManager.findFragmentById(R.id.category_content_layout);
            if (frag != null) {
                baseFragment = (ParentFragment) frag;
                if (!baseFragment.getFragmentTitle().equals("")) {
                    setTitle(baseFragment.getFragmentTitle());
                }
                baseFragment.onResumedFromBackstack();
            }
        });

        if (mPreference.isSplashShown()) {
            // When the cart is unavailable, the alert for the current language is shown once and
            // then replaced by a fresh LangItem.
            if (!settings.isCartAvailable() && !settings.getAlertMessage().getByLang(mPreference.getLanguage()).equals("")) {
                DialogUtils.showOkDialog(this, getString(R.string.warning), settings.getAlertMessage().getByLang(mPreference.getLanguage()));
                settings.setAlertMessage(new LangItem());
            }
            // Passes true only when the launch intent has the "splash" extra.
            refreshToken(getIntent() != null && getIntent().hasExtra("splash"));
            createTabs();
        } else {
            // Without a completed splash, this activity is replaced by SplashActivity with a fade
            // transition and no tabs are built.
            startActivity(new Intent(this, SplashActivity.class));
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out); //apply the transition
        }

        showDrawer(false);
        if (getIntent() != null && getIntent().hasExtra("extras")) {
            checkExtras(getIntent().getBundleExtra("extras"));
        }
    }

    /**
     * Language and region changes clear the splash flag and broadcast "solralix_restart" to this
     * app. Theme changes apply in place with no restart. Any other tag, or an unchanged region,
     * does nothing.
     */
    @Override
    public void itemReturned(int position, String value, String tag) {
        Intent intent;
        // Any position above 0 is a language pick: 1 means Turkmen and any other means Russian.
        // Picking the language already stored returns early with no restart.
        if (position > 0 && tag.equals("lang")) {
            boolean turkmenChosen = position == 1;
            // The locale code is "tk", the stored language code is "tm"
            final String selectedLang = turkmenChosen ? "tk" : "ru";
            if (mPreference.getLanguage().equals(turkmenChosen ? "tm" : "ru")) {
                return;
            }
            LocaleHelper.setLocale(this, selectedLang);
            mPreference.setLanguage(position == 1 ? "tm" : "ru");
            mPreference.setMainLang(turkmenChosen);
            mPreference.setSplashShown(false);
            intent = new Intent("solralix_restart");
        } else if (tag.equals("region") && !value.equals(mPreference.getRegionCode())) {
            mPreference.setSplashShown(false);
            mPreference.setRegionCode(value);
            mPreference.setSliderSyncDate(0L);
            mPreference.setCategorySyncDate(0L);
            mPreference.setBrandSyncDate(0L);
            mPreference.setContentSyncDate(0L);
            mPreference.setBannersSyncDate(0L, false);
            mPreference.setPopupSyncDate(0L, false);
            mPreference.setStoryBannerSyncDate(0L, false);
            checkTrackData(true);
            intent = new Intent("solralix_restart");
        } else if (tag.equals("theme")) {
            mPreference.setDarkTheme(position);
            // Light maps to MODE_NIGHT_NO, dark to MODE_NIGHT_YES, and any other position to
            // following the system setting.
            if (position == AppConstants.THEME_LIGHT) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            } else {
                AppCompatDelegate.setDefaultNightMode(position == AppConstants.THEME_DARK ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            }
            return;
        } else {
            return;
        }
        intent.setPackage(getApplicationContext().getPackageName());
        sendBroadcast(intent);
    }

    @Override
    public void onBackPressed() {
        // On a tab other than Home with only the root entry on the back stack, back returns to
        // Home.
        if (binding.mainViewpager.getCurrentItem() > 0 && fragmentManager.getBackStackEntryCount() == 1) {
            binding.mainViewpager.setCurrentItem(0, true);
            return;
        }
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
            binding.drawerLayout.closeDrawer(GravityCompat.END);
        } else if (binding.mainViewpager.getCurrentItem() == 1 && fragmentManager.getBackStackEntryCount() > 1) {
            if (fragmentManager.findFragmentById(R.id.navigation_content) instanceof NavListFragment) {
                fragmentManager.popBackStackImmediate();
            }
            if (!binding.drawerLayout.isDrawerOpen(GravityCompat.END)) {
                binding.drawerLayout.closeDrawer(GravityCompat.END);
            }
            if (fragmentManager.getBackStackEntryCount() > 1) {
                fragmentManager.popBackStackImmediate();
            }
            if (fragmentManager.getBackStackEntryCount() <= 1) {
                fragmentManager.popBackStack("parentroot", 0);
                showBack(false);
            }
        } else {
            // A second press within 2000 ms of the first falls through to the default back
            // behaviour; otherwise a toast is shown and the flag is armed.
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
            } else {
                this.doubleBackToExitPressedOnce = true;
                DialogUtils.showToast(this, getString(R.string.double_click_to_exit), false);
                new Handler(Looper.getMainLooper()).postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both receivers are registered before super.onCreate and removed in unregisterReceivers
        // during onDestroy.
        languageChangeReceiver = new LanguageChangeReceiver(this);
        IntentFilter filter = new IntentFilter("solralix_restart");
        registerReceiver(languageChangeReceiver, filter);
        loginReceiver = new LoginReceiver(this);
        registerReceiver(loginReceiver, new IntentFilter(AppConstants.ACTION_LOGIN));
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        brandList.clear();
        unregisterReceivers();
        if (tokenRefreshReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(tokenRefreshReceiver);
        }
        // Disposing stops the cart and brand subscriptions so they no longer touch this activity's
        // views after destruction.
        compositeDisposable.dispose();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume with false; only initializeUi passes true, on launch from the
        // splash.
        refreshToken(false);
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
    public void selectTab(int index) {
        // Switches pages without animation; on the categories tab, a nested fragment is popped
        // back to "parentroot" before the current fragment is told it resumed.
        binding.mainViewpager.setCurrentItem(index, false);
        if (index == 1 && baseFragment != null) {
            if (!(baseFragment instanceof CategoryBrandsFragment)) {
                fragmentManager.popBackStack("parentroot", 0);
                toolbarTitle = "";
                showBack(false);
            }
            baseFragment.onResumedFromBackstack();
        }
    }

    @Override
    public void setTitle(String title) {
    }

    @Override
    public void showBack(boolean show) {
    }

    @Override
    public void showDrawer(boolean show) {
        // When hidden, the end drawer is locked closed so it cannot be swiped open either.
        binding.drawerLayout.setDrawerLockMode(show ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.END);
    }

    /**
     * A receiver that is not registered makes unregisterReceiver throw, which is caught and
     * logged.
     */
    private void unregisterReceivers() {
        try {
            unregisterReceiver(languageChangeReceiver);
            unregisterReceiver(loginReceiver);
        } catch (Exception e) {
            Log.e("HOME", "-");
        }
    }
}
