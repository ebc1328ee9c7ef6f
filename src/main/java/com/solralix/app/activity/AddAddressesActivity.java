/*
 * Lets the user create a new delivery address or edit an existing one in a single form. The
 * boolean intent extra "isNew" picks the mode. Edit mode also needs a parcelable "userAddress",
 * which pre-fills the fields and supplies the id sent back. Submitting checks four fields in
 * order, then uploadData posts the form to the add or edit endpoint with the access token. On
 * success the activity sets RESULT_OK and closes.
 */
package com.solralix.app.activity;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solralix.app.R;
import com.solralix.app.base.BaseToolBarActivity;
import com.solralix.app.databinding.ActivityAddAddressBinding;
import com.solralix.app.helper.ValidatorHelper;
import com.solralix.app.model.general.UserAddress;
import com.solralix.app.model.response.GeneralResponse;
import com.solralix.app.network.NetworkUtil;
import com.solralix.app.utils.DialogUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddAddressesActivity extends BaseToolBarActivity {

    private ActivityAddAddressBinding binding;
    /**
     * Starts as an empty address for add mode; edit mode replaces it with the one passed in the
     * intent.
     */
    private UserAddress userAddress = new UserAddress();
    private boolean isNew = true;

    /**
     * The submit button is disabled first so repeated taps cannot send duplicate requests while
     * one is pending. It is re-enabled when offline, on a response with a body, or on failure.
     */
    private void uploadData() {
        binding.submitButton.setEnabled(false);
        if (!NetworkUtil.isConnected(this)) {
            DialogUtils.showNoNetworkToast(this);
            binding.submitButton.setEnabled(true);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // Each field maps a null text to "", so every key is always present in the request body.
        map.put("address-name", binding.addressNameEt.getText() == null ? "" : binding.addressNameEt.getText().toString());
        map.put("fullname", binding.nameEt.getText() == null ? "" : binding.nameEt.getText().toString());
        map.put("phone", binding.phoneNumberEt.getText() == null ? "" : binding.phoneNumberEt.getText().toString());
        map.put("address", binding.addressEt.getText() == null ? "" : binding.addressEt.getText().toString());
        // The id is sent only when editing; together with isNew it selects which endpoint receives
        // the same map.
        if (!isNew) {
            map.put("address-id", userAddress.getId());
        }
        Call<GeneralResponse> call;
        if (isNew) {
            call = mApis.addAddress(getmPreference().getAccessToken(), map);
        } else {
            call = mApis.editAddress(getmPreference().getAccessToken(), map);
        }
        NetworkUtil.enqueueCall(binding.contentProgress, call, new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                if (isDestroyed()) return;
                if (response.body() != null) {
                    binding.submitButton.setEnabled(true);
                    // On success RESULT_OK lets the calling screen see that an address was saved
                    // before this one closes. On error the server's message is shown and the form
                    // stays open for another try.
                    if (response.body().statusSuccess()) {
                        setResult(RESULT_OK);
                        onBackPressed();
                    } else {
                        DialogUtils.showToast(AddAddressesActivity.this, response.body().getError_msg());
                    }
                }
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                if (isDestroyed()) {
                    return;
                }
                binding.submitButton.setEnabled(true);
                DialogUtils.showErrorToast(AddAddressesActivity.this, t);
                // After the error toast, the failure is passed to the inherited checkToken.
                checkToken(t);
            }
        });
    }

    @Override
    public void initializeUi() {
        binding = ActivityAddAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        isNew = getIntent().getBooleanExtra("isNew", true);
        if (isNew) {
            setupToolbar(getString(R.string.add_address));
            // A new address takes its region code from the stored preference.
            userAddress.setRegionCode(mPreference.getRegionCode());
        } else {
            setupToolbar(getString(R.string.update_address));
            userAddress = getIntent().getParcelableExtra("userAddress");
            // Without the parcelable there is nothing to edit, so the screen closes. The return
            // skips attaching listeners to a finishing activity.
            if (userAddress == null) {
                DialogUtils.showToast(this, getString(R.string.can_not_get_data));
                onBackPressed();
                return;
            }
            binding.addressNameEt.setText(userAddress.getName());
            binding.nameEt.setText(userAddress.getFullname());
            binding.phoneNumberEt.setText(userAddress.getPhone());
            binding.addressEt.setText(userAddress.getAddress());
            binding.submitButton.setText(getString(R.string.update));
        }
        ValidatorHelper validator = new ValidatorHelper(this);
        // Checks run in form order and stop at the first failing field, so only a fully valid form
        // reaches uploadData.
        binding.submitButton.setOnClickListener(view -> {
            if (!validator.isTextFieldFilled(binding.addressNameEt, binding.addressNameLayout)) {
                return;
            }
            if (!validator.isTextFieldFilled(binding.nameEt, binding.nameLayout)) {
                return;
            }
            if (!validator.isValidPhone(binding.phoneNumberEt, binding.phoneLayout)) {
                return;
            }
            if (!validator.isTextFieldFilled(binding.addressEt, binding.addressLayout)) {
                return;
            }
            uploadData();
        });
        // Losing focus clears the error on both the layout and the edit text, so a stale message
        // disappears once the user moves on. The same pattern repeats for all four fields.
        binding.addressNameEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                binding.addressNameLayout.setError(null);
                binding.addressNameEt.setError(null);
                binding.addressNameEt.clearFocus();
            }
        });
        binding.addressEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                binding.addressLayout.setError(null);
                binding.addressEt.setError(null);
                binding.addressEt.clearFocus();
            }
        });
        binding.nameEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                binding.nameLayout.setError(null);
                binding.nameEt.setError(null);
                binding.nameEt.clearFocus();
            }
        });
        binding.phoneNumberEt.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                binding.phoneLayout.setError(null);
                binding.phoneNumberEt.setError(null);
                binding.phoneNumberEt.clearFocus();
            }
        });

        // Stretches the phone prefix view to full height and centres it, so the prefix text lines
        // up vertically with the typed number.
        TextView prefix = binding.phoneLayout.getPrefixTextView();
        ViewGroup.LayoutParams params = prefix.getLayoutParams();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        prefix.setLayoutParams(params);
        prefix.setGravity(Gravity.CENTER);

    }
}
