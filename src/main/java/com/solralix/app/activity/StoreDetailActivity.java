/*
 * Shows one store's products: initializeUi reads the store id and name from the launching intent,
 * and getStore then fetches that store's categories and, on success, adds a
 * StoreProductsListFragment built from them. A back-stack listener records the top fragment in
 * baseFragment, and onBackPressed uses it to decide whether to close the end-edge filter drawer,
 * step back through the product list's bread crumbs, or hand back to super. Closing the drawer
 * pops the back stack to the "filterlist" entry. Local store items from mDbViewModel are copied
 * into dbProducts each time that stream emits.
 */
package com.solralix.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solralix.app.R;
import com.solralix.app.base.BaseToolBarActivity;
import com.solralix.app.base.ParentFragment;
import com.solralix.app.contract.HomeActionsListener;
import com.solralix.app.databinding.ActivityStoreProductListBinding;
import com.solralix.app.fragment.StoreFilterListFragment;
import com.solralix.app.fragment.StoreProductsListFragment;
import com.solralix.app.model.general.Store;
import com.solralix.app.model.response.ObjectResponse;
import com.solralix.app.network.NetworkUtil;
import com.solralix.app.utils.AppUtils;
import com.solralix.app.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoreDetailActivity extends BaseToolBarActivity implements HomeActionsListener {

    private ActivityStoreProductListBinding binding;
    private FragmentManager fragmentManager;
    private ParentFragment baseFragment = null;
    /**
     * Holds one Store for the whole screen: id and name come from the intent in initializeUi,
     * categories from the getStore response, and the network callback writes into this same
     * instance.
     */
    private final Store store = new Store();

    /**
     * Needs store's id to be set first; it is called once, at the end of initializeUi, after the
     * listeners are registered.
     */
    private void getStore() {
        // When offline it only shows a snackbar and returns, so no products fragment is added and
        // the content area stays empty.
        if (!NetworkUtil.isConnected(this)) {
            AppUtils.showNoNetworkSnackbar(this, binding.navigationContent);
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("store-id", store.getId());

        NetworkUtil.enqueueCall(mApis2.getStore(params), new Callback<ObjectResponse<Store>>() {
            @Override
            public void onResponse(@NonNull Call<ObjectResponse<Store>> call, @NonNull Response<ObjectResponse<Store>> response) {
                // The reply can arrive after the activity is gone; committing a fragment
                // transaction on a destroyed activity's manager would fail.
                if (isDestroyed()) {
                    return;
                }
                // A null body, which Retrofit gives for non-2xx replies, is ignored with no
                // message.
                if (response.body() != null) {
                    if (response.body().statusSuccess()) {
                        // A null result becomes an empty category list, so the products fragment
                        // is still added, just with no categories.
                        store.setCategories(response.body().getResult() == null ? new ArrayList<>() : response.body().getResult().getCategories());

                        // This Intent is never started; it only carries the arguments
                        // StoreProductsListFragment.newInstance reads, with listType and
                        // productSource passed as fixed values.
                        Intent intent = new Intent();
                        intent.putExtra("storeId", store.getId());
                        intent.putExtra("hideToolbar", false);
                        intent.putExtra("categoryList", store.getCategories());
                        intent.putExtra("listType", 5);
                        intent.putExtra("productSource", "STORE");

                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
                        // Uses add rather than replace, so fragments pushed later stack above this
                        // list under the tag "storeDetail".
                        fragmentTransaction
                                .add(R.id.data_content_layout, StoreProductsListFragment.newInstance(intent), "storeDetail");
                        fragmentTransaction.addToBackStack("storeDetail");
                        fragmentTransaction.commit();
                    } else {
                        DialogUtils.showToast(StoreDetailActivity.this, getString(R.string.error_occured));
                    }
                }

            }

            @Override
            public void onFailure(@NonNull Call<ObjectResponse<Store>> call, @NonNull Throwable t) {
                if (isDestroyed()) {
                    return;
                }

                AppUtils.showFailureToast(StoreDetailActivity.this, t);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initializeUi adds the list anew on every create, so a recreated screen
        // does not restore the old fragments under the new ones.
        super.onCreate(null);
    }

    @Override
    public void initializeUi() {
        setTheme(R.style.AppThemeStore);
        binding = ActivityStoreProductListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        fragmentManager = getSupportFragmentManager();
        // Casts whatever sits in store_content_layout to ParentFragment, so every fragment placed
        // there must extend it or the cast throws.
        fragmentManager.addOnBackStackChangedListener(() -> {
            Fragment currentFragment = fragmentManager.findFragmentById(R.id.store_content_layout);
            if (currentFragment != null) {
                baseFragment = (ParentFragment) currentFragment;
                // An empty fragment title keeps the current title instead of clearing it.
                if (!baseFragment.getFragmentTitle().equals("")) {
                    setTitle(baseFragment.getFragmentTitle());
                }
                baseFragment.onResumedFromBackstack();
            }
        });

        if (getIntent() == null) {
            onBackPressed();
        } else {
            // The store id and name come only from the intent extras "storeId" and "storeName".
            store.setId(getIntent().getStringExtra("storeId"));
            store.setName(getIntent().getStringExtra("storeName"));
        }
        setTitle(store.getName());

        binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // popBackStack with flag 0 removes every entry above the one named "filterlist"
                // but keeps that entry; with one entry or none nothing is popped.
                if (fragmentManager.getBackStackEntryCount() > 1) {
                    fragmentManager.popBackStack("filterlist", 0);
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });

        // Each emission clears dbProducts and refills it with the whole list; observeOn keeps
        // these changes on the main thread.
        compositeDisposable.add(mDbViewModel.getAllStoreItems()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    dbProducts.clear();
                    dbProducts.addAll(list);
                }));

        getStore();
    }

    @Override
    public void onBackPressed() {
        // Filter list on top with the drawer open: back only closes the drawer.
        if (binding.drawerLayout.isDrawerOpen(Gravity.END) && (baseFragment instanceof StoreFilterListFragment)) {
            binding.drawerLayout.closeDrawer(Gravity.END);
        } else if (!binding.drawerLayout.isDrawerOpen(Gravity.END) && (baseFragment instanceof StoreFilterListFragment)) {
            // Only the first StoreProductsListFragment in the manager's list is checked; the break
            // stops the search even when it has no bread crumbs.
            for (Fragment fragment : fragmentManager.getFragments()) {
                if (fragment instanceof StoreProductsListFragment) {
                    StoreProductsListFragment productsListFragment = (StoreProductsListFragment) fragment;
                    if (productsListFragment.hasBreadCrumbs()) {
                        productsListFragment.breadCrumbsBack();
                        return;
                    }
                    break;
                }
            }
            // RESULT_OK is set, with no data, before super so the caller sees it whichever branch
            // ends here.
            setResult(RESULT_OK);
            super.onBackPressed();
        } else {
            setResult(RESULT_OK);
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        menu.findItem(R.id.app_bar_search).setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void showDrawer(boolean isEnabled) {

    }

    @Override
    public void openDrawer(boolean open) {
        if (open) {
            binding.drawerLayout.openDrawer(Gravity.END);
        } else {
            binding.drawerLayout.closeDrawer(Gravity.END);
        }
    }

    @Override
    public void showBack(boolean shouldShow) {

    }

    /**
     * Overridden with an empty body, so the setTitle(String) calls in this class have no effect.
     */
    @Override
    public void setTitle(String title) {
    }
}
