/*
 * Drives the order screens under Robolectric against a shop server that is started before each
 * test and stopped after it. Each test writes orders straight into the server's JSON data, reaches
 * My orders through Home's Profile tab, and checks the list and what a cancel writes back. A guest
 * sees only the orders whose id and token pairs are kept in preferences and match the server. A
 * signed-in user's list comes from the server in pages. Detail screens are built from the intent
 * the list started, and their result is handed back to the list by hand with receiveResult.
 */
package com.solralix.app.activity;

import static com.solralix.app.Screens.openTab;
import static com.solralix.app.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.solralix.app.AppTestSupport;
import com.solralix.app.Screens;
import com.solralix.app.R;
import com.solralix.app.fragment.ProfileFragment;
import com.solralix.app.model.general.OrderLocal;
import com.solralix.app.utils.PreferenceUtil;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.ShopServer;

/** Orders: My orders from the Profile tab, an order's detail and its cancel. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class MyOrdersActivityTest {

    /**
     * Set before each test; the order and status helpers read and write its data directly, so
     * seeding and checks need no requests.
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
    public void guestSeesKeptOrdersAndCancelsOne() throws Exception {
        // Only the intent that Splash would start Home with is taken here; Home itself is built
        // later, inside openOrders.
        Intent home = AppTestSupport.throughSplash();
        PreferenceUtil preferences = new PreferenceUtil(RuntimeEnvironment.getApplication());
        // All three orders have an empty user id, so only the token kept on the device ties them
        // to the guest.
        order(201, "", "g201", "PENDING");
        order(202, "", "g202", "PENDING");
        order(203, "", "g203", "PENDING");
        preferences.saveOrderLocal(new OrderLocal(201, "g201"));
        preferences.saveOrderLocal(new OrderLocal(202, "g202"));
        // Order 203 is kept with a token that does not match the server's "g203", so it is
        // expected to be left out of the list.
        preferences.saveOrderLocal(new OrderLocal(203, "wrong"));
        MyOrdersActivity orders = openOrders(home);
        RecyclerView list = orders.findViewById(R.id.data_list_recyclerview);
        // The order kept with a wrong token is not the guest's to see.
        AppTestSupport.idleUntil(() -> list.getChildCount() == 2);
        // M-202 is at row 0, so the list puts the later order first and row 1 is M-201.
        assertEquals("M-202", texts(list.getChildAt(0)).get(0));

        // Tapping row 1 starts the detail of M-201; the intent is read from the shadow and built
        // into a real OrderDetailActivity.
        list.getChildAt(1).performClick();
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        RecyclerView products = detail.findViewById(R.id.orders_products_recyclerview);
        // There are two product rows, one for each line the order helper writes (codes 1001 and
        // 1004).
        AppTestSupport.idleUntil(() -> products.getChildCount() == 2);
        // The product names are not in the order data, so they must come from the server's
        // catalog. "Quantity: 2" is the 1001 line.
        assertTrue(texts(detail).containsAll(Arrays.asList("Order M-201", "Gyzyl alma", "Quantity: 2", "Elde ýuwulýan sabyn", "Pending")));
        // The cancel button first asks for confirmation in an AlertDialog; only its positive
        // button goes on with the cancel.
        detail.findViewById(R.id.cancel_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The status is read only after the detail finishes, so the check comes after the cancel
        // has reached the server.
        AppTestSupport.idleUntil(detail::isFinishing);
        // The server's copy of order 201 now holds CANCELED.
        assertEquals("CANCELED", status(201));

        // The list had started the detail for a result. Replaying the detail's result code and
        // intent into the list is what is expected to refresh the row below.
        shadowOf(orders).receiveResult(shadowOf(orders).getNextStartedActivityForResult().intent,
                shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        AppTestSupport.idleUntil(() -> texts(list.getChildAt(1)).contains("Canceled"));
    }

    @Test
    public void aGuestOrderIsListedAfterSigningIn() throws Exception {
        Intent home = AppTestSupport.throughSplash();
        order(201, "", "g201", "PENDING");
        new PreferenceUtil(RuntimeEnvironment.getApplication()).saveOrderLocal(new OrderLocal(201, "g201"));
        Screens.signIn("61000001", "secret1");
        RecyclerView list = openOrders(home).findViewById(R.id.data_list_recyclerview);
        AppTestSupport.idleUntil(() -> texts(list).contains("M-201"));
    }

    @Test
    public void userPagesThroughServerOrdersRefreshesAndCancels() throws Exception {
        Intent home = AppTestSupport.throughSplash();
        Screens.signIn("61000001", "secret1");
        // This writes 25 delivered orders for "u1", ids 301 to 325, which is more than the 24 of
        // one page.
        for (int id = 301; id < 326; id++) order(id, "u1", "t" + id, "DELIVERED");
        MyOrdersActivity orders = openOrders(home);
        RecyclerView list = orders.findViewById(R.id.data_list_recyclerview);
        // Page 1 holds 24 orders; the list shows its end, so page 2 follows.
        AppTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 26);

        // A pending order is added on the server after the list has loaded, then onRefresh is
        // called directly to reload.
        order(326, "u1", "t326", "PENDING");
        orders.onRefresh();
        // After the refresh the new order is at the top, as the newest.
        AppTestSupport.idleUntil(() -> texts(list.getChildAt(0)).contains("M-326"));
        // Scrolling to row 23 reaches the end of the first page again, so the next page is asked
        // for. The count grows from 26 to 27, one more for M-326.
        list.scrollToPosition(23);
        AppTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 27);

        // The list is scrolled back to the top so that row 0 is M-326 before it is tapped.
        list.scrollToPosition(0);
        AppTestSupport.idleUntil(() -> texts(list.getChildAt(0)).contains("M-326"));
        list.getChildAt(0).performClick();
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        // The test waits until the button is enabled, so the click comes only after the pending
        // order's detail has loaded.
        AppTestSupport.idleUntil(() -> detail.findViewById(R.id.cancel_button).isEnabled());
        detail.findViewById(R.id.cancel_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idleUntil(detail::isFinishing);
        assertEquals("CANCELED", status(326));
    }

    /**
     * Finds an order by id in the server's data and returns its status as stored. An unknown id
     * gives "".
     */
    private String status(int id) {
        for (JsonElement o : server.data().getAsJsonObject("market").getAsJsonArray("orders"))
            if (o.getAsJsonObject().get("id").getAsInt() == id) return o.getAsJsonObject().get("status").getAsString();
        return "";
    }

    /** A market order on the stand-in: two lines, 1001 x 2 and 1004 x 1. */
    private void order(int id, String userId, String token, String status) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("visual-id", "M-" + id);
        // Dates and times are fixed strings; no assertion here depends on them.
        o.addProperty("order-ts", "01.03.2024 10:00");
        o.addProperty("status", status);
        o.addProperty("payment-type", "cash");
        // The total equals the sum of the lines: 1500 x 2 + 900 x 1 = 3900. The delivery price of
        // 1000 is kept apart from it.
        o.addProperty("total-price", 3900);
        o.addProperty("delivery-price", 1000);
        o.addProperty("preferred-delivery-date", "02.03.2024");
        o.addProperty("preferred-delivery-time", "09:00 - 13:00");
        // An empty user id together with a token is how these tests seed a guest order.
        o.addProperty("user-id", userId);
        o.addProperty("order-token", token);
        JsonArray lines = new JsonArray();
        lines.add(line("1001", 2, 1500));
        lines.add(line("1004", 1, 900));
        o.add("lines", lines);
        // The order is appended to the server's live array, so the next request and status() both
        // see it.
        server.data().getAsJsonObject("market").getAsJsonArray("orders").add(o);
    }

    /**
     * Builds one order line with a product code, quantity, unit price and an empty options array.
     */
    private static JsonObject line(String code, int quantity, int price) {
        JsonObject l = new JsonObject();
        l.addProperty("code", code);
        l.addProperty("quantity", quantity);
        l.addProperty("price", price);
        l.add("options", new JsonArray());
        return l;
    }

    /** Home, the Profile tab, Orders. */
    private static MyOrdersActivity openOrders(Intent homeIntent) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, homeIntent).setup().get();
        // Tab 4 is the Profile tab; its orders button starts MyOrdersActivity.
        openTab(home, 4, ProfileFragment.class).requireView().findViewById(R.id.orders_button).performClick();
        // Building from the started intent passes on any extras the Profile tab put on it.
        return Robolectric.buildActivity(MyOrdersActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }
}
