/*
 * Runs the checkout screen for the local cart. Totals, delivery and payment options come from the
 * launching Intent and stored preferences. The user picks an address, a delivery type, a time slot
 * and a payment type, and the order is then posted to the server. Every delivery-type change goes
 * through setPrices, which clears the chosen slot, sets the delivery price and rebuilds the time
 * tabs through setTimeItems. The order button validates the form and calls submitOrder, which
 * builds the request from getItems and clears the local cart once the server accepts the order.
 * The Rx subscriptions live in compositeDisposable and are disposed in onDestroy.
 */
package com.solralix.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.solralix.app.R;
import com.solralix.app.adapter.BasicListAdapter;
import com.solralix.app.adapter.DeliveryTimeAdapter;
import com.solralix.app.adapter.UserAddressAdapter;
import com.solralix.app.base.BaseActivity;
import com.solralix.app.base.BaseToolBarActivity;
import com.solralix.app.databinding.ActivityCheckoutBinding;
import com.solralix.app.helper.ValidatorHelper;
import com.solralix.app.model.general.BasicListItem;
import com.solralix.app.model.general.Customer;
import com.solralix.app.model.general.DeliveryTime;
import com.solralix.app.model.general.LangItem;
import com.solralix.app.model.general.OrderLocal;
import com.solralix.app.model.general.OrderResult;
import com.solralix.app.model.general.PageItem;
import com.solralix.app.model.general.Product;
import com.solralix.app.model.general.ProductSimple;
import com.solralix.app.model.general.Settings;
import com.solralix.app.model.general.TimeItem;
import com.solralix.app.model.general.User;
import com.solralix.app.model.general.UserAddress;
import com.solralix.app.model.response.ListResponse;
import com.solralix.app.model.response.ObjectResponse;
import com.solralix.app.network.NetworkUtil;
import com.solralix.app.utils.AnimUtils;
import com.solralix.app.utils.AppConstants;
import com.solralix.app.utils.AppUtils;
import com.solralix.app.utils.DialogUtils;
import com.solralix.app.utils.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Relies on mPreference, mDbViewModel, mApis, mApisWithoutRetry and mRes, which are not declared
 * here and so come from the base class; all views and listeners are wired in initializeUi.
 */
public class CheckOutActivity extends BaseToolBarActivity {

    private ActivityCheckoutBinding binding;
    /**
     * Saved addresses of a logged-in user, loaded by getAddresses and shared with
     * userAddressAdapter; when it is empty, the typed name, phone and address fields are used
     * instead, both in validation and in submitOrder.
     */
    private final List<UserAddress> userAddresses = new ArrayList<>();
    private UserAddressAdapter userAddressAdapter;
    private DeliveryTimeAdapter deliveryTimeAdapter;
    /**
     * Express estimates come from the Intent; when either is empty, the express option is not
     * offered.
     */
    private String estimatedExpressDeliveryDate = "";
    private String estimatedExpressDeliveryTime = "";
    /**
     * The chosen slot; empty strings mean nothing is chosen, and setPrices resets both on every
     * delivery-type change.
     */
    private String selectedDeliveryTime = "";
    private String selectedDeliveryDate = "";
    /**
     * Mirrors the cart table from the database observable; getItems reads it to build the order
     * items.
     */
    private final List<Product> cartProductList = new ArrayList<>();
    private int sumPrice = 0;
    private int deliveryPrice = 0;
    private int expressDeliveryPrice = 0;
    /**
     * The delivery price actually shown and sent: deliveryPrice, expressDeliveryPrice or 0 for
     * self pickup, chosen in setPrices.
     */
    private int selectedDeliveryPrice = 0;
    /**
     * Written only by getItems, so they are valid only after that call.
     */
    private int productCount = 0;
    private int totalPrice = 0;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Set from the selected delivery-type key: 2 means express, 3 means self pickup.
     */
    private boolean isExpressDelivery = false;
    private boolean isSelfPickupSelected = false;
    private User user = new User();
    /**
     * One DeliveryTime per day tab; timeItems holds the slots of the currently shown tab only.
     */
    private final ArrayList<DeliveryTime> deliveryTimes = new ArrayList<>();
    private final ArrayList<DeliveryTime> selfDeliveryTimes = new ArrayList<>();
    /**
     * 1 means cash and 2 means terminal; submitOrder sends them as "cash" or "pos".
     */
    private int selectedPaymentType = 1;
    private String currLang = "tm";
    private String cartId = "";
    private final ArrayList<TimeItem> timeItems = new ArrayList<>();
    /**
     * Whether self pickup is offered at all, while isSelfPickupSelected records whether the user
     * chose it.
     */
    private boolean isSelfPickup = false;

