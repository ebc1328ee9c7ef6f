/*
 * Shows the user's orders and opens an order's detail screen. Signed-in users get server orders
 * page by page: onRefresh loads page 1, and the endless scroll listener asks for later pages
 * through getOrders, which appends them to ordersList. Guests instead have order records saved in
 * preferences. getLocalOrders sends all of them in one request and replaces the list with the
 * result. The isStore extra picks the theme, the API client (mApis2 or mApis) and the detail
 * screen. A detail screen that returns RESULT_OK with a refresh flag triggers a reload.
 */
package com.solralix.app.activity;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solralix.app.R;
import com.solralix.app.adapter.OrderItemAdapter;
import com.solralix.app.base.BaseToolBarActivity;
import com.solralix.app.customui.EndlessRecyclerViewScrollListener;
import com.solralix.app.databinding.ActivityDataListBinding;
import com.solralix.app.model.general.OrderItem;
import com.solralix.app.model.general.OrderItemResult;
import com.solralix.app.model.general.OrderLocal;
import com.solralix.app.model.response.ObjectResponse;
import com.solralix.app.network.NetworkUtil;
import com.solralix.app.utils.DialogUtils;
import com.solralix.app.utils.MessageContent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * onRefresh serves as both the pull-to-refresh handler and the first load run at the end of
 * initializeUi.
 */
public class MyOrdersActivity extends BaseToolBarActivity implements SwipeRefreshLayout.OnRefreshListener {

    private ActivityDataListBinding binding;
    private EndlessRecyclerViewScrollListener scrollListener;

    private OrderItemAdapter orderItemAdapter;
    private MessageContent messageContent;

    /**
     * Sent as the "page" parameter. A value of 1 makes getOrders clear the list before adding the
     * response, and onRefresh resets it to 1.
     */
    private int currentPage = 1;
    /**
     * Only handed to the scroll listener, because the server request sends no limit parameter.
     */
    private final int limit = 24;
    /**
     * The adapter is built over this list, so every change here is followed by
     * notifyDataSetChanged.
     */
    private final List<OrderItem> ordersList = new ArrayList<>();
    /**
     * Filled from preferences only for guests. It is sent as the body of getLocalOrders, and
     * onItemSelect searches it to find an order's token.
     */
    private List<OrderLocal> ordersLocalList = new ArrayList<>();

    private boolean isStore = false;

