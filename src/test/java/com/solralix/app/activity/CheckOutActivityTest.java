/*
 * Walks checkout from Home's Cart tab to the order the server stores. It covers a guest, a
 * signed-in user who picks a saved address, a blocked user with no addresses, and delivery without
 * cash. Each test fills the cart with Screens.putInCart, then openCheckout goes Home, Cart tab,
 * Order button. tomorrowSlot picks a delivery time. After submitting, lastOrder() reads the newest
 * entry of the server's orders array to check what was sent. tearDown empties the local database
 * before it stops the server.
 */
package com.solralix.app.activity;

import static com.solralix.app.Screens.cart;
import static com.solralix.app.Screens.openTab;
import static com.solralix.app.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.solralix.app.AppTestSupport;
import com.solralix.app.R;
import com.solralix.app.Screens;
import com.solralix.app.fragment.CartFragment;
import com.solralix.app.model.general.OrderLocal;
import com.solralix.app.utils.PreferenceUtil;

import java.util.Calendar;
import java.util.List;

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

/** Checkout: from the Cart tab to the placed order, as a guest and as a signed-in user. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class CheckOutActivityTest {

    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.start();
    }

    @After
    public void tearDown() {
        Screens.emptyDatabase();
        server.stop();
    }

    @Test
    public void guestPlacesTheOrderAndKeepsIt() throws Exception {
        Intent home = AppTestSupport.throughSplash();
        Screens.putInCart(server, "1001", 2);
        Screens.putInCart(server, "1004", 3);
        CheckOutActivity checkout = openCheckout(home);
        // texts() collects the screen's strings; the cart total for two of 1001 and three of 1004
        // must be among them.
        assertTrue(texts(checkout).contains("67,00 m."));

        // An empty name is refused, then a missing delivery time.
        text(checkout, R.id.name_et, "");
        // This press must stop at validation with the name error, before the delivery time is
        // checked.
        checkout.findViewById(R.id.order_button).performClick();
        assertEquals("Fill in the empty fields", ((TextInputLayout) checkout.findViewById(R.id.name_layout)).getError().toString());
        text(checkout, R.id.name_et, "Jeren");
        text(checkout, R.id.phone_number_et, "65123456");
        text(checkout, R.id.address_et, "Aşgabat, Oguzhan 3");
        text(checkout, R.id.note_et, "Jaň ediň");
        checkout.findViewById(R.id.order_button).performClick();
        // With every field filled but no slot picked, the next refusal is a dialog whose second
        // text asks for a delivery time.
        assertEquals("Select delivery time", texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(1));
        ShadowDialog.getLatestDialog().dismiss();

        // Slot index 2 of tomorrow's tab is the one the stored order must show as 18:00 - 22:00;
        // the returned date is compared with preferred-delivery-date.
        String date = tomorrowSlot(checkout, 2);
        checkout.findViewById(R.id.order_button).performClick();
        AppTestSupport.idleUntil(checkout::isFinishing);
        JsonObject order = lastOrder();
        // A guest order has an empty user-id, so the joined string ends in "|": ...|5700| with
        // nothing after the last separator.
        assertEquals("Jeren|65123456|Aşgabat, Oguzhan 3|Jaň ediň|18:00 - 22:00|" + date + "|5700|",
                String.join("|", str(order, "fullname"), str(order, "phone"), str(order, "address"), str(order, "note"),
                        str(order, "preferred-delivery-time"), str(order, "preferred-delivery-date"), str(order, "total-price"), str(order, "user-id")));
        // A placed order opens MessageActivity from the checkout screen.
        assertEquals(MessageActivity.class.getName(), shadowOf(checkout).getNextStartedActivity().getComponent().getClassName());
        AppTestSupport.idleUntil(() -> cart().isEmpty());
        // A guest's order is saved on the device: the first saved entry carries the id and
        // order-token the server assigned.
        List<OrderLocal> kept = new PreferenceUtil(checkout).getSavedOrderLocals(false);
        assertEquals(str(order, "id") + " " + str(order, "order-token"), kept.get(0).getOrderId() + " " + kept.get(0).getOrderToken());
    }

    @Test
    public void signedInUserOrdersToAChosenAddress() throws Exception {
        // The shared helper signs in, fills the cart, picks the second address and the first slot
        // of tomorrow, and returns once checkout finishes.
        CheckOutActivity checkout = signedInUserOrdersToTheSecondAddress();

        JsonObject order = lastOrder();
        // Worked case: user u1 orders one 1002 and two 1005 to the second saved address, and the
        // server stores total-price 10200.
        assertEquals("u1|Aşgabat, Garaşsyzlyk 5|10200", String.join("|", str(order, "user-id"), str(order, "address"), str(order, "total-price")));
        AppTestSupport.idleUntil(() -> cart().isEmpty());
        // Unlike a guest's order, a signed-in user's order is not saved among the device's order
        // locals.
        assertTrue(new PreferenceUtil(checkout).getSavedOrderLocals(false).isEmpty());
    }

    @Test
    public void blockedUserWithoutAddressesTypesOneAndIsRefused() throws Exception {
        Intent home = AppTestSupport.throughSplash();
        // This account has no saved addresses, so checkout shows the typed address field instead
        // of a list, and the test waits for that field.
        Screens.signIn("61000002", "secret2");
        Screens.putInCart(server, "1005", 1);
        CheckOutActivity checkout = openCheckout(home);
        AppTestSupport.idleUntil(() -> checkout.findViewById(R.id.address_layout).getVisibility() == View.VISIBLE);
        tomorrowSlot(checkout, 1);
        checkout.findViewById(R.id.order_button).performClick();
        // Ordering without an address is refused locally with the write_address text on
        // address_layout.
        assertEquals(checkout.getString(R.string.write_address), ((TextInputLayout) checkout.findViewById(R.id.address_layout)).getError().toString());

        text(checkout, R.id.address_et, "Mary, Baýramhan 7");
        checkout.findViewById(R.id.order_button).performClick();
        // With an address typed, the request goes to the server; the blocked-user dialog appears
        // once the answer arrives, so the test polls for it.
        AppTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(checkout.getString(R.string.msg_user_blocked)));
        // After the refusal the server's orders array must still hold exactly one entry.
        assertEquals(1, server.data().getAsJsonObject("market").getAsJsonArray("orders").size());
    }

    @Test
    public void withoutCashTheOrderPaysByTheTerminalItShows() throws Exception {
        // Turning off the market's cash delivery option must make the stored order's payment-type
        // "pos".
        server.data().getAsJsonObject("market").getAsJsonObject("delivery").addProperty("cash", false);
        signedInUserOrdersToTheSecondAddress();
        assertEquals("pos", str(lastOrder(), "payment-type"));
    }

    /** The first user orders 1002 and two 1005 to their second address, tomorrow's first slot. */
    private CheckOutActivity signedInUserOrdersToTheSecondAddress() throws Exception {
        Intent home = AppTestSupport.throughSplash();
        Screens.signIn("61000001", "secret1");
        Screens.putInCart(server, "1002", 1);
        Screens.putInCart(server, "1005", 2);
        CheckOutActivity checkout = openCheckout(home);
        RecyclerView addresses = checkout.findViewById(R.id.addresses_recyclerview);
        // Both saved addresses load asynchronously; clicking the second child selects "Aşgabat,
        // Garaşsyzlyk 5".
        AppTestSupport.idleUntil(() -> addresses.getChildCount() == 2);
        addresses.getChildAt(1).performClick();
        tomorrowSlot(checkout, 0);
        checkout.findViewById(R.id.order_button).performClick();
        AppTestSupport.idleUntil(checkout::isFinishing);
        return checkout;
    }

    private static void text(CheckOutActivity checkout, int id, String text) {
        ((EditText) checkout.findViewById(id)).setText(text);
    }

    /** Picks the tomorrow tab and its slot at this index; returns tomorrow's date. */
    private static String tomorrowSlot(CheckOutActivity checkout, int index) {
        // Tab 1 is tomorrow. Idling the main looper lets the slot list rebind for that tab before
        // a child is clicked. The date is the second text in the tab's custom view.
        TabLayout tabs = checkout.findViewById(R.id.delivery_time_tabs);
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) checkout.findViewById(R.id.times_recyclerview)).getChildAt(index).performClick();
        return texts(tabs.getTabAt(1).getCustomView()).get(1);
    }

    /**
     * New orders are appended, so the last entry is the one the test just placed.
     */
    private JsonObject lastOrder() {
        JsonArray orders = server.data().getAsJsonObject("market").getAsJsonArray("orders");
        return orders.get(orders.size() - 1).getAsJsonObject();
    }

    /**
     * Gson's get returns null for an absent key, so a missing field fails here with a
     * NullPointerException rather than an assertion.
     */
    private static String str(JsonObject o, String key) {
        return o.get(key).getAsString();
    }

    /** Home, the Cart tab, Order: the checkout screen the cart opens. */
    private static CheckOutActivity openCheckout(Intent homeIntent) throws Exception {
        // The recommend time is set to now before Home starts.
        new PreferenceUtil(RuntimeEnvironment.getApplication()).setRecommendTime(Calendar.getInstance().getTimeInMillis());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, homeIntent).setup().get();
        // Tab index 2 holds CartFragment.
        View cart = openTab(home, 2, CartFragment.class).requireView();
        RecyclerView rows = cart.findViewById(R.id.cart_items_recyclerview);
        View order = cart.findViewById(R.id.order_button);
        // The cart is checked as the tab opens; the button takes an order once that check has answered.
        AppTestSupport.idleUntil(() -> rows.getChildCount() > 0 && order.isEnabled());
        order.performClick();
        // The checkout start can come after asynchronous work, so peek is polled;
        // getNextStartedActivity then consumes that intent.
        AppTestSupport.idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(CheckOutActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }
}
