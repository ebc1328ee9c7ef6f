/*
 * Collects the delivery, time-slot, payment and address choices for a store cart that arrives in
 * Intent extras, then posts it as an order. initializeUi reads the extras, fills the shared lists
 * and wires the adapters and listeners. Picking a delivery type calls setPrices, which resets the
 * chosen slot, rebuilds the day tabs through setTimeItems and refreshes the price summary. The
 * order button validates the form and then calls submitOrder. The timeItems list backs the slot
 * grid and is refilled by tab selection, setPrices and setTimeItems, while getAddresses reloads
 * saved addresses at start, on demand and after an address edit returns.
 */
package com.solralix.app.activity;

import android.content.Intent;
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
import com.solralix.app.base.BaseToolBarActivity;
import com.solralix.app.databinding.ActivityStoreCheckoutBinding;
import com.solralix.app.helper.ValidatorHelper;
import com.solralix.app.model.general.BasicListItem;
import com.solralix.app.model.general.Customer;
import com.solralix.app.model.general.DeliveryTime;
import com.solralix.app.model.general.LangItem;
import com.solralix.app.model.general.OrderLocal;
import com.solralix.app.model.general.OrderResult;
import com.solralix.app.model.general.Settings;
import com.solralix.app.model.general.StoreCartData;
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

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoreCheckOutActivity extends BaseToolBarActivity {

    /**
     * View binding inflated in initializeUi; every other method reads views through it, so none of
     * them may run before initializeUi.
     */
    private ActivityStoreCheckoutBinding binding;
    private DeliveryTimeAdapter deliveryTimeAdapter;
    private UserAddressAdapter userAddressAdapter;
    /**
     * Backing list of the address adapter, filled by getAddresses and emptied by the "other
     * address" button; when it is empty, validation requires typed address text and submitOrder
     * falls back to the typed fields.
     */
    private final List<UserAddress> userAddresses = new ArrayList<>();

    /**
     * Express estimate taken from extras; setPrices turns it into the single slot shown when
     * express delivery is chosen.
     */
    private String estimatedExpressDeliveryDate = "";
    private String estimatedExpressDeliveryTime = "";

    /**
     * Currently picked slot; both fields empty means nothing is picked, and setPrices clears them
     * on every delivery type change.
     */
    private String selectedDeliveryTime = "";
    private String selectedDeliveryDate="";
    /**
     * Standard price from the cart and express price from settings; selectedDeliveryPrice holds
     * whichever is charged, or zero for self pickup, and is both shown in the summary and sent as
     * "delivery-price".
     */
    private int deliveryPrice = 0;
    private int expressDeliveryPrice = 0;
    private int selectedDeliveryPrice = 0;
    /**
     * Mirror the selected delivery type: key 2 sets isExpressDelivery and key 3 sets
     * isSelfPickupSelected.
     */
    private boolean isExpressDelivery = false;
    private boolean isSelfPickupSelected = false;
    private User user = new User();
    /**
     * Day groups for delivery and for pickup; tab i shows the slots of group i of whichever list
     * matches the current mode.
     */
    private final ArrayList<DeliveryTime> deliveryTimes = new ArrayList<>();
    private final ArrayList<DeliveryTime> selfDeliveryTimes = new ArrayList<>();
    /**
     * Key of the chosen payment item: 1 is sent as "cash" and any other value as "pos".
     */
    private int selectedPaymentType = 1;
    private String currLang = "tm";
    /**
     * Slots of one day, shared by the slot adapter, the tab listener and setPrices; callers notify
     * the adapter after changing it.
     */
    private final ArrayList<TimeItem> timeItems = new ArrayList<>();
    private  StoreCartData storeCartData = new StoreCartData();
    /**
     * Whether the store offers pickup at all, as opposed to isSelfPickupSelected, which says
     * whether the user picked it.
     */
    private boolean isSelfPickup = false;




    @Override
    public void initializeUi(){

        // The store theme is set before the layout is inflated, so the inflated views are styled
        // with it.
        setTheme(R.style.AppThemeStore);

        binding = ActivityStoreCheckoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar(getString(R.string.make_order));

        currLang = mPreference.getLanguage();
        Settings settings = mPreference.getSettings();
        user = mPreference.getUserData();

        Intent intent = getIntent() == null ? new Intent() : getIntent();
        // Cart items travel as a separate Serializable map and are put back into the parcelled
        // cart data below.
        HashMap cartItems = (HashMap) getIntent().getSerializableExtra("items");

        storeCartData = intent.getParcelableExtra("storeCartData");
        // Without both the cart data and its items there is nothing to order, so the screen shows
        // a toast and closes; the return skips the setup code that reads storeCartData.
        if (storeCartData != null && cartItems != null) {
            storeCartData.setItems(cartItems);
        }
        else {
            DialogUtils.showToast(this, getString(R.string.can_not_get_data));
            onBackPressed();
            return;
        }

        estimatedExpressDeliveryDate = intent.getStringExtra("express-delivery-date");
        estimatedExpressDeliveryTime = intent.getStringExtra("express-delivery-time");

        // The payment and express flags in the Settings object from preferences are overwritten
        // with this store's values from the extras.
        settings.setCash(intent.getBooleanExtra("cash", false));
        settings.setPos(intent.getBooleanExtra("pos", false));
        settings.setExpressDelivery(intent.getBooleanExtra("express-delivery", false));

        // The express price is overridden only by a positive extra, so a missing or zero value
        // keeps the price already in settings.
        if (intent.getIntExtra("express-delivery-price", 0) > 0) {
            settings.setExpressDeliveryPrice(
                    intent.getIntExtra("express-delivery-price", 0));
        }

        boolean haveExpressDelivery = getIntent().getBooleanExtra("express-delivery", false);

        isSelfPickup = intent.getBooleanExtra("self-pickup", false);
        LangItem selfPickupDescription = intent.getParcelableExtra("self-pickup-description");
        LangItem selfPickupAddress = intent.getParcelableExtra("self-pickup-address");

        LangItem cashDescription = intent.getParcelableExtra("cash-description");
        LangItem posDescription = intent.getParcelableExtra("pos-description");

        deliveryPrice = storeCartData.getDeliveryPrice();
        expressDeliveryPrice = settings.getExpressDeliveryPrice();


        // An empty message hides the message block; otherwise the text is shown.
        if (intent.getStringExtra("message").equals("")) {
            binding.messageView.setVisibility(View.GONE);
        } else {
            binding.messageTv.setText(intent.getStringExtra("message"));
        }


        // The summary starts collapsed with its warning hidden; the arrow toggle further down
        // expands it.
        binding.summaryView.orderButton.setText(getString(R.string.make_order));
        binding.summaryView.sumPriceLayout.setVisibility(View.GONE);
        binding.summaryView.warningMessageTextview.setVisibility(View.GONE);


        // Saved addresses stay hidden until getAddresses finds at least one.
        binding.addressListLayout.setVisibility(View.GONE);

        // initialize address list
        userAddressAdapter = new UserAddressAdapter(this, userAddresses, false) {
            @Override
            public void onUpdateClick(int pos) {
                Intent intent = new Intent(StoreCheckOutActivity.this,
                        AddAddressesActivity.class);
                intent.putExtra("isNew", false);
                intent.putExtra("userAddress", userAddresses.get(pos));
                startActivityForResult(intent, AppConstants.REQ_ADD_ITEM);
            }

            @Override
            public void onDeleteClick(int pos) {
            }

            @Override
            public void onSelectClick(int pos) {
                // Clearing every flag before marking pos keeps exactly one address selected, and
                // submitOrder reads the first selected one.
                for (UserAddress address : userAddresses) {
                    address.setSelected(false);
                }
                userAddresses.get(pos).setSelected(true);
                notifyDataSetChanged();
                Utility.hideKeyboardForce(StoreCheckOutActivity.this);
            }

        };


        binding.addressesRecyclerview.setAdapter(userAddressAdapter);
        binding.addressesRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.addressesRecyclerview.setHasFixedSize(true);
        if (intent.hasExtra("deliveryTerms")) {
            binding.descriptionTv.setText(intent.getStringExtra("deliveryTerms"));
        } else {
            binding.descriptionTv.setText("");
        }

        // Signed-in users get their saved addresses and no name or phone fields; guests get the
        // form prefilled from the user data that submitOrder stored after an earlier guest order.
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

        // Toggles the price breakdown; the arrow is rotated 180 while the breakdown is collapsed
        // and 0 while it is expanded.
        binding.summaryView.showDetailImageview.setOnClickListener(v ->{
            if (binding.summaryView.sumPriceLayout.getVisibility() == View.VISIBLE) {
                binding.summaryView.sumPriceLayout.setVisibility(View.GONE);
                binding.summaryView.showDetailImageview.setRotation(180);
            } else {
                binding.summaryView.sumPriceLayout.setVisibility(View.VISIBLE);
                binding.summaryView.showDetailImageview.setRotation(0);
            }
        });

        ValidatorHelper validatorHelper = new ValidatorHelper(this);

        binding.summaryView.orderButton.setOnClickListener(v -> {

            // A visible warning blocks ordering and is repeated in a dialog instead.
            if (binding.summaryView.warningMessageTextview.getVisibility() == View.VISIBLE) {
                DialogUtils.showOkDialog(this, getString(R.string.warning),
                        binding.summaryView.warningMessageTextview.getText().toString());
            }
            else {

                // Guests must enter a name and a valid phone; the helper receives the layouts
                // along with the fields, and the focus listeners below clear their errors.
                if (!mPreference.isLoggedIn() && (
                        !validatorHelper.isTextFieldFilled(binding.nameEt, binding.nameLayout)
                                || !validatorHelper.isValidPhone(binding.phoneNumberEt, binding.phoneLayout))) {
                    return;
                }

                // Typed address text is required only when the user is not picking up and has no
                // saved addresses.
                if (!isSelfPickupSelected && userAddresses.size() == 0 &&
                        !validatorHelper.isTextFieldFilled(binding.addressEt,
                                binding.addressLayout, getString(R.string.write_address))) {
                    return;
                }

                // A slot is required only if any day groups exist; a missing pick shows a warning
                // and scrolls to the time section over 500 ms instead of submitting.
                if ((deliveryTimes.size() > 0 || selfDeliveryTimes.size() > 0)
                        && selectedDeliveryDate.isEmpty() && selectedDeliveryTime.isEmpty()) {
                    DialogUtils.showOkDialog(this, getString(R.string.warning),
                            getString(isSelfPickupSelected ?
                                    R.string.select_pickup_time :
                                    R.string.select_delivery_time));
                    binding.nestedscrollview.smoothScrollTo(0, (int) binding.deliveryTimeLayout.getY(), 500);
                } else {
                    submitOrder();
                }
            }
        });

        // Leaving a field clears its validation error on both the layout and the edit text.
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

        // Cash (key 1) is preselected when offered; terminal (key 2) is preselected only when cash
        // is not offered, and selectedPaymentType is set to 2 so the default matches the list. For
        // example, cash false and pos true gives one selected terminal item and type 2; if neither
        // is offered, the list is empty and the type stays 1.
        List<BasicListItem> paymentTypes = new ArrayList<>();
        if (settings.isCash()) {
            paymentTypes.add(new BasicListItem(1, getString(R.string.cash),
                    cashDescription.getByLang(currLang), true));
        }
        if (settings.isPos()) {
            if (!settings.isCash()) {
                selectedPaymentType = 2;
            }
            paymentTypes.add(new BasicListItem(2, getString(R.string.terminal),
                    posDescription.getByLang(currLang), !settings.isCash()));
        }

        BasicListAdapter paymentAdapter = new BasicListAdapter(
                StoreCheckOutActivity.this, paymentTypes, true) {
            @Override
            public void onItemSelected(int pos) {

                // Single selection: clear all items, mark the tapped one and remember its key.
                for (BasicListItem basicListItem : paymentTypes) {
                    basicListItem.setSelected(false);
                }
                paymentTypes.get(pos).setSelected(true);
                selectedPaymentType = paymentTypes.get(pos).getKey();
                notifyDataSetChanged();
                Utility.hideKeyboardForce(StoreCheckOutActivity.this);
            }
        };
        binding.paymentRecycerview.setAdapter(paymentAdapter);

        // Day groups come from parcelable extras; a missing or null extra leaves the list empty,
        // which hides the time section.
        if (intent.hasExtra("delivery-time") &&
                intent.getParcelableArrayListExtra("delivery-time") != null) {
            deliveryTimes.addAll(intent.getParcelableArrayListExtra("delivery-time"));
        }

        if (intent.hasExtra("self-pickup-time") &&
                intent.getParcelableArrayListExtra("self-pickup-time") != null) {
            selfDeliveryTimes.addAll(intent.getParcelableArrayListExtra("self-pickup-time"));
        }

        // A tap counts only for self pickup or for an active slot, so inactive delivery slots
        // cannot be picked. It clears the flags in the delivery day groups and in the shown slots
        // before marking the tapped one and storing its date and time.
        deliveryTimeAdapter = new DeliveryTimeAdapter(StoreCheckOutActivity.this, timeItems) {
            @Override
            public void onItemSelected(int pos) {
                TimeItem selectedTimeItem = timeItems.get(pos);
                if (isSelfPickupSelected || selectedTimeItem.isActive()) {
                    for (DeliveryTime deliveryTime : deliveryTimes) {
                        deliveryTime.unselectTimes();
                    }

                    for (TimeItem timeItem : timeItems) {
                        timeItem.setSelected(false);
                    }

                    selectedTimeItem.setSelected(true);
                    selectedDeliveryDate = selectedTimeItem.getDate();
                    selectedDeliveryTime = selectedTimeItem.getTime();
                    notifyDataSetChanged();
                    Utility.hideKeyboardForce(StoreCheckOutActivity.this);
                }
            }
        };
        binding.timesRecyclerview.setAdapter(deliveryTimeAdapter);
        binding.timesRecyclerview.setLayoutManager(
                new GridLayoutManager(StoreCheckOutActivity.this, 2));

        // Tab positions index the day list of the current mode, which lines up because
        // setTimeItems adds one tab per group in list order.
        binding.deliveryTimeTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Replaces the shown slots with the selected day's slots from the pickup or
                // delivery list, depending on the mode.
                timeItems.clear();
                timeItems.addAll(isSelfPickupSelected ?
                        selfDeliveryTimes.get(tab.getPosition()).getTimes() :
                        deliveryTimes.get(tab.getPosition()).getTimes());
                deliveryTimeAdapter.notifyDataSetChanged();
                View tabView = tab.getCustomView();

                if (tabView == null) {
                    return;
                }
                TextView titleTv = tabView.findViewById(R.id.title_tv);
                TextView subtitleTv = tabView.findViewById(R.id.subtitle_tv);

                titleTv.setTextColor(mRes.getColor(R.color.colorPrimary));
                subtitleTv.setTextColor(mRes.getColor(R.color.gray_aa));

                // If a slot in this day is already marked, its date and time become the current
                // choice; if none is marked, the previous values are kept.
                for (TimeItem timeItem : timeItems) {
                    if (timeItem.isSelected()) {
                        selectedDeliveryDate = timeItem.getDate();
                        selectedDeliveryTime = timeItem.getTime();
                        break;
                    }
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView();

                if (tabView != null) {
                    TextView titleTv = tabView.findViewById(R.id.title_tv);
                    TextView subtitleTv = tabView.findViewById(R.id.subtitle_tv);

                    titleTv.setTextColor(mRes.getColor(R.color.gray_59));
                    subtitleTv.setTextColor(mRes.getColor(R.color.gray_aa));
                }
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Standard delivery (key 1) is always listed and preselected, with its price in brackets
        // after the label; express (key 2) and pickup (key 3) are added only when offered, pickup
        // showing its description and address in the current language.
        List<BasicListItem> deliveryTypes = new ArrayList<>();
        deliveryTypes.add(new BasicListItem(1,
                AppUtils.concatStrings(getString(R.string.stantart_delivery), " (",
                AppUtils.getPriceLabel(deliveryPrice), ")"), "", true));

            if (haveExpressDelivery) {
                deliveryTypes.add(new BasicListItem(2,
                        AppUtils.concatStrings(getString(R.string.express_delivery), " (",
                        AppUtils.getPriceLabel(expressDeliveryPrice), ")"), "", false));
                }

            if (isSelfPickup) {
                deliveryTypes.add(new BasicListItem(3,
                        selfPickupDescription.getByLang(currLang),
                        selfPickupAddress.getByLang(currLang), false));
            }

            BasicListAdapter deliveryTypeAdapter = new BasicListAdapter(
                    StoreCheckOutActivity.this, deliveryTypes, true) {
                @Override
                public void onItemSelected(int pos) {
                    for (BasicListItem deliveryType : deliveryTypes) {
                        deliveryType.setSelected(false);
                    }
                    deliveryTypes.get(pos).setSelected(true);
                    notifyDataSetChanged();

                    // The tapped key sets both mode flags, and setPrices then resets the slot
                    // choice, the time tabs and the totals for that mode.
                    isExpressDelivery = deliveryTypes.get(pos).getKey() == 2;
                    isSelfPickupSelected = deliveryTypes.get(pos).getKey() == 3;
                    setPrices();
                }
            };
            binding.deliveryTypeRecyclerview.setAdapter(deliveryTypeAdapter);

            // Toggles between saved and typed addresses. With a loaded list, it empties the list
            // and shows the manual form, so validation and submitOrder switch to the typed fields;
            // otherwise it shows the list again and reloads it from the server.
            binding.showAddressButton.setOnClickListener(v -> {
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

            // Stretches the phone prefix label to the field height and centers its text.
            TextView prefixTv = binding.phoneLayout.getPrefixTextView();
            ViewGroup.LayoutParams params = prefixTv.getLayoutParams();
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            prefixTv.setLayoutParams(params);
            prefixTv.setGravity(Gravity.CENTER);

            // Initial state: tabs built from the delivery day groups, then prices for the
            // preselected standard type.
            setTimeItems(deliveryTimes);
            setPrices();

        }


    /**
     * Picks the charged delivery price, clears any chosen slot, rebuilds the slot UI for the
     * current mode and writes the summary. For example, with a cart total of 100 and a standard
     * price of 10, the summary shows 10 and 110; with self pickup it shows 0 and 100.
     */
    private void setPrices() {

        selectedDeliveryPrice = isExpressDelivery ?
                expressDeliveryPrice :
                deliveryPrice;

        selectedDeliveryDate = "";
        selectedDeliveryTime = "";

        // Express delivery hides the day tabs and shows one slot built from the extras' estimate;
        // it also clears isSelfPickupSelected.
        if (isExpressDelivery) {
            isSelfPickupSelected = false;
            AnimUtils.fadeOut(binding.deliveryTimeTabs);
            timeItems.clear();
            timeItems.add(new TimeItem(estimatedExpressDeliveryTime,
                    estimatedExpressDeliveryDate));
            deliveryTimeAdapter.notifyDataSetChanged();
        } else {
            // Non-express mode shows the tabs only when there are delivery days or pickup is
            // offered; otherwise the slot area is left as it is.
            if (deliveryTimes.size() > 0 || isSelfPickup) {
                AnimUtils.fadeIn(binding.deliveryTimeTabs);

                // When pickup is offered, the flags in both day lists are cleared and the tabs are
                // rebuilt from the list for the current mode; pickup is free, so its price is
                // zero.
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
                    // Reached only when pickup is not offered, so the enclosing check guarantees
                    // deliveryTimes is non-empty and get(0) is in range; the tabs are reused
                    // rather than rebuilt.
                    timeItems.clear();
                    timeItems.addAll(deliveryTimes.get(0).getTimes());
                    deliveryTimeAdapter.notifyDataSetChanged();

                }

                // Selecting the first tab lines the tab strip up with the first day's slots.
                if (binding.deliveryTimeTabs.getTabAt(0) != null) {
                    binding.deliveryTimeTabs.getTabAt(0).select();
                }

            }
        }

        // Summary shows the cart total, the charged delivery price and their sum.
        binding.summaryView.sumPriceTextview.setText(
                AppUtils.getPriceLabel(storeCartData.getTotalPrice()));
        binding.summaryView.deliveryPriceTextview.setText(
                AppUtils.getPriceLabel(selectedDeliveryPrice));
        binding.summaryView.totalSumTextview.setText(
                AppUtils.getPriceLabel(storeCartData.getTotalPrice() + selectedDeliveryPrice));

    }

    /**
     * Without a connection only a snackbar is shown; otherwise the saved addresses are fetched
     * with the access token, and enqueueCall receives the content progress view along with the
     * call.
     */
    private void getAddresses() {

        if (!NetworkUtil.isConnected(StoreCheckOutActivity.this)) {
            DialogUtils.showNoNetworkSnackBar(binding.addressesRecyclerview);
            return;
        }

        Call<ListResponse<UserAddress>> call =
                mApis.getAdddresses(getmPreference().getAccessToken());

        NetworkUtil.enqueueCall(binding.contentProgress, call,
                new Callback<ListResponse<UserAddress>>() {
            @Override
            public void onFailure(Call<ListResponse<UserAddress>> call, Throwable t) {
                // Callbacks can arrive after the screen is destroyed, so they return before
                // touching any views.
                if (isDestroyed()) {
                    return;
                }
                DialogUtils.showErrorToast(StoreCheckOutActivity.this,t);
                // returnBack closes the screen with a token refresh request only when the error
                // message is "401".
                returnBack(t);
            }

            @Override
            public void onResponse(Call<ListResponse<UserAddress>> call,
                    Response<ListResponse<UserAddress>> response) {
                if (isDestroyed()) {
                    return;
                }
                // A null body or a non-success status leaves the current list and layout
                // unchanged.
                if (response.body() != null) {
                    if (response.body().statusSuccess()) {
                        userAddresses.clear();
                        userAddresses.addAll(response.body().getResult());

                        userAddressAdapter.notifyDataSetChanged();

                        // Keeps one address selected: if the server marked none, the first one is
                        // selected, so submitOrder always finds a selected entry.
                        if (userAddresses.size() != 0) {
                            // check if selected address is exist
                            boolean selectionExist = false;
                            for (UserAddress userAddress : userAddresses) {
                                if (userAddress.getSelected()) {
                                    selectionExist = true;
                                    break;
                                }
                            }
                            // if no selected address select first address
                            if (!selectionExist) {
                                userAddresses.get(0).setSelected(true);
                            }
                            // If user have addresses show 'address selection' ui
                            binding.selectAddressUiTv.setText(R.string.select_address);

                            // Show my addresses list
                            showAddresses(true);
                            // Set 'Other address' button text
                            binding.showAddressButton.setText(R.string.other_address);
                        } else {
                            // With no saved addresses, the manual form is shown and prefilled from
                            // the stored user.
                            showAddresses(false);
                            // If user have no addresses show address creation ui
                            // filled with user data
                            binding.phoneNumberEt.setText(user.getPhone());
                            binding.nameEt.setText(user.getFullname());
                            binding.addressEt.setText(user.getAddress());
                        }
                    }
                }
            }
        });
    }

    /**
     * Rebuilds the slot section from the given day groups: the section is hidden when the list is
     * empty; otherwise setDates runs on every group, the first day's slots are shown and one
     * custom tab per group is added, with a localized title and a date subtitle and the first
     * title colored as active.
     */
    private void setTimeItems(ArrayList<DeliveryTime> dayGroups) {
        binding.deliveryTimeLayout.setVisibility(dayGroups.size() > 0
                ? View.VISIBLE : View.GONE);
        timeItems.clear();

        if (dayGroups.size() > 0){
            for (DeliveryTime deliveryTime : dayGroups) {
                deliveryTime.setDates();
            }
            timeItems.addAll(dayGroups.get(0).getTimes());
        }

        deliveryTimeAdapter.notifyDataSetChanged();

        // Old tabs are removed first, so tab positions match indexes in the new list that the tab
        // listener reads.
        binding.deliveryTimeTabs.removeAllTabs();

        if (dayGroups.size() > 0) {
            for (int i = 0; i < dayGroups.size(); i++) {
                    binding.deliveryTimeTabs.addTab(binding.deliveryTimeTabs.newTab(), i);

            }

            for (int i = 0; i < binding.deliveryTimeTabs.getTabCount(); i++) {
                TabLayout.Tab mainTab = binding.deliveryTimeTabs.getTabAt(i);
                if (mainTab != null) {
                    View timeTabView = LayoutInflater
                            .from(StoreCheckOutActivity.this)
                            .inflate(R.layout.tab_delivery_item, null);

                    TextView titleTv = timeTabView.findViewById(R.id.title_tv);
                    TextView subtitleTv = timeTabView.findViewById(R.id.subtitle_tv);

                    titleTv.setText(dayGroups.get(i).getText().getByLang(currLang));
                    subtitleTv.setText(dayGroups.get(i).getDate());
                    subtitleTv.setTextColor(mRes.getColor(R.color.gray_aa));
                    titleTv.setTextColor(mRes.getColor(i == 0 ?
                            R.color.colorPrimary : R.color.black_2d));
                    mainTab.setCustomView(timeTabView);
                }
            }
        }
        else {
            // With no groups the tab strip itself is also hidden.
            binding.deliveryTimeTabs.setVisibility(View.GONE);
        }

        // Selecting the first tab lets the tab listener take over slot loading and coloring from
        // this point on.
        if (binding.deliveryTimeTabs.getTabAt(0) != null) {
            binding.deliveryTimeTabs.getTabAt(0).select();
        }

    }

    /**
     * Switches between the saved address list and the manual name, phone and address fields; only
     * one of the two is visible at a time.
     */
    private void showAddresses(boolean isMyAddress) {
        if (isMyAddress) {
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
     * Builds the customer info and the order map and posts them. The button stays disabled while
     * the request runs to block duplicate orders, and the failure and error branches enable it
     * again.
     */
    private void submitOrder() {

        if (!NetworkUtil.isConnected(StoreCheckOutActivity.this)) {
            DialogUtils.showNoNetworkSnackBar(binding.addressesRecyclerview);
            return;
        }

        binding.summaryView.orderButton.setEnabled(false);

        Customer customer = new Customer();

        if (mPreference.isLoggedIn()) {
            // Signed-in users with saved addresses order to the selected address, which
            // getAddresses guarantees exists.
            if (userAddresses.size() != 0) { // If user has addresses use the selected address
                for (UserAddress userAddress : userAddresses) {
                    if (userAddress.getSelected()) {
                        customer.setAddress(userAddress.getAddress());
                        customer.setPhone(userAddress.getPhone());
                        customer.setFullname(userAddress.getFullname());
                        break;
                    }
                }
            } else { // If user has no addresses use the entered data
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
        } else {
            // Guest data comes from the fields, with null text sent as an empty string, and is
            // stored as user data so the next checkout can prefill the form.
            customer.setAddress(binding.addressEt.getText() == null
                    ? "" : binding.addressEt.getText().toString());
            customer.setPhone(binding.phoneNumberEt.getText() == null
                    ? "" : binding.phoneNumberEt.getText().toString());
            customer.setFullname(binding.nameEt.getText() == null
                    ? "" : binding.nameEt.getText().toString());

            User user = new User();
            user.setFullname(customer.getFullname());
            user.setPhone(customer.getPhone());
            user.setAddress(customer.getAddress());
            mPreference.setUserData(user);
        }

        customer.setNote(binding.noteEt.getText() == null ? "" : binding.noteEt.getText().toString());
        // Key 1 maps to "cash" and any other key to "pos".
        customer.setPaymentType(selectedPaymentType == 1 ? "cash" : "pos");

        Map<String, Object> query = new HashMap<>();


        // Order map sent to checkout; the "modified" and "merged" values sent here are always
        // false, and the server's OrderResult reports its own flags.
        query.put("store-id", storeCartData.getStoreId());
        query.put("count", storeCartData.getCount());
        query.put("total-price", storeCartData.getTotalPrice());
        query.put("items", storeCartData.getItems());
        query.put("modified", false);
        query.put("merged", false);
        query.put("customer-info", customer);
        query.put("source", "android");
        query.put("delivery-price", selectedDeliveryPrice);
        query.put("express-delivery", isExpressDelivery);
        query.put("self-pickup", isSelfPickupSelected);
        query.put("firebase-token", mPreference.getDeviceToken());
        query.put("delivery-time", selectedDeliveryTime);
        query.put("delivery-date", selectedDeliveryDate);
        query.put("app-language", mPreference.getLanguage());
        query.put("shopping-cart-id", storeCartData.getCartId());

        // Signed-in users check out with their access token; guests use the token-free call.
        Call<ObjectResponse<OrderResult>> call = getmPreference().isLoggedIn() ?
                mApis2.checkOut(getmPreference().getAccessToken(), query) :
                mApis2.checkOut(query);

        NetworkUtil.enqueueCall(binding.contentProgress, call, new Callback<ObjectResponse<OrderResult>>() {
            @Override
            public void onFailure(Call<ObjectResponse<OrderResult>> call, Throwable t) {
                if (isDestroyed()) {
                    return;
                }

                // A "403" message means the user is blocked: the dialog closes the screen on OK,
                // and the button stays disabled.
                if (t.getMessage() != null && t.getMessage().equals("403")) {
                    DialogUtils.showOkDialog(StoreCheckOutActivity.this,
                            getString(R.string.warning),
                            getString(R.string.msg_user_blocked),
                            (dialog, which) -> StoreCheckOutActivity.this.onBackPressed());
                } else {
                    // Other failures show an error, enable the button again and may close the
                    // screen for a token refresh.
                    DialogUtils.showErrorToast(StoreCheckOutActivity.this, t);
                    binding.summaryView.orderButton.setEnabled(true);
                    returnBack(t);
                }
            }

            @Override
            public void onResponse(Call<ObjectResponse<OrderResult>> call,
                                   Response<ObjectResponse<OrderResult>> response) {
                if (isDestroyed()) {
                    return;
                }
                if (response.body() != null) {
                    if (response.body().statusSuccess()) {
                        OrderResult orderResult = response.body().getResult();

                        // A merged or modified order only reports RESULT_OK to the caller; no
                        // message screen is shown and the local cart is not reset.
                        if(orderResult.isMerged() || orderResult.isModified()){
                            setResult(RESULT_OK);
                        }
                        else{
                            // Reset the store's product quantities, then delete empty carts
                            Completable.fromAction(() -> mDbViewModel.resetStoreProductsQuantity(storeCartData.getStoreId()))
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(Schedulers.newThread())
                                    .doOnComplete(() -> mDbViewModel.deleteEmptyStoreCartData())
                                    .subscribe();

                            // Guests have no account to list their orders, so the order id and
                            // token are stored locally.
                            if (!mPreference.isLoggedIn()) {
                                mPreference.saveOrderLocal(new OrderLocal(
                                        orderResult.getOrderId(),
                                        orderResult.getOrderToken(),
                                        true)
                                );
                            }
                            // Server message texts are used when non-empty; otherwise fallback
                            // strings are used, the description including the order's visual id.
                            String messageTitle = orderResult.getMessageTitle()
                                    .getByLang(currLang);
                            String messageDescription = orderResult.getMessageDescription()
                                    .getByLang(currLang);
                            Intent intent = new Intent(StoreCheckOutActivity.this, MessageActivity.class);
                            intent.putExtra("title", messageTitle.isEmpty() ?
                                    getString(R.string.msg_order_accepted) : messageTitle);
                            intent.putExtra("description", messageDescription.isEmpty() ?
                                    getString(R.string.msg_order_check_no,
                                            orderResult.getVisualId()) : messageDescription);
                            startActivity(intent);
                        }

                        // Both success branches close the checkout screen.
                        onBackPressed();
                    } else {
                        // Failed status shows the server error, or a generic message when the
                        // error is an empty string.
                        DialogUtils.showToast(StoreCheckOutActivity.this,
                                            response.body().getError_msg().equals("") ?
                                            getString(R.string.can_not_get_data) :
                                            response.body().getError_msg());}
                    binding.summaryView.orderButton.setEnabled(true);
                }
            }
        });
    }

    /**
     * Only a "401" message returns RESULT_OK with refreshToken set and closes the screen; any
     * other error leaves the screen open.
     */
    private void returnBack(Throwable t) {
        if (t.getMessage() != null && t.getMessage().equals("401")) {
            Intent extras = new Intent();
            extras.putExtra("refreshToken", true);
            setResult(RESULT_OK, extras);
            onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A successful add or edit from AddAddressesActivity reloads the addresses so the list
        // shows the change.
        if ((resultCode == RESULT_OK) && (requestCode == AppConstants.REQ_ADD_ITEM)) {
            getAddresses();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
