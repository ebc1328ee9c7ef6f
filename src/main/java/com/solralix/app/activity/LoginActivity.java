/*
 * Signs a user in by phone or email plus password, sending the guest's local cart, wishlist, saved
 * order ids and device token with the request. initializeUi wires the form and keeps productList
 * and brandList mirrored from the local database through Rx subscriptions. The submit button
 * validates the chosen field and then calls checkLogin, which builds the SignInBody from those
 * lists and preferences. On a successful reply the local product table and preferences are
 * replaced with the server's account data, and the screen closes with RESULT_OK. A Google sign-in
 * button also starts a separate intent whose result is only logged.
 */
package com.solralix.app.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.solralix.app.R;
import com.solralix.app.base.BaseToolBarActivity;
import com.solralix.app.databinding.ActivityLoginBinding;
import com.solralix.app.helper.ValidatorHelper;
import com.solralix.app.model.general.Brand;
import com.solralix.app.model.general.OrderLocal;
import com.solralix.app.model.general.Product;
import com.solralix.app.model.general.ShoppingCart;
import com.solralix.app.model.general.SignInBody;
import com.solralix.app.model.general.User;
import com.solralix.app.model.response.ObjectResponse;
import com.solralix.app.network.NetworkUtil;
import com.solralix.app.utils.AppConstants;
import com.solralix.app.utils.DialogUtils;
import com.solralix.app.utils.Utility;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.android.gms.common.api.ApiException;

import com.google.android.gms.tasks.Task;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

public class LoginActivity extends BaseToolBarActivity {
    /**
     * Set in initializeUi and read by every listener and network callback afterwards.
     */
    private ActivityLoginBinding binding;
    /**
     * Holds the two database subscriptions so onDestroy can stop them together.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * One request object reused for every submit; each checkLogin call overwrites all the fields
     * it sends.
     */
    private final SignInBody signInBody = new SignInBody();
    /**
     * Copy of the local products, refreshed on each database emission; checkLogin reads it at tap
     * time, so it is empty if the first emission has not arrived yet.
     */
    private final List<Product> productList = new ArrayList<>();
    private final List<Brand> brandList = new ArrayList<>();
    /**
     * Chooses which input submit validates; it starts true, matching the phone option.
     */
    private boolean isPhoneSelected = true;
    private GoogleSignInClient mGoogleSignInClient;

