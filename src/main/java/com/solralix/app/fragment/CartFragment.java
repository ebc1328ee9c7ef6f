/*
 * Shows the user's shopping cart from the local database, keeps order totals against the
 * minimum-order and free-delivery thresholds from Settings, and leads on to checkout. Two Rx
 * subscriptions fill cartProductList and dbProducts; each cart emission refreshes the adapter and
 * calls checkWarning. A quantity change is written to the database at once, while the snackbar,
 * any insert and the server sync wait in a 500 ms timer per product (updateQuantity, then
 * updateCartData, then addToCart). checkOrder sends the cart to the server: a modified result is
 * written back to the database; otherwise a full check shows recommendations or starts
 * CheckOutActivity.
 */
package com.solralix.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solralix.app.R;
import com.solralix.app.activity.CheckOutActivity;
import com.solralix.app.activity.ProductDetailActivity;
import com.solralix.app.adapter.CartProductAdapter;
import com.solralix.app.base.ParentFragment;
import com.solralix.app.contract.ProductCheckerContract;
import com.solralix.app.contract.ReturnRecommendedSelector;
import com.solralix.app.databinding.FragmentCartBinding;
import com.solralix.app.model.general.Product;
import com.solralix.app.model.general.ProductSimple;
import com.solralix.app.model.general.Settings;
import com.solralix.app.model.general.ShoppingCart;
import com.solralix.app.model.general.User;
import com.solralix.app.model.response.GeneralResponse;
import com.solralix.app.model.response.ListResponse;
import com.solralix.app.model.response.ObjectResponse;
import com.solralix.app.network.NetworkUtil;
import com.solralix.app.utils.AnimUtils;
import com.solralix.app.utils.AppUtils;
import com.solralix.app.utils.DialogUtils;
import com.solralix.app.utils.MessageContent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Also acts as the ReturnRecommendedSelector handed to the recommendations dialog, which calls
 * back through checkOutOrder and updateRecommendProduct.
 */
public class CartFragment extends ParentFragment implements SwipeRefreshLayout.OnRefreshListener, ReturnRecommendedSelector {

    /**
     * Holds the database subscriptions made in initializeUi; cleared in onDestroyView and again in
     * onDetach.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * The same list instance is given to the adapter, so every clear and addAll here changes what
     * the RecyclerView shows and must be followed by a notify call.
     */
    private final List<Product> cartProductList = new ArrayList<>();

    /**
     * sumPrice and deliveryPrice are set by checkWarning, productCount and totalPrice by getItems;
     * removedPosition is -1 when no removal animation is pending.
     */
    private int sumPrice = 0, deliveryPrice = 0, productCount = 0, totalPrice = 0, removedPosition = -1;
    /**
     * True only once checkWarning finds the sum at or above the minimum order amount; the order
     * button checks it.
     */
    private boolean orderAvailable = false;
    private CartProductAdapter cartProductAdapter;
    private FragmentCartBinding binding;
    /**
     * Stays null until initializeUi inflates the toolbar menu, so checkWarning tests it before
     * use.
     */
    private Menu mMenu = null;
    private Settings settings;
    private MessageContent messageContent;

    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Non-null means a sync for currentProduct is pending on handler.
     */
    private Runnable runnable = null;
    /**
     * Product whose quantity change waits for the debounced sync in updateCartData.
     */
    private Product currentProduct = new Product();
    /**
     * Copy of every product in the local database, used by updateCartData to choose update versus
     * insert.
     */
    private final List<Product> dbProducts = new ArrayList<>();
    /**
     * Replaced with a new random UUID on each cart emission and passed to checkout.
     */
    private String cartId = "";
    /**
     * checkingCheckorder blocks a second checkOrder while one request is in flight.
     */
    private boolean showRecommendations = false, checkingCheckorder = false;

