/*
 * Shows one order and lets the user cancel it. initializeUi takes the order from the intent,
 * either as a full OrderItem parcel or as a bare "orderId", fills the header from it at once, then
 * getOrderDetail fetches the order and its products and refills the header and list. Logged-in
 * users send their access token; guests send the "orderToken" extra instead, and cancelOrder makes
 * the same split. The cancel menu item starts hidden and is shown only after a successful fetch
 * that returns products and marks the order cancelable. Choosing it asks for confirmation,
 * cancels, and returns a "refresh" result to the caller.
 */
package com.solralix.app.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.load.engine.GlideException;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.solralix.app.R;
import com.solralix.app.adapter.OrderProductAdapter;
import com.solralix.app.base.BaseToolBarActivity;
import com.solralix.app.databinding.ActivityStoreOrderDetailBinding;
import com.solralix.app.fragment.MessageDialogFragment;
import com.solralix.app.model.general.OrderItem;
import com.solralix.app.model.general.OrderItems;
import com.solralix.app.model.general.OrderProduct;
import com.solralix.app.model.response.GeneralResponse;
import com.solralix.app.model.response.ObjectResponse;
import com.solralix.app.network.NetworkUtil;
import com.solralix.app.utils.AppUtils;
import com.solralix.app.utils.DialogUtils;
import com.solralix.app.utils.MessageContent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.DataSource;

public class StoreOrderDetailActivity extends BaseToolBarActivity {

    private ActivityStoreOrderDetailBinding binding;
    private MessageContent messageContent;
    /**
     * Read once in initializeUi; it decides both the API overload and whether the order token is
     * sent.
     */
    private boolean isLoggedIn;
    /**
     * Starts as the intent's parcel or an id-only stub and is replaced by the server copy after
     * each successful fetch.
     */
    private OrderItem orderItem;
    /**
     * Empty unless the "orderToken" extra is present; it is only sent when the user is not logged
     * in.
     */
    private String orderToken = "";

    private OrderProductAdapter orderProductAdapter;
    /**
     * Passed to OrderProductAdapter, and refilled in place with clear and addAll, then
     * notifyDataSetChanged.
     */
    private final List<OrderProduct> orderProductList = new ArrayList<>();
    /**
     * Null until onCreateOptionsMenu runs; if the order reply comes first, the cancel item is not
     * updated and stays hidden.
     */
    private Menu mMenu = null;

