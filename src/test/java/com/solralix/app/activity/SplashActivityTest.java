/*
 * Drives SplashActivity under Robolectric against a ShopServer that AppTestSupport.start runs
 * fresh for each test and tearDown stops. The first test follows a first open: the language
 * fragment, then the regions fragment, then the data sync into AppDatabase and the hand-off to
 * HomeActivity. The other two set language and region in PreferenceUtil beforehand, then raise the
 * server's minimum version or set a device id, and expect the update screen or BlockedActivity.
 * Fragments, lists and stored data all appear asynchronously, so every step waits through
 * AppTestSupport.idleUntil before it reads or clicks.
 */
package com.solralix.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.solralix.app.AppTestSupport;
import com.solralix.app.Screens;
import com.solralix.app.R;
import com.solralix.app.db.AppDatabase;
import com.solralix.app.fragment.UpdateFragment;
import com.solralix.app.utils.PreferenceUtil;

import io.reactivex.schedulers.Schedulers;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.ShopServer;

/** The start: SplashActivity against the backend stand-in, as a user sees it. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Each test gets its own server; tests that change its data() do so before building
     * SplashActivity, so the change is in place for the first requests.
     */
    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void firstOpenAsksLanguageAndRegionThenSyncsAndOpensHome() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // The language fragment is attached asynchronously, so the test waits until the tag
        // "language" resolves before reading its view.
        AppTestSupport.idleUntil(() -> fragment(splash, "language") != null);
        print(splash, "language");
        fragment(splash, "language").requireView().findViewById(R.id.continue_button).performClick();

        AppTestSupport.idleUntil(() -> fragment(splash, "regions") != null);
        View regions = fragment(splash, "regions").requireView();
        print(splash, "region");
        RecyclerView list = regions.findViewById(R.id.data_recyclerview);
        // Waits for exactly three bound region rows; clicking index 1 picks the second one, and
        // the later assertion expects that choice to store region code "mr".
        AppTestSupport.idleUntil(() -> list.getChildCount() == 3);
        list.getChildAt(1).performClick();
        regions.findViewById(R.id.continue_button).performClick();

        // The splash finishing is the sign that it has started its next activity, so the started
        // Intent is read only after this wait.
        AppTestSupport.idleUntil(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        PreferenceUtil preferences = new PreferenceUtil(splash);
        assertEquals("mr", preferences.getRegionCode());
        AppDatabase db = AppDatabase.getDatabase(splash);
        // The category query is subscribed on the io scheduler and the brand query read with
        // blockingFirst; the sync counts as done once there are at least 7 categories and exactly
        // 3 brands.
        AppTestSupport.idleUntil(() -> db.categoryDao().getItems().subscribeOn(Schedulers.io()).blockingGet().size() >= 7
                && db.brandDao().getItems().blockingFirst().size() == 3);

        // HomeActivity is built from the exact Intent the splash started, so it receives whatever
        // extras the splash put in it.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        AppTestSupport.idleUntil(() -> Screens.texts(home).contains("Miweler"));
        print(home, "home");
    }

    @Test
    public void minimumVersionAbove42ShowsTheUpdateScreen() throws Exception {
        // Sets the server's android-minimum-version to 43, one above the 42 in the test name, and
        // the test then expects the update fragment instead of the normal start.
        server.data().getAsJsonObject("settings").addProperty("android-minimum-version", 43);
        PreferenceUtil preferences = new PreferenceUtil(RuntimeEnvironment.getApplication());
        preferences.setLanguage("tm");
        preferences.setRegionCode("ag");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        AppTestSupport.idleUntil(() -> fragment(splash, "update") instanceof UpdateFragment);
        fragment(splash, "update").requireView().findViewById(R.id.update_app_button).performClick();
        // The update button is expected to start an ACTION_VIEW intent whose data string contains
        // the app package name.
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().contains("com.solralix.app"));
    }

    @Test
    public void blockedDeviceOpensTheBlockedScreen() throws Exception {
        // Robolectric lets the test write Settings.Secure.ANDROID_ID; with the id "blocked-device"
        // the test expects the splash to finish and open BlockedActivity.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "blocked-device");
        PreferenceUtil preferences = new PreferenceUtil(RuntimeEnvironment.getApplication());
        preferences.setLanguage("tm");
        preferences.setRegionCode("ag");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        AppTestSupport.idleUntil(splash::isFinishing);
        assertEquals(BlockedActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Returns null until a fragment with that tag is attached, which is what the idleUntil
     * conditions above rely on.
     */
    private static Fragment fragment(SplashActivity splash, String tag) {
        return splash.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Prints the screen as a user sees it: the activity and its visible texts. */
    private static void print(Activity activity, String step) {
        // Only writes to standard output, so it changes no test result.
        System.out.println("[" + step + "] " + activity.getClass().getSimpleName() + ": " + Screens.texts(activity));
    }
}
