/*
 * Shows stores in a searchable grid, loading them either from a preference cache or from the
 * server. initializeUi sets up the adapter and search. It then uses the cached groups when the
 * stored sync date is positive and not older than the settings' store timestamp; otherwise
 * onRefresh calls getStores. Both paths flatten the groups into storeAllList, the unfiltered
 * source for every search, and pass the stores to configureStores. configureStores rebuilds
 * storeFilteredList, the list the adapter draws.
 */
package com.solralix.app.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solralix.app.R;
import com.solralix.app.adapter.StoreAdapter;
import com.solralix.app.base.ParentFragment;
import com.solralix.app.databinding.FragmentDataListBinding;
import com.solralix.app.model.general.Store;
import com.solralix.app.model.general.StoreGroup;
import com.solralix.app.model.response.ListResponse;
import com.solralix.app.network.NetworkUtil;
import com.solralix.app.utils.AppUtils;
import com.solralix.app.utils.DialogUtils;
import com.solralix.app.utils.MessageContent;
import com.solralix.app.utils.Utility;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import io.reactivex.disposables.CompositeDisposable;

public class StoresFragment extends ParentFragment implements SwipeRefreshLayout.OnRefreshListener {

    private FragmentDataListBinding binding;
    private MessageContent messageContent;
    private StoreAdapter storeAdapter;
    /**
     * This is rebuilt on every configureStores call, so it does not keep the server's original
     * grouping.
     */
    private final List<StoreGroup> storeGroupList = new ArrayList<>();
    /**
     * Holds every fetched or cached store, unfiltered; each search filters from here, never from
     * the previous result.
     */
    private final List<Store> storeAllList = new ArrayList<>();
    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    private final List<Store> storeFilteredList = new ArrayList<>();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @SuppressLint("NotifyDataSetChanged")
    private void configureStores(List<Store> storeList) {
        storeGroupList.clear();
        for(Store store: storeList) {
            boolean needToAdd = true;
            // Every store goes into the first group; a group is only created when none exists yet
            for(StoreGroup storeGroup: storeGroupList) {
                storeGroup.addStore(store);
                needToAdd = false;
                break;
            }

            if(needToAdd) {
                storeGroupList.add(new StoreGroup(store));
            }
        }

        storeFilteredList.clear();
        for (StoreGroup storeGroup : storeGroupList) {
            // An empty Store comes before each group's stores, so adapter positions count these
            // entries too; four stores in one group make five items.
            storeFilteredList.add(new Store());
            storeFilteredList.addAll(storeGroup.getStores());
        }

        // The list is empty only when storeList was empty, since any store creates a group and its
        // leading entry.
        if(storeFilteredList.size() ==  0){
            messageContent.showEmptySearch();
        } else {
            messageContent.showView(false);
        }
        storeAdapter.notifyDataSetChanged();

    }

    private void getStores() {
        if (NetworkUtil.isConnected(mBaseActivity)) {
            NetworkUtil.enqueueCall(binding.contentProgress, mApis2.getStores(), new Callback<ListResponse<StoreGroup>>() {
                @Override
                public void onResponse(Call<ListResponse<StoreGroup>> call, Response<ListResponse<StoreGroup>> response) {
                    // The response can arrive after the fragment has left its activity; returning
                    // early keeps getString and the views from being used then.
                    if (!isAdded()) {
                        return;
                    }
                    if (response.body() != null && response.body().statusSuccess()) {
                        List<StoreGroup> fetchedGroups = response.body().getResult();
                        List<Store> storeList = new ArrayList<>();

                        for (StoreGroup storeGroup : fetchedGroups) {
                            storeList.addAll(storeGroup.getStores());
                        }
                        // The server's groups are cached together with the timestamp they match,
                        // which initializeUi compares on the next visit.
                        mBaseActivity.getmPreference().setStores(fetchedGroups);
                        mBaseActivity.getmPreference().setStoreSyncDate(mBaseActivity.settings.getStoreTimeStamp());

                        storeAllList.clear();
                        storeAllList.addAll(storeList);
                        configureStores(storeList);
                    } else {
                        DialogUtils.showToast(mBaseActivity,getString(R.string.error_occured));
                    }
                }

                @Override
                public void onFailure(Call<ListResponse<StoreGroup>> call, Throwable t) {
                    if (isAdded()) {
                        messageContent.showErrorMessage(t, true);
                        DialogUtils.showErrorToast(mBaseActivity,t);
                    }
                }
            });
        } else {
            // When offline, nothing is loaded and the current list is left as it is.
            DialogUtils.showNoNetworkSnackBar(binding.backView);
        }
    }


