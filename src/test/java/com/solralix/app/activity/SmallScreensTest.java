/*
 * Checks three small screens under Robolectric, each test with its own shop server started before
 * it and stopped after it. The blocked and message screens show their title and body and close
 * from their button; the message screen takes both from intent extras. The update test makes
 * Splash show its update fragment, then checks that the button, with no store app but a browser
 * registered, starts only the web page and that Splash stays open.
 */
package com.solralix.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.solralix.app.AppTestSupport;
import com.solralix.app.R;
import com.solralix.app.utils.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.ShopServer;

/**
 * The small screens: the blocked screen, the message screen after an order and the
 * update screen. Reaching the update and blocked screens from the start is in SplashActivityTest.
 */
@RunWith(RobolectricTestRunner.class)
public class SmallScreensTest {

    /**
     * Started before each test and stopped after it; only the update test changes its settings.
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
    public void blockedScreenSaysSoAndItsButtonCloses() {
        // Built with no intent: the blocked screen needs no extras, and its texts come from
        // resources.
        BlockedActivity blocked = Robolectric.buildActivity(BlockedActivity.class).setup().get();

        assertEquals(blocked.getString(R.string.warning), text(blocked, R.id.message_title_tv));
        assertEquals(blocked.getString(R.string.msg_user_blocked), text(blocked, R.id.message_body_tv));
        blocked.findViewById(R.id.accept_button).performClick();
        assertTrue(blocked.isFinishing());
    }

    @Test
    public void messageScreenShowsTheOrdersTitleAndTextAndItsButtonCloses() {
        // As the checkout opens it after an accepted order.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class)
                .putExtra("title", "Sargyt kabul edildi")
                .putExtra("description", "Sargyt belgisi M-1001");
        // The title and description extras go into the two text views as they are.
        MessageActivity message = Robolectric.buildActivity(MessageActivity.class, intent).setup().get();

        assertEquals("Sargyt kabul edildi", text(message, R.id.message_title_tv));
        assertEquals("Sargyt belgisi M-1001", text(message, R.id.message_body_tv));
        message.findViewById(R.id.accept_button).performClick();
        assertTrue(message.isFinishing());

        // Without the extras the screen still opens, with nothing in them.
        MessageActivity empty = Robolectric.buildActivity(MessageActivity.class).setup().get();
        // With no extras the title is empty, not missing.
        assertEquals("", text(empty, R.id.message_title_tv));
    }

    @Test
    public void updateScreenStopsTheStartAndWithoutAStoreAppOpensTheWebPage() throws Exception {
        // A minimum version of 43 on the server is what leads Splash to the "update" fragment
        // waited on below.
        server.data().getAsJsonObject("settings").addProperty("android-minimum-version", 43);
        PreferenceUtil preferences = new PreferenceUtil(RuntimeEnvironment.getApplication());
        // Language and region are preset before Splash starts.
        preferences.setLanguage("tm");
        preferences.setRegionCode("ag");
        String web = "https://play.google.com/store/apps/details?id=com.solralix.app";
        // A browser is registered only for the web URL, so that URL is the only view intent that
        // resolves here.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // With activity checks on, a started intent that nothing resolves fails. So of the update
        // button's intents, only the web page can be started.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        AppTestSupport.idleUntil(() -> splash.getSupportFragmentManager().findFragmentByTag("update") != null);
        View update = splash.getSupportFragmentManager().findFragmentByTag("update").requireView();
        assertEquals(splash.getString(R.string.msg_update_app), ((TextView) update.findViewById(R.id.update_textview)).getText().toString());
        // The progress view is hidden while the update fragment is shown.
        assertEquals(View.GONE, splash.findViewById(R.id.content_progress).getVisibility());
        update.findViewById(R.id.update_app_button).performClick();

        // The one started intent carries the web URL as its data.
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(web, store.getDataString());
        // No second intent follows, and Splash does not finish, so the start stays stopped on the
        // update screen.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    /**
     * Reads the text of the TextView with this id on the given screen.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
