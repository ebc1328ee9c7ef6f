/*
 * Shows the store shopping cart: products kept in the local database view model are observed,
 * grouped into one StoreProduct per store, and shown in a RecyclerView. The database stream drives
 * the list; removals and delete-all write to the database, and each emission rebuilds the groups
 * from scratch. checkOrder sends the cart per store to the server, keeps the returned delivery
 * regions and work hours, and rewrites local quantities and prices when the server marks a store
 * as modified. For an order tap it opens the checkout screen. The first emission, pull-to-refresh,
 * resume and a successful checkout result re-run the check.
 */
package com.solralix.app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solralix.app.R;
import com.solralix.app.activity.StoreCheckOutActivity;
import com.solralix.app.activity.StoreProductDetailActivity;
import com.solralix.app.adapter.StoreCartAdapter;
import com.solralix.app.base.ParentFragment;
import com.solralix.app.databinding.FragmentStoreCartBinding;
import com.solralix.app.model.general.BasicListItem;
import com.solralix.app.model.general.CartItem;
import com.solralix.app.model.general.Product;
import com.solralix.app.model.general.SelectedValue;
import com.solralix.app.model.general.Store;
import com.solralix.app.model.general.StoreCartData;
import com.solralix.app.model.general.StoreDelivery;
import com.solralix.app.model.general.StoreProduct;
import com.solralix.app.model.general.StoreShoppingCart;
import com.solralix.app.model.general.StoreWorkHour;
import com.solralix.app.model.response.ObjectResponse;
import com.solralix.app.network.NetworkUtil;
import com.solralix.app.utils.AppUtils;
import com.solralix.app.utils.DialogUtils;
import com.solralix.app.utils.MessageContent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Hosts the cart list and answers the swipe-to-refresh gesture by re-running a silent cart check.
 */