    private void getOrderDetail() {
        // Hides any earlier message view first, so a retry from the recheck action starts from a
        // clean screen.
        messageContent.showView(false);
        if (!NetworkUtil.isConnected(this)) {
            messageContent.showNoNetwork();
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("order-id", orderItem.getId());
        params.put("language", mPreference.getLanguage());
        // Guests prove access to the order with its token instead of an access token.
        if (!isLoggedIn) {
            params.put("order-token", orderToken);
        }

        Call<ObjectResponse<OrderItems>> call;
        if (isLoggedIn) {
            call = mApis2.getOrderDetail(mPreference.getAccessToken(), params);
        } else {
            call = mApis2.getOrderDetail(params);
        }
        NetworkUtil.enqueueCall(binding.contentProgress, call, new Callback<ObjectResponse<OrderItems>>() {
            @Override
            public void onResponse(@NonNull Call<ObjectResponse<OrderItems>> call, @NonNull Response<ObjectResponse<OrderItems>> response) {
                if (isDestroyed()) {
                    return;
                }
                if (response.body() != null) {
                    if (response.body().statusSuccess()) {
                        // The server's order replaces the one from the intent, so setValues below
                        // shows server values.
                        orderItem = response.body().getResult().getOrder();
                        orderProductList.clear();
                        orderProductList.addAll(response.body().getResult().getItems());
                        orderProductAdapter.notifyDataSetChanged();
                        // With no products the empty message is shown and the cancel item is left
                        // as it was, hidden by default, even if the order is cancelable.
                        if (orderProductList.size() == 0) {
                            messageContent.showNoItems();
                        } else {
                            if (mMenu != null) {
                                mMenu.findItem(R.id.action_cancel).setVisible(response.body().getResult().isCancelable());
                            }
                        }
                        setValues();
                    } else {
                        // An empty error_msg from the server falls back to the generic
                        // can_not_get_data text.
                        DialogUtils.showToast(StoreOrderDetailActivity.this,
                                response.body().getError_msg()
                                        .equals("") ? getString(R.string.can_not_get_data) : response.body().getError_msg()
                        );
                    }
                }


            }

            @Override
            public void onFailure(@NonNull Call<ObjectResponse<OrderItems>> call, @NonNull Throwable t) {
                if (isDestroyed()) {
                    return;
                }
                // A full-screen error appears only when no products are shown yet; otherwise a
                // toast keeps the existing list visible.
                if (orderProductList.size() == 0) {
                    messageContent.showErrorMessage(t, true);
                } else {
                    DialogUtils.showErrorToast(StoreOrderDetailActivity.this, t);
                }
                checkToken(t);

            }
        });
    }

    /**
     * Uses the same token-or-order-token split as getOrderDetail but sends no language, and
     * reports being offline with a toast rather than the message view.
     */
    private void cancelOrder() {
        if (!NetworkUtil.isConnected(this)) {
            DialogUtils.showNoNetworkToast(this);
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("order-id", orderItem.getId());
        if (!isLoggedIn) {
            params.put("order-token", orderToken);
        }

        Call<GeneralResponse> call;
        if (isLoggedIn) {
            call = mApis2.cancelOrder(mPreference.getAccessToken(), params);
        } else {
            call = mApis2.cancelOrder(params);
        }
        NetworkUtil.enqueueCall(binding.contentProgress, call, new Callback<GeneralResponse>() {
            @Override
            public void onResponse(@NonNull Call<GeneralResponse> call, @NonNull Response<GeneralResponse> response) {
                if (isDestroyed()) {
                    return;
                }
                if (response.body() != null) {
                    if (response.body().statusSuccess()) {
                        DialogUtils.showToast(StoreOrderDetailActivity.this, getString(R.string.msg_order_canceled));
                        // The result carries refresh=true and is set before onBackPressed, so the
                        // caller receives it when this screen closes.
                        Intent intent = new Intent();
                        intent.putExtra("refresh", true);
                        setResult(RESULT_OK, intent);
                        onBackPressed();
                    } else {
                        DialogUtils.showToast(StoreOrderDetailActivity.this,
                                response.body().getError_msg()
                                        .equals("") ? getString(R.string.can_not_get_data) : response.body().getError_msg()
                        );
                    }
                }


            }

            @Override
            public void onFailure(@NonNull Call<GeneralResponse> call, @NonNull Throwable t) {
                if (isDestroyed()) {
                    return;
                }
                DialogUtils.showErrorToast(StoreOrderDetailActivity.this, t);
                checkToken(t);

            }
        });
    }

    /**
     * Runs twice: once in initializeUi with the intent's order, possibly only an id, and again
     * after each successful fetch.
     */
    private void setValues() {
        binding.orderItemLayout.storeNameTv.setText(orderItem.getStoreName());
        binding.orderItemLayout.orderNoTv.setText(orderItem.getVisualId());
        binding.orderItemLayout.orderDateTv.setText(AppUtils.getFormattedDate(orderItem.getOrderTs()));
        // Only the exact payment type "cash" gets the cash label; any other value shows the
        // terminal label.
        binding.orderItemLayout.orderPaymentTypeTv.setText(getString(orderItem.getPaymentType().equals("cash") ? R.string.cash : R.string.terminal));
        binding.orderItemLayout.orderStatusTv.setText(AppUtils.getStatusText(orderItem.getStatus()));
        // Builds "total + delivery = sum" with each part formatted by getPriceLabel; a total of 10
        // and a delivery price of 2 give the labels for 10, 2 and 12.
        binding.orderItemLayout.orderPriceTv.setText(
                AppUtils.concatStrings(
                        AppUtils.getPriceLabel(orderItem.getTotalPrice()),
                        " + ",
                        AppUtils.getPriceLabel(orderItem.getDeliveryPrice()),
                        " = ",
                        AppUtils.getPriceLabel(orderItem.getTotalPrice() + orderItem.getDeliveryPrice())
                )
        );
        // The logo skips Glide's disk cache, and the placeholder and error drawable are the app
        // logo.
        Glide.with(StoreOrderDetailActivity.this)
                .load(orderItem.getStoreLogo())
                .placeholder(R.drawable.ic_app_logo)
                .error(R.drawable.ic_app_logo)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transition(DrawableTransitionOptions.withCrossFade())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                        // Both callbacks hide the image progress bar unless the activity is
                        // finishing; returning false lets Glide still set the resource or the
                        // error drawable itself.
                        if (!isFinishing()) {
                            binding.orderItemLayout.imageProgressbar.setVisibility(View.GONE);
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, @NonNull Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                        if (!isFinishing()) {
                            binding.orderItemLayout.imageProgressbar.setVisibility(View.GONE);
                        }
                        return false;
                    }
                })
                .into(binding.orderItemLayout.storeIv);

        // The delivery row is shown only when a date or a time exists; date "Mon" with time
        // "10-12" gives "10-12 (Mon)", time only gives "10-12", and date only gives " (Mon)".
        if (!orderItem.getPreferredDeliveryDate().isEmpty() || !orderItem.getPreferredDeliveryTime().isEmpty()) {
            String dayText = orderItem.getPreferredDeliveryDate().isEmpty() ? "" : orderItem.getPreferredDeliveryDate();
            String timeText = orderItem.getPreferredDeliveryTime().isEmpty() ? "" : orderItem.getPreferredDeliveryTime();
            String deliveryText = !dayText.isEmpty() ? timeText + " (" + dayText + ")" : timeText;
            binding.orderItemLayout.estimatedDeliveryTv.setText(deliveryText);
            binding.orderItemLayout.estimatedDeliveryTv.setVisibility(View.VISIBLE);
            binding.orderItemLayout.estimatedDeliveryUiTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initializeUi() {
        binding = ActivityStoreOrderDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        isLoggedIn = mPreference.isLoggedIn();
        orderItem = intent.getParcelableExtra("orderItem");
        // Without a parcel, an "orderId" extra builds a stub holding only the id, defaulting to 0;
        // with neither extra the screen backs out and the return skips the rest of setup.
        if (orderItem == null) {
            if (intent.hasExtra("orderId")) {
                orderItem = new OrderItem();
                orderItem.setId(intent.getIntExtra("orderId", 0));
            } else {
                onBackPressed();
                return;
            }
        }

        if (intent.hasExtra("message") && !intent.getStringExtra("message").equals("")) {
            MessageDialogFragment messageDialogFragment = MessageDialogFragment.newInstance(
                    StoreOrderDetailActivity.this,
                    intent.getStringExtra("messageTitle"),
                    intent.getStringExtra("message"),
                    false
            );
            // The message dialog is posted 500 ms later on the main looper instead of being shown
            // at once.
            new Handler(getMainLooper()).postDelayed(() -> messageDialogFragment.show(getSupportFragmentManager(), "Message"), 500);
        }

        // The toolbar title uses the visual id of the order as it is now, before the fetch.
        setupToolbar(getString(R.string.order_detail, orderItem.getVisualId()));
        messageContent = new MessageContent(binding.messageLayout.messageLayout);
        // The recheck action in the message view simply runs the fetch again.
        messageContent.onRecheck(this::getOrderDetail);
        if (intent.hasExtra("orderToken")) {
            orderToken = intent.getStringExtra("orderToken");
        }

        orderProductAdapter = new OrderProductAdapter(StoreOrderDetailActivity.this, orderProductList, mPreference.getLanguage(), true);
        binding.ordersProductsRecyclerview.setAdapter(orderProductAdapter);
        binding.ordersProductsRecyclerview.setLayoutManager(new LinearLayoutManager(StoreOrderDetailActivity.this));
        binding.ordersProductsRecyclerview.setHasFixedSize(true);

        // Fills the header from the intent's order at once, before the network reply.
        setValues();
        getOrderDetail();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Initialize menu variable
        mMenu = menu;

        // Inflate menu
        getMenuInflater().inflate(R.menu.menu_cancel, mMenu);

        // Find MenuItem in menu
        MenuItem cancelMenu = mMenu.findItem(R.id.action_cancel);
        // Hidden until getOrderDetail's reply decides from isCancelable.
        cancelMenu.setVisible(false);

        // Return value
        return super.onCreateOptionsMenu(mMenu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The cancel request is sent only when the user confirms with Yes; No does nothing.
        if (item.getItemId() == R.id.action_cancel) {
            DialogUtils.showYesNoDialog(
                    this,
                    getString(R.string.confirmation),
                    getString(R.string.msg_cancel_order),
                    new DialogUtils.DialogListener() {
                        @Override
                        public void onOkClick() {
                            cancelOrder();
                        }

                        @Override
                        public void onCancelClick() {

                        }
                    });
        }
        // Every item, including cancel, is passed on to super.
        return super.onOptionsItemSelected(item);
    }
}