    @Override
    public void initializeUi() {
        binding = ActivityCheckoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar(getString(R.string.make_order));

        // Settings are loaded here so the cash and pos flags from the Intent can overwrite them
        // before the payment list is built.
        currLang = mPreference.getLanguage();
        Settings settings = mPreference.getSettings();
        user = mPreference.getUserData();

        // Every emission replaces the cart copy. Once the cart becomes empty, even while the
        // screen is open, checkout closes.
        compositeDisposable.add(
                mDbViewModel.getCartProducts()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(list -> {
                            cartProductList.clear();
                            cartProductList.addAll(list);
                            if (cartProductList.size() == 0) {
                                onBackPressed();
                            }
                        })
        );

        estimatedExpressDeliveryDate = getIntent().getStringExtra("express-delivery-date");
        estimatedExpressDeliveryTime = getIntent().getStringExtra("express-delivery-time");
        // These extras decide which payment types are offered further down.
        settings.setCash(getIntent().getBooleanExtra("cash", false));
        settings.setPos(getIntent().getBooleanExtra("pos", false));
        boolean isExpressDeliveryAcceptable = getIntent().getBooleanExtra("express-delivery", false);
        expressDeliveryPrice = getIntent().getIntExtra("express-delivery-price", 0);
        cartId = getIntent().getStringExtra("cart-id");
        isSelfPickup = getIntent().getBooleanExtra("self-pickup", false);
        LangItem selfPickupDescription = getIntent().getParcelableExtra("self-pickup-description");
        LangItem selfPickupAddress = getIntent().getParcelableExtra("self-pickup-address");
        LangItem cashDescription = getIntent().getParcelableExtra("cash-description");
        LangItem posDescription = getIntent().getParcelableExtra("pos-description");

        sumPrice = getIntent().getIntExtra("sumPrice", 0);
        deliveryPrice = getIntent().getIntExtra("deliveryPrice", 0);

        // An empty message hides the banner; otherwise the banner shows the text.
        if (getIntent().getStringExtra("message").equals("")) {
            binding.messageView.setVisibility(View.GONE);
        } else {
            binding.messageTv.setText(getIntent().getStringExtra("message"));
        }

        binding.summaryView.orderButton.setText(getString(R.string.make_order));
        // Starts with the price breakdown collapsed and the saved-address list hidden until
        // getAddresses finds addresses.
        binding.summaryView.sumPriceLayout.setVisibility(View.GONE);
        binding.summaryView.warningMessageTextview.setVisibility(View.GONE);
        binding.addressListLayout.setVisibility(View.GONE);

        // Selection is kept single by clearing every flag before setting the tapped one, so
        // submitOrder's scan for the first selected address picks the tapped one. Delete does
        // nothing on this screen.
        userAddressAdapter = new UserAddressAdapter(this, userAddresses, false) {
            @Override
            public void onDeleteClick(int position) {
            }

            @Override
            public void onSelectClick(int position) {
                for (UserAddress userAddress : userAddresses) {
                    userAddress.setSelected(false);
                }
                userAddresses.get(position).setSelected(true);
                notifyDataSetChanged();
                Utility.hideKeyboardForce(CheckOutActivity.this);
            }

            // Editing goes to AddAddressesActivity with REQ_ADD_ITEM; onActivityResult reloads the
            // list when it returns RESULT_OK.
            @Override
            public void onUpdateClick(int position) {
                Intent intent = new Intent(CheckOutActivity.this, AddAddressesActivity.class);
                intent.putExtra("isNew", false);
                intent.putExtra("userAddress", userAddresses.get(position));
                CheckOutActivity.this.startActivityForResult(intent, AppConstants.REQ_ADD_ITEM);
            }
        };
        binding.addressesRecyclerview.setAdapter(userAddressAdapter);
        binding.addressesRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.addressesRecyclerview.setHasFixedSize(true);

        // The text is cleared first, then filled from the locally stored page; if that lookup
        // errors, getDeliveryInfo fetches the page from the server instead.
        binding.descriptionTv.setText("");
        compositeDisposable.add(
                mDbViewModel.getPageItem("DELIVERY_AND_PAYMENT_SHORT")
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::setPageDescription,
                                throwable -> getDeliveryInfo())
        );

