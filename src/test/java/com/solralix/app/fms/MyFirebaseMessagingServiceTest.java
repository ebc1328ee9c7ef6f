/*
 * Robolectric tests that hand-built push messages reach MyFirebaseMessagingService, post one
 * notification, and lead to the right screen once that notification is tapped. Each test calls
 * onMessageReceived with a RemoteMessage from message() and reads the result from the shadow
 * NotificationManager. tap() then gives the notification's saved intent to the running
 * HomeActivity and returns the activity Home starts next, or null if it starts none. setUp must
 * run first: it starts the stub ShopServer, sets the language preference, builds Home through the
 * splash intent, and creates the service; tearDown stops the server.
 */
package com.solralix.app.fms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.firebase.messaging.RemoteMessage;
import com.solralix.app.AppTestSupport;
import com.solralix.app.R;
import com.solralix.app.Screens;
import com.solralix.app.activity.HomeActivity;
import com.solralix.app.activity.OrderDetailActivity;
import com.solralix.app.activity.ProductDetailActivity;
import com.solralix.app.activity.ProductsListActivity;
import com.solralix.app.activity.StoreProductDetailActivity;
import com.solralix.app.activity.WebActivity;
import com.solralix.app.utils.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.backend.ShopServer;

/** Push messages: a data message becomes a notification whose tap reaches BaseActivity.checkExtras. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    private ShopServer server;
    private ActivityController<HomeActivity> home;
    private MyFirebaseMessagingService service;
    private NotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.start();
        Context app = RuntimeEnvironment.getApplication();
        // With this preference set, the extras checked below carry the _tm values, for example
        // message_tm and url_tm rather than url_ru.
        new PreferenceUtil(app).setMainLang(true);
        // Home is kept as a controller, not just an activity, because tap() needs its newIntent to
        // deliver each tapped intent.
        home = Robolectric.buildActivity(HomeActivity.class, AppTestSupport.throughSplash()).setup();
        // create() runs the service's onCreate; the tests then call its callbacks directly instead
        // of going through Firebase.
        service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void productMessagePostsANotificationWhoseTapOpensTheProduct() throws Exception {
        service.onMessageReceived(message(true, "type", "product", "reference_value", "1001",
                "title_tm", "Täze haryt", "message_tm", "Gyzyl alma geldi"));

        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        // The title and text come from the message's notification part built in message(), not
        // from title_tm; the text has lost the <b> markup of "Gyzyl alma <b>arzan</b>".
        assertEquals("Alma", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Gyzyl alma arzan", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // If the channel had not been registered with the manager, getNotificationChannel would
        // return null and this line would throw before the comparison.
        assertEquals(notifications.getNotificationChannel(posted.getChannelId()).getId(), posted.getChannelId());
        Intent opened = tap(posted);
        assertEquals(ProductDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("1001", opened.getStringExtra("productCode"));
        assertEquals("NOTIFICATION", opened.getStringExtra("productSource"));
        assertEquals("Gyzyl alma geldi", opened.getStringExtra("message"));
    }

    @Test
    public void storeProductMessageOpensTheStoreProduct() throws Exception {
        service.onMessageReceived(message(true, "type", "product", "section", "store", "reference_value", "S-201"));

        Intent opened = tap(shadowOf(notifications).getAllNotifications().get(0));
        assertEquals(StoreProductDetailActivity.class.getName(), opened.getComponent().getClassName());
        StoreProductDetailActivity detail = Robolectric.buildActivity(StoreProductDetailActivity.class, opened).setup().get();
        // The detail screen loads the product from the stub server, so the test waits until that
        // product's name appears among its texts.
        AppTestSupport.idleUntil(() -> Screens.texts(detail).contains("Gyzyl güller"));
    }

    @Test
    public void eachTypeOpensItsScreenAndTheLatestNotificationReplacesTheLast() throws Exception {
        // Each row holds: the type sent, the activity expected, the extra that should carry
        // reference_value (null if none is checked), and an extra with its expected value; for
        // example "brand" must open the products list with brandId "x1" and listType 2.
        String[][] cases = {
                {"category", ProductsListActivity.class.getName(), "categoryId", "listType", "1"},
                {"brand", ProductsListActivity.class.getName(), "brandId", "listType", "2"},
                {"search", ProductsListActivity.class.getName(), "keyword", "listType", "3"},
                {"CUSTOM", ProductsListActivity.class.getName(), "customId", "listType", "4"},
                {"order", OrderDetailActivity.class.getName(), null, "orderId", "101"},
                {"url", WebActivity.class.getName(), null, "url", "https://shop.example/tm"},
        };
        for (String[] c : cases) {
            // Only "order" gets "101" as its reference, which its orderId check expects; every
            // other type gets "x1".
            service.onMessageReceived(message(true, "type", c[0], "reference_value", c[0].equals("order") ? "101" : "x1",
                    "url_tm", "https://shop.example/tm", "url_ru", "https://shop.example/ru"));
            // Index 0 is always the notification that was just posted, because each new one
            // replaces the last, as the size check after the loop confirms.
            Intent opened = tap(shadowOf(notifications).getAllNotifications().get(0));
            assertEquals(c[0], c[1], opened.getComponent().getClassName());
            if (c[2] != null) assertEquals(c[0], "x1", opened.getStringExtra(c[2]));
            // String.valueOf lets one comparison cover both int extras such as listType and string
            // extras such as url.
            assertEquals(c[0], c[4], String.valueOf(opened.getExtras().get(c[3])));
        }
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());

        // A static message opens the message dialog, or nothing when its text is empty; an unknown
        // type opens nothing.
        service.onMessageReceived(message(true, "type", "coupon"));
        // An unknown type still posts a notification, but tapping it starts no activity, so tap()
        // returns null.
        assertNull(tap(shadowOf(notifications).getAllNotifications().get(0)));
        service.onMessageReceived(message(true, "type", "static", "title_tm", "Habar", "message_tm", ""));
        assertNull(tap(shadowOf(notifications).getAllNotifications().get(0)));
        // With an empty message_tm, no dialog tagged "Message" is added to Home either.
        assertNull(home.get().getSupportFragmentManager().findFragmentByTag("Message"));
        service.onMessageReceived(message(true, "type", "static", "title_tm", "Habar", "message_tm", "Dükan ertir açyk"));
        // The result is ignored: this tap opens a dialog inside Home, not a new activity.
        tap(shadowOf(notifications).getAllNotifications().get(0));
        DialogFragment dialog = (DialogFragment) home.get().getSupportFragmentManager().findFragmentByTag("Message");
        assertEquals("Habar", ((TextView) dialog.requireView().findViewById(R.id.dialog_title_tv)).getText().toString());
        assertEquals("Dükan ertir açyk", ((TextView) dialog.requireView().findViewById(R.id.dialog_message_tv)).getText().toString());
    }

    @Test
    public void withoutTypeOrNotificationPartNothingIsPostedAndANewTokenIsAskedForAgain() throws Exception {
        // The first message has no type; the second has a type but no notification part.
        service.onMessageReceived(message(true, "reference_value", "1001"));
        service.onMessageReceived(message(false, "type", "product", "reference_value", "1001"));
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());

        PreferenceUtil preferences = new PreferenceUtil(home.get());
        preferences.setDeviceToken("old-token");
        service.onNewToken("new-token");
        // Idling the main looper runs whatever onNewToken posted to Home before the token is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Home blanks the kept token and asks Firebase again; its servers cannot be reached here.
        assertEquals("", preferences.getDeviceToken());
    }

    /**
     * data is read as key/value pairs, so an odd count throws on its last key; withNotification
     * adds the gcm.n.* keys that give the message its notification part, with the title "Alma" and
     * an HTML body.
     */
    private static RemoteMessage message(boolean withNotification, String... data) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < data.length; i += 2) bundle.putString(data[i], data[i + 1]);
        if (withNotification) {
            bundle.putString("gcm.n.e", "1");
            bundle.putString("gcm.n.title", "Alma");
            bundle.putString("gcm.n.body", "Gyzyl alma <b>arzan</b>");
        }
        return new RemoteMessage(bundle);
    }

    /**
     * Taps the notification: CLEAR_TOP on the single-top Home hands the intent to the running Home
     * (a new one would go back to the splash without it).
     */
    private Intent tap(Notification posted) throws Exception {
        // The shadow PendingIntent returns the intent it was built with, so no real activity start
        // is needed.
        Intent tapped = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, tapped.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Reads Home's launch mode from the manifest through the package manager.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, home.get().getPackageManager().getActivityInfo(tapped.getComponent(), 0).launchMode);
        home.newIntent(tapped);
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric does not launch started activities, so the next started intent is only taken
        // from the queue; it is null when Home starts nothing.
        return shadowOf(home.get()).getNextStartedActivity();
    }
}