    @Override
    public void initializeUi() {

        // setTheme runs before the layout is inflated so that the inflated views pick up the store
        // theme.
        if (getIntent().getBooleanExtra("isStore", false)) {
            isStore = true;
            setTheme(R.style.AppThemeStore);
        }

        binding = ActivityDataListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupToolbar(getString(R.string.my_orders));

        binding.swipeRefreshlayout.setOnRefreshListener(this);
        messageContent = new MessageContent(binding.messageLayout.messageLayout);

        orderItemAdapter = new OrderItemAdapter(this, ordersList, isStore) {
            @Override
            public void onItemSelect(int position) {

                Class<?> activity = isStore ? StoreOrderDetailActivity.class : OrderDetailActivity.class;

                Intent intent = new Intent(MyOrdersActivity.this, activity);
                intent.putExtra("orderItem", ordersList.get(position));

                // For guests, the first saved record whose id matches the tapped order supplies
                // the orderToken extra. With no match the extra is left out, and the detail screen
                // keeps its empty default token.
                if (!mPreference.isLoggedIn()) {
                    for (OrderLocal orderLocal : ordersLocalList) {
                        if (orderLocal.getOrderId() == ordersList.get(position).getId()) {
                            intent.putExtra("orderToken", orderLocal.getOrderToken());
                            break;
                        }
                    }
                }

                // Request code 100 is the one onActivityResult checks before reloading.
                startActivityForResult(intent, 100);
            }
        };

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager, limit) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // Sets the page that getOrders will read from currentPage, using the listener's
                // page number plus one.
                currentPage = page + 1;
                getOrders();
            }

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                super.onScrolled(view, dx, dy);
            }
        };

        binding.dataListRecyclerview.setAdapter(orderItemAdapter);
        binding.dataListRecyclerview.setLayoutManager(layoutManager);
        binding.dataListRecyclerview.setHasFixedSize(true);

        // Only signed-in users page through results, so the scroll listener is attached only for
        // them. A guest list comes from a single request, and it must be loaded here before
        // onRefresh reads it.
        if (mPreference.isLoggedIn()) {
            binding.dataListRecyclerview.addOnScrollListener(scrollListener);
        } else {
            ordersLocalList = mPreference.getSavedOrderLocals(isStore);
        }

        onRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the detail screen (code 100) returning OK with refresh=true reloads.
        // OrderDetailActivity sets that flag after a cancel.
        if (resultCode == RESULT_OK && requestCode == 100 && data != null) {
            if (data.getBooleanExtra("refresh", false)) {
                onRefresh();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRefresh() {
        // The listener is created above on every path, so this is non-null even for guests, who
        // never attach it.
        scrollListener.resetState();
        currentPage = 1;
        if (mPreference.isLoggedIn()) {
            getOrders();
        } else {
            // A guest with no saved orders makes no request: the empty state is shown and the
            // spinner is stopped here.
            if (ordersLocalList.size() > 0) {
                getLocalOrders();
            } else {
                messageContent.showEmptyOrders();
                if (binding.swipeRefreshlayout.isRefreshing())
                    binding.swipeRefreshlayout.setRefreshing(false);
            }
        }
    }

    private void getLocalOrders() {

        // Hides any earlier empty or error message before the new load.
        messageContent.showView(false);

        if (!NetworkUtil.isConnected(this)) {
            messageContent.showNoNetwork();
            binding.swipeRefreshlayout.setRefreshing(false);
            return;
        }

        // All saved records go in one call, and a successful response replaces the whole list.
        Call<ObjectResponse<OrderItemResult>> call = isStore ? mApis2.getLocalOrders(ordersLocalList) :
                mApis.getLocalOrders(ordersLocalList);

        NetworkUtil.enqueueCall(binding.contentProgress, call, new Callback<ObjectResponse<OrderItemResult>>() {

            @Override
            public void onResponse(@NonNull Call<ObjectResponse<OrderItemResult>> call,
                                   @NonNull Response<ObjectResponse<OrderItemResult>> response) {
                // The response can arrive after the activity is gone, so the UI is only touched
                // while it still exists.
                if (isDestroyed() || response.body() == null)
                    return;

                if (binding.swipeRefreshlayout.isRefreshing())
                    binding.swipeRefreshlayout.setRefreshing(false);

                if (response.body().statusSuccess()) {
                    ordersList.clear();
                    ordersList.addAll(response.body().getResult().getOrders());
                    orderItemAdapter.notifyDataSetChanged();

                    if (ordersList.size() == 0)
                        messageContent.showEmptyOrders();

                } else {
                    // An empty server error message falls back to the generic can_not_get_data
                    // text.
                    DialogUtils.showToast(MyOrdersActivity.this,
                            response.body().getError_msg().equals("") ?
                                    getString(R.string.can_not_get_data) :
                                    response.body().getError_msg());
                }
            }

            @Override
            public void onFailure(@NonNull Call<ObjectResponse<OrderItemResult>> call, @NonNull Throwable t) {
                if (isDestroyed())
                    return;

                if (binding.swipeRefreshlayout.isRefreshing())
                    binding.swipeRefreshlayout.setRefreshing(false);

                // With nothing on screen the error is shown inline. Otherwise a toast is used, so
                // the orders already loaded stay visible.
                if (ordersList.size() == 0) {
                    messageContent.showErrorMessage(t, false);
                } else {
                    DialogUtils.showErrorToast(MyOrdersActivity.this, t);
                }
                checkToken(t);
            }
        });

    }

    private void getOrders() {

        messageContent.showView(false);

        if (NetworkUtil.isConnected(this)) {

            Map<String, Integer> params = new HashMap<>();
            // Only the page number is sent, and the access token goes as a separate argument.
            params.put("page", currentPage);

            Call<ObjectResponse<OrderItemResult>> call = isStore ?
                    mApis2.getOrders(mPreference.getAccessToken(), params) :
                    mApis.getOrders(mPreference.getAccessToken(), params);

            NetworkUtil.enqueueCall(binding.contentProgress, call, new Callback<ObjectResponse<OrderItemResult>>() {

                @Override
                public void onResponse(@NonNull Call<ObjectResponse<OrderItemResult>> call,
                                       @NonNull Response<ObjectResponse<OrderItemResult>> response) {
                    if (isDestroyed() || response.body() == null)
                        return;

                    if (binding.swipeRefreshlayout.isRefreshing())
                        binding.swipeRefreshlayout.setRefreshing(false);

                    if (response.body().statusSuccess()) {
                        // Page 1 replaces the list and later pages append. For example, a refresh
                        // loads page 1 into an empty list, and scrolling then adds the next page
                        // beneath it.
                        if (currentPage == 1)
                            ordersList.clear();

                        ordersList.addAll(response.body().getResult().getOrders());
                        orderItemAdapter.notifyDataSetChanged();

                        if (ordersList.size() == 0)
                            messageContent.showEmptyOrders();

                    } else {
                        DialogUtils.showToast(MyOrdersActivity.this,
                                response.body().getError_msg().equals("") ?
                                        getString(R.string.can_not_get_data) :
                                        response.body().getError_msg());
                    }

                }

                @Override
                public void onFailure(@NonNull Call<ObjectResponse<OrderItemResult>> call, @NonNull Throwable t) {
                    if (isDestroyed())
                        return;

                    if (binding.swipeRefreshlayout.isRefreshing())
                        binding.swipeRefreshlayout.setRefreshing(false);

                    if (ordersList.size() == 0) {
                        messageContent.showErrorMessage(t, false);
                    } else {
                        DialogUtils.showErrorToast(MyOrdersActivity.this, t);
                    }
                    checkToken(t);
                }
            });
        } else {
            // With no connection no request is made, and the pull-to-refresh spinner is stopped
            // directly.
            messageContent.showNoNetwork();
            binding.swipeRefreshlayout.setRefreshing(false);
        }
    }

}