    @Override
    public void initializeUi() {
        binding.messageLayout.messageLayout.setVisibility(View.GONE);
        messageContent = new MessageContent(binding.messageLayout.messageLayout);
        messageContent.showView(false);
        messageContent.onRecheck(() -> StoresFragment.this.onRefresh());
        storeAdapter = new StoreAdapter(mBaseActivity, storeFilteredList) {
            @Override
            public void onItemSelected(int position) {
                Store store = storeFilteredList.get(position);
                // The tag includes the store id, so each store's detail screen gets its own tag.
                pushFragment(StoreDetailFragment.newInstance(store),
                        R.id.category_content_layout, "storedetail-" + store.getId(),
                        mBaseActivity.getSupportFragmentManager(), R.anim.slide_in_right, R.anim.slide_out_right
                );
                Utility.hideKeyboardForce(mBaseActivity);
            }
        };
        int columns = AppUtils.calculateNoOfColumns(mBaseActivity, 3, 4, 5);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mBaseActivity, columns);

        binding.swipeRefreshlayout.setOnRefreshListener(this);

        binding.dataListRecyclerview.setAdapter(storeAdapter);
        binding.dataListRecyclerview.setLayoutManager(gridLayoutManager);

        binding.searchView.setQueryHint(getString(R.string.search_from_stores));
        binding.searchView.setVisibility(View.VISIBLE);

        binding.searchView.setOnClickListener(view -> binding.searchView.setIconified(false));

        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                Utility.hideKeyboardForce(mBaseActivity);

                final List<Store> filteredStoreList = new ArrayList<>();
                for(Store store : storeAllList) {
                    // Both sides are lowercased, so "Mar" finds "market", and an empty query
                    // matches every store, restoring the full list.
                    if (store.getName().toLowerCase().contains(query.toLowerCase())) {
                        filteredStoreList.add(store);
                    }
                }
                configureStores(filteredStoreList);


                // Returning false leaves the SearchView's default submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                final List<Store> filteredStoreList = new ArrayList<>();
                for(Store store : storeAllList) {
                    if (store.getName().toLowerCase().contains(newText.toLowerCase())) {
                        filteredStoreList.add(store);
                    }
                }
                configureStores(filteredStoreList);

                return false;
            }
        });

        // Use the cached stores while they are not older than the server's store timestamp
        if(mBaseActivity.getmPreference().getStoreSyncDate() > 0 && mBaseActivity.getmPreference().getStoreSyncDate() >= mBaseActivity.settings.getStoreTimeStamp()) {
            final List<StoreGroup> cachedGroups = mBaseActivity.getmPreference().getStores();
            // An empty cache still triggers a network load, even when the sync date is current.
            if(cachedGroups.size() > 0) {
                List<Store> storeList = new ArrayList<>();
                for (StoreGroup storeGroup : cachedGroups) {
                    storeList.addAll(storeGroup.getStores());
                }
                storeAllList.clear();
                storeAllList.addAll(storeList);
                configureStores(storeList);
            } else {
                onRefresh();
            }
        } else {
            onRefresh();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDataListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onDetach() {
        // After dispose, any disposable added to this composite is disposed at once.
        compositeDisposable.dispose();
        super.onDetach();
    }


    @Override
    public void onRefresh() {
        // The swipe spinner is stopped right away; load progress is shown through
        // binding.contentProgress, which getStores passes to enqueueCall.
        if (binding.swipeRefreshlayout.isRefreshing()) {
            binding.swipeRefreshlayout.setRefreshing(false);
        }
        getStores();
    }


}
