/*
 * Runs a multi-step sign-up screen where one button moves through stages tracked by the step
 * field. With phone chosen, the first tap only checks the number and shows the name and password
 * fields. With email chosen, it sends a one-time code, the next tap checks that code, and a good
 * check shows the phone, name and password fields. The last tap checks every visible field and
 * posts the registration; success stores the returned tokens and user in preferences and closes
 * the screen with RESULT_OK.
 */
package com.solralix.app.activity;

import android.view.View;

import com.solralix.app.R;
import com.solralix.app.base.BaseToolBarActivity;
import com.solralix.app.databinding.ActivityRegisterBinding;
import com.solralix.app.helper.ValidatorHelper;
import com.solralix.app.model.general.User;
import com.solralix.app.model.response.GeneralResponse;
import com.solralix.app.model.response.ObjectResponse;
import com.solralix.app.network.NetworkUtil;
import com.solralix.app.utils.DialogUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterActivity extends BaseToolBarActivity {

    /**
     * Created in initializeUi; every method and network callback reaches views through it, so none
     * of them may run before initializeUi.
     */
    private ActivityRegisterBinding binding;

    /**
     * Follows the toggle group: true selects the phone path in step 1, false the email-and-code
     * path. It starts true, so the phone path applies until the email button is checked.
     */
    private boolean isPhoneSelected = true;
    /**
     * Step values read by the click listener. The network callbacks set 2 after a code is sent and
     * 4 after it is accepted, the phone path sets 3, and any value other than 1 or 2 runs the
     * final registration.
     */
    private int step = 1;

    /**
     * Sends the trimmed email with the entered code. The email field is hidden by now but still
     * holds the text typed in step 1. A rejected code leaves step at 2, so the next tap checks a
     * new code.
     */
    private void checkOtp() {
        // Being offline returns before the button is disabled, so the user can tap again once
        // connected; registerUser and sendOtp start the same way.
        if (!NetworkUtil.isConnected(this)) {
            DialogUtils.showNoNetworkSnackBar(binding.registerButton);
            return;
        }

        Map<String, String> credentials = new HashMap<>();
        credentials.put("email", (binding.emailEt.getText() == null ? "" : binding.emailEt.getText().toString().trim()));
        credentials.put("code", (binding.codeEt.getText() == null ? "" : binding.codeEt.getText().toString().trim()));

        // Disabled before the request is queued, so a second tap cannot start another request;
        // each callback that gets past its guard enables it again.
        binding.registerButton.setEnabled(false);
        NetworkUtil.enqueueCall(binding.contentProgress, mApis.checkOtp(credentials), new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                // A destroyed activity or a null body returns before any view is touched,
                // including the button enable below.
                if (isDestroyed() || response.body() == null) {
                    return;
                }

                binding.registerButton.setEnabled(true);

                if (response.body().statusSuccess()) {
                    step = 4;
                    // Showing phoneLayout here means the email path must also supply a valid
                    // phone, because the final branch of the click listener always validates it.
                    binding.codeLayout.setVisibility(View.GONE);
                    binding.phoneLayout.setVisibility(View.VISIBLE);
                    binding.nameLayout.setVisibility(View.VISIBLE);
                    binding.passwordLayout.setVisibility(View.VISIBLE);
                    binding.repeatPasswordLayout.setVisibility(View.VISIBLE);
                    binding.registerButton.setText(R.string.register);
                } else {
                    DialogUtils.showToast(RegisterActivity.this, getString(R.string.can_not_get_data));
                }
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                if (isDestroyed()) {
                    return;
                }

                binding.registerButton.setEnabled(true);
                DialogUtils.showErrorToast(RegisterActivity.this, t);
            }
        });
    }

    /**
     * Posts all sign-up fields in one map. Phone and email are trimmed, but both passwords and the
     * name are sent exactly as typed, so spaces around a password are kept. On the phone path the
     * email value is whatever the hidden field holds; the toggle listener clears it when phone is
     * chosen.
     */
    private void registerUser() {
        if (!NetworkUtil.isConnected(this)) {
            DialogUtils.showNoNetworkSnackBar(binding.registerButton);
            return;
        }

        Map<String, String> credentials = new HashMap<>();
        credentials.put("phone", (binding.phoneNumberEt.getText() == null ? "" : binding.phoneNumberEt.getText().toString().trim()));
        credentials.put("email", (binding.emailEt.getText() == null ? "" : binding.emailEt.getText().toString().trim()));
        credentials.put("password", (binding.passwordEt.getText() == null ? "" : binding.passwordEt.getText().toString()));
        credentials.put("re-password", (binding.repeatPasswordEt.getText() == null ? "" : binding.repeatPasswordEt.getText().toString()));
        credentials.put("fullname", (binding.nameEt.getText() == null ? "" : binding.nameEt.getText().toString()));
        credentials.put("firebase-token", mPreference.getDeviceToken());

        binding.registerButton.setEnabled(false);
        NetworkUtil.enqueueCall(binding.contentProgress, mApis.register(credentials), new Callback<ObjectResponse<User>>() {
            @Override
            public void onResponse(Call<ObjectResponse<User>> call, Response<ObjectResponse<User>> response) {
                if (isDestroyed() || response.body() == null) {
                    return;
                }

                binding.registerButton.setEnabled(true);

                if (response.body().statusSuccess()) {
                    final User user = response.body().getResult();

                    final Calendar cal = Calendar.getInstance();
                    mPreference.setLoggedIn(true);
                    // Both tokens are stored with the Bearer prefix already attached, so a
                    // returned token abc is saved as "Bearer abc".
                    mPreference.setAccessToken("Bearer " + user.getAccessToken());
                    mPreference.setRefreshToken("Bearer " + user.getRefreshToken());
                    // The expiration becomes the sync period and the current time in epoch
                    // milliseconds becomes the sync date, both taken at the moment of
                    // registration.
                    mPreference.setSyncPeriod(user.getExpiration());
                    mPreference.setSyncDate(cal.getTimeInMillis());
                    mPreference.setDefaultAddressId(user.getDefaultAddressId());
                    mPreference.setUserData(user);
                    DialogUtils.showToast(RegisterActivity.this, getString(R.string.register_success));

                    // The result is set before onBackPressed closes the screen, so the launching
                    // activity receives RESULT_OK.
                    setResult(RESULT_OK);
                    onBackPressed();
                } else {
                    // Only an exact, case-sensitive match of the server message selects the
                    // phone-exists text; any other wording falls back to the generic error.
                    int errorMsg = response.body().getError_msg().equals("Phone number already exists")
                            ? R.string.phone_number_already_exists
                            : R.string.can_not_get_data;
                    DialogUtils.showToast(RegisterActivity.this, getString(errorMsg));
                }
            }

            @Override
            public void onFailure(Call<ObjectResponse<User>> call, Throwable t) {
                if (isDestroyed()) {
                    return;
                }

                binding.registerButton.setEnabled(true);
                DialogUtils.showErrorToast(RegisterActivity.this, t);
            }
        });
    }

    /**
     * Requests a code for the trimmed email. On success it moves to step 2, swaps the email field
     * for the code field and relabels the button. On failure step stays 1, but the click listener
     * has already hidden the toggle, so only the email path can be retried.
     */
    private void sendOtp() {
        if (!NetworkUtil.isConnected(this)) {
            DialogUtils.showNoNetworkSnackBar(binding.registerButton);
            return;
        }

        Map<String, String> credentials = new HashMap<>();
        credentials.put("email", (binding.emailEt.getText() == null ? "" : binding.emailEt.getText().toString().trim()));

        binding.registerButton.setEnabled(false);
        NetworkUtil.enqueueCall(binding.contentProgress, mApis.sendOtp(credentials), new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                if (isDestroyed() || response.body() == null) {
                    return;
                }

                binding.registerButton.setEnabled(true);

                if (response.body().statusSuccess()) {
                    step = 2;
                    binding.emailLayout.setVisibility(View.GONE);
                    binding.codeLayout.setVisibility(View.VISIBLE);
                    binding.registerButton.setText(R.string.submit);
                } else {
                    DialogUtils.showToast(RegisterActivity.this, getString(R.string.can_not_get_data));
                }
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                if (isDestroyed()) {
                    return;
                }

                binding.registerButton.setEnabled(true);
                DialogUtils.showErrorToast(RegisterActivity.this, t);
            }
        });
    }

    @Override
    public void initializeUi() {
        binding = ActivityRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar(getString(R.string.register));

        // Only the checked event is handled, because the group also reports the earlier button
        // being unchecked. Switching clears the text of the field that is being hidden.
        binding.toggleButton.addOnButtonCheckedListener((group, checkedId, isChecked) -> {
            if (!isChecked) {
                return;
            }
            if (binding.phoneButton.getId() == checkedId) {
                binding.phoneLayout.setVisibility(View.VISIBLE);
                binding.emailLayout.setVisibility(View.GONE);
                binding.emailEt.setText("");
                isPhoneSelected = true;
            } else {
                binding.phoneLayout.setVisibility(View.GONE);
                binding.emailLayout.setVisibility(View.VISIBLE);
                binding.phoneNumberEt.setText("");
                isPhoneSelected = false;
            }
        });

        final ValidatorHelper validator = new ValidatorHelper(RegisterActivity.this);

        // Reset here as well as in the field initializer, so the flow starts at stage 1 each time
        // initializeUi runs.
        step = 1;
        // Step 1 branches on the toggle, step 2 checks the code, and any other value runs the
        // validation chain, which stops at the first failing check: phone, name, password,
        // repeated password, then the match.
        binding.registerButton.setOnClickListener(view -> {
            if (step == 1) {
                if (isPhoneSelected) {
                    if (!validator.isValidPhone(binding.phoneNumberEt, binding.phoneLayout)) {
                        return;
                    }

                    binding.nameLayout.setVisibility(View.VISIBLE);
                    binding.passwordLayout.setVisibility(View.VISIBLE);
                    binding.repeatPasswordLayout.setVisibility(View.VISIBLE);
                    binding.registerButton.setText(R.string.register);
                    // The phone path makes no request on this tap and jumps straight to the final
                    // stage.
                    step = 3;
                } else {
                    if (!validator.isEmailValid(binding.emailEt, binding.emailLayout, true)) {
                        return;
                    }
                    sendOtp();
                }
                // Runs on both paths once validation passes, which fixes the chosen method. On the
                // email path it runs before the sendOtp response arrives.
                binding.toggleButton.setVisibility(View.GONE);
            } else if (step == 2) {
                if (!validator.isTextFieldFilled(binding.codeEt, binding.codeLayout, getString(R.string.code_empty))) {
                    return;
                }

                checkOtp();
            } else {
                if (!validator.isValidPhone(binding.phoneNumberEt, binding.phoneLayout)) {
                    return;
                }

                if (!validator.isTextFieldFilled(binding.nameEt, binding.nameLayout)) {
                    return;
                }

                if (!validator.isPasswordValid(binding.passwordEt, binding.passwordLayout)) {
                    return;
                }

                // The repeated password must pass the same format check on its own before the two
                // are compared.
                if (!validator.isPasswordValid(binding.repeatPasswordEt, binding.repeatPasswordLayout)) {
                    return;
                }

                if (!validator.isPasswordMatched(binding.passwordEt, binding.repeatPasswordEt, binding.repeatPasswordLayout)) {
                    return;
                }

                registerUser();
            }
        });

        // Each of the four focus listeners clears any error set on its field and layout when focus
        // leaves.
        binding.nameEt.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                binding.nameLayout.setError(null);
                binding.nameEt.setError(null);
                binding.nameEt.clearFocus();
            }
        });

        binding.phoneNumberEt.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                binding.phoneLayout.setError(null);
                binding.phoneNumberEt.setError(null);
                binding.phoneNumberEt.clearFocus();
            }
        });

        binding.passwordEt.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                binding.passwordLayout.setError(null);
                binding.passwordEt.setError(null);
                binding.passwordEt.clearFocus();
            }
        });

        binding.repeatPasswordEt.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                binding.repeatPasswordLayout.setError(null);
                binding.repeatPasswordEt.setError(null);
                binding.repeatPasswordEt.clearFocus();
            }
        });
    }
}
