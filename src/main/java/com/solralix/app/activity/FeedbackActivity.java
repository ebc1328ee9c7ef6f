/*
 * Collects a feedback message, optionally about a store named in the launching intent, and posts
 * it to the server. initializeUi reads the store extras and sets the toolbar title. It hides the
 * name and phone fields for logged-in users and wires field-by-field validation to the submit
 * button. sendMessage builds the form map and picks one of four API calls, depending on whether a
 * store id is set and whether the user is logged in. On success it returns RESULT_OK and goes
 * back; on failure it re-enables the button, shows the error and passes the throwable to
 * checkToken.
 */
package com.solralix.app.activity;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solralix.app.R;
import com.solralix.app.base.BaseToolBarActivity;
import com.solralix.app.databinding.ActivityFeedbackBinding;
import com.solralix.app.helper.ValidatorHelper;
import com.solralix.app.model.response.GeneralResponse;
import com.solralix.app.network.NetworkUtil;
import com.solralix.app.utils.AppUtils;
import com.solralix.app.utils.DialogUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeedbackActivity extends BaseToolBarActivity {

    private ActivityFeedbackBinding binding;
    /**
     * An empty string means no store. Both fields change only when the intent has a storeId extra,
     * and storeId then decides the title, the store-id form field and which API object is used.
     */
    private String storeName = "";
    private String storeId = "";

    @Override
    public void initializeUi() {

        binding = ActivityFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // feedback about a specific store
        if (getIntent().hasExtra("storeId")) {
            storeId = getIntent().getStringExtra("storeId");
            storeName = getIntent().getStringExtra("storeName");
        }

        // Without a store the title is just the feedback string; otherwise the feedback string, "
        // - " and the store name go to AppUtils.concatStrings.
        String title = storeId.equals("") ? getString(R.string.feedback) :
                AppUtils.concatStrings(getString(R.string.feedback), " - ", storeName);
        setupToolbar(title);

        // The submit handler and sendMessage make the same login check, so these hidden fields are
        // neither validated nor sent.
        if (mPreference.isLoggedIn()) {
            binding.phoneLayout.setVisibility(View.GONE);
            binding.nameLayout.setVisibility(View.GONE);
        }

        ValidatorHelper validatorHelper = new ValidatorHelper(this);

        binding.submitButton.setOnClickListener(view -> {
            // Checks run in order and stop at the first failing field, so at most one new error
            // appears per tap; every user is checked through isEmailValid with false as its last
            // argument.
            if (!validatorHelper.isEmailValid(binding.emailEt, binding.emailLayout, false))
                return;

            if (mPreference.isLoggedIn()) {
                if (!validatorHelper.isTextFieldFilled(binding.messageEt, binding.messageLayout))
                    return;
            } else {
                // Guests must also give a name and a valid phone, checked before the message.
                if (!validatorHelper.isTextFieldFilled(binding.nameEt, binding.nameLayout))
                    return;

                if (!validatorHelper.isValidPhone(binding.phoneNumberEt, binding.phoneLayout))
                    return;

                if (!validatorHelper.isTextFieldFilled(binding.messageEt, binding.messageLayout))
                    return;
            }

            sendMessage();
        });

        // This and the next three listeners clear both the layout and edit-text errors when a
        // field loses focus, so an error from a failed submit goes away once the user moves on.
        binding.phoneNumberEt.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                binding.phoneLayout.setError(null);
                binding.phoneNumberEt.setError(null);
                binding.phoneNumberEt.clearFocus();
            }
        });

        binding.nameEt.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                binding.nameLayout.setError(null);
                binding.nameEt.setError(null);
                binding.nameEt.clearFocus();
            }
        });

        binding.messageEt.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                binding.messageLayout.setError(null);
                binding.messageEt.setError(null);
                binding.messageEt.clearFocus();
            }
        });

        binding.emailEt.setOnFocusChangeListener((view, hasFocus) -> {
            if (!hasFocus) {
                binding.emailLayout.setError(null);
                binding.emailEt.setError(null);
                binding.emailEt.clearFocus();
            }
        });

        // Makes the phone prefix view full height and centres its text, so it lines up with the
        // typed number.
        TextView prefix = binding.phoneLayout.getPrefixTextView();
        ViewGroup.LayoutParams params = prefix.getLayoutParams();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        prefix.setLayoutParams(params);
        prefix.setGravity(Gravity.CENTER);
    }

    private void sendMessage() {

        if (!NetworkUtil.isConnected(this)) {
            DialogUtils.showNoNetworkToast(this);
            return;
        }

        // Disabled while the request runs; it is enabled again in onFailure and in onResponse when
        // a body arrives.
        binding.submitButton.setEnabled(false);

        Map<String, String> map = new HashMap<>();

        if (!mPreference.isLoggedIn()) {
            // Guests also send fullname and phone; a null getText result is sent as an empty
            // string.
            map.put("fullname", binding.nameEt.getText() == null ? "" :
                    binding.nameEt.getText().toString());
            map.put("phone", binding.phoneNumberEt.getText() == null ? "" :
                    binding.phoneNumberEt.getText().toString());
        }

        map.put("email", binding.emailEt.getText() == null ? "" :
                binding.emailEt.getText().toString());
        map.put("message", binding.messageEt.getText() == null ? "" :
                binding.messageEt.getText().toString());
        // store id (optional)
        if (!storeId.equals("")) {
            map.put("store-id", storeId);
        }

        // mApis is used when there is no store id and mApis2 when there is one; logged-in users
        // get the overload that takes the access token. Example: a logged-in user with storeId
        // "12" gets mApis2.feedback(token, map) with email, message and store-id in the map.
        Call<GeneralResponse> call = null;

        if (storeId.equals("")) {
            if (!mPreference.isLoggedIn()) {
                call = mApis.feedback(map);
            } else {
                call = mApis.feedback(mPreference.getAccessToken(), map);
            }
        } else {
            if (!mPreference.isLoggedIn()) {
                call = mApis2.feedback(map);
            } else {
                call = mApis2.feedback(mPreference.getAccessToken(), map);
            }
        }

        NetworkUtil.enqueueCall(binding.contentProgress, call, new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                if (isDestroyed() || response.body() == null)
                    return;

                binding.submitButton.setEnabled(true);

                if (response.body().statusSuccess()) {
                    DialogUtils.showToast(FeedbackActivity.this, getString(R.string.msg_feedback_sent));
                    // RESULT_OK tells the launching screen the feedback went through before
                    // onBackPressed closes this one.
                    setResult(Activity.RESULT_OK);
                    onBackPressed();
                } else {
                    // When the server's error message is empty, the generic can_not_get_data
                    // string is shown instead.
                    DialogUtils.showToast(FeedbackActivity.this, response.body().getError_msg().equals("") ?
                            getString(R.string.can_not_get_data) : response.body().getError_msg());
                }
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                if (isDestroyed()) return;

                binding.submitButton.setEnabled(true);

                DialogUtils.showErrorToast(FeedbackActivity.this, t);
                // The failure goes to the base-class checkToken after the toast.
                checkToken(t);
            }
        });
    }
}
