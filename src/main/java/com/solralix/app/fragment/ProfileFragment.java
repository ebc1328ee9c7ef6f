/*
 * Profile tab that shows the signed-in user's name and phone and switches the menu between
 * signed-in and guest states. It also opens account, order, address, feedback, theme, language and
 * store-update actions. The host's preference store supplies login state, user data, settings,
 * language and theme. initializeUi reads that store and wires every button, and it relies on
 * onCreateView having created the binding first. Register, login and profile-update screens all
 * return through one result launcher, whose success callback refreshes the menus and the user
 * data. The isStore argument hides customer-only buttons and is passed on to the login, profile
 * and order screens.
 */
package com.solralix.app.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.solralix.app.BuildConfig;
import com.solralix.app.R;
import com.solralix.app.activity.AboutUsActivity;
import com.solralix.app.activity.DeliveryInfoActivity;
import com.solralix.app.activity.FeedbackActivity;
import com.solralix.app.activity.LoginActivity;
import com.solralix.app.activity.MyAddressesActivity;
import com.solralix.app.activity.MyOrdersActivity;
import com.solralix.app.activity.RegisterActivity;
import com.solralix.app.activity.UpdateProfileActivity;
import com.solralix.app.base.ParentFragment;
import com.solralix.app.contract.MainTabSelector;
import com.solralix.app.contract.ReturnSelector;
import com.solralix.app.databinding.FragmentProfileBinding;
import com.solralix.app.model.general.BasicListItem;
import com.solralix.app.model.general.Settings;
import com.solralix.app.model.general.User;
import com.solralix.app.utils.AppConstants;
import com.solralix.app.utils.AppUtils;
import com.solralix.app.utils.DialogUtils;

import java.util.ArrayList;

/**
 * <b>Class that handles profile screen</b>
 */
public class ProfileFragment extends ParentFragment implements ReturnSelector {

    //presentation
    private FragmentProfileBinding binding;

    //other
    private boolean isStore = false;
    /**
     * Theme in effect, set from the saved preference in initializeUi and given to the theme dialog
     * as its preselected value; it matches the ids of the dialog items, not their list indexes.
     */
    int selectedTheme = AppConstants.THEME_LIGHT;

    //launches
    protected final ActivityResultLauncher<Intent> loginLauncher;

