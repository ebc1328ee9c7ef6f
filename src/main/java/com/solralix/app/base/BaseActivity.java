/*
 * Gives every screen shared networking, cart, wishlist, token and notification routing. onCreate
 * builds the preference store, the three Apis clients, a spinner dialog and the database view
 * model, then calls initializeUi last, so the other methods assume onCreate has already run. Cart
 * and wishlist changes go out as fire-and-forget calls. Any failure whose message is "401" is
 * passed to checkToken, which forces refreshToken. refreshToken and onDestroy share the
 * token-refreshing flag stored in preferences. checkExtras turns notification extras into an
 * Intent for the matching screen, or into an in-place message dialog.
 */
package com.solralix.app.base;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.solralix.app.BuildConfig;
import com.solralix.app.R;
import com.solralix.app.activity.OrderDetailActivity;
import com.solralix.app.activity.ProductDetailActivity;
import com.solralix.app.activity.ProductsListActivity;
import com.solralix.app.activity.StoreOrderDetailActivity;
import com.solralix.app.activity.StoreProductDetailActivity;
import com.solralix.app.activity.StoreProductsListActivity;
import com.solralix.app.activity.WebActivity;
import com.solralix.app.contract.BaseListener;
import com.solralix.app.db.viewmodel.DbViewModel;
import com.solralix.app.fragment.MessageDialogFragment;
import com.solralix.app.helper.LocaleHelper;
import com.solralix.app.model.general.Product;
import com.solralix.app.model.general.Settings;
import com.solralix.app.model.general.User;
import com.solralix.app.model.response.GeneralResponse;
import com.solralix.app.model.response.ObjectResponse;
import com.solralix.app.network.Apis;
import com.solralix.app.network.AppRetrofit;
import com.solralix.app.network.NetworkUtil;
import com.solralix.app.utils.AppUtils;
import com.solralix.app.utils.DialogUtils;
import com.solralix.app.utils.PreferenceUtil;
import com.solralix.app.utils.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseActivity extends AppCompatActivity implements BaseListener {
    private static final String TAG = "BaseActivity";
    /**
     * This is read once when the class loads. onCreate compares it with 26 to decide whether to
     * lock the screen to portrait.
     */
    public static int API_LEVEL = android.os.Build.VERSION.SDK_INT;
    protected Resources mRes;
    /**
     * updateCartData scans these rows to decide between merging and inserting. Nothing in this
     * class adds to the list.
     */
    public final ArrayList<Product> dbProducts = new ArrayList<>();
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    public DbViewModel mDbViewModel;
    protected Apis mApis;
    protected Apis mApis2;
    protected Apis mApisWithoutRetry;
    private ProgressDialog progressDialog;
    public PreferenceUtil mPreference;
    /**
     * This placeholder is replaced with the stored settings in onCreate.
     */
    public Settings settings = new Settings();
    public boolean handleBack = false;

    /**
     * The request type is picked from two inputs. active true always means add. Otherwise a
     * quantity above zero means update, and zero or less means remove; for example, quantity 0
     * with active false calls removeFromCart. Nothing is sent while offline, and the response body
     * is ignored.
     */
    public void addToCart(Product product, boolean active) {
        if (!NetworkUtil.isConnected(this))
            return;
        Map<String, Object> map = new HashMap<>();
        map.put("code", product.getCode());
        map.put("quantity", product.getQuantity());
        Call<GeneralResponse> call;
        if (active) {
            call = mApis.addToCart(mPreference.getAccessToken(), map);
        } else {
            if (product.getQuantity() > 0) {
                call = mApis.updateCart(mPreference.getAccessToken(), map);
            } else
                call = mApis.removeFromCart(mPreference.getAccessToken(), map);
        }
        NetworkUtil.enqueueCall(call, new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                // A callback can arrive after the screen is gone, so activity state is left
                // untouched in that case.
                if (isDestroyed())
                    return;
                checkToken(t);
            }
        });
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.onAttach(base));
    }

    protected void checkExtras(Bundle extras) {
        // Only bundles that carry a "type" key are routed. Launches without that key pass through
        // untouched.
        if (extras == null || !extras.containsKey("type"))
            return;

        // section defaults to "market". Only the exact value "store" switches the list, detail and
        // order screens to their store versions.
        String section = extras.getString("section", "market");
        String referenceValue = extras.getString("reference_value", "");
        String brandFilter = extras.getString("brand_filter", "");
        String categoryFilter = extras.getString("category_filter", "");
        String filterBy = extras.getString("filter_by", "");
        String urlTm = extras.getString("url_tm", "");
        String urlRu = extras.getString("url_ru", "");
        // isMainLang picks the _tm or _ru keys for the message and title. Missing keys give empty
        // strings, not null.
        String message = extras.getString(mPreference.isMainLang() ? "message_tm" : "message_ru", "");
        String messageTitle = extras.getString(mPreference.isMainLang() ? "title_tm" : "title_ru", "");

        Class<?> toActivity = ProductsListActivity.class;
        if (section.equals("store"))
            toActivity = StoreProductsListActivity.class;

        Intent intent = new Intent(this, toActivity);
        // The url, product, order and store cases build a new Intent, so they drop this extra. Of
        // those, only product and store add it again.
        intent.putExtra("productSource", "NOTIFICATION");
        // The type is lowercased so "Search" and "search" match. An unknown type returns without
        // starting anything.
        switch (extras.getString("type", "").toLowerCase()) {
            case "custom":
                intent.putExtra("customId", referenceValue);
                // Each list case sets its own listType value: custom 4, search 3, category 1,
                // brand 2, store 5. The list screen tells the cases apart only by this value.
                intent.putExtra("listType", 4);
                intent.putExtra("message", message);
                intent.putExtra("messageTitle", messageTitle);
                break;
            case "search":
                intent.putExtra("keyword", referenceValue);
                intent.putExtra("categoryId", categoryFilter);
                intent.putExtra("brandId", brandFilter);
                intent.putExtra("title", "");
                intent.putExtra("listType", 3);
                intent.putExtra("filterBy", filterBy);
                intent.putExtra("message", message);
                intent.putExtra("messageTitle", messageTitle);
                break;
            case "static":
                // A static notification shows a dialog over the current screen and starts nothing.
                // An empty message ends quietly.
                if (message == null || message.isEmpty())
                    return;
                MessageDialogFragment.newInstance(this, messageTitle, message, false)
                        .show(getSupportFragmentManager(), "Message");
                return;
            case "url":
                intent = new Intent(this, WebActivity.class);
                // The URL is chosen by comparing getLanguage with "tm". The message was chosen by
                // isMainLang instead.
                intent.putExtra("url", mPreference.getLanguage().equals("tm") ? urlTm : urlRu);
                intent.putExtra("title", "");
                intent.putExtra("confirmText", "");
                intent.putExtra("message", message);
                break;
            case "product":
                Class<?> detailActivity = ProductDetailActivity.class;
                if (section.equals("store"))
                    detailActivity = StoreProductDetailActivity.class;

                intent = new Intent(this, detailActivity);
                intent.putExtra("productCode", referenceValue);
                intent.putExtra("showRelated", true);
                intent.putExtra("message", message);
                intent.putExtra("messageTitle", messageTitle);
                intent.putExtra("productSource", "NOTIFICATION");
                break;
            case "category":
                intent.putExtra("categoryId", referenceValue);
                intent.putExtra("brandId", brandFilter);
                intent.putExtra("title", "");
                intent.putExtra("listType", 1);
                intent.putExtra("filterBy", filterBy);
                intent.putExtra("message", message);
                intent.putExtra("messageTitle", messageTitle);
                break;
            case "brand":
                intent.putExtra("categoryId", categoryFilter);
                intent.putExtra("brandId", referenceValue);
                intent.putExtra("title", "");
                intent.putExtra("listType", 2);
                intent.putExtra("filterBy", filterBy);
                intent.putExtra("message", message);
                intent.putExtra("messageTitle", messageTitle);
                break;
            case "order":
                Class<?> orderActivity = OrderDetailActivity.class;
                if (section.equals("store"))
                    orderActivity = StoreOrderDetailActivity.class;

                intent = new Intent(this, orderActivity);
                // The reference value arrives as a string but the order screen takes an int, so
                // AppUtils.toSafeInt converts it.
                intent.putExtra("orderId", AppUtils.toSafeInt(referenceValue));
                intent.putExtra("message", message);
                intent.putExtra("messageTitle", messageTitle);
                break;
            case "store":
                intent = new Intent(this, StoreProductsListActivity.class);
                intent.putExtra("categoryId", categoryFilter);
                intent.putExtra("storeId", referenceValue);
                intent.putExtra("title", "");
                intent.putExtra("listType", 5);
                intent.putExtra("filterBy", filterBy);
                intent.putExtra("message", message);
                intent.putExtra("messageTitle", messageTitle);
                intent.putExtra("productSource", "NOTIFICATION");
                break;
            default:
                return;
        }
        startActivity(intent);
    }

    public void checkToken(Throwable t) {
        // Only an exact "401" message forces a refresh. A null message or any other text is
        // ignored.
        if (t.getMessage() != null && t.getMessage().equals("401")) {
            refreshToken(true);
        }
    }

    @SuppressLint("HardwareIds")
    public void checkTrackData(boolean force) {
        // The log is sent when forced, or when checkTrackPeriod accepts the stored period value.
        if (!(force || AppUtils.checkTrackPeriod(mPreference.getTrackPeriod())))
            return;

        // An empty stored id is filled from ANDROID_ID once, and that value is reused on later
        // calls.
        if (mPreference.getDeviceId().equals(""))
            mPreference.setDeviceId(android.provider.Settings.Secure.getString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID));

        HashMap<String, Object> map = new HashMap<>();
        map.put("appVersion", "4.0.3");
        map.put("build", BuildConfig.VERSION_CODE);
        map.put("deviceId", mPreference.getDeviceId());
        map.put("deviceLanguage", Resources.getSystem().getConfiguration().locale.getLanguage());
        map.put("appLanguage", mPreference.getLanguage());
        map.put("deviceManufacturer", Build.MANUFACTURER);
        map.put("deviceModel", Build.MODEL);
        map.put("osVersion", Build.VERSION.RELEASE);
        map.put("fbToken", mPreference.getDeviceToken());
        map.put("platform", "android");
        map.put("marketRegion", mPreference.getRegionCode());
        map.put("storeRegion", mPreference.getStoreRegionCode());
        map.put("phone", mPreference.getUserData().getPhone());
        map.put("email", "");
        map.put("isLoggedIn", mPreference.isLoggedIn());
        NetworkUtil.enqueueCall(mApis.sendLogActivity(map), new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                if (isDestroyed())
                    return;
                if (response.isSuccessful() && response.body() != null) {
                    // Only a successful reply with a body stores today's day of the month; a
                    // success on the 14th stores 14. A failure leaves the old value, so the next
                    // call can try again.
                    mPreference.setTrackPeriod(Calendar.getInstance().get(Calendar.DATE));
                }
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {

            }
        });
    }

    public Apis getmApis() {
        return mApis;
    }

    public Apis getmApis2() {
        return mApis2;
    }

    public Apis getmApisWithoutRetry() {
        return mApisWithoutRetry;
    }

    /**
     * The instance is created lazily, so fragments that call this before onCreate has run still
     * get a working preference store.
     */
    public PreferenceUtil getmPreference() {
        if (mPreference == null)
            mPreference = new PreferenceUtil(this);
        return mPreference;
    }

    /**
     * Hides the keyboard, then finishes the activity without calling super. Fragments pushed onto
     * the back stack are not popped here unless a subclass overrides this.
     */
    @Override
    public void onBackPressed() {

        Utility.hideKeyboardForce(this);
        finish();
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every API level except 26 gets a fixed portrait orientation.
        if (API_LEVEL != 26)
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        mRes = getResources();
        mPreference = new PreferenceUtil(this);
        AppRetrofit appRetrofit = new AppRetrofit(this);
        mApis = appRetrofit.getApis();
        mApis2 = appRetrofit.getApis2();
        mApisWithoutRetry = appRetrofit.getApisWithoutRetry();
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        mDbViewModel = new ViewModelProvider(this).get(DbViewModel.class);
        settings = mPreference.getSettings();
        // This runs last so a subclass's initializeUi can use the clients, preferences, view model
        // and settings set up above.
        initializeUi();
    }

    @Override
    protected void onDestroy() {
        // A showing dialog means a refresh is still pending. Its callback returns early once the
        // activity is destroyed and would never clear the flag, so it is cleared here.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            mPreference.setTokenRefreshing(false);
        }
        super.onDestroy();
        // Disposing here cancels any Rx subscriptions that subclasses added to the shared
        // container.
        compositeDisposable.dispose();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused activity gets fresh notification extras here, and they are routed the same way
        // as at launch.
        if (intent == null || intent.getExtras() == null)
            return;
        checkExtras(intent.getExtras());
    }

    /**
     * This replaces whatever is in the container. commit throws if state has already been saved,
     * and that exception is caught and logged, so the push is silently skipped.
     */
    public void pushFragment(Fragment fragment, int id, String tag, int animRes) {
        try {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(animRes, R.anim.fade_out, R.anim.fade_in, R.anim.fade_out);
            fragmentTransaction.replace(id, fragment, tag);
            fragmentTransaction.addToBackStack(tag);
            fragmentTransaction.commit();
        } catch (Exception e) {
            Log.e(TAG, e.getMessage() == null ? "" : e.getMessage());
        }
    }

    public void refreshToken(boolean force) {
        // Logged-out users have no refresh token, so nothing is attempted for them.
        if (!mPreference.isLoggedIn())
            return;
        // Once the sync period has lapsed, a flag still marked as refreshing is treated as stale
        // and cleared.
        if (AppUtils.checkSyncPeriod(mPreference.getSyncDate(), mPreference.getSyncPeriod())
                && mPreference.isTokenRefreshing()) {
            mPreference.setTokenRefreshing(false);
        }
        // The refresh runs when forced or when the stored period has lapsed. Otherwise the method
        // returns with no UI.
        if (!(force || AppUtils.checkSyncPeriod(mPreference.getSyncDate(), mPreference.getSyncPeriod()))) {
            return;
        }
        // The dialog and flag are set before the connectivity check, so the offline branch below
        // has to undo both.
        progressDialog.show();
        mPreference.setTokenRefreshing(true);

        if (!NetworkUtil.isConnected(this)) {
            DialogUtils.showNoNetworkToast(this);
            progressDialog.dismiss();
            mPreference.setTokenRefreshing(false);
            return;
        }

        NetworkUtil.enqueueCall(mApis.refreshToken(getmPreference().getRefreshToken()), new Callback<ObjectResponse<User>>() {
            @Override
            public void onResponse(Call<ObjectResponse<User>> call, Response<ObjectResponse<User>> response) {
                if (isDestroyed())
                    return;
                if (response.body() != null) {

                    mPreference.setTokenRefreshing(false);
                    if (progressDialog != null)
                        progressDialog.dismiss();
                    if (response.body().statusSuccess()) {
                        Calendar now = Calendar.getInstance();
                        User user = response.body().getResult();
                        // Both tokens are stored with the "Bearer " prefix already added, so
                        // callers pass getAccessToken straight into request headers.
                        mPreference.setAccessToken("Bearer " + user.getAccessToken());
                        mPreference.setRefreshToken("Bearer " + user.getRefreshToken());
                        // The expiration and the current time in milliseconds form the pair that
                        // checkSyncPeriod reads at the top of this method.
                        mPreference.setSyncPeriod(user.getExpiration());
                        mPreference.setSyncDate(now.getTimeInMillis());
                    } else {
                        // The exact text "Customer not found with token" picks error_occured, and
                        // any other text picks can_not_get_data. In both cases the user is then
                        // logged out.
                        DialogUtils.showToast(
                                        BaseActivity.this,
                                        getString(response.body().getError_msg().equals("Customer not found with token") ? R.string.error_occured : R.string.can_not_get_data));
                        AppUtils.logoutUser(BaseActivity.this);
                    }
                }
            }

            @Override
            public void onFailure(Call<ObjectResponse<User>> call, Throwable t) {
                if (isDestroyed())
                    return;

                // A network failure only clears the flag and the dialog. The old tokens are kept.
                mPreference.setTokenRefreshing(false);
                if (progressDialog != null)
                    progressDialog.dismiss();
            }
        });
    }

    /**
     * Matches the incoming product against cart rows with the same id, a positive quantity and not
     * marked liked, so liked rows never count as a match. Without an option id, the quantity is
     * updated in place. With one, only a row with the same option is merged; for example, a row
     * holding 2 of option "A" plus an incoming 1 of "A" becomes 3. When no row matches, a new row
     * is inserted.
     */
    public void updateCartData(Product product, View view, String source) {
        boolean toAdd = true;

        for (Product p : dbProducts) {
            if (p.getId().equals(product.getId()) && p.getQuantity() > 0 && !p.isLiked()) {
                if (product.getOptionId().equals("")) {
                    mDbViewModel.updateQuantity(product);
                    toAdd = false;
                    // The new quantity decides the message. Below 1 it reports removal, otherwise
                    // an update.
                    DialogUtils.showCustomSnackBar(
                            view,
                            getString(product.getQuantity() >= 1 ? R.string.updated_cart_product : R.string.removed_from_cart),
                            product.getQuantity() < 1,
                            0,
                            product.isStore()
                    );
                } else {
                    // A different option means this row is not a match. Scanning goes on, and if
                    // no other row matches, the product becomes a new row.
                    toAdd = !product.getOptionId().equals(p.getOptionId());
                    if (!toAdd) {
                        product.setQuantity(product.getQuantity() + p.getQuantity());
                        mDbViewModel.updateProductOptions(product);

                        DialogUtils.showCustomSnackBar(
                                view,
                                getString(R.string.updated_cart_product),
                                false,
                                0,
                                product.isStore()
                        );
                        break;
                    }
                }
            }
            // Stops after the first handled match, so a product is never merged into two rows.
            if (!toAdd)
                break;
        }

        if (toAdd) {
            DialogUtils.showCustomSnackBar(
                    view,
                    getString(R.string.added_to_cart),
                    false,
                    0,
                    product.isStore()
            );
            // The liked flag is cleared before insertion, so the new row passes the cart-match
            // test on later scans.
            product.setLiked(false);
            product.setSourceType(source);
            mDbViewModel.insert(product);
        }
    }

    public void updateCartQuantity(Product product, View backView) {
        // An empty selected-options string takes the plain quantity update, and anything else
        // takes the options update. The message depends on getStoreCartQuantity.
        if (product.getSelectedOptionValues().equals(""))
            mDbViewModel.updateQuantity(product);
        else
            mDbViewModel.updateProductOptions(product);
        DialogUtils.showCustomSnackBar(backView,
                getString(product.getStoreCartQuantity() > 0 ? R.string.updated_cart_product : R.string.removed_from_cart),
                product.getStoreCartQuantity() < 1,
                0,
                product.isStore()
        );
    }

    public void updateWishlist(boolean active, String code, View backView) {
        // Nothing is sent for logged-out users or while offline. This call uses the second client,
        // mApis2.
        if (!mPreference.isLoggedIn() || !NetworkUtil.isConnected(this))
            return;

        Map<String, String> params = new HashMap<>();
        params.put("code", code);
        Call<GeneralResponse> call = active ? mApis2.addToWishlist(getmPreference().getAccessToken(), params)
                : mApis2.removeFromWishlist(getmPreference().getAccessToken(), params);
        NetworkUtil.enqueueCall(call, new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                if (isDestroyed())
                    return;
                // The confirmation shows only when the server reports success. A failure reply
                // without an exception shows nothing.
                if (response.body() != null && response.body().statusSuccess()) {
                    DialogUtils.showCustomSnackBar(backView,
                            getString(active ? R.string.added_to_wishlist : R.string.removed_from_wishlist)
                    );
                }
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                if (isDestroyed())
                    return;
                checkToken(t);
            }
        });
    }
}
