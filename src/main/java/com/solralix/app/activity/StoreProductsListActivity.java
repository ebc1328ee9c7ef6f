/*
 * Hosts a StoreProductsListFragment built straight from the launching intent, with a filter drawer
 * at the end edge. If the intent carries a non-empty "message", a dialog with it is shown first. A
 * back-stack listener records the top fragment in baseFragment, which onBackPressed uses together
 * with the back-stack depth to close the drawer, pop one entry, or hand back to super with
 * RESULT_OK. Local store items from mDbViewModel are copied into dbProducts each time that stream
 * emits.
 */
package com.solralix.app.activity;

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
import com.solralix.app.fragment.MessageDialogFragment;
import com.solralix.app.fragment.StoreFilterListFragment;
import com.solralix.app.fragment.StoreProductsListFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class StoreProductsListActivity extends BaseToolBarActivity implements HomeActionsListener {

    private ActivityStoreProductListBinding binding;
    private FragmentManager fragmentManager;
    private ParentFragment baseFragment = null;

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

        if (getIntent() != null) {
            // The message dialog is shown at once, without the delay the order detail screen uses,
            // and the title may be null if "messageTitle" is missing.
            if (getIntent().hasExtra("message") && !getIntent().getStringExtra("message").equals("")) {
                MessageDialogFragment messageDialogFragment = MessageDialogFragment.newInstance(
                        StoreProductsListActivity.this,
                        getIntent().getStringExtra("messageTitle"),
                        getIntent().getStringExtra("message"),
                        false
                );
                messageDialogFragment.show(getSupportFragmentManager(), "Message");
            }
        }

        fragmentManager = getSupportFragmentManager();
        fragmentManager.addOnBackStackChangedListener(() -> {
            Fragment currentFragment = fragmentManager.findFragmentById(R.id.store_content_layout);
            if (currentFragment != null) {
                // Casts the fragment in store_content_layout to ParentFragment, so every fragment
                // placed there must extend it or the cast throws.
                baseFragment = (ParentFragment) currentFragment;
                // An empty fragment title keeps the current title instead of clearing it.
                if (!baseFragment.getFragmentTitle().equals("")) {
                    setTitle(baseFragment.getFragmentTitle());
                }
                baseFragment.onResumedFromBackstack();
            }
        });

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
        fragmentTransaction
                .add(R.id.data_content_layout, StoreProductsListFragment.newInstance(getIntent()), "productList");
        fragmentTransaction.addToBackStack("productList");
        fragmentTransaction.commit();

        binding.drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                // popBackStack with flag 0 drops everything above the "filterlist" entry but keeps
                // that entry; with one entry or none nothing is popped.
                if (fragmentManager.getBackStackEntryCount() > 1) {
                    fragmentManager.popBackStack("filterlist", 0);
                }
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });

        // Each emission clears dbProducts and refills it with the whole list, on the main thread.
        compositeDisposable.add(mDbViewModel.getAllStoreItems()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    dbProducts.clear();
                    dbProducts.addAll(list);
                }));
    }

    @Override
    public void onBackPressed() {
        // Filter list on top with the drawer open: back only closes the drawer.
        if (binding.drawerLayout.isDrawerOpen(Gravity.END) && (baseFragment instanceof StoreFilterListFragment)) {
            binding.drawerLayout.closeDrawer(Gravity.END);
        } else if (fragmentManager.getBackStackEntryCount() > 3) {
            fragmentManager.popBackStackImmediate();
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
        // Uses the END edge, the same edge onBackPressed checks.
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
     * Overridden with an empty body, so the setTitle(String) calls in the back-stack listener have
     * no effect.
     */
    @Override
    public void setTitle(String title) {
    }
}