    /**
     * Results other than RESULT_OK with data are ignored; a refreshToken extra refreshes the
     * session, any other OK result only re-checks the order without opening checkout.
     */
    private final ActivityResultLauncher<Intent> generalLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            if (result.getData().getBooleanExtra("refreshToken", false)) {
                mBaseActivity.refreshToken(true);
            } else {
                checkOrder(true);
            }
        }
    });

    public CartFragment() {

    }

    /**
     * Runs the full check, so when no recommendations are due it leads on to checkout.
     */
    @Override
    public void checkOutOrder() {
        checkOrder(false);
    }

    @Override
    public void initializeUi() {
        binding.toolBar.toolBar.inflateMenu(R.menu.menu_delete);
        mMenu = binding.toolBar.toolBar.getMenu();
        // The confirmation only opens when the cart has items; returning false leaves the click
        // unconsumed.
        binding.toolBar.toolBar.setOnMenuItemClickListener(item -> {
            if (cartProductList.size() > 0) {
                DialogUtils.showYesNoDialog(mBaseActivity, getString(R.string.confirmation), getString(R.string.sure_remove_all), new DialogUtils.DialogListener() {
                    @Override
                    public void onCancelClick() {
                    }

                    @Override
                    public void onOkClick() {
                        // Logged-in users clear the server cart first and the local data only on
                        // success; guests reset local data alone.
                        if (mBaseActivity.getmPreference().isLoggedIn()) {
                            clearCart();
                        } else {
                            resetCartData();
                        }
                    }
                });
            }
            return false;
        });

        // Must be assigned before the subscriptions below, because each cart emission calls
        // checkWarning, which reads settings.
        settings = mBaseActivity.settings;

        messageContent = new MessageContent(binding.messageLayout.messageLayout);

        // Integer division truncates, e.g. a minimum of 1250 is shown as 12.
        binding.summaryView.warningMessageTextview.setText(getString(R.string.msg_cart_min_price, settings.getOrderMinimumAmount() / 100));
        binding.summaryView.sumPriceLayout.setVisibility(View.GONE);
        binding.summaryView.warningMessageTextview.setVisibility(View.GONE);
        binding.contentProgress.setVisibility(View.GONE);
        binding.swipeRefreshlayout.setOnRefreshListener(this);

        // The click callbacks index into cartProductList, so positions are those of the list the
        // adapter was last notified about.
        cartProductAdapter = new CartProductAdapter(mBaseActivity, cartProductList, mBaseActivity.getmPreference().getLanguage()) {
            @Override
            public void onItemSelect(int position) {
                // Opens the detail screen with both the code and the whole product, plus its
                // source type.
                Product product = cartProductList.get(position);

                Intent intent = new Intent(mBaseActivity, ProductDetailActivity.class);
                intent.putExtra("productCode", product.getCode());
                intent.putExtra("product", product);
                intent.putExtra("productSource", product.getSourceType());
                intent.putExtra("showRelated", true);
                startActivity(intent);
            }

            @Override
            public void onMinusClick(int position) {
                // A quantity below 1 here offers removal. Cancelling that dialog restores quantity
                // 1 (restoreOnCancel is true).
                if (cartProductList.get(position).getQuantity() < 1) {
                    showRemoveDialog(position, true);
                } else {
                    // The quantity is read as the adapter left it; one of 1 or more goes through
                    // the debounced update.
                    updateQuantity(cartProductList.get(position));
                }
            }

            @Override
            public void onPlusClick(int position) {
                updateQuantity(cartProductList.get(position));
            }

            @Override
            public void onRemoveClick(int position) {
                showRemoveDialog(position, false);
            }
        };
        binding.cartItemsRecyclerview.setAdapter(cartProductAdapter);
        binding.cartItemsRecyclerview.setHasFixedSize(true);
        binding.cartItemsRecyclerview.setLayoutManager(new LinearLayoutManager(mBaseActivity));

        binding.summaryView.showDetailImageview.setOnClickListener(view -> showHideSummaryView());
        binding.summaryView.totalSumTextview.setOnClickListener(view -> showHideSummaryView());

        // Keeps dbProducts in step with the whole product table for the insert-versus-update
        // choice in updateCartData.
        compositeDisposable.add(mBaseActivity.mDbViewModel.getAllProducts()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(all -> {
                    dbProducts.clear();
                    dbProducts.addAll(all);
                }));

        // Each emission replaces the whole cart list, regenerates cartId and toggles the
        // empty-cart message.
        compositeDisposable.add(mBaseActivity.mDbViewModel.getCartProducts()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(products -> {
                    cartProductList.clear();
                    cartProductList.addAll(products);

                    cartId = UUID.randomUUID().toString();
                    if (cartProductList.size() == 0) {
                        messageContent.showEmptyCart();
                    } else {
                        messageContent.showView(false);
                    }

                    // A removal set by the remove dialog animates just that row and renumbers the
                    // rows after it; e.g. removing row 2 leaving 4 items refreshes rows 2 and 3.
                    // The position is reset so later emissions use a full refresh.
                    if (removedPosition >= 0) {
                        cartProductAdapter.notifyItemRemoved(removedPosition);
                        cartProductAdapter.notifyItemRangeChanged(removedPosition, cartProductList.size() - removedPosition);
                        removedPosition = -1;
                    } else {
                        cartProductAdapter.notifyDataSetChanged();
                    }
                    // Totals and the warning are recomputed from the new list every time.
                    checkWarning();
                }));

        // Order flow: empty cart does nothing, below the minimum shows the warning text, a cart
        // disabled in settings shows its alert, otherwise a full order check runs.
        binding.summaryView.orderButton.setOnClickListener(view -> {
            if (cartProductList.size() == 0) return;

            if (orderAvailable) {
                if (settings.isCartAvailable()) {
                    checkOrder(false);
                } else {
                    // The alert text is taken from settings in the current language.
                    DialogUtils.showOkDialog(mBaseActivity, getString(R.string.warning), settings.getAlertMessage().getByLang(currLanguage));
                }
            } else {
                // Reuses the text checkWarning last put in the warning view as the dialog message.
                DialogUtils.showOkDialog(mBaseActivity, getString(R.string.warning), binding.summaryView.warningMessageTextview.getText().toString());
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCartBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // A pending debounced change is flushed now so it is not lost; this must run before
        // binding is cleared, since updateCartData shows a snackbar through it.
        if (runnable != null) {
            updateCartData();
        }
        // clear, unlike dispose, leaves the container usable for the subscriptions added when the
        // view is created again.
        compositeDisposable.clear();
        super.onDestroyView();
        // Callbacks that may still arrive check isAdded, and the delayed button re-enable also
        // checks binding.
        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        compositeDisposable.clear();
    }

    @Override
    public void onRefresh() {
        // The swipe spinner stops at once; progress for the check is shown through contentProgress
        // instead.
        binding.swipeRefreshlayout.setRefreshing(false);
        checkOrder(true);
    }

    @Override
    public void onResume() {
        // Silently re-checks prices and availability on return, but only if the cart list already
        // holds items.
        if (cartProductList.size() > 0) {
            checkOrder(true);
        }
        super.onResume();
    }

    /**
     * Called from the recommendations dialog. A quantity below 1 removes the product like the
     * remove dialog's OK path, without confirmation and without a removal animation; otherwise it
     * uses the debounced update.
     */
    @Override
    public void updateRecommendProduct(Product product) {
        if (product.getQuantity() < 1) {
            product.setQuantity(0);

            if (mBaseActivity.getmPreference().isLoggedIn()) {
                addToCart(product, false);
            }

            if (product.isLiked()) {
                mBaseActivity.mDbViewModel.updateQuantity(product);
            } else {
                mBaseActivity.mDbViewModel.deleteProduct(product.getId());
            }
        } else {
            updateQuantity(product);
        }
    }

    /**
     * Picks the endpoint: isNew adds, an existing product with quantity above 0 updates, and
     * quantity 0 removes; e.g. an existing item set to 0 calls removeFromCart. Without a
     * connection it returns silently and only the local database holds the change.
     */
    private void addToCart(Product product, boolean isNew) {
        if (!NetworkUtil.isConnected(mBaseActivity)) return;

        Map<String, Object> params = new HashMap<>();
        params.put("code", product.getCode());
        params.put("quantity", product.getQuantity());
        Call<GeneralResponse> call = isNew ? mApis.addToCart(mBaseActivity.getmPreference().getAccessToken(), params) :
                (product.getQuantity() > 0 ? mApis.updateCart(mBaseActivity.getmPreference().getAccessToken(), params) :
                        mApis.removeFromCart(mBaseActivity.getmPreference().getAccessToken(), params));

        // The order button stays disabled until either callback runs while the fragment is still
        // added.
        binding.summaryView.orderButton.setEnabled(false);
        NetworkUtil.enqueueCall(binding.contentProgress, call, new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                if (!isAdded()) return;
                binding.summaryView.orderButton.setEnabled(true);
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                if (!isAdded()) return;
                binding.summaryView.orderButton.setEnabled(true);
                mBaseActivity.checkToken(t);
            }
        });
    }

    /**
     * With checkOnly true the cart is only validated and synced; with false a successful,
     * unmodified result goes on to recommendations or checkout and errors are shown.
     */
    private void checkOrder(boolean checkOnly) {
        // Skipped entirely when offline or while another check is running.
        if (!NetworkUtil.isConnected(mBaseActivity) || checkingCheckorder) return;

        // Recomputed from the stored last recommendation time and the checkout-zone delay on every
        // call.
        showRecommendations = AppUtils.checkSyncPeriod(mBaseActivity.mPreference.getRecommendedTime(), settings.getCheckoutZoneDelay());

        Map<String, Object> params = new HashMap<>();
        // getItems must run before the next two puts, because it recomputes productCount and
        // totalPrice from the current list.
        params.put("items", getItems());
        params.put("count", productCount);
        params.put("total-price", totalPrice);
        params.put("modified", false);
        params.put("merged", false);
        // Guests identify themselves with phone, name and device token; logged-in users are
        // identified by the access token in the call below.
        if (!mBaseActivity.getmPreference().isLoggedIn()) {
            User user = mBaseActivity.getmPreference().getUserData();
            params.put("customer-phone", user.getPhone());
            params.put("customer-name", user.getFullname());
            params.put("firebase-token", mBaseActivity.getmPreference().getDeviceToken());
        }

        binding.summaryView.orderButton.setEnabled(false);
        // Set before enqueuing and cleared again in the callbacks.
        checkingCheckorder = true;
        NetworkUtil.enqueueCall(binding.contentProgress,
                mBaseActivity.getmPreference().isLoggedIn() ? mApis.checkOrder(mBaseActivity.getmPreference().getAccessToken(), params) :
                        mApis.checkOrder(params),
                new Callback<ObjectResponse<ShoppingCart>>() {
                    @Override
                    public void onResponse(Call<ObjectResponse<ShoppingCart>> call, Response<ObjectResponse<ShoppingCart>> response) {
                        if (!isAdded() || response.body() == null) return;

                        if (response.body().statusSuccess()) {
                            ShoppingCart result = response.body().getResult();

                            // The server changed the cart: show what changed, then write its
                            // quantities and prices to the database.
                            if (result.isModified()) {

                                if (result.getCartChanges().size() > 0) {
                                    try {
                                        // A failure to show this dialog is swallowed so the
                                        // database sync below still runs.
                                        CartChangesDialogFragment mDialog = CartChangesDialogFragment.newInstance(mBaseActivity, result.getCartChanges(), mBaseActivity.getmPreference().getLanguage());
                                        mDialog.show(mBaseActivity.getSupportFragmentManager(), "cart-changes");
                                    } catch (Exception ignored) {
                                    }
                                }

                                // A copy, so the loop below walks a fixed list even if a database
                                // emission replaces cartProductList meanwhile; it still holds the
                                // same Product objects, so their setters change the items on
                                // screen too.
                                List<Product> tmpList = new ArrayList<>(cartProductList);
                                // The reset is subscribed on a new thread; the matching step
                                // starts only after it completes, and deleteEmptyCartData runs
                                // once both are done.
                                io.reactivex.Completable.fromAction(() -> {
                                    mBaseActivity.mDbViewModel.resetAllProductQuantity();
                                })
                                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                        .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                                        .andThen(io.reactivex.Completable.fromAction(() -> {
                                            // Server items are keyed by product code, and the key
                                            // is copied into each value's code before matching.
                                            if (result.getItems().size() > 0) {
                                                for (Map.Entry<String, Product> entry : result.getItems().entrySet()) {
                                                    Product checkedProduct = entry.getValue();
                                                    checkedProduct.setCode(entry.getKey());

                                                    // Matches by code; cart products missing from the
                                                    // server result get no update after the reset.
                                                    for (Product product : tmpList) {
                                                        if (checkedProduct.getCode().equals(product.getCode())) {
                                                            product.setQuantity(checkedProduct.getQuantity());
                                                            product.setSalePrice(checkedProduct.getSalePrice());
                                                            mBaseActivity.mDbViewModel.update(product);
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        }))
                                        .doOnComplete(() -> {
                                            mBaseActivity.mDbViewModel.deleteEmptyCartData();
                                        })
                                        .subscribe();
                            } else if (!checkOnly) {
                                if (showRecommendations) {
                                    // Checkout then waits for the dialog, which calls
                                    // checkOutOrder.
                                    getRecommendations();
                                } else {
                                    // Passes the server's delivery, pickup and payment options
                                    // along with the sumPrice and deliveryPrice from the last
                                    // checkWarning.
                                    Intent intent = new Intent(mBaseActivity, CheckOutActivity.class);
                                    intent.putExtra("express-delivery-date", result.getEstimatedExpressDeliveryDate());
                                    intent.putExtra("express-delivery-time", result.getEstimatedExpressDeliveryTime());
                                    intent.putParcelableArrayListExtra("delivery-time", result.getPreferredDeliveryTime());
                                    intent.putParcelableArrayListExtra("self-pickup-time", result.getPreferredSelfPickupTime());
                                    intent.putExtra("message", result.getMessage().getByLang(currLanguage));
                                    intent.putExtra("sumPrice", sumPrice);
                                    intent.putExtra("deliveryPrice", deliveryPrice);
                                    intent.putExtra("pos", result.isPos());
                                    intent.putExtra("cash", result.isCash());
                                    intent.putExtra("express-delivery", result.isExpressDelivery());
                                    intent.putExtra("express-delivery-price", result.getExpressDeliveryPrice());
                                    intent.putExtra("self-pickup", result.isSelfPickup());
                                    intent.putExtra("self-pickup-description", result.getSelfPickupDescription());
                                    intent.putExtra("self-pickup-address", result.getSelfPickupAddress());
                                    intent.putExtra("pos-description", result.getPosDescription());
                                    intent.putExtra("cash-description", result.getCashDescription());
                                    intent.putExtra("cart-id", cartId);
                                    // Launched through generalLauncher so the result can refresh
                                    // the token or re-check the cart.
                                    generalLauncher.launch(intent);
                                    mBaseActivity.overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
                                }
                            }

                            // Runs after any successful response, though the database writes for a
                            // modified cart may finish later and trigger another recomputation.
                            checkWarning();
                        } else if (!checkOnly) {
                            // Errors are shown only to an explicit order attempt; an empty error
                            // message falls back to a generic text.
                            DialogUtils.showToast(mBaseActivity, response.body().getError_msg().equals("") ? getString(R.string.can_not_get_data) : response.body().getError_msg());
                        }

                        checkingCheckorder = false;
                        // The button is re-enabled 250 ms after the response. The delayed runnable
                        // checks again that the fragment and its view still exist.
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            if (isAdded() && binding != null) {
                                binding.summaryView.orderButton.setEnabled(true);
                            }
                        }, 250);
                    }

                    @Override
                    public void onFailure(Call<ObjectResponse<ShoppingCart>> call, Throwable t) {
                        // On failure the guard and button are released at once, and checkToken
                        // receives the error.
                        if (!isAdded()) return;
                        checkingCheckorder = false;
                        binding.summaryView.orderButton.setEnabled(true);
                        mBaseActivity.checkToken(t);
                    }
                });
    }

    /**
     * Sets sumPrice, deliveryPrice and orderAvailable by tier. With minimum 1000, free-delivery
     * 5000 and cost 300: 0 hides the warning; 800 shows the minimum warning, not orderable; 2000
     * charges 300, shows 3000 left to free delivery and expands the summary; 6000 hides the
     * warning with no delivery cost.
     */
    private void checkWarning() {
        sumPrice = 0;
        deliveryPrice = 0;
        orderAvailable = false;
        for (Product product : cartProductList) {
            // Integer sum of sale price times quantity over the current list.
            sumPrice += product.getSalePrice() * product.getQuantity();
        }

        if (sumPrice == 0) {
            AnimUtils.fadeOut(binding.summaryView.warningMessageTextview, 350);
        } else if (sumPrice < settings.getOrderMinimumAmount()) {
            binding.summaryView.warningMessageTextview.setText(getString(R.string.msg_cart_min_price, settings.getOrderMinimumAmount() / 100));
            AnimUtils.fadeIn(binding.summaryView.warningMessageTextview, 350);
        } else if (sumPrice < settings.getOrderDeliveryFreeAmount()) {
            deliveryPrice = settings.getOrderDeliveryCost();
            binding.summaryView.warningMessageTextview.setText(getString(R.string.msg_cart_free_delivery, AppUtils.getPriceLabel(settings.getOrderDeliveryFreeAmount() - sumPrice)));
            AnimUtils.fadeIn(binding.summaryView.warningMessageTextview, 350);
            orderAvailable = true;

            AnimUtils.fadeIn(binding.summaryView.sumPriceLayout);
            binding.summaryView.showDetailImageview.setRotation(0);
        } else if (sumPrice >= settings.getOrderDeliveryFreeAmount()) {
            AnimUtils.fadeOut(binding.summaryView.warningMessageTextview, 350);
            orderAvailable = true;
        }
        // Total shown is sum plus delivery, e.g. 2000 + 300 = 2300 in the middle tier.
        binding.summaryView.sumPriceTextview.setText(AppUtils.getPriceLabel(sumPrice));
        binding.summaryView.deliveryPriceTextview.setText(AppUtils.getPriceLabel(deliveryPrice));
        binding.summaryView.totalSumTextview.setText(AppUtils.getPriceLabel(sumPrice + deliveryPrice));

        // The delete-all menu item is visible only while the cart has items.
        if (mMenu != null) {
            if (mMenu.findItem(R.id.action_delete) != null) {
                mMenu.findItem(R.id.action_delete).setVisible(cartProductList.size() > 0);
            }
        }
    }

    /**
     * Clears the server cart for a logged-in user and resets local data only if the server reports
     * success.
     */
    private void clearCart() {
        if (!NetworkUtil.isConnected(mBaseActivity)) return;
        binding.summaryView.orderButton.setEnabled(false);
        Call<GeneralResponse> call = mApis.clearCart(mBaseActivity.getmPreference().getAccessToken());
        NetworkUtil.enqueueCall(binding.contentProgress, call, new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                if (!isAdded() || response.body() == null) return;

                if (response.body().statusSuccess()) {
                    resetCartData();
                } else {
                    DialogUtils.showToast(mBaseActivity, response.body().getError_msg().equals("") ? getString(R.string.can_not_get_data) : response.body().getError_msg());
                }

                binding.summaryView.orderButton.setEnabled(true);
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                if (!isAdded()) return;
                DialogUtils.showErrorToast(mBaseActivity, t);
                mBaseActivity.checkToken(t);
                binding.summaryView.orderButton.setEnabled(true);
            }
        });
    }

    /**
     * Builds the request map keyed by product code and, as a side effect, sets productCount and
     * totalPrice; e.g. quantities 2 at 150 and 1 at 400 give count 3 and total 700. A repeated
     * code replaces its map entry but is still counted in both totals.
     */
    private Map<String, ProductSimple> getItems() {
        productCount = 0;
        totalPrice = 0;
        Map<String, ProductSimple> items = new HashMap<>();
        for (Product cartProduct : cartProductList) {
            productCount += cartProduct.getQuantity();
            totalPrice += cartProduct.getSalePrice() * cartProduct.getQuantity();
            items.put(cartProduct.getCode(), new ProductSimple(cartProduct));
        }
        return items;
    }

    /**
     * Fetches checkout-zone products and offers them before checkout; an empty list goes straight
     * to a full order check.
     */
    private void getRecommendations() {
        if (!NetworkUtil.isConnected(mBaseActivity)) return;
        NetworkUtil.enqueueCall(binding.contentProgress, mApis.getCheckoutZone(), new Callback<ListResponse<Product>>() {
            @Override
            public void onResponse(Call<ListResponse<Product>> call, Response<ListResponse<Product>> response) {
                if (!isAdded()) return;

                if ((response.body() != null) && (response.body().statusSuccess())) {
                    ArrayList<Product> recommendedProducts = new ArrayList<>(response.body().getResult());

                    // Matching by id, recommended products already in the cart show their cart
                    // quantity.
                    for (Product cartProduct : cartProductList) {
                        for (Product recommendedProduct : recommendedProducts) {
                            if (recommendedProduct.getId().equals(cartProduct.getId())) {
                                recommendedProduct.setQuantity(cartProduct.getQuantity());
                                break;
                            }
                        }
                    }

                    if (recommendedProducts.size() == 0) {
                        checkOrder(false);
                    } else {
                        // This fragment is the selector, so quantity changes and the final
                        // checkout return through updateRecommendProduct and checkOutOrder.
                        RecommendationsDialogFragment mRecommendDialog = RecommendationsDialogFragment.newInstance(getContext(), recommendedProducts, currLanguage);
                        mRecommendDialog.setReturnRecommendedSelector(CartFragment.this);
                        mRecommendDialog.show(getChildFragmentManager(), "recommendations");
                    }

                    // Stores now as the last recommendation time, read by checkSyncPeriod in later
                    // checks.
                    mBaseActivity.mPreference.setRecommendTime(Calendar.getInstance().getTimeInMillis());
                    showRecommendations = false;

                } else {
                    DialogUtils.showToast(mBaseActivity, getString(R.string.error_occured));
                }
            }

            @Override
            public void onFailure(Call<ListResponse<Product>> call, Throwable t) {
                if (!isAdded()) return;
                // The refresh spinner is stopped here as well as in onRefresh.
                binding.swipeRefreshlayout.setRefreshing(false);
                DialogUtils.showErrorToast(mBaseActivity, t);
            }
        });
    }

    /**
     * Resets all product quantities on a new thread, then deletes empty cart data; the cart
     * subscription then delivers the emptied list.
     */
    private void resetCartData() {
        io.reactivex.Completable.fromAction(() -> {
            mBaseActivity.mDbViewModel.resetAllProductQuantity();
        })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .doOnComplete(() -> {
                    mBaseActivity.mDbViewModel.deleteEmptyCartData();
                })
                .subscribe();
    }

    /**
     * Toggles the price breakdown; the arrow turns to 180 when collapsed and 0 when expanded.
     */
    private void showHideSummaryView() {
        if (binding.summaryView.sumPriceLayout.getVisibility() == View.VISIBLE) {
            binding.summaryView.sumPriceLayout.setVisibility(View.GONE);
            binding.summaryView.showDetailImageview.setRotation(180);
        } else {
            AnimUtils.fadeIn(binding.summaryView.sumPriceLayout);
            binding.summaryView.showDetailImageview.setRotation(0);
        }
    }

    private void showRemoveDialog(int position, boolean restoreOnCancel) {
        // Cleared first so a position from an earlier dialog is not reused.
        removedPosition = -1;
        Product product = cartProductList.get(position);
        DialogUtils.showYesNoDialog(mBaseActivity, getString(R.string.warning), getString(R.string.msg_remove_from_cart), new DialogUtils.DialogListener() {
            @Override
            public void onOkClick() {
                // The server sync here runs at once, not through the debounce timer.
                product.setQuantity(0);

                if (mBaseActivity.getmPreference().isLoggedIn()) {
                    addToCart(product, false);
                }

                // Liked products stay in the database with quantity 0; others are deleted and
                // their row is marked for the removal animation.
                if (product.isLiked()) {
                    mBaseActivity.mDbViewModel.updateQuantity(product);
                } else {
                    mBaseActivity.mDbViewModel.deleteProduct(product.getId());
                    // The cart subscription delivers on the main thread via a scheduled post, so
                    // this is set before the resulting emission is handled.
                    removedPosition = position;
                }
            }

            @Override
            public void onCancelClick() {
                if (restoreOnCancel) {
                    // Only on the minus-button path (restoreOnCancel) is the stored quantity set
                    // back to 1 before syncing.
                    mBaseActivity.mDbViewModel.updateQuantity(product.getId(), 1);
                    product.setQuantity(1);
                    updateQuantity(product);
                }
            }
        });

    }

    /**
     * Flushes the pending change of currentProduct. A product already in the database gets its
     * quantity updated and an updated or removed snackbar; otherwise it is inserted. The server is
     * synced for logged-in users, and the timer is cancelled and cleared so nothing stays pending.
     */
    private void updateCartData() {
        boolean isNewItem = true;

        for (Product product : dbProducts) {
            if ((product.getId().equals(currentProduct.getId()))) {
                isNewItem = false;
                mBaseActivity.mDbViewModel.updateQuantity(currentProduct);
                DialogUtils.showCustomSnackBar(binding.backView, getString(currentProduct.getQuantity() > 0 ? R.string.updated_cart_product : R.string.removed_from_cart),
                        currentProduct.getQuantity() < 1, R.id.summary_view);
                break;
            }
        }

        if (isNewItem) {
            DialogUtils.showCustomSnackBar(binding.backView, getString(R.string.added_to_cart));
            // New items get a brand name from the host activity, which must implement
            // ProductCheckerContract, and are marked as coming from the checkout zone.
            currentProduct.setBrandName(((ProductCheckerContract) mBaseActivity).getBrandName(currentProduct.getBrand()));
            currentProduct.setSourceType("CHECKOUT_ZONE");
            mBaseActivity.mDbViewModel.insert(currentProduct);
        }

        if (mBaseActivity.getmPreference().isLoggedIn()) {
            // isNewItem selects the add endpoint in addToCart for products not yet in the
            // database.
            addToCart(currentProduct, isNewItem);
        }

        handler.removeCallbacks(runnable);
        runnable = null;
    }

    // Quantity changes are collected and synced 500 ms after the last change of the same product.
    private void updateQuantity(Product product) {

        // Another change to the same product restarts the timer; a change to a different product
        // flushes the earlier one at once. E.g. plus on A at 0 ms and on A at 300 ms syncs A once
        // at 800 ms; plus on B at 300 ms instead syncs A at 300 ms and B at 800 ms.
        if (runnable != null) {
            if (product.getId().equals(currentProduct.getId())) {
                handler.removeCallbacks(runnable);
                runnable = null;
            } else {
                updateCartData();
            }
        }

        if (runnable == null) {
            currentProduct = product;
            runnable = () -> updateCartData();
            handler.postDelayed(runnable, 500);
        }

        // The database quantity is written on every call; only the snackbar, any insert and the
        // server sync wait for the timer.
        mBaseActivity.mDbViewModel.updateQuantity(product);
    }
}
