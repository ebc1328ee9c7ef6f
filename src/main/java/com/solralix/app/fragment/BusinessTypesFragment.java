/*
 * Shows a grid of business types and, once a type is picked or a search is typed, a paged grid of
 * stores for that type and keyword, with a way back to the types. Business types come from the
 * network or from a preference cache, which stays valid while its sync date matches the timestamp
 * in the activity's settings. getStores builds each store request from the shared fields
 * selectedBusinessTypeId, searchKeyword and currentPage, and appends every reply to the store
 * adapter. Any change of filter must first cancel the call in flight, reset the page to 1 and
 * empty the list. showBusinessTypes undoes all of this state.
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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solralix.app.R;
import com.solralix.app.adapter.BusinessTypeAdapter;
import com.solralix.app.adapter.StoreAdapter;
import com.solralix.app.base.ParentFragment;
import com.solralix.app.customui.EndlessRecyclerViewScrollListener;
import com.solralix.app.databinding.FragmentBusinessTypesListBinding;
import com.solralix.app.model.general.BusinessTypeItem;
import com.solralix.app.model.general.Store;
import com.solralix.app.model.general.StoreInside;
import com.solralix.app.model.response.ObjectResponse;
import com.solralix.app.model.response.StoreResponse;
import com.solralix.app.network.NetworkUtil;
import com.solralix.app.utils.AnimUtils;
import com.solralix.app.utils.AppUtils;
import com.solralix.app.utils.DialogUtils;
import com.solralix.app.utils.MessageContent;
import com.solralix.app.utils.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import io.reactivex.disposables.CompositeDisposable;

public class BusinessTypesFragment extends ParentFragment implements SwipeRefreshLayout.OnRefreshListener {

    private FragmentBusinessTypesListBinding binding;
    private BusinessTypeAdapter businessTypeAdapter;
    /**
     * Backs businessTypeAdapter directly, so it is cleared and refilled in place rather than
     * replaced, and the adapter learns of changes only through notifyDataSetChanged.
     */
    private final List<BusinessTypeItem> businessTypeItems = new ArrayList<>();
    protected LocalBroadcastManager localBroadcastManager;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private MessageContent messageContent;
    private StoreAdapter storeAdapter;
    private EndlessRecyclerViewScrollListener scrollListener;
    /**
     * Latest store request, kept so that a filter change or going back can cancel it before its
     * reply lands in a freshly cleared list.
     */
    private Call<StoreResponse> storesCall;
    /**
     * Page size handed to the endless scroll listener.
     */
    private final int limit = 12;
    /**
     * Page number sent as the "page" parameter; it starts at 1 and is reset to 1 on every filter
     * change.
     */
    private int currentPage = 1;
    /**
     * Stays empty until a business type is picked, and is sent as "business-id" exactly as stored.
     */
    private String selectedBusinessTypeId = "";
    private String searchKeyword = "";
    /**
     * Total number of stores the server reports for the current filter; onLoadMore compares it
     * with the loaded count to decide whether another page exists.
     */
    private int serverTotalCount = 0;

    /**
     * Fetches every business type and replaces the list, saving both the result and the settings
     * timestamp so initializeUi can reuse the cache next time.
     */
    private void getBusinessTypes() {
        messageContent.showView(false);
        // With no connection only a snackbar shows and nothing is fetched.
        if(!NetworkUtil.isConnected(mBaseActivity)) {
            DialogUtils.showNoNetworkSnackBar(binding.backView);
            return;
        }

        NetworkUtil.enqueueCall(binding.contentProgress, mApis2.getBusinessTypes(), new Callback<ObjectResponse<Map<String, BusinessTypeItem>>>() {
            @Override
            @SuppressLint("NotifyDataSetChanged")
            public void onResponse(@NonNull Call<ObjectResponse<Map<String, BusinessTypeItem>>> call, @NonNull Response<ObjectResponse<Map<String, BusinessTypeItem>>> response) {
                // The fragment may have left its activity while the call ran, and touching views
                // or calling getString would then fail.
                if(!isAdded()) return;
                if(response.body() != null && response.body().statusSuccess()) {
                    businessTypeItems.clear();
                    AnimUtils.fadeIn(binding.searchView);

                    Map<String, BusinessTypeItem> result = response.body().getResult();

                    if(result != null) {
                        // The map key is the type's id, so it is copied into each item; the list
                        // order follows the map's iteration order.
                        for (Map.Entry<String, BusinessTypeItem> entry : result.entrySet()) {
                            BusinessTypeItem businessTypeItem = entry.getValue();
                            businessTypeItem.setId(entry.getKey());
                            businessTypeItems.add(businessTypeItem);
                        }
                    }
                    // Saving the settings timestamp next to the list is what lets the cache check
                    // in initializeUi pass on later loads.
                    mBaseActivity.mPreference.setBusinessTypes(businessTypeItems);
                    mBaseActivity.mPreference.setBusinessTypeSyncDate(mBaseActivity.settings.getBusinessTypesTimeStamp());
                    businessTypeAdapter.notifyDataSetChanged();
                } else {
                    DialogUtils.showToast(mBaseActivity, getString(R.string.error_occured));
                }
            }

            @Override
            public void onFailure(@NonNull Call<ObjectResponse<Map<String, BusinessTypeItem>>> call, @NonNull Throwable t) {
                if(isAdded()) {

                     messageContent.showErrorMessage(t, true);
                     DialogUtils.showErrorToast(mBaseActivity, t);
                }
            }
        });
    }

    /**
     * Requests page currentPage of stores for the selected type and keyword and appends it to what
     * is already listed, which is how infinite scroll builds up pages.
     */
    private void getStores() {
        messageContent.showView(false);
        if(!NetworkUtil.isConnected(mBaseActivity)) {
            DialogUtils.showNoNetworkSnackBar(binding.backView);
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("business-id", selectedBusinessTypeId);
        params.put("page", currentPage);
        params.put("search", searchKeyword);

        storesCall = mApis2.getNewStores(params);
        NetworkUtil.enqueueCall(binding.contentProgress, storesCall, new Callback<StoreResponse>() {

            @Override
            public void onResponse(@NonNull Call<StoreResponse> call, @NonNull Response<StoreResponse> response) {
                if(!isAdded()) return;
                if(response.body() != null && response.body().statusSuccess()) {
                  StoreInside result = response.body().getResult();
                  serverTotalCount = result.getTotal();
                    // The current items plus the new page are passed as a fresh list; for example,
                    // with 12 stores shown and a page of 12 arriving, the adapter receives a new
                    // list of 24.
                    List<Store> storesList = new ArrayList<>(storeAdapter.getItems());
                    storesList.addAll(result.getStores());
                    storeAdapter.updateList(new ArrayList<>(storesList));
                    // A total of zero means the filter matches nothing at all, not just that this
                    // page is empty.
                    if(serverTotalCount == 0)
                        messageContent.showNoItems();
                } else {
                    DialogUtils.showToast(mBaseActivity, getString(R.string.error_occured));
                }
            }

            @Override
            public void onFailure(@NonNull Call<StoreResponse> call, @NonNull Throwable t) {
                if(isAdded()) {
                    // The error panel appears only when nothing is listed yet and the failure is
                    // not a cancelled call, whose message is "Canceled"; the toast shows for every
                    // failure except a cancelled call.
                    if(storeAdapter.getItemCount() == 0 && t.getMessage() != null && !t.getMessage().equals("Canceled"))
                        messageContent.showErrorMessage(t, true);
                    // Unlike the panel check above, this test uses the call's own cancelled flag
                    // rather than the error message.
                    if(!call.isCanceled())
                        DialogUtils.showErrorToast(mBaseActivity, t);
                }
            }
        });
    }

    /**
     * Returns from the store list to the business-type grid, clearing the keyword, selected type,
     * page and listed stores so the next selection starts again at page 1.
     */
    private void showBusinessTypes() {
        // With handleBack false, the receiver below ignores further back broadcasts.
        mBaseActivity.handleBack = false;
        searchKeyword = "";
        selectedBusinessTypeId = "";
        binding.searchView.setQuery("", false);
        // A call that has been enqueued reports isExecuted as true; cancelling it stops a late
        // reply from refilling the list that is emptied just below.
        if(storesCall != null && storesCall.isExecuted())
            storesCall.cancel();
        currentPage = 1;
        // Reset along with currentPage so the listener's own page tracking restarts with the
        // emptied list.
        scrollListener.resetState();
        storeAdapter.updateList(new ArrayList<>());
        binding.searchView.clearFocus();
        messageContent.showView(false);
        AnimUtils.fadeOut(binding.storesRecyclerview);
        AnimUtils.fadeOut(binding.backButton);
        AnimUtils.fadeIn(binding.businessTypesRecyclerview);
    }

    // Goes back from the store list to the business types when back is pressed
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // handleBack is set when a business type is picked and cleared by showBusinessTypes,
            // so a back broadcast while the type grid is showing does nothing here.
            if(mBaseActivity != null && mBaseActivity.handleBack) {
                showBusinessTypes();
            }
        }
    };

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBusinessTypesListBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initializeUi() {

        binding.messageLayout.messageLayout.setVisibility(View.GONE);
        // The receiver registered here is unregistered in onDetach, so it follows the fragment's
        // attachment rather than the life of its view.
        localBroadcastManager = LocalBroadcastManager.getInstance(mBaseActivity);
        localBroadcastManager.registerReceiver(broadcastReceiver, new IntentFilter("handle_back_press"));

        messageContent = new MessageContent(binding.messageLayout.messageLayout);
        messageContent.showView(false);
        // Retrying from the error panel reloads the business types, not the stores.
        messageContent.onRecheck(this::onRefresh);

        businessTypeAdapter = new BusinessTypeAdapter(mBaseActivity, businessTypeItems) {
            @Override
            public void onItemSelected(int index) {
                // Marks that a back broadcast should now return to the type grid.
                mBaseActivity.handleBack = true;
                AnimUtils.fadeOut(binding.businessTypesRecyclerview);
                AnimUtils.fadeIn(binding.backButton);
                AnimUtils.fadeIn(binding.storesRecyclerview);
                selectedBusinessTypeId = businessTypeItems.get(index).getId();
                getStores();
            }
        };

        binding.swipeRefreshlayout.setOnRefreshListener(this);

        binding.businessTypesRecyclerview.setAdapter(businessTypeAdapter);
        binding.businessTypesRecyclerview.setLayoutManager(new GridLayoutManager(mBaseActivity, AppUtils.calculateNoOfColumns(mBaseActivity, 2, 3, 3)));

        storeAdapter = new StoreAdapter(mBaseActivity, new ArrayList<>()) {
            @Override
            public void onItemSelected(int position) {
                Store store = getItem(position);
                pushFragment(StoreDetailFragment.newInstance(store), R.id.category_content_layout, "storedetail-" + store.getId(), mBaseActivity.getSupportFragmentManager(), R.anim.slide_in_right, R.anim.slide_out_right);
                Utility.hideKeyboardForce(mBaseActivity);
            }
        };

        GridLayoutManager gridLayoutManager = new GridLayoutManager(mBaseActivity, AppUtils.calculateNoOfColumns(mBaseActivity, 3, 4, 5));
        // limit tells the listener how many items make up one page.
        scrollListener = new EndlessRecyclerViewScrollListener(gridLayoutManager, limit) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // More stores load only while the server reports items beyond those shown; for
                // example, with serverTotalCount 30, a load at 24 items fetches another page and a
                // load at 30 does not. The page to fetch is set one above the listener's page
                // value.
                if(serverTotalCount > totalItemsCount) {
                    currentPage = page + 1;
                    getStores();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        };

        binding.storesRecyclerview.setAdapter(storeAdapter);
        binding.storesRecyclerview.setLayoutManager(gridLayoutManager);
        binding.storesRecyclerview.addOnScrollListener(scrollListener);

        binding.backButton.setOnClickListener(view -> showBusinessTypes());

        binding.searchView.setQueryHint(getString(R.string.search_from_stores));
        binding.searchView.setOnClickListener(view -> binding.searchView.setIconified(false));
        binding.searchView.setOnCloseListener(() -> {
            binding.searchView.clearFocus();
            return false;
        });

        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting while the type grid is showing only switches to the store list and
                // fetches with the current filter state.
                if(!query.equals("") && binding.backButton.getVisibility() == View.GONE) {
                    AnimUtils.fadeIn(binding.storesRecyclerview);
                    AnimUtils.fadeIn(binding.backButton);
                    AnimUtils.fadeOut(binding.businessTypesRecyclerview);
                } else if(!query.equals("") && !searchKeyword.equals(query)) {
                    searchKeyword = query;
                    if(storesCall != null && storesCall.isExecuted())
                        storesCall.cancel();
                    currentPage = 1;
                    storeAdapter.updateList(new ArrayList<>());
                } else {
                    return false;
                }
                getStores();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing while the type grid is showing switches to the store list first.
                if(!newText.equals("") && binding.backButton.getVisibility() == View.GONE) {
                    AnimUtils.fadeIn(binding.storesRecyclerview);
                    AnimUtils.fadeIn(binding.backButton);
                    AnimUtils.fadeOut(binding.businessTypesRecyclerview);
                }

                // Every change, clearing the text included, restarts the search from page 1 and
                // cancels the previous request, so pages from different keywords never mix in one
                // list.
                searchKeyword = newText;
                if(storesCall != null && storesCall.isExecuted())
                    storesCall.cancel();
                currentPage = 1;
                storeAdapter.updateList(new ArrayList<>());
                getStores();
                return false;
            }
        });


        // The cached types are used only when a sync date was saved and it equals the settings
        // timestamp; a missing date (0 or less) or a changed timestamp forces a network reload,
        // and so does an empty cache.
        if(mBaseActivity.getmPreference().getBusinessTypeSyncDate() <= 0 || mBaseActivity.getmPreference().getBusinessTypeSyncDate() != mBaseActivity.settings.getBusinessTypesTimeStamp()) {
            onRefresh();
        } else {
            List<BusinessTypeItem> storedBusinessTypes = mBaseActivity.getmPreference().getBusinessTypes();
            if(storedBusinessTypes.size() > 0) {
                businessTypeItems.clear();
                businessTypeItems.addAll(storedBusinessTypes);
                businessTypeAdapter.notifyDataSetChanged();

                AnimUtils.fadeIn(binding.searchView);
            } else {
                onRefresh();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The binding holds the view hierarchy, which is released here; a new one is inflated in
        // onCreateView.
        binding = null;
    }

    @Override
    public void onDetach() {
        // Disposed together with unregistering the back receiver that initializeUi registered.
        compositeDisposable.dispose();
        localBroadcastManager.unregisterReceiver(broadcastReceiver);
        super.onDetach();
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is dismissed at once; request progress is shown instead through the
        // contentProgress view handed to enqueueCall.
        binding.swipeRefreshlayout.setRefreshing(false);
        getBusinessTypes();
    }

}