    @Override
    public void initializeUi() {
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar(getString(R.string.login));
        // Each emission replaces the whole list rather than merging, so removed rows disappear
        // from the copy as well.
        compositeDisposable.add(mDbViewModel.getAllProducts().observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
            productList.clear();
            productList.addAll(list);
        }));
        compositeDisposable.add(mDbViewModel.getBrands().observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
            brandList.clear();
            brandList.addAll(list);
        }));
        ValidatorHelper validatorHelper = new ValidatorHelper(this);
        binding.forgotPasswordButton.setOnClickListener(v -> {
            startActivity(new Intent(LoginActivity.this, ForgotPasswordActivity.class));
        });
        // Switching modes clears the hidden field's text, so after a switch the unused identifier
        // is sent to the server as an empty string.
        binding.toggleButton.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            if (binding.phoneButton.getId() == checkedId) {
                binding.phoneLayout.setVisibility(View.VISIBLE);
                binding.emailLayout.setVisibility(View.GONE);
                binding.emailEt.setText("");
                isPhoneSelected = true;
            } else {
                binding.phoneLayout.setVisibility(View.GONE);
                binding.emailLayout.setVisibility(View.VISIBLE);
                binding.phoneEt.setText("");
                isPhoneSelected = false;
            }
        });
        // Checks run in order (phone or email, then password), and the first failing check stops
        // the submit without calling checkLogin.
        binding.submitButton.setOnClickListener(v -> {
            if (isPhoneSelected) {
                if (!validatorHelper.isValidPhone(binding.phoneEt, binding.phoneLayout)) {
                    return;
                }
            } else {
                if (!validatorHelper.isEmailValid(binding.emailEt, binding.emailLayout, true)) {
                    return;
                }
            }
            if (!validatorHelper.isPasswordValid(binding.passwordEt, binding.passwordLayout)) {
                return;
            }
            checkLogin();
            Utility.hideKeyboardForce(LoginActivity.this);
        });
        // Leaving a field clears its validation error so the error does not linger while the user
        // edits another input.
        binding.phoneEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                binding.phoneLayout.setError(null);
                binding.phoneEt.setError(null);
                binding.phoneEt.clearFocus();
            }
        });
        binding.passwordEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                binding.passwordLayout.setError(null);
                binding.passwordEt.setError(null);
                binding.passwordEt.clearFocus();
            }
        });
        // Stretches the phone prefix view to the full field height and centres its text, so it
        // lines up with the input.
        TextView prefix = binding.phoneLayout.getPrefixTextView();
        ViewGroup.LayoutParams params = prefix.getLayoutParams();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        prefix.setLayoutParams(params);
        prefix.setGravity(Gravity.CENTER);
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        binding.signInButton.setSize(1);

        binding.signInButton.setOnClickListener(v -> {
            startActivityForResult(mGoogleSignInClient.getSignInIntent(), AppConstants.REQ_LOGIN);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result of the Google sign-in intent
        if (requestCode == AppConstants.REQ_LOGIN && resultCode == Activity.RESULT_OK) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                GoogleSignInAccount account = task.getResult(ApiException.class);
                Log.w("SIGNIN", "signInResult:failed code=" + account.getEmail()
                );

            } catch (ApiException e) {
                Log.w("SIGNIN", "signInResult:failed code=" + e.getStatusCode());
            }
        }
    }

    /**
     * Offline taps show a toast and send nothing. Otherwise the submit button is disabled until a
     * callback re-enables it, which blocks duplicate sign-in requests while one is pending.
     */
    private void checkLogin() {
        if (!NetworkUtil.isConnected(this)) {
            DialogUtils.showNoNetworkToast(this);
            return;
        }
        binding.submitButton.setEnabled(false);
        List<String> wishList = new ArrayList<>();
        Map<String, Product> mapItems = new HashMap<>();
        int totalPrice = 0;
        int quantity = 0;
        // Only products with quantity above zero go into the cart, keyed by code, so a repeated
        // code keeps the last product. Liked products join the wishlist whatever their quantity.
        // Example: quantities 2 and 1 at sale prices 150 and 100 give count 3 and total 2*150 +
        // 1*100 = 400.
        for (Product product : productList) {
            if (product.getQuantity() > 0) {
                quantity += product.getQuantity();
                totalPrice += product.getQuantity() * product.getSalePrice();
                mapItems.put(product.getCode(), product);
            }
            if (product.isLiked()) {
                wishList.add(product.getCode());
            }
        }
        ShoppingCart shoppingCart = new ShoppingCart();
        shoppingCart.setCount(quantity);
        shoppingCart.setTotalPrice(totalPrice);
        shoppingCart.setItems(mapItems);
        signInBody.setWishlist(wishList);
        signInBody.setFirebaseToken(mPreference.getDeviceToken());
        signInBody.setShoppingCart(shoppingCart);
        // The kept guest orders (market and store) go to the account, since they are deleted
        // locally after signing in.
        List<OrderLocal> orders = mPreference.getSavedOrderLocals(false);
        orders.addAll(mPreference.getSavedOrderLocals(true));
        // Ids are copied in list order: the getSavedOrderLocals(false) orders first, then the
        // getSavedOrderLocals(true) ones.
        int[] orderIds = new int[orders.size()];
        for (int i = 0; i < orderIds.length; i++) orderIds[i] = orders.get(i).getOrderId();
        signInBody.setOrderIds(orderIds);
        signInBody.setPhone(binding.phoneEt.getText() == null ? "" : binding.phoneEt.getText().toString().trim());
        signInBody.setEmail(binding.emailEt.getText() == null ? "" : binding.emailEt.getText().toString().trim());
        // The password is not trimmed, unlike phone and email, so leading or trailing spaces are
        // sent as typed.
        signInBody.setPassword(binding.passwordEt.getText() == null ? "" : binding.passwordEt.getText().toString());
        NetworkUtil.enqueueCall(binding.contentProgress, mApis.signIn(signInBody), new Callback<ObjectResponse<User>>() {
            @Override
            public void onFailure(Call<ObjectResponse<User>> call, Throwable t) {
                // The activity may already be destroyed when the reply arrives, and touching its
                // views then would act on a dead screen.
                if (isDestroyed()) {
                    return;
                }
                binding.submitButton.setEnabled(true);
                DialogUtils.showErrorToast(LoginActivity.this, t);
            }

            @Override
            public void onResponse(Call<ObjectResponse<User>> call, Response<ObjectResponse<User>> response) {
                if (isDestroyed() || response.body() == null) {
                    return;
                }
                binding.submitButton.setEnabled(true);
                if (response.body().statusSuccess()) {
                    // Local products are wiped and the stored user reset before the server account
                    // is written, so no guest data is merged with it. Wishlist products come back
                    // liked with quantity 0, and the cart loop below then sets real quantities.
                    mDbViewModel.deleteAllProducts();
                    mPreference.setUserData(new User());
                    User user = response.body().getResult();
                    for (Product product : user.getWishlist()) {
                        product.setLiked(true);
                        product.setQuantity(0);
                        mDbViewModel.insert(product);
                    }
                    // A cart item whose code matches a product in the server wishlist updates that
                    // product's quantity. Any other item is inserted with a brand name from
                    // brandList, which is empty if no brand matches.
                    for (Product product : user.getShoppingCart().getItems().values()) {
                        boolean needInsert = true;
                        // Matching is by code; the break stops at the first wishlist match, so one
                        // cart item updates at most one wishlist row.
                        for (Product wishlistProduct : user.getWishlist()) {
                            if (wishlistProduct.getCode().equals(product.getCode())) {
                                wishlistProduct.setQuantity(product.getQuantity());
                                mDbViewModel.updateQuantity(wishlistProduct);
                                needInsert = false;
                                break;
                            }
                        }
                        if (needInsert) {
                            product.setBrandName(getBrandName(product.getBrand()));
                            mDbViewModel.insert(product);
                        }
                    }
                    Calendar calendar = Calendar.getInstance();
                    mPreference.setLoggedIn(true);
                    // Both tokens are stored with the "Bearer " prefix already attached. The sync
                    // period comes from the server's expiration value, and the sync date is the
                    // current time in milliseconds.
                    mPreference.setAccessToken("Bearer " + user.getAccessToken());
                    mPreference.setRefreshToken("Bearer " + user.getRefreshToken());
                    mPreference.setSyncPeriod(user.getExpiration());
                    mPreference.setSyncDate(calendar.getTimeInMillis());
                    mPreference.setDefaultAddressId(user.getDefaultAddressId());
                    mPreference.setUserData(user);
                    mPreference.deleteSavedOrders();
                    checkTrackData(true);
                    // The broadcast is limited to this app's own package, so other apps do not
                    // receive the login event.
                    sendBroadcast(new Intent(AppConstants.ACTION_LOGIN).setPackage(getPackageName()));
                    DialogUtils.showToast(LoginActivity.this, getString(R.string.sign_in_success));
                    // The result is set before onBackPressed closes the screen, so the caller
                    // receives RESULT_OK.
                    setResult(Activity.RESULT_OK);
                    onBackPressed();
                } else {
                    // Only an exact match on the server's error text shows the wrong-credentials
                    // message; any other error text shows the generic could-not-get-data message.
                    DialogUtils.showToast(LoginActivity.this, getString(response.body().getError_msg().equals("Wrong username or password") ?
                            R.string.wrong_username_or_password : R.string.can_not_get_data));
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is chosen from the "isStore" extra before super.onCreate, ahead of any view
        // being created; it defaults to AppTheme when the extra is absent.
        if (getIntent() != null) {
            boolean isStore = getIntent().getBooleanExtra("isStore", false);
            setTheme(isStore ? R.style.AppThemeStore : R.style.AppTheme);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the database subscriptions so they no longer write into the lists after the screen
        // is gone.
        compositeDisposable.dispose();
    }

    /**
     * Linear search of brandList by id; it returns the first match's name, or an empty string when
     * no brand matches or the list has not loaded.
     */
    private String getBrandName(String brandId) {
        for (Brand brand : brandList) {
            if (brand.getId().equals(brandId)) {
                return brand.getName();
            }
        }
        return "";
    }
}