        // Logged-in users get their saved addresses and do not type a name or phone; guests get
        // the fields prefilled from stored user data.
        if (mPreference.isLoggedIn()) {
            getAddresses();
            binding.nameLayout.setVisibility(View.GONE);
            binding.phoneLayout.setVisibility(View.GONE);
        } else {
            User user = mPreference.getUserData();
            binding.phoneNumberEt.setText(user.getPhone());
            binding.addressEt.setText(user.getAddress());
            binding.nameEt.setText(user.getFullname());
        }

        // Toggles the breakdown; the arrow is rotated 180 degrees while the breakdown is
        // collapsed.
        binding.summaryView.showDetailImageview.setOnClickListener(v -> {
            if (binding.summaryView.sumPriceLayout.getVisibility() == View.VISIBLE) {
                binding.summaryView.sumPriceLayout.setVisibility(View.GONE);
                binding.summaryView.showDetailImageview.setRotation(180.0f);
            } else {
                binding.summaryView.sumPriceLayout.setVisibility(View.VISIBLE);
                binding.summaryView.showDetailImageview.setRotation(0.0f);
            }
        });

        ValidatorHelper validatorHelper = new ValidatorHelper(this);
        // Checks run in order: guest name, guest phone, address text when delivering without saved
        // addresses, then a time slot. The first failure returns and leaves the form open.
        binding.summaryView.orderButton.setOnClickListener(v -> {

            if (!mPreference.isLoggedIn()) {
                if (!validatorHelper.isTextFieldFilled(binding.nameEt, binding.nameLayout)) {
                    return;
                }
                if (!validatorHelper.isValidPhone(binding.phoneNumberEt, binding.phoneLayout)) {
                    return;
                }
            }

            if (!isSelfPickupSelected && userAddresses.size() == 0) {
                if (!validatorHelper.isTextFieldFilled(binding.addressEt,
                        binding.addressLayout,
                        getString(R.string.write_address))) {
                    return;
                }
            }

            // Both values are set together by the slot adapter and the tab listener and cleared
            // together by setPrices, so checking both as empty means no slot is chosen.
            if (selectedDeliveryDate.isEmpty() && selectedDeliveryTime.isEmpty()) {
                DialogUtils.showOkDialog(this,
                        getString(R.string.warning),
                        getString(isSelfPickupSelected ? R.string.select_pickup_time : R.string.select_delivery_time)
                );
                // Scrolls the time section into view over 500 ms so the user sees where to choose.
                binding.nestedscrollview.smoothScrollTo(0, (int) binding.deliveryTimeLayout.getY(), 500);
                return;
            }

            submitOrder();
        });

