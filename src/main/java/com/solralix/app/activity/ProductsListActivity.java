package com.solralix.app.activity;

import android.os.Bundle;
import android.view.Gravity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solralix.app.R;
import com.solralix.app.base.BaseToolBarActivity;
import com.solralix.app.contract.HomeActionsListener;
import com.solralix.app.databinding.ActivityProductsListBinding;
import com.solralix.app.fragment.MessageDialogFragment;
import com.solralix.app.fragment.ProductsListFragment;

/**
 * Hosts a ProductsListFragment built from this activity's whole intent, the market twin of
 * StoreProductsListActivity.
 */
public class ProductsListActivity extends BaseToolBarActivity implements HomeActionsListener {

    private ActivityProductsListBinding binding;
    private FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initializeUi adds the list anew on every create, so a recreated screen
        // does not restore the old fragments under the new ones.
        super.onCreate(null);
    }

    @Override
    public void initializeUi() {
        binding = ActivityProductsListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        if (getIntent() != null) {
            if (getIntent().hasExtra("message") && !getIntent().getStringExtra("message").equals("")) {
                MessageDialogFragment messageDialogFragment = MessageDialogFragment.newInstance(
                        ProductsListActivity.this,
                        getIntent().getStringExtra("messageTitle"),
                        getIntent().getStringExtra("message"),
                        false
                );
                messageDialogFragment.show(getSupportFragmentManager(), "Message");
            }
        }

        fragmentManager = getSupportFragmentManager();
        // The list pushes its sub-category lists into the same container.
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
        fragmentTransaction
                .add(R.id.category_content_layout, ProductsListFragment.newInstance(getIntent()), "productList");
        fragmentTransaction.addToBackStack("productList");
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(Gravity.END)) {
            binding.drawerLayout.closeDrawer(Gravity.END);
        } else if (fragmentManager.getBackStackEntryCount() > 2) {
            // Each list adds itself and then its drawer list, so this drops the top list with its
            // drawer list.
            fragmentManager.popBackStack("productList", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            super.onBackPressed();
        }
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
     * Empty body: the list shows its title on its own toolbar.
     */
    @Override
    public void setTitle(String title) {
    }
}
