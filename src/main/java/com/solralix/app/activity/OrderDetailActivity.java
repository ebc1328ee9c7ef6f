/*
 * Shows one order's header and products, and lets the user copy those products into the local cart
 * or cancel the order. The order comes from an "orderItem" parcelable, or just from an "orderId"
 * extra; with neither, the screen closes at once. getOrderDetail fetches the full order: signed-in
 * users send an access token, and guests send the "orderToken" extra instead. The response
 * replaces orderItem, fills the product list and enables the buttons. A snapshot of the cart
 * database, taken once through mDbViewModel, is used when repeating the order. A successful cancel
 * returns RESULT_OK with refresh=true so the calling list reloads.
 */
package com.solralix.app.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solralix.app.R;
import com.solralix.app.adapter.OrderProductAdapter;
import com.solralix.app.base.BaseToolBarActivity;
import com.solralix.app.databinding.ActivityOrderDetailBinding;
import com.solralix.app.fragment.MessageDialogFragment;
import com.solralix.app.model.general.OrderItem;
import com.solralix.app.model.general.OrderItems;
import com.solralix.app.model.general.OrderProduct;
import com.solralix.app.model.general.Product;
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class OrderDetailActivity extends BaseToolBarActivity {

    private ActivityOrderDetailBinding binding;

    private MessageContent messageContent;
    private OrderProductAdapter orderProductAdapter;

    private final List<OrderProduct> orderProductList = new ArrayList<>();
    /**
     * Products already in the cart database. The repeat action merges quantities into these
     * entries instead of inserting duplicates.
     */
    private final List<Product> dbProducts = new ArrayList<>();

    /**
     * Stays empty unless an "orderToken" extra is passed. It is only sent as "order-token" when
     * the user is not signed in.
     */
    private String orderToken = "";
    private boolean isLoggedIn;

    private OrderItem orderItem;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void initializeUi() {
        binding = ActivityOrderDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        // Read once here, so getOrderDetail and cancelOrder both use the sign-in state from when
        // the screen opened.
        isLoggedIn = mPreference.isLoggedIn();

        orderItem = intent.getParcelableExtra("orderItem");

        if (orderItem == null) {
            // A bare order id builds a placeholder OrderItem. Its header is filled in later, when
            // the detail response replaces orderItem.
            if (intent.hasExtra("orderId")) {
                orderItem = new OrderItem();
                orderItem.setId(intent.getIntExtra("orderId", 0));
            } else {
                onBackPressed();
                // The return is needed because everything below reads orderItem, which is still
                // null on this path.
                return;
            }

        }

        // The dialog opens only when the message extra is present and non-empty. It is posted to
        // the main looper with a 500 ms delay.
        if (intent.hasExtra("message") && !intent.getStringExtra("message").equals("")) {
            MessageDialogFragment dialogFragment = MessageDialogFragment.newInstance(this,
                    intent.getStringExtra("messageTitle"), intent.getStringExtra("message"), false);

            new Handler(getMainLooper()).postDelayed(() -> dialogFragment.show(getSupportFragmentManager(), "Message"), 500);
        }

        setupToolbar(getString(R.string.order_detail, orderItem.getVisualId()));

        messageContent = new MessageContent(binding.messageLayout.messageLayout);

        // The retry action in the message layout reruns the detail request.
        messageContent.onRecheck(this::getOrderDetail);

        if (intent.hasExtra("orderToken")) {
            orderToken = intent.getStringExtra("orderToken");
        }

        compositeDisposable.add(mDbViewModel.getAllProducts()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(products -> {
                    // The list is filled only while it is empty: the first non-empty emission is
                    // kept, and later database changes are ignored.
                    if (dbProducts.size() == 0) {
                        dbProducts.addAll(products);
                    }
                }));

        orderProductAdapter = new OrderProductAdapter(this, orderProductList, "", false);

        binding.nestedscrollview.setNestedScrollingEnabled(false);
        binding.ordersProductsRecyclerview.setAdapter(orderProductAdapter);
        binding.ordersProductsRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.ordersProductsRecyclerview.setHasFixedSize(true);
        // Both buttons stay disabled until a detail response with at least one product arrives.
        binding.repeatButton.setEnabled(false);

        binding.repeatButton.setOnClickListener(v ->
                DialogUtils.showOkCancelDialog(this, getString(R.string.confirmation),
                        getString(R.string.msg_repear_order), new DialogUtils.DialogListener() {
                            @Override
                            public void onOkClick() {

                                // Each order line is turned into a Product. If the cart already
                                // holds that id, the quantities are added and the entry is
                                // updated. For example, a stored quantity of 2 plus an order line
                                // of 3 is saved as 5.
                                for (OrderProduct orderProduct : orderProductList) {

                                    Product product = new Product();
                                    product.setFromOrderProduct(orderProduct);

                                    boolean productFound = false;

                                    for (Product storedProduct : dbProducts) {

                                        if (storedProduct.getId().equals(product.getId())) {
                                            productFound = true;

                                            storedProduct.setQuantity(storedProduct.getQuantity() + product.getQuantity());

                                            // storedProduct belongs to dbProducts, so a later order
                                            // line with the same id adds onto the already
                                            // increased quantity.
                                            product = storedProduct;

                                            break;
                                        }
                                    }

                                    if (productFound) {
                                        mDbViewModel.update(product);
                                    } else {
                                        // Products not yet in the cart are inserted tagged with
                                        // source type "ORDER".
                                        product.setSourceType("ORDER");
                                        mDbViewModel.insert(product);
                                    }

                                }

                                // The screen is left right after the database writes are
                                // requested, and the toast then confirms the add.
                                onBackPressed();

                                DialogUtils.showToast(OrderDetailActivity.this,
                                        getString(R.string.added_to_cart));
                            }

                            @Override
                            public void onCancelClick() {
                            }
                        }));

        binding.cancelButton.setOnClickListener(v -> DialogUtils.showYesNoDialog(this,
                getString(R.string.confirmation), getString(R.string.msg_cancel_order),
                new DialogUtils.DialogListener() {
                    @Override
                    public void onOkClick() {
                        cancelOrder();
                    }

                    @Override
                    public void onCancelClick() {
                    }
                }));
        binding.cancelButton.setEnabled(false);

        setValues();

        getOrderDetail();
    }

    @Override
    protected void onDestroy() {
        // Disposes the cart-database subscription so its callback cannot touch dbProducts after
        // the activity is destroyed.
        compositeDisposable.clear();
        super.onDestroy();
    }

    private void setValues() {

        binding.orderItemLayout.orderNoTv.setText(orderItem.getVisualId());
        binding.orderItemLayout.orderDateTv.setText(AppUtils.getFormattedDate(orderItem.getOrderTs()));
        binding.orderItemLayout.orderPriceTv.setText(AppUtils.getPriceLabel(orderItem.getTotalPrice()));
        // Any payment type other than "cash" is shown with the terminal label.
        binding.orderItemLayout.orderPaymentTypeTv.setText(getString(orderItem.getPaymentType()
                .equals("cash") ? R.string.cash : R.string.terminal));
        binding.orderItemLayout.orderStatusTv.setText(AppUtils.getStatusText(orderItem.getStatus()));

        // The delivery row appears only when a date or a time is present. Otherwise it keeps the
        // visibility set in the layout.
        if (!orderItem.getPreferredDeliveryDate().isEmpty() ||
                !orderItem.getPreferredDeliveryTime().isEmpty()) {

            String deliveryDate = orderItem.getPreferredDeliveryDate().isEmpty() ?
                    "" : orderItem.getPreferredDeliveryDate();
            String deliveryHour = orderItem.getPreferredDeliveryTime().isEmpty() ?
                    "" : orderItem.getPreferredDeliveryTime();

            // The date is put in brackets after the time. For example, time "14:00" with date D
            // shows "14:00 (D)", and a date alone shows " (D)".
            if (!deliveryDate.isEmpty()) {
                deliveryHour += " (" + deliveryDate + ")";
            }

            binding.orderItemLayout.estimatedDeliveryTv.setText(deliveryHour);
            binding.orderItemLayout.estimatedDeliveryTv.setVisibility(View.VISIBLE);
            binding.orderItemLayout.estimatedDeliveryUiTv.setVisibility(View.VISIBLE);
        }

    }

    private void getOrderDetail() {
        messageContent.showView(false);

        if (!NetworkUtil.isConnected(this)) {
            messageContent.showNoNetwork();
            return;
        }

        Map<String, Object> params = new HashMap<>();
        // Guests add "order-token" to the map, while signed-in users pass the access token as a
        // separate argument instead.
        params.put("order-id", orderItem.getId());
        params.put("language",mPreference.getLanguage());
        if (!isLoggedIn) {
            params.put("order-token", orderToken);
        }

        Call<ObjectResponse<OrderItems>> detailCall = isLoggedIn ?
                mApis.getOrderDetail(mPreference.getAccessToken(), params) :
                mApis.getOrderDetail(params);

        NetworkUtil.enqueueCall(binding.contentProgress, detailCall, new Callback<ObjectResponse<OrderItems>>() {
            @Override
            public void onResponse(@NonNull Call<ObjectResponse<OrderItems>> call, @NonNull Response<ObjectResponse<OrderItems>> response) {
                if (isDestroyed() || response.body() == null)
                    return;

                if (response.body().statusSuccess()) {

                    // The server's order replaces the one from the intent, and setValues then
                    // redraws the header with it.
                    orderItem = response.body().getResult().getOrder();
                    orderProductList.clear();
                    orderProductList.addAll(response.body().getResult().getItems());
                    orderProductAdapter.notifyDataSetChanged();

                    // An order with no products shows the no-items message and leaves both buttons
                    // disabled.
                    if (orderProductList.size() == 0)
                        messageContent.showNoItems();
                    else {
                        binding.repeatButton.setEnabled(true);
                        // Cancel is enabled only when the server marks the order as cancelable.
                        binding.cancelButton.setEnabled(response.body().getResult().isCancelable());
                    }

                    setValues();

                } else {
                    DialogUtils.showToast(OrderDetailActivity.this,
                            response.body().getError_msg().equals("") ?
                                    getString(R.string.can_not_get_data) :
                                    response.body().getError_msg());
                }

            }

            @Override
            public void onFailure(@NonNull Call<ObjectResponse<OrderItems>> call, @NonNull Throwable t) {
                if (isDestroyed())
                    return;

                // The error is shown inline only while no products are displayed. Otherwise a
                // toast leaves the list in place.
                if (orderProductList.size() == 0) {
                    messageContent.showErrorMessage(t, true);
                } else {
                    DialogUtils.showErrorToast(OrderDetailActivity.this, t);
                }
                checkToken(t);
            }
        });
    }

    private void cancelOrder() {

        if (!NetworkUtil.isConnected(this)) {
            DialogUtils.showNoNetworkToast(this);
            return;
        }

        // The cancel request carries the order id and, for guests, the token. Unlike the detail
        // request, it sends no language.
        Map<String, Object> params = new HashMap<>();
        params.put("order-id", orderItem.getId());

        if (!isLoggedIn) {
            params.put("order-token", orderToken);
        }

        Call<GeneralResponse> cancelCall = isLoggedIn ?
                mApis.cancelOrder(mPreference.getAccessToken(), params) :
                mApis.cancelOrder(params);

        NetworkUtil.enqueueCall(binding.contentProgress, cancelCall, new Callback<GeneralResponse>() {
            @Override
            public void onResponse(@NonNull Call<GeneralResponse> call, @NonNull Response<GeneralResponse> response) {
                if (isDestroyed() || response.body() == null)
                    return;

                if (response.body().statusSuccess()) {

                    DialogUtils.showToast(OrderDetailActivity.this,
                            getString(R.string.msg_order_canceled));

                    // This result is what MyOrdersActivity checks, under request code 100, before
                    // reloading its list.
                    Intent intent = new Intent();
                    intent.putExtra("refresh", true);
                    setResult(RESULT_OK, intent);

                    onBackPressed();

                } else {
                    DialogUtils.showToast(OrderDetailActivity.this,
                            response.body().getError_msg().equals("") ?
                                    getString(R.string.can_not_get_data) :
                                    response.body().getError_msg());
                }
            }

            @Override
            public void onFailure(@NonNull Call<GeneralResponse> call, @NonNull Throwable t) {
                if (isDestroyed())
                    return;

                // Every cancel failure is reported as a toast, because the product list stays on
                // screen.
                DialogUtils.showErrorToast(OrderDetailActivity.this, t);
                checkToken(t);
            }
        });
    }

}