public class StoreCartFragment extends ParentFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it refers to a live view only between
     * those two calls.
     */
    private FragmentStoreCartBinding binding;
    /**
     * Holds the database subscription made in initializeUi; it is disposed in onDetach, not when
     * the view is destroyed.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private MessageContent messageContent;
    private StoreCartAdapter storeCartAdapter;
    /**
     * One entry per store, in the order its first product appeared. The adapter shows this list,
     * and every position an adapter callback passes indexes into it.
     */
    private final ArrayList<StoreProduct> storeProductList = new ArrayList<>();
    /**
     * Flat copy of the latest database emission; it is refilled on each emission and only read to
     * build the groups.
     */
    private final ArrayList<Product> productList = new ArrayList<>();
    /**
     * -1 means no removal is pending. It is set only when a confirmed removal deletes a product,
     * and every emission resets it.
     */
    private int removedPosition = -1;
    /**
     * The latest check request, kept so a newer check can cancel it.
     */
    private Call<ObjectResponse<StoreShoppingCart>> checkOrderCall;
    private Menu mMenu = null;
    /**
     * Makes the automatic check run on the first database emission only.
     */
    private boolean firstCheck = false;

    /**
     * Filled from the last successful check response and spread onto the matching stores by
     * setDeliveryList.
     */
    private final List<StoreDelivery> currentStoreDeliveryList = new ArrayList<>();
    /**
     * Work hours from the last response. onInfoClick reads the copies attached to each store, not
     * this list.
     */
    private final List<StoreWorkHour> storeWorkHourList = new ArrayList<>();


    /**
     * Asks before removing one product. On OK the quantity becomes 0: a liked product stays in the
     * database with that quantity, and any other product is deleted and its row position recorded
     * for the removal animation.
     */
    private void showRemoveDialog(Product product, int position, boolean restoreOnCancel) {
        // Cleared first so that a cancelled or ignored dialog leaves no stale position for the
        // next emission.
        removedPosition = -1;
        DialogUtils.showYesNoDialog(mBaseActivity,
                getString(R.string.warning),
                getString(R.string.msg_remove_from_cart),
                new DialogUtils.DialogListener() {
                    @Override
                    public void onCancelClick() {
                        // restoreOnCancel is true only when the minus button brought the quantity
                        // below 1. Cancelling then adds one unit back and saves it, so the cart
                        // never keeps a product at 0 that the user chose to keep.
                        if (restoreOnCancel) {
                            product.addToQuantity(1, true);
                            mBaseActivity.updateCartQuantity(product, binding.backView);
                        }
                    }

                    @Override
                    public void onOkClick() {
                        product.setQuantity(0);
                        if (product.isLiked()) {
                            mBaseActivity.mDbViewModel.updateQuantity(product);
                        } else {
                            mBaseActivity.mDbViewModel.deleteProduct(product);
                            // Recorded only when the product is deleted, because only then can its
                            // store group disappear from the next emission.
                            removedPosition = position;
                        }
                    }
                });
    }


    @Override
    public void initializeUi() {
        // The delete action is inflated into the toolbar, and its Menu is kept so that the action
        // can be shown only while the cart has items.
        messageContent = new MessageContent(binding.messageLayout.messageLayout);
        binding.toolBar.toolBar.inflateMenu(R.menu.menu_delete);
        mMenu = binding.toolBar.toolBar.getMenu();

        binding.toolBar.toolBar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_delete) {
                // With an empty cart, the delete-all tap does nothing.
                if (storeProductList.size() > 0)
                    DialogUtils.showYesNoDialog(mBaseActivity,
                            getString(R.string.confirmation),
                            getString(R.string.sure_remove_all),
                            new DialogUtils.DialogListener() {
                                @Override
                                public void onCancelClick() {
                                }

                                @Override
                                public void onOkClick() {

                                    resetCartData();

                                }
                            });
            }
            // Returns false for every item, so the click is not marked as handled.
            return false;
        });
        // Any old content spinner is hidden, and loading is shown only through the swipe-refresh
        // indicator.
        binding.contentProgress.setVisibility(View.GONE);

        binding.swipeRefreshlayout.setOnRefreshListener(this);

        storeCartAdapter = new StoreCartAdapter(mBaseActivity,
                storeProductList,
                mBaseActivity.getmPreference().getLanguage(),
                mBaseActivity.getmPreference().getStoreRegionCode()) {
            @Override
            public void onChildMinusClick(Product product, int position) {
                // A quantity below 1 opens the removal dialog with restoreOnCancel true; any other
                // quantity is saved as it is.
                if (product.getStoreCartQuantity() < 1) {
                    showRemoveDialog(product, position, true);
                } else {

                    mBaseActivity.updateCartQuantity(product, binding.backView);
                }
            }

            @Override
            public void onChildPlusClick(Product product) {
                mBaseActivity.updateCartQuantity(product, binding.backView);

            }

            @Override
            public void onChildRemoveClick(Product product, int position) {
                showRemoveDialog(product, position, false);
            }

            @Override
            public void onChildSelect(Product product) {
                // The detail screen gets both the product code and the product itself, and is
                // asked to show related products.
                Intent i = new Intent(mBaseActivity, StoreProductDetailActivity.class);
                i.putExtra("productCode", product.getCode());
                i.putExtra("product", product);
                i.putExtra("showRelated", true);
                startActivity(i);
            }

            @Override
            public void onInfoClick(int position) {
                // Each row is one store group, so the position selects a StoreProduct, not a
                // single product.
                Store store = storeProductList.get(position).getStore();

                // These are the hours attached to the store by setDeliveryList, not the fragment's
                // storeWorkHourList field.
                List<StoreWorkHour> storeHours = store.getStoreWorkHours();

                ArrayList<BasicListItem> workHours = new ArrayList<>();

                for (StoreWorkHour storeWorkHour : storeHours) {

                    // Days with a null opening or closing time are skipped, even when they are
                    // marked closed.
                    if (storeWorkHour.getOpentime()!= null && storeWorkHour.getClosetime()!= null) {

                        String itemTitle = AppUtils.getDayOfWeek(mBaseActivity, storeWorkHour.getDayofweek()) + ": ";

                        // Example: a closed day shows the day name followed by the "non working"
                        // text, and an open day shows the day name and "09:00 - 18:00".
                        itemTitle += storeWorkHour.isClosed() ? getString(R.string.non_working): storeWorkHour.getOpentime() + " - " +storeWorkHour.getClosetime();

                        workHours.add(new BasicListItem(storeWorkHour.getDayofweek(), itemTitle, R.drawable.ic_schedule));
                    }
                }

                String title = store.getName() + " - " + getString(R.string.working_hours);

                // The dialog gets the store name and the working-hours title, the list of days, 0
                // and the "workhours" tag.
                ListDialogFragment.newInstance(mBaseActivity,
                        title, workHours,
                        0,
                        "workhours")
                        .show(mBaseActivity.getSupportFragmentManager(), "Workhours");
            }

            @Override
            public void onOrderClick(int position) {
                // checkOnly false with a real position, so checkOrder sends only this store and
                // may open checkout.
                checkOrder(false, position);
            }
        };
        binding.cartItemsRecyclerview.setAdapter(storeCartAdapter);
        binding.cartItemsRecyclerview.setHasFixedSize(true);
        binding.cartItemsRecyclerview.setLayoutManager(new LinearLayoutManager(mBaseActivity));
        // Each emission carries the full set of store cart products and is handled on the main
        // thread.
        compositeDisposable.add(mBaseActivity.mDbViewModel.getStoreCartProducts()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(products -> {
                    productList.clear();
                    productList.addAll(products);
                    // Captured before the list is cleared, so the code below can tell whether a
                    // store group vanished.
                    int previousStoreCount = storeProductList.size();

                    if (productList.size() == 0) {
                        messageContent.showEmptyCart();
                        storeProductList.clear();
                    } else {
                        storeProductList.clear();

                        messageContent.showView(false);

                        // Products are grouped by a linear search over the groups built so far.
                        // Example: A (store 1), B (store 2), C (store 1) gives two groups, store 1
                        // with [A, C] and store 2 with [B].
                        for (Product product : productList) {
                            //check if storeId already exists in storeProductList
                            boolean newStoreEntry = true;

                            for (StoreProduct storeProduct : storeProductList) {

                                if (storeProduct.getStore().getId().equals(product.getStoreId())) {

                                    storeProduct.addProduct(product);
                                    // The group's store_cart_id gets a new random UUID for each
                                    // product added to it, and the groups are rebuilt on each
                                    // emission, so the id changes whenever the database emits.
                                    // getItems sends this id to the server.
                                    storeProduct.getStore().setStore_cart_id(UUID.randomUUID().toString());


                                    newStoreEntry = false;

                                    break;
                                }
                            }

                            if (newStoreEntry) {
                                //add the respective store and its product to storeProductList
                                Store store = new Store();
                                store.setId(product.getStoreId());
                                store.setName(product.getStoreName());
                                store.setStore_cart_id(UUID.randomUUID().toString());

                                storeProductList.add(new StoreProduct(store, product));

                            }

                        }

                        // The Store objects are new, so the deliveries and hours from the last
                        // check response must be attached again.
                        setDeliveryList();
                    }

                    // The delete action is visible only while at least one store group exists.
                    if (mMenu != null && mMenu.findItem(R.id.action_delete) != null) {
                        mMenu.findItem(R.id.action_delete)
                                .setVisible(storeProductList.size() > 0);
                    }

                    // Animates a removal only when a deletion was confirmed and the number of
                    // groups shrank. Example: 3 groups before, removedPosition 1, and 2 groups now
                    // give notifyItemRemoved(1) and a change range of 1 item from position 1. Any
                    // other case redraws the whole list.
                    if (removedPosition >= 0 && storeProductList.size() < previousStoreCount) {
                        storeCartAdapter.notifyItemRemoved(removedPosition);
                        storeCartAdapter.notifyItemRangeChanged(removedPosition, storeProductList.size() - removedPosition);
                        removedPosition = -1;
                    } else {
                        removedPosition = -1;
                        storeCartAdapter.notifyDataSetChanged();
                    }
                    // The first emission starts a silent check of every store.
                    if (!firstCheck) {
                        firstCheck = true;
                        checkOrder(true, -1);
                    }
                }));
    }

    /**
     * checkOnly true only syncs the cart: no checkout screen and no error toast. position -1
     * sends every store; a position of 0 or more sends that store only.
     */
    private void checkOrder(boolean checkOnly, int position) {

        // With nothing in the cart no request is sent, and only the spinner is stopped.
        if (storeProductList.size() == 0) {
            binding.swipeRefreshlayout.setRefreshing(false);
            return;
        }


        // Offline, a toast is shown and the spinner is stopped, even for silent checks.
        if (!NetworkUtil.isConnected(mBaseActivity)) {
            DialogUtils.showNoNetworkToast(mBaseActivity);
            binding.swipeRefreshlayout.setRefreshing(false);
            return;

        }

        // Once a call is enqueued it counts as executed, so the previous request is cancelled
        // before a new one is tracked.
        if (checkOrderCall != null && checkOrderCall.isExecuted()) {
            checkOrderCall.cancel();
        }

        binding.swipeRefreshlayout.setRefreshing(true);


        // getItems(-1) gives every store and getItems(position) gives that row's store only.
        final ArrayList<StoreCartData> body = new ArrayList<>(getItems(position));

        Call<ObjectResponse<StoreShoppingCart>> call;
        // The access token is sent only for a logged-in user; guests use the overload without a
        // token.
        if (mBaseActivity.getmPreference().isLoggedIn()) {
            call = mApis2.checkStoreOrder(mBaseActivity.getmPreference().getAccessToken(), body);
        } else {
            call = mApis2.checkStoreOrder(body);
        }
        checkOrderCall = call;

        NetworkUtil.enqueueCall(checkOrderCall, new Callback<ObjectResponse<StoreShoppingCart>>() {
            @Override
            public void onResponse(Call<ObjectResponse<StoreShoppingCart>> call, Response<ObjectResponse<StoreShoppingCart>> response) {

                // Responses that arrive after the fragment is detached are ignored.
                if (!isAdded()) {
                    return;
                }
                if (response.body() == null) {
                    return;
                }

                if (binding.swipeRefreshlayout.isRefreshing()) {
                    binding.swipeRefreshlayout.setRefreshing(false);
                }

                ObjectResponse<StoreShoppingCart> responseBody = response.body();
                if (responseBody.statusSuccess() && responseBody.getResult() != null) {

                    StoreShoppingCart result = responseBody.getResult();

                    // Both lists are replaced by what this response carries rather than merged.
                    currentStoreDeliveryList.clear();
                    storeWorkHourList.clear();

                    for (StoreCartData storeCartData : result.getShoppingCarts()) {

                        currentStoreDeliveryList.addAll(storeCartData.getStoreDeliveryRegions());
                        storeWorkHourList.addAll(storeCartData.getStoreWorkHours());

                        // For a store the server marked as modified, the user is told about the
                        // changes and the local rows are rewritten from the server's items.
                        if (storeCartData.isModified()) {
                            if (storeCartData.getCartChanges().size() > 0) {

                                // Exactly one change of type "store" shows a short fixed message,
                                // and any other set of changes shows the detailed list.
                                if (storeCartData.getCartChanges().size() == 1
                                        && storeCartData.getCartChanges().get(0).getType().equals("store")) {

                                    MessageDialogFragment.newInstance(requireContext(),
                                            getString(R.string.information),
                                            getString(R.string.msg_change_store),
                                            false)
                                            .show(mBaseActivity.getSupportFragmentManager(), "CartChange");

                                } else {

                                    CartChangesDialogFragment.newInstance(mBaseActivity,
                                            storeCartData.getCartChanges(),
                                            mBaseActivity.getmPreference().getLanguage())
                                            .show(mBaseActivity.getSupportFragmentManager(), "cart-changes");

                                }

                            }

                            // The reset runs on a new thread. observeOn moves its completion, and
                            // so the item rewrite started by andThen, to the main thread. delay
                            // then waits 500 ms on RxJava's computation scheduler before the empty
                            // rows are deleted.
                            Completable.fromAction(() -> mBaseActivity.mDbViewModel.resetStoreProductsQuantity(storeCartData.getStoreId()))
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.newThread())


                                    .andThen(Completable.fromAction(() -> {

                                        // getItems maps each product code to that code's cart
                                        // items, so the inner loops visit every item the server
                                        // returned.
                                        if (storeCartData.getItems().size() > 0) {
                                            for (ArrayList<CartItem> cartItemList : storeCartData.getItems().values()) {

                                                for (CartItem item : cartItemList) {
                                                    Product product = new Product();
                                                    product.setId(item.getProductId());

                                                    // Items with options are matched by an id built from
                                                    // the store id and each option and value pair.
                                                    // Example: store "s1" with options (5, 12) and (7,
                                                    // 3) gives "s1-5-12-7-3".
                                                    if (item.getSelectedOptions().size() > 0) {


                                                        product.setQuantity(item.getQuantity());
                                                        product.setSalePrice(item.getPrice());

                                                        StringBuilder stringBuilder = new StringBuilder();

                                                        stringBuilder.append(storeCartData.getStoreId());

                                                        for (SelectedValue selectedValue : item.getSelectedOptions()) {
                                                            stringBuilder
                                                                    .append("-")
                                                                    .append(selectedValue.getOptionId())
                                                                    .append("-")
                                                                    .append(selectedValue.getOptionValueId());
                                                        }

                                                        product.setOptionId(stringBuilder.toString());

                                                        mBaseActivity.mDbViewModel.updateProductOptionsAndPrice(product);

                                                    } else {

                                                        // Items without options are matched by product id
                                                        // alone.
                                                        product.setQuantity(item.getQuantity());
                                                        product.setSalePrice(item.getPrice());

                                                        mBaseActivity.mDbViewModel.updateProductQuantityAndPrice(product);
                                                    }
                                                }

                                            }
                                        }
                                    }))


                                    .delay(500L, TimeUnit.MILLISECONDS)
                                    .andThen(Completable.fromAction(() -> {

                                        // The last step is skipped once the activity is gone.
                                        if (mBaseActivity == null || mBaseActivity.isDestroyed()) {
                                            return;
                                        }
                                        mBaseActivity.mDbViewModel.deleteEmptyStoreCartData();

                                    }))

                                    .subscribe();

                        }

                        // Runs once per returned cart, each time spreading all regions and hours
                        // gathered so far onto the store groups.
                        setDeliveryList();

                    }


                    // Checkout opens only for an order tap that the server approved with
                    // isCheckout.
                    if (!checkOnly) {
                        if (result.isCheckout()) {
                            // With checkOnly false the call came from onOrderClick with a
                            // position, so getItems built the body from that one store.
                            StoreCartData storeCartData = body.get(0);

                            Intent i = new Intent(mBaseActivity, StoreCheckOutActivity.class);
                            i.putExtra("express-delivery-date", result.getEstimatedExpressDeliveryDate());
                            i.putExtra("express-delivery-time", result.getEstimatedExpressDeliveryTime());

                            i.putParcelableArrayListExtra("delivery-time", result.getPreferredDeliveryTime());
                            i.putParcelableArrayListExtra("self-pickup-time", result.getPreferredSelfPickupTime());

                            i.putExtra("message", result.getMessage().getByLang(currLanguage));
                            i.putExtra("deliveryTerms", result.getDeliveryTerms().getByLang(currLanguage));

                            i.putExtra("storeCartData", storeCartData);
                            i.putExtra("items", storeCartData.getItems());

                            i.putExtra("pos", result.isPos());
                            i.putExtra("cash", result.isCash());

                            i.putExtra("express-delivery", result.isExpressDelivery());
                            i.putExtra("express-delivery-price", result.getExpressDeliveryPrice());
                            i.putExtra("self-pickup", result.isSelfPickup());
                            i.putExtra("self-pickup-description", result.getSelfPickupDescription());
                            i.putExtra("self-pickup-address", result.getSelfPickupAddress());

                            i.putExtra("pos-description", result.getPosDescription());
                            i.putExtra("cash-description", result.getCashDescription());

                            // The cart data gets the store_cart_id of the matching group before
                            // the checkout activity is launched.
                            for (StoreProduct storeProduct : storeProductList) {
                                if (storeProduct.getStore().getId().equals(storeCartData.getStoreId())) {
                                    storeCartData.setCartId(storeProduct.getStore().getStore_cart_id());
                                    break;
                                }
                            }

                            // Request code 100 is the one onActivityResult checks for.
                            startActivityForResult(i, 100);

                        }
                    }

                    // A single-store check redraws only that row, and a full check redraws the
                    // whole list.
                    if (position >= 0) {
                        storeCartAdapter.notifyItemChanged(position);
                    } else {
                        storeCartAdapter.notifyDataSetChanged();
                    }

                } else if (!checkOnly) {
                    // Only a non-silent check shows an error, using the server's message when it
                    // is not empty and a generic text otherwise.
                    DialogUtils.showToast(mBaseActivity, !responseBody.getError_msg().equals("") ? responseBody.getError_msg() : getString(R.string.can_not_get_data));
                }
            }

            @Override
            public void onFailure(Call<ObjectResponse<StoreShoppingCart>> call, Throwable t) {
                // As in onResponse, a detached fragment ignores the result.
                if (!isAdded()) {
                    return;
                }

                if (binding.swipeRefreshlayout.isRefreshing()) {
                    binding.swipeRefreshlayout.setRefreshing(false);
                }

                // The failure is passed to the activity's checkToken.
                mBaseActivity.checkToken(t);
            }
        });
    }

    /**
     * Builds the request body with one StoreCartData per store group, or only the group at
     * position when it is 0 or more. Each entry holds the totals, the delivery price and the items
     * keyed by product code.
     */
    private ArrayList<StoreCartData> getItems(int position) {
        ArrayList<StoreCartData> itemList = new ArrayList<>();

        if (storeProductList.size() > 0) {

            String storeId = "";

            if (position >= 0) {
                storeId = storeProductList.get(position).getStore().getId();
            }

            for (StoreProduct storeProduct : storeProductList) {
                if (!storeId.equals("") && !storeId.equals(storeProduct.getStore().getId())) {
                    continue;
                }

                HashMap<String, ArrayList<CartItem>> items = new HashMap<>();


                // Example: products with quantities 2 and 1 give a quantity of 3. price is the int
                // sum of each product's calculateStoreCartPrice.
                int quantity = 0;
                int price = 0;


                for (Product product : storeProduct.getProducts()) {

                    quantity += product.getQuantity();
                    price += product.calculateStoreCartPrice();


                    // Each product becomes one CartItem. Products that share a code, such as one
                    // product with different options, are added to the same list under that code.
                    ArrayList<CartItem> cartItemList = new ArrayList<>();

                    cartItemList.add(new CartItem(product));

                    if (items.containsKey(product.getCode()) && items.get(product.getCode()) != null) {
                        items.get(product.getCode()).addAll(cartItemList);
                    } else {
                        items.put(product.getCode(), cartItemList);
                    }

                }

                // The delivery price depends on the user's store region code and on this store's
                // subtotal.
                int deliveryPrice = storeProduct.calculateDeliveryPrice(mBaseActivity.getmPreference().getStoreRegionCode(), price);

                StoreCartData data;

                // The last argument is true only for a single-store request, the kind made from an
                // order tap.
                if (position >= 0) {
                    data = new StoreCartData(storeProduct.getStore().getId(), storeProduct.getStore().getStore_cart_id(), price, deliveryPrice, quantity, items, true);
                } else {
                    data = new StoreCartData(storeProduct.getStore().getId(), storeProduct.getStore().getStore_cart_id(), price, deliveryPrice, quantity, items, false);
                }
                itemList.add(data);
            }


        }

        return itemList;
    }

    /**
     * Zeroes every store product's quantity on a new thread. doOnComplete follows observeOn, so
     * the empty rows are then deleted on the main thread, and the database stream rebuilds the
     * list.
     */
    private void resetCartData() {
        Completable.fromAction(() -> mBaseActivity.mDbViewModel.resetStoreProductsQuantity())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .doOnComplete(() -> mBaseActivity.mDbViewModel.deleteEmptyStoreCartData())
                .subscribe();
    }

    /**
     * Each store's deliveries and work hours are cleared first, so a response with no entry for a
     * store leaves that store with none. Matching is by store id. Example: regions for stores 1
     * and 2 attach only region 1 to a store 1 group.
     */
    private void setDeliveryList() {
        for (StoreProduct storeProduct : storeProductList) {
            storeProduct.getStore().clearDelivery();

            for (StoreDelivery delivery : currentStoreDeliveryList) {

                if (storeProduct.getStore().getId().equals(delivery.getStoreId())) {
                    storeProduct.getStore().addStoreDelivery(delivery);
                }

            }

            storeProduct.getStore().setStoreWorkHours(new ArrayList<>());

            for (StoreWorkHour workHour : storeWorkHourList) {

                if (storeProduct.getStore().getId().equals(workHour.getStore_id())) {
                    storeProduct.getStore().addStoreWorkHour(workHour);
                }

            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is created here and used by initializeUi and every later callback.
        binding = FragmentStoreCartBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding lets the view be collected. Later code that reaches binding must
        // run while a view exists.
        binding = null;
    }


    @Override
    public void onRefresh() {

        // Pull-to-refresh runs a silent check of every store.
        checkOrder(true, -1);
    }

    @Override
    public void onResume() {
        // A check runs on resume only when the cart has groups and the API client exists.
        if (storeProductList.size() > 0) {
            if (mApis2 != null) {
                checkOrder(true, -1);
            }
        }
        // The delete action's visibility is synced again, because the cart may have changed while
        // the fragment was paused.
        if (mMenu != null && mMenu.findItem(R.id.action_delete) != null) {
            mMenu.findItem(R.id.action_delete)
                    .setVisible(storeProductList.size() > 0);
        }
        super.onResume();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops the database subscription, so no emission reaches the fragment after it is
        // detached.
        compositeDisposable.dispose();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from checkout (request 100) is handled. It refreshes the token
        // when the result asks for it, and otherwise runs a silent cart check.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            if (data != null && data.getBooleanExtra("refreshToken", false)) {
                mBaseActivity.refreshToken(true);
            } else {
                checkOrder(true, -1);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