    //constructor
    public ProfileFragment() {
        // Registered in the constructor because a result launcher must be registered before the
        // fragment reaches CREATED, and a later call throws. Any of register, login or profile
        // update returning RESULT_OK refreshes the menus and the shown user; other result codes
        // leave the screen unchanged.
        loginLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        showMenus();
                        setUserData();
                    }
                });
    }

    /**
     * Method that creates new instance of <b>ProfileFragment</b>
     * @return The programmed fragment instance
     */
    public static ProfileFragment newInstance(boolean isStore) {
        // The flag goes into the arguments bundle so it survives when the system recreates the
        // fragment through the empty constructor.
        ProfileFragment fragment = new ProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isStore", isStore);
        fragment.setArguments(bundle);
        return fragment;
    }

    //opens language selection popup
    private void selectLanguage() {

        // Item ids 1 and 2 double as the preselected position: any saved language other than "tm"
        // preselects 2, so a saved "ru" marks the second entry.
        ArrayList<BasicListItem> values = new ArrayList<>();
        values.add(new BasicListItem(1, getString(R.string.turkmen), R.drawable.turkmen));
        values.add(new BasicListItem(2, getString(R.string.russian), R.drawable.russian));

        int selectedPosition = 1;
        if (!mBaseActivity.getmPreference().getLanguage().equals("tm"))
            selectedPosition = 2;

        ListDialogFragment dialogFragment = ListDialogFragment.newInstance(mBaseActivity,
                getString(R.string.select_language), values, selectedPosition, "lang");
        // Shown on the activity's fragment manager with request code "lang". Clearing the
        // first-open flag afterwards makes the automatic prompt at the end of initializeUi appear
        // only once.
        dialogFragment.show(mBaseActivity.getSupportFragmentManager(), "Language");

        //no longer first start
        mBaseActivity.getmPreference().setFirstOpen(false);

    }


    //updates user data on ui
    private void setUserData() {

        // Reads the saved user on every call, so calling it again after a successful launcher
        // result shows a new login or an edited profile.
        User user = mBaseActivity.getmPreference().getUserData();

        binding.usernameTextview.setText(user.getFullname());

        binding.userPhoneNumberTv.setText(
                AppUtils.concatStrings(getString(R.string.phone_pre_suffix), " ", user.getPhone()));

    }

    //updates menu visibilities based on user login
    private void showMenus() {

        // The two branches are exact opposites: signed-in users see profile, addresses, likes and
        // sign-out, while guests see only register and login.
        if (mBaseActivity.getmPreference().isLoggedIn()) {

            binding.profileLayout.setVisibility(View.VISIBLE);
            binding.adressesButton.setVisibility(View.VISIBLE);
            binding.signoutButton.setVisibility(View.VISIBLE);
            binding.likesButton.setVisibility(View.VISIBLE);
            binding.registerButton.setVisibility(View.GONE);
            binding.loginButton.setVisibility(View.GONE);

        } else {

            binding.profileLayout.setVisibility(View.GONE);
            binding.adressesButton.setVisibility(View.GONE);
            binding.signoutButton.setVisibility(View.GONE);
            binding.likesButton.setVisibility(View.GONE);
            binding.registerButton.setVisibility(View.VISIBLE);
            binding.loginButton.setVisibility(View.VISIBLE);

        }
    }

    //initializes ui
    @Override
    public void initializeUi() {

        //version
        binding.versionTv.setText(
                AppUtils.concatStrings(getString(R.string.version), " ", "4.0.3"));

        //load custom logo
        Settings settings = mBaseActivity.getmPreference().getSettings();
        // The toolbar logo is replaced only when settings enable a custom logo. The load follows
        // this fragment's lifecycle, and the bundled logo shows while loading and on failure.
        if (settings.isCustomLogo()) {
            Glide.with(ProfileFragment.this)
                    .load(settings.getCustomLogoUrl())
                    .placeholder(R.drawable.logo)
                    .error(R.drawable.logo)
                    .into(binding.toolBar.logoImageview);
        }

        //set user data
        setUserData();

        //update login-signup menus
        showMenus();

        // Runs after showMenus, so in store mode the likes button is hidden even for a signed-in
        // user. Without arguments isStore keeps its false default.
        if (getArguments() != null) {
            isStore = getArguments().getBoolean("isStore", false);

            if (isStore) {
                binding.deliveryInfoButton.setVisibility(View.GONE);
                binding.feedbackButton.setVisibility(View.GONE);
                binding.infoButton.setVisibility(View.GONE);
                binding.likesButton.setVisibility(View.GONE);
            }
        }

        //login button press
        binding.loginButton.setOnClickListener(v -> {

            // Login types get ids 1 to 3. Because this fragment is set as the chooser's return
            // selector, the choice comes back through itemReturned with request code "login".
            ArrayList<BasicListItem> values = new ArrayList<>();
            values.add(new BasicListItem(1, getString(R.string.login_with_phone), R.drawable.ic_phone));
            values.add(new BasicListItem(2, getString(R.string.login_with_google), R.drawable.ic_sign_in));
            values.add(new BasicListItem(3, getString(R.string.login_with_email), R.drawable.ic_email));

            LoginTypesDialogFragment dialogFragment = LoginTypesDialogFragment.newInstance(getContext(),
                    getString(R.string.select_login_type), values, 0, "login");
            dialogFragment.show(getChildFragmentManager(), "Login");
            dialogFragment.setReturnSelector(this);

        });

        //register button press
        binding.registerButton.setOnClickListener(v ->
                loginLauncher.launch(new Intent(mBaseActivity, RegisterActivity.class)));

        // The profile block and the update button both open the editor through the shared
        // launcher, so a successful edit redraws the name and phone.
        binding.profileLayout.setOnClickListener(v -> {
            Intent intent = new Intent(mBaseActivity, UpdateProfileActivity.class);
            intent.putExtra("isStore", isStore);

            loginLauncher.launch(intent);
        });

        //update profile button press
        binding.updateProfileButton.setOnClickListener(v -> {
            Intent intent = new Intent(mBaseActivity, UpdateProfileActivity.class);
            intent.putExtra("isStore", isStore);

            loginLauncher.launch(intent);
        });

        //addresses button press
        binding.adressesButton.setOnClickListener(v ->
                startActivity(new Intent(mBaseActivity, MyAddressesActivity.class)));

        //my orders button press
        binding.ordersButton.setOnClickListener(v -> {
            Intent intent = new Intent(mBaseActivity, MyOrdersActivity.class);
            intent.putExtra("isStore", isStore);

            startActivity(intent);
        });

        //feedback button press
        binding.feedbackButton.setOnClickListener(v ->
                startActivity(new Intent(mBaseActivity, FeedbackActivity.class)));

        //about us button press
        binding.infoButton.setOnClickListener(v ->
                startActivity(new Intent(mBaseActivity, AboutUsActivity.class)));

        //likes button press
        binding.likesButton.setOnClickListener(v ->
                ((MainTabSelector) mBaseActivity).selectTab(3));

        //delivery info button press
        binding.deliveryInfoButton.setOnClickListener(v ->
                startActivity(new Intent(mBaseActivity, DeliveryInfoActivity.class)));

        //theme button initialization
        int iconRes = R.drawable.ic_light_mode;
        // Light is the default. Only an exact match on dark or system changes both the
        // preselection and the icon, so any other stored value shows as light.
        int theme = mBaseActivity.mPreference.getDarkTheme();
        if (theme == AppConstants.THEME_DARK) {
            selectedTheme = AppConstants.THEME_DARK;
            iconRes = R.drawable.ic_dark_mode;
        } else if (theme == AppConstants.THEME_SYSTEM) {
            selectedTheme = AppConstants.THEME_SYSTEM;
            iconRes = R.drawable.ic_phone_settings;
        }
        binding.darkModeButton.setIconResource(iconRes);

        //dark mode button press
        binding.darkModeButton.setOnClickListener(v -> {

            // Ids are the theme constants, matching selectedTheme. The system option is added only
            // on API 29 and later, so older devices get two choices.
            ArrayList<BasicListItem> values = new ArrayList<>();
            values.add(new BasicListItem(AppConstants.THEME_LIGHT, getString(R.string.light_theme), R.drawable.ic_light_mode));
            values.add(new BasicListItem(AppConstants.THEME_DARK, getString(R.string.dark_theme), R.drawable.ic_dark_mode));

            //android 10 and above
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                values.add(new BasicListItem(AppConstants.THEME_SYSTEM, getString(R.string.system_theme), R.drawable.ic_phone_settings));

            ListDialogFragment dialogFragment = ListDialogFragment.newInstance(mBaseActivity,
                    getString(R.string.select_theme), values, selectedTheme, "theme");
            dialogFragment.show(getChildFragmentManager(), "ThemeDialog");

        });

        //update button
        if (mBaseActivity.settings.getAndroidLatestVersion() > BuildConfig.VERSION_CODE) {
            // Shown only when the latest version code in settings is above this build's version
            // code; otherwise the button is hidden and has no listener.
            binding.updateButton.setVisibility(View.VISIBLE);

            binding.updateButton.setOnClickListener(v -> {

                final String appPackageName = mBaseActivity.getPackageName();

                try {
                    // Tries the store app's market link first. If no app handles it,
                    // ActivityNotFoundException falls back to the web store page for the same
                    // package.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }

            });
        } else {
            binding.updateButton.setVisibility(View.GONE);
        }

        //language button press
        binding.languageButton.setOnClickListener(v -> selectLanguage());

        //sign out button press
        binding.signoutButton.setOnClickListener(v ->

                DialogUtils.showYesNoDialog(mBaseActivity, getString(R.string.warning),
                getString(R.string.sure_logout), new DialogUtils.DialogListener() {

                    @Override
                    public void onOkClick() {
                        // checkTrackData(true) runs before logoutUser; cancelling the dialog does
                        // nothing.
                        mBaseActivity.checkTrackData(true);
                        AppUtils.logoutUser(mBaseActivity);
                    }

                    @Override
                    public void onCancelClick() {
                    }
                }));

        if (mBaseActivity.getmPreference().isFirstOpen())
            selectLanguage();

    }

    @Override
    public void itemReturned(int selectedPosition, String data, String requestCode) {

        // Only the "login" request code is handled. Whatever login type was picked, LoginActivity
        // opens with just the store flag; the selected position and data are not passed on.
        if (requestCode.equals("login")) {

            Intent i = new Intent(mBaseActivity, LoginActivity.class);
            i.putExtra("isStore", isStore);

            loginLauncher.launch(i);

        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        return binding.getRoot();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared because the fragment can outlive its view; any binding access after this point
        // hits null.
        binding = null;
    }

}
