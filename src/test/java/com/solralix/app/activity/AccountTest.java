package com.solralix.app.activity;

import static com.solralix.app.Screens.openTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.solralix.app.AppTestSupport;
import com.solralix.app.R;
import com.solralix.app.Screens;
import com.solralix.app.fragment.LoginTypesDialogFragment;
import com.solralix.app.fragment.ProfileFragment;
import com.solralix.app.utils.PreferenceUtil;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.ShopServer;

/** Account: login, register with OTP, forgot/change password, profile, logout, delete, Google. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Replaced in setUp before every test; user() reads its users array and otp() reads the codes
     * it has sent.
     */
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.start();
        // Home's pop-up banner lands after a delay on another thread, which could reach the next test.
        server.data().getAsJsonObject("market").add("popup-banners", new com.google.gson.JsonArray());
    }

    @After
    public void tearDown() {
        // JUnit runs @After even when a test fails, so every test's server is stopped.
        server.stop();
    }

    @Test
    public void loginFromProfileShowsServerMessageThenLogsIn() throws Exception {
        // Starts as a returning guest, with language and region set by throughSplash, and opens
        // Home with the intent the splash made.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, AppTestSupport.throughSplash()).setup().get();
        // Tab 4 holds the profile page; openTab returns only once that fragment is resumed and has
        // a view.
        ProfileFragment profile = openTab(home, 4, ProfileFragment.class);
        profile.requireView().findViewById(R.id.login_button).performClick();
        // The login choice is a dialog added to the profile's child manager under the tag "Login",
        // and it may not be there yet when the click returns.
        AppTestSupport.idleUntil(() -> profile.getChildFragmentManager().findFragmentByTag("Login") != null);
        RecyclerView types = ((DialogFragment) profile.getChildFragmentManager().findFragmentByTag("Login"))
                .requireView().findViewById(R.id.data_list_recyclerview);
        // Waits for the three login type rows; tapping the first starts LoginActivity for a
        // result.
        AppTestSupport.idleUntil(() -> types.getChildCount() == 3);
        types.getChildAt(0).performClick();
        AppTestSupport.idleUntil(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
        Intent loginIntent = shadowOf(home).getNextStartedActivityForResult().intent;
        // The login screen is built from the very intent Home sent, so it carries whatever extras
        // the profile set.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();

        text(login, R.id.phone_et, "61000001");
        text(login, R.id.password_et, "wrong1");
        login.findViewById(R.id.submit_button).performClick();
        // With password wrong1 the refusal shows as the app's wrong_username_or_password toast,
        // and the screen must stay open for a retry.
        String wrong = login.getString(R.string.wrong_username_or_password);
        AppTestSupport.idleUntil(() -> wrong.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());

        text(login, R.id.password_et, "secret1");
        login.findViewById(R.id.submit_button).performClick();
        AppTestSupport.idleUntil(login::isFinishing);
        PreferenceUtil preferences = new PreferenceUtil(login);
        assertTrue(preferences.isLoggedIn());
        // The login also saves the default address id; 1 is what this user is expected to get.
        assertEquals(1, preferences.getDefaultAddressId());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // LoginReceiver recreates Home, which restarts through the splash as a logged-in user.
        assertTrue(home.isDestroyed());
        assertEquals(SplashActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSystemRebuildsTheProfileWithTheLoginChoiceShowing() throws Exception {
        // Marking Home's rows as synced keeps their delayed posts from reaching the activity that
        // recreate() replaces.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, AppTestSupport.throughSplashWithHomeRowsSynced()).setup();
        ProfileFragment profile = openTab(controller.get(), 4, ProfileFragment.class);
        profile.requireView().findViewById(R.id.login_button).performClick();
        AppTestSupport.idleUntil(() -> profile.getChildFragmentManager().findFragmentByTag("Login") != null);
        // recreate() runs the teardown and rebuild that a configuration change would, so the
        // dialog can only come back through the fragment manager's saved state.
        controller.recreate();
        // Screens.fragment searches nested managers as well, because the dialog lives in the
        // profile's child manager.
        assertNotNull(Screens.fragment(controller.get().getSupportFragmentManager(), LoginTypesDialogFragment.class));
    }

    @Test
    public void aGuestCartItemStaysInTheCartAfterSigningIn() throws Exception {
        // Emptied before the splash syncs, so afterwards the cart holds only product 1001 with
        // quantity 2.
        Screens.emptyDatabase();
        AppTestSupport.throughSplash();
        Screens.putInCart(server, "1001", 2);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The screen sends the cart it has read from the database, so it gets the time to read it.
        Field read = LoginActivity.class.getDeclaredField("productList");
        read.setAccessible(true);
        List<?> products = (List<?>) read.get(login);
        // Returns as soon as the screen's list, read once above, holds any row.
        AppTestSupport.idleUntil(() -> !products.isEmpty());
        text(login, R.id.phone_et, "61000001");
        text(login, R.id.password_et, "secret1");
        login.findViewById(R.id.submit_button).performClick();
        AppTestSupport.idleUntil(login::isFinishing);
        // Both conditions must hold at once: exactly one row, still with quantity 2, so the guest
        // item survived the sign-in unchanged.
        AppTestSupport.idleUntil(() -> Screens.cart().size() == 1 && Screens.cart().get(0).getQuantity() == 2);
    }

    @Test
    public void registerWithTheEmailedCode() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, AppTestSupport.throughSplash()).setup().get();
        openTab(home, 4, ProfileFragment.class).requireView().findViewById(R.id.register_button).performClick();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class,
                shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
        register.findViewById(R.id.email_button).performClick();
        text(register, R.id.email_et, "jeren@mail.tm");
        register.findViewById(R.id.register_button).performClick();
        AppTestSupport.idleUntil(() -> register.findViewById(R.id.code_layout).getVisibility() == View.VISIBLE);

        text(register, R.id.code_et, "wrong");
        register.findViewById(R.id.register_button).performClick();
        // A wrong code is refused with the generic can_not_get_data toast.
        String refused = register.getString(R.string.can_not_get_data);
        AppTestSupport.idleUntil(() -> refused.equals(ShadowToast.getTextOfLatestToast()));
        text(register, R.id.code_et, server.otp("jeren@mail.tm"));
        register.findViewById(R.id.register_button).performClick();
        // Once the right code is accepted, the name and password step is shown.
        AppTestSupport.idleUntil(() -> register.findViewById(R.id.name_layout).getVisibility() == View.VISIBLE);

        text(register, R.id.phone_number_et, "61000003");
        text(register, R.id.name_et, "Jeren");
        text(register, R.id.password_et, "secret3");
        text(register, R.id.repeat_password_et, "secret3");
        register.findViewById(R.id.register_button).performClick();
        AppTestSupport.idleUntil(register::isFinishing);
        assertEquals("Jeren", new PreferenceUtil(register).getUserData().getFullname());
        assertEquals("secret3", user("61000003").get("password").getAsString());
    }

    @Test
    public void forgotPasswordBySmsCode() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.forgot_password_button).performClick();
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        text(forgot, R.id.phone_number_et, "65555555");
        forgot.findViewById(R.id.submit_button).performClick();
        String unknown = forgot.getString(R.string.customer_not_found);
        AppTestSupport.idleUntil(() -> unknown.equals(ShadowToast.getTextOfLatestToast()));

        text(forgot, R.id.phone_number_et, "61000001");
        forgot.findViewById(R.id.submit_button).performClick();
        AppTestSupport.idleUntil(() -> server.otp("61000001") != null);
        text(forgot, R.id.sms_code_et, server.otp("61000001"));
        // Waits until the code step shows before the typed code is submitted.
        AppTestSupport.idleUntil(() -> forgot.findViewById(R.id.code_layout).getVisibility() == View.VISIBLE);
        forgot.findViewById(R.id.submit_button).performClick();
        AppTestSupport.idleUntil(() -> forgot.findViewById(R.id.password_layout).getVisibility() == View.VISIBLE);
        text(forgot, R.id.password_et, "renewed1");
        text(forgot, R.id.repeat_password_et, "renewed1");
        forgot.findViewById(R.id.submit_button).performClick();
        AppTestSupport.idleUntil(forgot::isFinishing);
        assertEquals("renewed1", user("61000001").get("password").getAsString());
    }

    @Test
    public void updateProfileChangePasswordThenDeleteAccount() throws Exception {
        // Signing in first makes the splash that follows run as a logged-in user.
        Screens.signIn("61000001", "secret1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, AppTestSupport.throughSplash()).setup().get();
        openTab(home, 4, ProfileFragment.class).requireView().findViewById(R.id.update_profile_button).performClick();
        Intent open = shadowOf(home).getNextStartedActivityForResult().intent;
        UpdateProfileActivity update = Robolectric.buildActivity(UpdateProfileActivity.class, open).setup().get();
        text(update, R.id.name_et, "");
        // The empty name is refused on the spot: the field error is checked right after the click,
        // with no looper run, so no request is involved.
        update.findViewById(R.id.submit_button).performClick();
        assertTrue(((com.google.android.material.textfield.TextInputLayout) update.findViewById(R.id.name_layout)).getError() != null);
        text(update, R.id.name_et, "Aman Täze");
        update.findViewById(R.id.submit_button).performClick();
        AppTestSupport.idleUntil(update::isFinishing);
        assertEquals("Aman Täze", user("61000001").get("fullname").getAsString());

        // A second screen is built from the same intent, because the first has finished.
        UpdateProfileActivity again = Robolectric.buildActivity(UpdateProfileActivity.class, open).setup().get();
        again.findViewById(R.id.forgot_password_button).performClick();
        ForgotPasswordActivity change = Robolectric.buildActivity(ForgotPasswordActivity.class,
                shadowOf(again).getNextStartedActivity()).setup().get();
        // Reached from the profile, this screen is submitted with only the two password fields
        // filled.
        text(change, R.id.password_et, "changed1");
        text(change, R.id.repeat_password_et, "changed1");
        change.findViewById(R.id.submit_button).performClick();
        AppTestSupport.idleUntil(change::isFinishing);
        assertEquals("changed1", user("61000001").get("password").getAsString());

        again.findViewById(R.id.delete_button).performClick();
        AppTestSupport.idleUntil(() -> again.getSupportFragmentManager().findFragmentByTag("delete_account") != null);
        View dialog = again.getSupportFragmentManager().findFragmentByTag("delete_account").requireView();
        dialog.findViewById(R.id.delete_button).performClick();
        // An empty password is refused at once with the fill-empty-fields toast, again with no
        // looper run.
        assertEquals(again.getString(R.string.msg_fill_empty_fields), ShadowToast.getTextOfLatestToast());
        ((TextView) dialog.findViewById(R.id.password_et)).setText("changed1");
        dialog.findViewById(R.id.delete_button).performClick();
        AppTestSupport.idleUntil(again::isFinishing);
        assertNull(user("61000001"));
        assertFalse(new PreferenceUtil(again).isLoggedIn());
        assertEquals(HomeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutFromProfileAndGoogleSignInTakesItsFailurePath() throws Exception {
        Screens.signIn("61000001", "secret1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, AppTestSupport.throughSplash()).setup().get();
        // Sign-out asks for confirmation in an AlertDialog, and its positive button confirms.
        openTab(home, 4, ProfileFragment.class).requireView().findViewById(R.id.signout_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppTestSupport.idleUntil(() -> !new PreferenceUtil(home).isLoggedIn());
        // Once logged out, the app restarts Home.
        assertEquals(HomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((android.view.ViewGroup) login.findViewById(R.id.sign_in_button)).getChildAt(0).performClick();
        ShadowActivity.IntentForResult google = shadowOf(login).getNextStartedActivityForResult();
        // 102 is the request code under which LoginActivity starts Google sign-in.
        assertEquals(102, google.requestCode);
        // The reply is an empty intent that carries no account, so the result handler logs a
        // failure under SIGNIN and the app stays logged out.
        shadowOf(login).receiveResult(google.intent, Activity.RESULT_OK, new Intent());
        assertTrue(ShadowLog.getLogsForTag("SIGNIN").get(0).msg.startsWith("signInResult:failed code="));
        assertFalse(new PreferenceUtil(login).isLoggedIn());
    }

    private JsonObject user(String phone) {
        for (com.google.gson.JsonElement u : server.data().getAsJsonArray("users"))
            if (u.getAsJsonObject().get("phone").getAsString().equals(phone)) return u.getAsJsonObject();
        return null;
    }

    /**
     * Sets a field's text by view id; the view must be a TextView, EditText included, on that
     * activity.
     */
    public static void text(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }
}