        // Leaving a field clears the error that validation left on it; the name and address fields
        // do the same below.
        binding.phoneNumberEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                binding.phoneLayout.setError(null);
                binding.phoneNumberEt.setError(null);
                binding.phoneNumberEt.clearFocus();
            }
        });

        binding.nameEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                binding.nameLayout.setError(null);
                binding.nameEt.setError(null);
                binding.nameEt.clearFocus();
            }
        });

        binding.addressEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                binding.addressLayout.setError(null);
                binding.addressEt.setError(null);
                binding.addressEt.clearFocus();
            }
        });

        // Cash (key 1) is preselected when offered. The terminal option (key 2) is preselected,
        // and selectedPaymentType set to 2, only when cash is off. For example, cash=false and
        // pos=true give one item, key 2, selected, and payment type 2. With both off, the list is
        // empty and the type stays 1.
        List<BasicListItem> paymentTypes = new ArrayList<>();
        if (settings.isCash()) {
            paymentTypes.add(new BasicListItem(1,
                    getString(R.string.cash),
                    cashDescription.getByLang(currLang),
                    true));
        }
        if (settings.isPos()) {
            if (!settings.isCash()) {
                selectedPaymentType = 2;
            }
            paymentTypes.add(new BasicListItem(2,
                    getString(R.string.terminal),
                    posDescription.getByLang(currLang),
                    !settings.isCash()));
        }

        // Tapping a row makes it the only selected one and stores its key as the payment type.
        BasicListAdapter paymentAdapter = new BasicListAdapter(this, paymentTypes, true) {
            @Override
            public void onItemSelected(int position) {
                for (BasicListItem item : paymentTypes) {
                    item.setSelected(false);
                }
                paymentTypes.get(position).setSelected(true);
                selectedPaymentType = paymentTypes.get(position).getKey();
                notifyDataSetChanged();

                Utility.hideKeyboardForce(CheckOutActivity.this);
            }
        };
        binding.paymentRecycerview.setAdapter(paymentAdapter);

        // Each extra is read only when present, so a missing list leaves the matching field empty.
        if (getIntent().hasExtra("delivery-time")) {
            deliveryTimes.addAll(getIntent().getParcelableArrayListExtra("delivery-time"));
        }
        if (getIntent().hasExtra("self-pickup-time")) {
            selfDeliveryTimes.addAll(getIntent().getParcelableArrayListExtra("self-pickup-time"));
        }

        // For delivery, only active slots can be picked, while any pickup slot can be chosen. Each
        // pick clears the selection in every delivery day and in the visible slots, then copies
        // the tapped slot's date and time.
        deliveryTimeAdapter = new DeliveryTimeAdapter(this, timeItems) {
            @Override
            public void onItemSelected(int position) {
                TimeItem timeItem = timeItems.get(position);
                if (isSelfPickupSelected || timeItem.isActive()) {
                    for (DeliveryTime time : deliveryTimes) {
                        time.unselectTimes();
                    }
                    for (TimeItem i : timeItems) {
                        i.setSelected(false);
                    }
                    timeItem.setSelected(true);
                    selectedDeliveryDate = timeItem.getDate();
                    selectedDeliveryTime = timeItem.getTime();
                    notifyDataSetChanged();
                    Utility.hideKeyboardForce(CheckOutActivity.this);
                }
            }
        };
        binding.timesRecyclerview.setAdapter(deliveryTimeAdapter);
        binding.timesRecyclerview.setLayoutManager(new GridLayoutManager(this, 2));

        // On a tab change, the visible slots are taken from that day in the pickup or delivery
        // list, depending on the current choice, and the tab title is highlighted.
        binding.deliveryTimeTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                timeItems.clear();
                timeItems.addAll((isSelfPickupSelected ? selfDeliveryTimes : deliveryTimes).get(tab.getPosition()).getTimes());
                deliveryTimeAdapter.notifyDataSetChanged();

                // A tab without a custom view returns here, which also skips restoring the
                // selected slot below.
                View view = tab.getCustomView();
                if (view == null) return;
                TextView title = view.findViewById(R.id.title_tv);
                TextView subTitle = view.findViewById(R.id.subtitle_tv);
                title.setTextColor(mRes.getColor(R.color.colorPrimary));
                subTitle.setTextColor(mRes.getColor(R.color.gray_aa));

                // If a slot in this day is still marked selected, its date and time become the
                // current choice again.
                for (TimeItem time : timeItems) {
                    if (time.isSelected()) {
                        selectedDeliveryDate = time.getDate();
                        selectedDeliveryTime = time.getTime();
                        break;
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                TextView title = view.findViewById(R.id.title_tv);
                TextView subTitle = view.findViewById(R.id.subtitle_tv);
                title.setTextColor(mRes.getColor(R.color.gray_59));
                subTitle.setTextColor(mRes.getColor(R.color.gray_aa));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Standard delivery (key 1) is always listed and preselected, with its price in the label.
        // Express (key 2) needs the Intent flag and both estimates. Self pickup (key 3) uses the
        // localized description as title and the address as subtitle.
        List<BasicListItem> deliveryTypes = new ArrayList<>();
        deliveryTypes.add(
                new BasicListItem(1,
                        AppUtils.concatStrings(getString(R.string.stantart_delivery),
                                " (", AppUtils.getPriceLabel(deliveryPrice), ")"),
                        "",
                        true));
        if (isExpressDeliveryAcceptable &&
                !estimatedExpressDeliveryTime.equals("") &&
                !estimatedExpressDeliveryDate.equals("")) {
            deliveryTypes.add(
                    new BasicListItem(2,
                            AppUtils.concatStrings(getString(R.string.express_delivery),
                                    " (", AppUtils.getPriceLabel(expressDeliveryPrice), ")"),
                            "",
                            false));
        }
        if (isSelfPickup) {
            deliveryTypes.add(
                    new BasicListItem(3,
                            selfPickupDescription.getByLang(currLang),
                            selfPickupAddress.getByLang(currLang),
                            false));
        }

        // Selection sets the express and pickup flags from the key, then setPrices rebuilds the
        // slots and totals for that type.
        BasicListAdapter deliveryTypeAdapter = new BasicListAdapter(this, deliveryTypes, true) {
            @Override
            public void onItemSelected(int position) {
                for (BasicListItem item : deliveryTypes) {
                    item.setSelected(false);
                }
                deliveryTypes.get(position).setSelected(true);
                notifyDataSetChanged();

                isExpressDelivery = deliveryTypes.get(position).getKey() == 2;
                isSelfPickupSelected = deliveryTypes.get(position).getKey() == 3;
                setPrices();
            }
        };
        binding.deliveryTypeRecyclerview.setAdapter(deliveryTypeAdapter);

        // With addresses shown, this clears them and switches to the typed fields, which also
        // makes validation and submitOrder use those fields. With no addresses shown, it reloads
        // them from the server.
        binding.showAddressButton.setOnClickListener(view -> {
            if (userAddresses.size() > 0) {
                userAddresses.clear();
                userAddressAdapter.notifyDataSetChanged();
                showAddresses(false);
                binding.addressListLayout.setVisibility(View.VISIBLE);
                binding.addressesRecyclerview.setVisibility(View.GONE);
                binding.selectAddressUiTv.setText(R.string.other_address);
                binding.showAddressButton.setText(R.string.my_addresses);
            } else {
                binding.addressesRecyclerview.setVisibility(View.VISIBLE);
                getAddresses();
            }
        });

        // Stretches the phone prefix to the field height and centers it so it lines up with the
        // input.
        TextView prefixTextView = binding.phoneLayout.getPrefixTextView();
        ViewGroup.LayoutParams layoutParams = prefixTextView.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        prefixTextView.setLayoutParams(layoutParams);
        prefixTextView.setGravity(Gravity.CENTER);

        // Builds the standard delivery tabs first, then lets setPrices fill the totals with
        // standard delivery, which is the preselected type.
        setTimeItems(deliveryTimes);
        setPrices();
    }

    /**
     * Loads the user's saved addresses with the stored access token. With no network, it only
     * shows a snackbar.
     */
    private void getAddresses() {
        if (!NetworkUtil.isConnected(this)) {
            DialogUtils.showNoNetworkSnackBar(binding.addressesRecyclerview);
            return;
        }
        Call<ListResponse<UserAddress>> call = mApis.getAdddresses(getmPreference().getAccessToken());
        NetworkUtil.enqueueCall(binding.contentProgress, call, new Callback<ListResponse<UserAddress>>() {
            @Override
            public void onResponse(Call<ListResponse<UserAddress>> call, Response<ListResponse<UserAddress>> response) {
                // The response can arrive after the screen is gone, so views are not touched then;
                // the other callbacks use the same guard.
                if (isDestroyed()) return;
                if (response.body() != null && response.body().statusSuccess()) {
                    userAddresses.clear();
                    userAddresses.addAll(response.body().getResult());
                    userAddressAdapter.notifyDataSetChanged();
                    // If no address arrives marked selected, the first one is marked, so a
                    // non-empty list has at least one selected address for submitOrder.
                    if (userAddresses.size() != 0) {
                        boolean isSelectedFound = false;
                        for (UserAddress userAddress : userAddresses) {
                            if (userAddress.getSelected()) {
                                isSelectedFound = true;
                                break;
                            }
                        }
                        if (!isSelectedFound) {
                            userAddresses.get(0).setSelected(true);
                        }
                        binding.selectAddressUiTv.setText(R.string.select_address);
                        binding.showAddressButton.setText(R.string.other_address);
                        showAddresses(true);
                    } else {
                        showAddresses(false);
                        binding.phoneNumberEt.setText(user.getPhone());
                        binding.nameEt.setText(user.getFullname());
                        binding.addressEt.setText(user.getAddress());
                    }
                }
            }

            @Override
            public void onFailure(Call<ListResponse<UserAddress>> call, Throwable t) {
                // Besides the toast, returnBack closes the screen when the error message is "401".
                if (isDestroyed()) return;
                DialogUtils.showErrorToast(CheckOutActivity.this, t);
                returnBack(t);
            }
        });
    }

    /**
     * Fallback fetch of the delivery-and-payment page by keyword. Without a network, or on
     * failure, it does nothing and the description stays empty.
     */
    private void getDeliveryInfo() {
        if (!NetworkUtil.isConnected(this)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("keyword", "DELIVERY_AND_PAYMENT_SHORT");
        Call<ObjectResponse<PageItem>> call = mApis.getPage(map);
        NetworkUtil.enqueueCall(binding.contentProgress, call, new Callback<ObjectResponse<PageItem>>() {
            @Override
            public void onResponse(Call<ObjectResponse<PageItem>> call, Response<ObjectResponse<PageItem>> response) {
                if (isDestroyed()) return;
                if (response.body() != null && response.body().statusSuccess()) {
                    setPageDescription(response.body().getResult());
                }
            }

            @Override
            public void onFailure(Call<ObjectResponse<PageItem>> call, Throwable t) {
            }
        });
    }

    /**
     * Recomputes productCount and totalPrice and builds the item map keyed by product code. For
     * example, quantity 2 at 15 plus quantity 1 at 40 gives count 3 and total 70. A repeated code
     * overwrites its map entry but still adds to both totals.
     */
    private Map<String, ProductSimple> getItems() {
        productCount = 0;
        totalPrice = 0;

        Map<String, ProductSimple> simpleProducts = new HashMap<>();
        for (Product product : cartProductList) {
            productCount += product.getQuantity();
            totalPrice += product.getSalePrice() * product.getQuantity();
            simpleProducts.put(product.getCode(), new ProductSimple(product));
        }
        return simpleProducts;
    }

    /**
     * Only a "401" message sets refreshToken in the result and closes the screen; any other error
     * leaves it open.
     */
    private void returnBack(Throwable t) {
        if (t.getMessage() != null && t.getMessage().equals("401")) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("refreshToken", true);
            setResult(Activity.RESULT_OK, returnIntent);
            onBackPressed();
        }
    }

    /**
     * Shows the page HTML in the stored language, using FROM_HTML_MODE_LEGACY on API N and above
     * and the single-argument form below that.
     */
    private void setPageDescription(PageItem pageItem) {
        String pageHtml = pageItem.getPage(mPreference.getLanguage());
        Spanned description = BaseActivity.API_LEVEL >= Build.VERSION_CODES.N ? Html.fromHtml(pageHtml, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(pageHtml);
        binding.descriptionTv.setText(description);
    }

    /**
     * True shows the saved-address list and hides the typed fields; false does the reverse.
     */
    private void showAddresses(boolean addressesVisible) {
        if (addressesVisible) {
            binding.addressLayout.setVisibility(View.GONE);
            binding.nameLayout.setVisibility(View.GONE);
            binding.phoneLayout.setVisibility(View.GONE);
            binding.addressListLayout.setVisibility(View.VISIBLE);
        } else {
            binding.addressListLayout.setVisibility(View.GONE);
            binding.nameLayout.setVisibility(View.VISIBLE);
            binding.phoneLayout.setVisibility(View.VISIBLE);
            binding.addressLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs after any delivery-type change and clears the chosen slot. For example, with sumPrice
     * 200, deliveryPrice 15 and express 30, the totals are 215 for standard, 230 for express and
     * 200 for pickup.
     */
    private void setPrices() {
        selectedDeliveryPrice = isExpressDelivery ? expressDeliveryPrice : deliveryPrice;
        selectedDeliveryDate = "";
        selectedDeliveryTime = "";
        // Express hides the day tabs and offers one slot built from the estimates; the date and
        // time stay empty until that slot is tapped.
        if (isExpressDelivery) {
            isSelfPickupSelected = false;
            AnimUtils.fadeOut(binding.deliveryTimeTabs);
            timeItems.clear();
            timeItems.add(new TimeItem(estimatedExpressDeliveryTime, estimatedExpressDeliveryDate));
            deliveryTimeAdapter.notifyDataSetChanged();
        } else if (deliveryTimes.size() > 0 || isSelfPickup) {
            AnimUtils.fadeIn(binding.deliveryTimeTabs);
            // When pickup is offered, selections in both day lists are cleared before the tabs are
            // rebuilt from the list that matches the current choice, with pickup charging no
            // delivery.
            if (isSelfPickup) {
                for (DeliveryTime deliveryTime : deliveryTimes) {
                    deliveryTime.unselectTimes();
                }
                for (DeliveryTime deliveryTime : selfDeliveryTimes) {
                    deliveryTime.unselectTimes();
                }
                selectedDeliveryDate = "";
                selectedDeliveryTime = "";

                ArrayList<DeliveryTime> times;
                if (isSelfPickupSelected) {
                    selectedDeliveryPrice = 0;
                    binding.deliveryTitleTv.setText(R.string.select_pickup_time);
                    times = selfDeliveryTimes;
                } else {
                    binding.deliveryTitleTv.setText(R.string.select_delivery_time);
                    times = deliveryTimes;
                }
                setTimeItems(times);
            } else {
                timeItems.clear();
                timeItems.addAll(deliveryTimes.get(0).getTimes());
                deliveryTimeAdapter.notifyDataSetChanged();
            }
            // Selects the first day so the tabs and the visible slots match.
            if (binding.deliveryTimeTabs.getTabAt(0) != null) {
                binding.deliveryTimeTabs.getTabAt(0).select();
            }
        }

        // The total is sumPrice plus the selected delivery price.
        binding.summaryView.sumPriceTextview.setText(AppUtils.getPriceLabel(sumPrice));
        binding.summaryView.deliveryPriceTextview.setText(AppUtils.getPriceLabel(selectedDeliveryPrice));
        binding.summaryView.totalSumTextview.setText(AppUtils.getPriceLabel(sumPrice + selectedDeliveryPrice));
    }

    /**
     * Hides the whole time section when the list is empty. Otherwise it prepares each day with
     * setDates before its times are read and shows the first day's slots.
     */
    private void setTimeItems(ArrayList<DeliveryTime> list) {
        binding.deliveryTimeLayout.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
        timeItems.clear();
        if (list.size() > 0) {
            for (DeliveryTime deliveryTime : list) {
                deliveryTime.setDates();
            }
            timeItems.addAll(list.get(0).getTimes());
        }
        deliveryTimeAdapter.notifyDataSetChanged();
        // Rebuilds one tab per day with a custom view holding the localized day text and date;
        // only the first tab starts in the primary color.
        binding.deliveryTimeTabs.removeAllTabs();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                binding.deliveryTimeTabs.addTab(binding.deliveryTimeTabs.newTab(), i);
            }
            for (int i = 0; i < binding.deliveryTimeTabs.getTabCount(); i++) {
                TabLayout.Tab tab = binding.deliveryTimeTabs.getTabAt(i);
                if (tab != null) {
                    View tabView = LayoutInflater.from(this).inflate(R.layout.tab_delivery_item, null);
                    TextView title = tabView.findViewById(R.id.title_tv);
                    TextView subTitle = tabView.findViewById(R.id.subtitle_tv);
                    title.setText(list.get(i).getText().getByLang(currLang));
                    subTitle.setText(list.get(i).getDate());
                    subTitle.setTextColor(mRes.getColor(R.color.gray_aa));
                    title.setTextColor(mRes.getColor(i == 0 ? R.color.colorPrimary : R.color.black_2d));
                    tab.setCustomView(tabView);
                }
            }
        } else {
            // With no days, the tab strip is hidden as well.
            binding.deliveryTimeTabs.setVisibility(View.GONE);
        }
        if (binding.deliveryTimeTabs.getTabAt(0) != null) {
            binding.deliveryTimeTabs.getTabAt(0).select();
        }
    }

    /**
     * Builds and posts the order. With no network, it only shows a snackbar.
     */
    private void submitOrder() {
        if (!NetworkUtil.isConnected(this)) {
            DialogUtils.showNoNetworkSnackBar(binding.addressesRecyclerview);
            return;
        }

        Customer customer = new Customer();
        // Guest details come from the typed fields and are stored as user data so the next
        // checkout is prefilled.
        if (!mPreference.isLoggedIn()) {
            customer.setAddress(binding.addressEt.getText() == null ? "" : binding.addressEt.getText().toString());
            customer.setPhone(binding.phoneNumberEt.getText() == null ? "" : binding.phoneNumberEt.getText().toString());
            customer.setFullname(binding.nameEt.getText() == null ? "" : binding.nameEt.getText().toString());

            User user = new User();
            user.setFullname(customer.getFullname());
            user.setPhone(customer.getPhone());
            user.setAddress(customer.getAddress());
            mPreference.setUserData(user);
        } else {
            // Logged-in users send the first selected saved address. Without saved addresses,
            // stored user data is used and then replaced by any non-null field text.
            if (userAddresses.size() != 0) {
                for (UserAddress userAddress : userAddresses) {
                    if (userAddress.getSelected()) {
                        customer.setAddress(userAddress.getAddress());
                        customer.setPhone(userAddress.getPhone());
                        customer.setFullname(userAddress.getFullname());
                        break;
                    }
                }
            } else {
                customer.setAddress(user.getAddress());
                customer.setPhone(user.getPhone());
                customer.setFullname(user.getFullname());
                if (binding.addressEt.getText() != null) {
                    customer.setAddress(binding.addressEt.getText().toString());
                }
                if (binding.nameEt.getText() != null) {
                    customer.setFullname(binding.nameEt.getText().toString());
                }
                if (binding.phoneNumberEt.getText() != null) {
                    customer.setPhone(binding.phoneNumberEt.getText().toString());
                }
            }
        }
        customer.setNote(binding.noteEt.getText() != null ? binding.noteEt.getText().toString() : "");
        customer.setPaymentType(selectedPaymentType == 1 ? "cash" : "pos");

        // getItems must run before count and total-price are read, which the order of these puts
        // ensures.
        Map<String, Object> params = new HashMap<>();
        params.put("items", getItems());
        params.put("count", productCount);
        params.put("total-price", totalPrice);
        params.put("modified", false);
        params.put("merged", false);
        params.put("source", "android");

        params.put("delivery-price", selectedDeliveryPrice);
        params.put("express-delivery", isExpressDelivery);
        params.put("delivery-time", selectedDeliveryTime);
        params.put("delivery-date", selectedDeliveryDate);
        params.put("customer-info", customer);
        params.put("firebase-token", mPreference.getDeviceToken());
        params.put("self-pickup", isSelfPickupSelected);
        params.put("shopping-cart-id", cartId);
        params.put("app-language", mPreference.getLanguage());

        // The access token is sent only when the user is logged in.
        Call<ObjectResponse<OrderResult>> call = getmPreference().isLoggedIn() ?
                mApisWithoutRetry.checkOut(getmPreference().getAccessToken(), params)
                : mApisWithoutRetry.checkOut(params);
        NetworkUtil.enqueueCall(binding.contentProgress, call, new Callback<ObjectResponse<OrderResult>>() {
            @Override
            public void onResponse(Call<ObjectResponse<OrderResult>> call, Response<ObjectResponse<OrderResult>> response) {
                if (isDestroyed()) return;
                if (response.body() != null) {
                    if (response.body().statusSuccess()) {
                        OrderResult result = response.body().getResult();
                        // When the server reports the order as merged or modified, the screen
                        // returns RESULT_OK and closes without clearing the cart.
                        if (result.isMerged() || result.isModified()) {
                            setResult(RESULT_OK);
                        } else {
                            // Quantities are reset on a new thread. deleteEmptyCartData runs only
                            // after that finishes, and on the main thread, because doOnComplete
                            // comes after observeOn.
                            Completable.fromAction(() ->
                                    mDbViewModel.resetAllProductQuantity())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.newThread())
                                    .doOnComplete(() -> mDbViewModel.deleteEmptyCartData())
                                    .subscribe();
                            // Guests keep the order id and token locally.
                            if (!mPreference.isLoggedIn()) {
                                mPreference.saveOrderLocal(new OrderLocal(result.getOrderId(), result.getOrderToken()));
                            }
                            String title = result.getMessageTitle().getByLang(currLang);
                            String description = result.getMessageDescription().getByLang(currLang);
                            Intent intent = new Intent(CheckOutActivity.this, MessageActivity.class);
                            // Empty server texts fall back to local strings, with the description
                            // including the visible order id.
                            intent.putExtra("title", title.isEmpty() ? getString(R.string.msg_order_accepted) : title);
                            intent.putExtra("description", description.isEmpty() ? getString(R.string.msg_order_check_no, result.getVisualId()) : description);
                            startActivity(intent);
                        }
                        // Both success paths close checkout.
                        onBackPressed();
                    } else {
                        // A failed status shows the server error, or a generic message when it is
                        // empty.
                        DialogUtils.showToast(CheckOutActivity.this,
                                response.body().getError_msg().equals("") ? getString(R.string.can_not_get_data) : response.body().getError_msg());
                    }
                }
            }

            @Override
            public void onFailure(Call<ObjectResponse<OrderResult>> call, Throwable t) {
                if (isDestroyed()) return;
                // "403" shows the blocked-user dialog, and pressing OK closes checkout; other
                // errors go to the toast and returnBack.
                if (t.getMessage() != null && t.getMessage().equals("403")) {
                    DialogUtils.showOkDialog(CheckOutActivity.this,
                            getString(R.string.warning),
                            getString(R.string.msg_user_blocked),
                            (dialogInterface, i) -> CheckOutActivity.this.onBackPressed());
                } else {
                    DialogUtils.showErrorToast(CheckOutActivity.this, t);
                    returnBack(t);
                }
            }
        });
    }

    /**
     * After an address is added or edited successfully, the list is reloaded.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == AppConstants.REQ_ADD_ITEM) {
                getAddresses();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Disposing stops the cart subscription, so later cart emissions no longer call
        // onBackPressed on this screen.
        compositeDisposable.dispose();
        super.onDestroy();
    }
}
