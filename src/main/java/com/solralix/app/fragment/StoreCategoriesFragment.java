/*
 * Shows the store's categories in a grid. It uses the list cached in preferences when that list is
 * current and falls back to a network fetch otherwise. initializeUi builds the message view,
 * registers a local "refresh_data" receiver, wires the adapter and grid, then calls
 * checkCategories. The receiver re-runs that check, and swipe-to-refresh forces a fetch.
 * categoryList is the one list the adapter holds, so every load clears and refills it in place
 * before notifying. Tapping a category opens its subcategories when it has children, otherwise its
 * product list.
 */
package com.solralix.app.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solralix.app.R;
import com.solralix.app.adapter.StoreCategoryAdapter;
import com.solralix.app.base.ParentFragment;
import com.solralix.app.databinding.FragmentDataListBinding;
import com.solralix.app.model.general.Category;
import com.solralix.app.model.response.ListResponse;
import com.solralix.app.network.NetworkUtil;
import com.solralix.app.utils.AppUtils;
import com.solralix.app.utils.MessageContent;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A simple {@link Fragment} subclass.
 */

@SuppressLint("NotifyDataSetChanged")
public class StoreCategoriesFragment extends ParentFragment implements SwipeRefreshLayout.OnRefreshListener {


    private FragmentDataListBinding binding;

    private LocalBroadcastManager localBroadcastManager;

    private MessageContent messageContent;

    private StoreCategoryAdapter categoryAdapter;

    /**
     * Final and handed to the adapter in initializeUi, so loads must mutate this instance rather
     * than replace it, or the adapter would keep showing the old list.
     */
    private final ArrayList<Category> categoryList = new ArrayList<>();

    // Constructors


    public StoreCategoriesFragment() {
        // Required empty public constructor
    }


    // Methods

    private void checkCategories() {
        // The cache counts only when a sync date was ever stored (above zero) and is not older
        // than the settings timestamp. For example, sync 500 with timestamp 500 uses the cache,
        // while timestamp 600 forces a fetch.
        if (mBaseActivity.getmPreference().getStoreCategorySyncDate() > 0 &&
                mBaseActivity.getmPreference().getStoreCategorySyncDate() >= mBaseActivity.settings.getStoreCategoryTimeStamp()) {
            ArrayList<Category> storeCategory = mBaseActivity.getmPreference().getStoreCategories();
            // A current but empty cached list still falls through to the network.
            if (storeCategory.size() > 0) {
                categoryList.clear();
                categoryList.addAll(storeCategory);
                categoryAdapter.notifyDataSetChanged();
                return;
            }
        }
        // Reached when the cache is unset, stale or empty.
        onRefresh();
    }

    private void getCategories() {

        // Offline, only the no-network message is shown and no request is made, so the grid keeps
        // whatever it already holds.
        if (!NetworkUtil.isConnected(mBaseActivity)) {
            messageContent.showNoNetwork();
            return;
        }

        messageContent.showView(false);

        NetworkUtil.enqueueCall(binding.contentProgress, mApis2.getStoreCategories(), new Callback<ListResponse<Category>>() {
            @Override
            public void onResponse(Call<ListResponse<Category>> call, Response<ListResponse<Category>> response) {
                // isAdded stops a late response from touching a fragment that has been detached. A
                // null body or a non-success status leaves the list and cache unchanged.
                if (isAdded() && response.body() != null && response.body().statusSuccess()) {
                    ArrayList<Category> completeList = new ArrayList<>(response.body().getResult());
                    categoryList.clear();
                    for (Category category : completeList) {
                        // Every returned category gets an empty parent id and setLangItems before
                        // it joins the list.
                        category.setParentId("");
                        category.setLangItems();
                        categoryList.add(category);
                    }

                    // The sync date advances only when something came back. The list itself is
                    // saved even when empty, which makes the next checkCategories fetch again.
                    if (categoryList.size() > 0)
                        mBaseActivity.getmPreference().setStoreCategorySyncDate(mBaseActivity.settings.getStoreCategoryTimeStamp());
                    mBaseActivity.getmPreference().setStoreCategories(categoryList);
                    categoryAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<ListResponse<Category>> call, Throwable t) {
                if (isAdded()) {
                    messageContent.showErrorMessage(t, false);
                }
            }
        });
    }


    @Override
    public void initializeUi() {

        binding.swipeRefreshlayout.setOnRefreshListener(this);

        messageContent = new MessageContent(binding.messageLayout.messageLayout);
        messageContent.showView(false);

        localBroadcastManager = LocalBroadcastManager.getInstance(mBaseActivity);
        // Paired with the unregister in onDestroyView. A "refresh_data" broadcast re-runs the cache
        // check.
        localBroadcastManager.registerReceiver(listener, new IntentFilter("refresh_data"));


        categoryAdapter = new StoreCategoryAdapter(mBaseActivity, categoryList) {
            @Override
            public void onItemSelected(Category category) {
                // Categories with children push a SubCategoryFragment through the activity's
                // fragment manager with slide animations. Leaf categories open a product list
                // keyed by id, with listType 1 and source "CATEGORY".
                if (category.getChildren().size() > 0) {
                    pushFragment(SubCategoryFragment.newInstance(category), R.id.category_content_layout,
                            "subCategoryList", mBaseActivity.getSupportFragmentManager(), R.anim.slide_in_right, R.anim.slide_out_right);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("category", category);
                    intent.putExtra("categoryId", category.getId());
                    intent.putExtra("title", category.getTitle());
                    intent.putExtra("listType", 1);
                    intent.putExtra("productSource", "CATEGORY");
                    pushFragment(StoreProductsListFragment.newInstance(intent), R.id.category_content_layout,
                            "productList");
                }
            }
        };

        binding.dataListRecyclerview.setAdapter(categoryAdapter);
        binding.dataListRecyclerview.setHasFixedSize(true);
        // The column count comes from AppUtils using the arguments 2, 3 and 3.
        binding.dataListRecyclerview.setLayoutManager(new GridLayoutManager(mBaseActivity,
                AppUtils.calculateNoOfColumns(mBaseActivity, 2, 3, 3)));

        // Runs last because checkCategories may notify categoryAdapter, which must already exist.
        checkCategories();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentDataListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The receiver is also unregistered in onDetach.
        localBroadcastManager.unregisterReceiver(listener);
        // Cleared so the detached view hierarchy is not kept alive.
        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        localBroadcastManager.unregisterReceiver(listener);
    }

    private final BroadcastReceiver listener = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Checks the action again even though the filter only admits "refresh_data".
            if (intent.getAction() != null && intent.getAction().equals("refresh_data")) {
                checkCategories();
            }
        }
    };

    @Override
    public void onRefresh() {
        // Hides the swipe spinner at once; the request shows progress through contentProgress
        // instead.
        binding.swipeRefreshlayout.setRefreshing(false);
        getCategories();
    }
}
