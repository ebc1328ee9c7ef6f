/*
 * Lets the signed-in user edit name, address, birthday and gender, open the password screen, or
 * delete the account. The form is filled from the user stored in mPreference. Submit validates the
 * form, writes it into that same currUser object and sends it through mApis, saving currUser back
 * only on success. Deletion arrives through itemReturned, posts phone and password, then logs the
 * user out.
 */
package com.solralix.app.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;

import com.solralix.app.R;
import com.solralix.app.base.BaseToolBarActivity;
import com.solralix.app.contract.ReturnSelector;
import com.solralix.app.databinding.ActivityUpdateProfileBinding;
import com.solralix.app.fragment.DeleteAccountDialogFragment;
import com.solralix.app.helper.ValidatorHelper;
import com.solralix.app.model.general.User;
import com.solralix.app.model.response.GeneralResponse;
import com.solralix.app.network.NetworkUtil;
import com.solralix.app.utils.AppConstants;
import com.solralix.app.utils.AppUtils;
import com.solralix.app.utils.DialogUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateProfileActivity extends BaseToolBarActivity implements ReturnSelector {

    private ActivityUpdateProfileBinding binding;
    /**
     * Loaded in initializeUi, edited in place by updateProfile, and read for the phone by
     * deleteUser and the password screen.
     */
    private User currUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before super.onCreate so views built afterwards use it; a
        // missing isStore extra falls back to the default theme.
        if (getIntent() != null) {
            boolean isStore = getIntent().getBooleanExtra("isStore", false);
            setTheme(isStore ? R.style.AppThemeStore : R.style.AppTheme);
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public void initializeUi() {
        binding = ActivityUpdateProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setupToolbar(getString(R.string.my_profile));

        ValidatorHelper validator = new ValidatorHelper(this);
        currUser = mPreference.getUserData();

        binding.nameEt.setText(currUser.getFullname());
        binding.phoneNumberEt.setText(currUser.getPhone());
        // Phone is shown read-only and is not among the update parameters, only the delete request
        // and the password screen use it.
        binding.phoneNumberEt.setEnabled(false);
        binding.addressEt.setText(currUser.getAddress());
        binding.birthdayEt.setText(currUser.getBirthday());
        // Male is the default; the checks below need a non-null gender, and any value other than
        // the two constants keeps male selected.
        binding.maleRadio.setChecked(true);

        if (currUser.getGender().equals(AppConstants.GENDER_MALE))
            binding.maleRadio.setChecked(true);
        else if (currUser.getGender().equals(AppConstants.GENDER_FEMALE))
            binding.femaleRadio.setChecked(true);

        SimpleDateFormat dateFormat = new SimpleDateFormat(AppConstants.DATE_FORMAT, Locale.getDefault());
        final Calendar calendar = Calendar.getInstance();
        // A null or unparsable birthday is ignored, so the calendar stays on the current date and
        // the picker opens there.
        try {
            Date dateCal = dateFormat.parse(currUser.getBirthday());
            if (dateCal != null)
                calendar.setTime(dateCal);
        } catch (Exception e) {
            // do nothing
        }

        // Months are zero-based here as in Calendar: picking 5 March arrives as month 2, sets
        // Calendar.MONTH to 2 and is written back in AppConstants.DATE_FORMAT.
        DatePickerDialog.OnDateSetListener date = (view, year, month, day) -> {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, month);
            calendar.set(Calendar.DAY_OF_MONTH, day);
            binding.birthdayEt.setText(dateFormat.format(calendar.getTime()));
        };

        binding.birthdayEt.setOnClickListener(view -> new DatePickerDialog(UpdateProfileActivity.this, date,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show());

        // Opens ForgotPasswordActivity with step 3, isForgot false and the user's phone number.
        binding.forgotPasswordButton.setOnClickListener(view -> {
            Intent intent = new Intent(this, ForgotPasswordActivity.class);
            intent.putExtra("step", 3);
            intent.putExtra("isForgot", false);
            intent.putExtra("phoneNumber", currUser.getPhone());
            startActivity(intent);
        });

        binding.submitButton.setOnClickListener(view -> {
            // Fields are checked in order; an empty name stops the submit before the address is
            // checked.
            if (!validator.isTextFieldFilled(binding.nameEt, binding.nameLayout)) return;
            if (!validator.isTextFieldFilled(binding.addressEt, binding.addressLayout)) return;

            updateProfile();
        });

        // Leaving the field clears any error shown on both the layout and the text field.
        binding.nameEt.setOnFocusChangeListener((view, focused) -> {
            if (!focused) {
                binding.nameLayout.setError(null);
                binding.nameEt.setError(null);
                binding.nameEt.clearFocus();
            }
        });

        binding.addressEt.setOnFocusChangeListener((view, focused) -> {
            if (!focused) {
                binding.addressLayout.setError(null);
                binding.addressEt.setError(null);
                binding.addressEt.clearFocus();
            }
        });

        // The dialog receives this activity, which implements ReturnSelector; itemReturned treats
        // sender code 1 as a delete request.
        binding.deleteButton.setOnClickListener(view ->
                new DeleteAccountDialogFragment(this)
                        .show(getSupportFragmentManager(), "delete_account"));
    }

    /**
     * Without a connection only a toast is shown and nothing changes; otherwise the form is copied
     * into currUser and sent.
     */
    private void updateProfile() {
        if (!NetworkUtil.isConnected(this)) {
            DialogUtils.showNoNetworkToast(this);
            return;
        }

        // Disabled to stop duplicate submits. onFailure and an unsuccessful response turn it back
        // on, and success closes the screen.
        binding.submitButton.setEnabled(false);
        currUser.setFullname(binding.nameEt.getText() == null ? "" : binding.nameEt.getText().toString());
        currUser.setAddress(binding.addressEt.getText() == null ? "" : binding.addressEt.getText().toString());
        currUser.setBirthday(binding.birthdayEt.getText() == null ? "" : binding.birthdayEt.getText().toString());
        // Gender follows the male radio alone: unchecked means female, even if neither radio is
        // checked.
        currUser.setGender(binding.maleRadio.isChecked() ? AppConstants.GENDER_MALE : AppConstants.GENDER_FEMALE);

        Map<String, String> params = new HashMap<>();
        params.put("fullname", currUser.getFullname());
        params.put("gender", currUser.getGender());
        params.put("birthday", currUser.getBirthday());
        params.put("address", currUser.getAddress());

        Call<GeneralResponse> call = mApis.updateProfile(mPreference.getAccessToken(), params);
        NetworkUtil.enqueueCall(call, new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                // The reply can arrive after the activity is destroyed; returning here avoids
                // touching its views.
                if (isDestroyed()) return;

                GeneralResponse data = response.body();
                // A missing body or non-success status re-enables submit, leaving currUser holding
                // the edited values.
                if (data == null || !data.statusSuccess()) {
                    binding.submitButton.setEnabled(true);
                    return;
                }

                // Only a successful reply stores the edited user, so the preference copy matches
                // what the server accepted.
                mPreference.setUserData(currUser);
                DialogUtils.showToast(UpdateProfileActivity.this, getString(R.string.profile_updated));
                setResult(Activity.RESULT_OK);
                onBackPressed();
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                if (isDestroyed()) return;

                DialogUtils.showErrorToast(UpdateProfileActivity.this, t);
                binding.submitButton.setEnabled(true);
                checkToken(t);
            }
        });
    }

    /**
     * Posts the user's phone and the given password; this enqueueCall overload also receives the
     * progress view. Offline, only a toast is shown.
     */
    private void deleteUser(String password) {
        if (!NetworkUtil.isConnected(this)) {
            DialogUtils.showNoNetworkToast(this);
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("phone", currUser.getPhone());
        params.put("password", password);

        Call<GeneralResponse> call = mApis.deleteAccount(mPreference.getAccessToken(), params);
        NetworkUtil.enqueueCall(binding.contentProgress, call, new Callback<GeneralResponse>() {
            @Override
            public void onResponse(Call<GeneralResponse> call, Response<GeneralResponse> response) {
                if (isDestroyed()) return;

                GeneralResponse data = response.body();
                // A missing body or non-success status ends here without any message or state
                // change.
                if (data == null || !data.statusSuccess()) return;

                DialogUtils.showToast(UpdateProfileActivity.this, getString(R.string.msg_account_deleted));
                AppUtils.logoutUser(UpdateProfileActivity.this);
                setResult(Activity.RESULT_OK);
                onBackPressed();
            }

            @Override
            public void onFailure(Call<GeneralResponse> call, Throwable t) {
                if (isDestroyed()) return;

                DialogUtils.showErrorToast(UpdateProfileActivity.this, t);
                binding.submitButton.setEnabled(true);
                checkToken(t);
            }
        });
    }

    /**
     * Only sender code 1 is acted on: its id argument is passed to deleteUser as the password, and
     * other codes are ignored.
     */
    @Override
    public void itemReturned(int sender, String id, String title) {
        if (sender == 1) deleteUser(id);
    }
}
