/*
 * Runs a password reset by phone number in up to three server round trips, and the step field
 * decides what the single submit button does. In step 1 it sends a confirmation code, in step 2 it
 * checks the typed code and keeps the returned otp token, and in step 3 it sends the new password
 * with that token. Each request puts the phone number and an "action" value in a string map, and
 * each successful callback moves step forward and shows the next fields. The "step" and "isForgot"
 * extras can start the screen at a later step; with isForgot false, the phone number comes from
 * the "phoneNumber" extra and is locked, and the last request goes to the change-password endpoint
 * with the stored access token.
 */
package com.solralix.app.activity;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.solralix.app.R;
import com.solralix.app.base.BaseToolBarActivity;
import com.solralix.app.databinding.ActivityForgotPasswordBinding;
import com.solralix.app.helper.ValidatorHelper;
import com.solralix.app.model.general.OtpToken;
import com.solralix.app.model.response.ObjectResponse;
import com.solralix.app.network.NetworkUtil;
import com.solralix.app.utils.AnimUtils;
import com.solralix.app.utils.DialogUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordActivity extends BaseToolBarActivity {

    /**
     * Inflated in initializeUi, and every listener and callback reads views through it, so it must
     * be set before any click can arrive.
     */
    private ActivityForgotPasswordBinding binding;
    // 1 = send code, 2 = confirm code, 3 = set new password
    private int step = 1;
    /**
     * Built in initializeUi with this activity; each of its checks returns false to stop
     * submitClick before any request is made.
     */
    private ValidatorHelper validatorHelper;
    /**
     * Set only by a successful confirmCode, and sent as the "otp-token" field by changePassword.
     */
    private String otpToken = "";
    /**
     * True sends the last request to forgotPassword; false sends it to changePassword with the
     * access token and locks the phone field at startup.
     */
    private boolean isForgot = true;


    @Override
    public void initializeUi() {
        binding = ActivityForgotPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setupToolbar(getString(R.string.change_password));
        validatorHelper = new ValidatorHelper(this);

        // Both extras are read only when "step" is present, so without it the screen starts at
        // step 1 with isForgot true.
        if (getIntent() != null && getIntent().hasExtra("step")) {
            step = getIntent().getIntExtra("step", 1);
            isForgot = getIntent().getBooleanExtra("isForgot", true);
        }

        // Hidden whatever the starting step; sendCode fades it in only after the server accepts
        // the phone number.
        binding.codeLayout.setVisibility(View.GONE);

        // Step 1 shows only the phone field, while any other starting step leaves the password
        // fields as laid out and labels the button save.
        if (step == 1) {
            binding.passwordLayout.setVisibility(View.GONE);
            binding.repeatPasswordLayout.setVisibility(View.GONE);
            binding.submitButton.setText(getString(R.string.send_code));
        } else {
            binding.submitButton.setText(getString(R.string.save));
            if (!isForgot) {
                binding.phoneNumberEt.setEnabled(false);
                binding.phoneNumberEt.setText(getIntent().getStringExtra("phoneNumber"));
            }

        }

        // This listener and the next three clear the field's and its layout's error when focus
        // leaves, so a message set by the validator goes away as the user moves on.
        binding.smsCodeEt.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                binding.codeLayout.setError(null);
                binding.smsCodeEt.setError(null);
                binding.smsCodeEt.clearFocus();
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


        binding.submitButton.setOnClickListener(view -> submitClick());


        // Stretching the prefix view to the full field height and centering its text lines the
        // phone prefix up with the typed number.
        TextView prefix = binding.phoneLayout.getPrefixTextView();
        ViewGroup.LayoutParams params = prefix.getLayoutParams();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        prefix.setLayoutParams(params);
        prefix.setGravity(Gravity.CENTER);

    }

    /**
     * Sends only the request for the current step; each branch returns at its first failed check,
     * which leaves that check's error on the field's layout.
     */
    private void submitClick() {
        if (step == 1) {

            if (!validatorHelper.isValidPhone(binding.phoneNumberEt, binding.phoneLayout)) {
                return;
            }

            sendCode();

        } else if (step == 2) {
            if (!validatorHelper.isTextFieldFilled(binding.smsCodeEt, binding.codeLayout)) {
                return;
            }

            confirmCode();
        } else if (step == 3) {

            // Each password entry must pass the password rule by itself before the match check, so
            // two equal entries that both break the rule stop at the first check.
            if (!validatorHelper.isPasswordValid(binding.passwordEt, binding.passwordLayout)) {
                return;
            }
            if (!validatorHelper.isPasswordValid(binding.repeatPasswordEt, binding.repeatPasswordLayout)) {
                return;
            }

            if (!validatorHelper.isPasswordMatched(binding.passwordEt, binding.repeatPasswordEt, binding.repeatPasswordLayout)) {
                return;
            }

            changePassword();

        }
    }

    private void sendCode() {

        // The connection check comes before the button is disabled, so an offline tap only shows a
        // toast and the button stays usable; the other two requests follow the same order.
        if (!NetworkUtil.isConnected(this)) {
            DialogUtils.showNoNetworkToast(this);
            return;
        }

        // Enabled again in the callbacks, which stops a second tap from sending a duplicate
        // request while this one runs.
        binding.submitButton.setEnabled(false);


        Map<String, String> args = new HashMap<>();
        // A null text is sent as an empty string instead of failing on toString.
        args.put("phone", binding.phoneNumberEt.getText() == null ? "" : binding.phoneNumberEt.getText().toString());
        args.put("action", "send-confirmation-code");

        Call<ObjectResponse<OtpToken>> call = mApis.forgotPassword(args);

        // The call runs through NetworkUtil.enqueueCall together with the progress view, and its
        // result arrives in the callback below.
        NetworkUtil.enqueueCall(binding.contentProgress, call, new Callback<ObjectResponse<OtpToken>>() {
            @Override
            public void onResponse(Call<ObjectResponse<OtpToken>> call, Response<ObjectResponse<OtpToken>> response) {

                // The response can arrive after the activity is destroyed, and returning here
                // keeps the callback from touching its views.
                if (isDestroyed()) {
                    return;
                }

                if (response.body() == null) {
                    return;
                }

                binding.submitButton.setEnabled(true);

                // On success the phone field is locked so the number can't change between sending
                // the code and confirming it; the code field is shown and the button is relabeled
                // submit with a checkmark icon.
                if (response.body().statusSuccess()) {
                    step = 2;
                    AnimUtils.fadeIn(binding.codeLayout, 500);
                    binding.phoneNumberEt.setEnabled(false);
                    DialogUtils.showToast(ForgotPasswordActivity.this, getString(R.string.wait_for_sms));
                    binding.submitButton.setText(ForgotPasswordActivity.this.getString(R.string.submit));
                    binding.submitButton.setIcon(AppCompatResources.getDrawable(getApplicationContext(), R.drawable.ic_checkmark_white));

                } else {
                    // Only this exact server message becomes customer_not_found; any other error
                    // message shows the generic can_not_get_data text.
                    DialogUtils.showToast(ForgotPasswordActivity.this,
                            response.body().getError_msg().equals("Customer with phone number not found") ?
                                    getString(R.string.customer_not_found) : getString(R.string.can_not_get_data));
                }

            }

            @Override
            public void onFailure(Call<ObjectResponse<OtpToken>> call, Throwable t) {
                if (isDestroyed()) {
                    return;
                }
                binding.submitButton.setEnabled(true);
                DialogUtils.showErrorToast(ForgotPasswordActivity.this, t);

            }
        });


    }

    private void confirmCode() {

        if (!NetworkUtil.isConnected(this)) {
            DialogUtils.showNoNetworkToast(this);
            return;
        }

        binding.submitButton.setEnabled(false);


        Map<String, String> args = new HashMap<>();
        args.put("phone", binding.phoneNumberEt.getText() == null ? "" : binding.phoneNumberEt.getText().toString());
        args.put("action", "confirm-confirmation-code");
        // The typed code goes with the same phone number under the confirm action, and the server
        // checks the pair.
        args.put("confirmation-code", binding.smsCodeEt.getText() == null ? "" : binding.smsCodeEt.getText().toString());

        Call<ObjectResponse<OtpToken>> call = mApis.forgotPassword(args);

        NetworkUtil.enqueueCall(binding.contentProgress, call, new Callback<ObjectResponse<OtpToken>>() {
            @Override
            public void onResponse(Call<ObjectResponse<OtpToken>> call, Response<ObjectResponse<OtpToken>> response) {

                if (isDestroyed()) {
                    return;
                }

                if (response.body() == null) {
                    return;
                }

                binding.submitButton.setEnabled(true);

                if (response.body().statusSuccess()) {
                    // The token from the result is kept for the step-3 request, and then the code
                    // field is swapped for the two password fields.
                    otpToken = response.body().getResult().getOtpToken();
                    step = 3;
                    AnimUtils.fadeOut(binding.codeLayout, 500);
                    AnimUtils.fadeIn(binding.passwordLayout, 500);
                    AnimUtils.fadeIn(binding.repeatPasswordLayout, 500);

                } else {
                    DialogUtils.showToast(ForgotPasswordActivity.this,
                            response.body().getError_msg().equals("Customer with phone number not found") ?
                                    getString(R.string.customer_not_found) : getString(R.string.can_not_get_data));
                }

            }

            @Override
            public void onFailure(Call<ObjectResponse<OtpToken>> call, Throwable t) {
                if (isDestroyed()) {
                    return;
                }
                binding.submitButton.setEnabled(true);
                DialogUtils.showErrorToast(ForgotPasswordActivity.this, t);

            }
        });


    }

    private void changePassword() {

        if (!NetworkUtil.isConnected(this)) {
            DialogUtils.showNoNetworkToast(this);
            return;
        }

        binding.submitButton.setEnabled(false);


        Map<String, String> args = new HashMap<>();
        args.put("phone", binding.phoneNumberEt.getText() == null ? "" : binding.phoneNumberEt.getText().toString());
        args.put("action", "change-password");
        args.put("otp-token", otpToken);
        args.put("password", binding.passwordEt.getText() == null ? "" : binding.passwordEt.getText().toString());

        // The arguments are the same on both paths; only the endpoint changes, and the
        // change-password call also carries the stored access token.
        Call<ObjectResponse<OtpToken>> call = isForgot ?
                mApis.forgotPassword(args) : mApis.changePassword(mPreference.getAccessToken(), args);

        NetworkUtil.enqueueCall(binding.contentProgress, call, new Callback<ObjectResponse<OtpToken>>() {
            @Override
            public void onResponse(Call<ObjectResponse<OtpToken>> call, Response<ObjectResponse<OtpToken>> response) {

                if (isDestroyed()) {
                    return;
                }

                if (response.body() == null) {
                    return;
                }

                binding.submitButton.setEnabled(true);

                if (response.body().statusSuccess()) {
                    DialogUtils.showToast(ForgotPasswordActivity.this,
                            ForgotPasswordActivity.this.getString(R.string.password_updated));
                    // After the success toast the screen leaves through back navigation, so the
                    // step state isn't kept.
                    onBackPressed();

                } else {
                    DialogUtils.showToast(ForgotPasswordActivity.this,
                            response.body().getError_msg().equals("Customer with phone number not found") ?
                                    getString(R.string.customer_not_found) : getString(R.string.can_not_get_data));
                }

            }

            @Override
            public void onFailure(Call<ObjectResponse<OtpToken>> call, Throwable t) {
                if (isDestroyed()) {
                    return;
                }
                binding.submitButton.setEnabled(true);
                DialogUtils.showErrorToast(ForgotPasswordActivity.this, t);
                // Only this last request also passes its failure to checkToken, after the error
                // toast.
                checkToken(t);
            }
        });


    }
}
