/*
 * Covers the store cart and checkout: addToCart adds products from the store home through the
 * option sheet, storeRows reads back the stored cart rows, and the cart tab groups them into one
 * cart per store. Each test checks orders in the ShopServer's store orders array, with a new
 * server from setUp. Screens are chained through openTab and Screens.next, and each step waits
 * with AppTestSupport.idleUntil before touching the next screen. One test changes price and stock
 * on the server after the cart is filled, to check how opening the cart takes those changes.
 */
package com.solralix.app.activity;

import static com.solralix.app.Screens.click;
import static com.solralix.app.Screens.find;
import static com.solralix.app.Screens.fragment;
import static com.solralix.app.Screens.next;
import static com.solralix.app.Screens.openStores;
import static com.solralix.app.Screens.openTab;
import static com.solralix.app.Screens.row;
import static com.solralix.app.Screens.sheet;
import static com.solralix.app.Screens.storeRows;
import static com.solralix.app.Screens.texts;
import static com.solralix.app.Screens.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solralix.app.AppTestSupport;
import com.solralix.app.R;
import com.solralix.app.fragment.CartChangesDialogFragment;
import com.solralix.app.fragment.ProductAttributeBottomSheetFragment;
import com.solralix.app.fragment.ProfileFragment;
import com.solralix.app.fragment.StoreCartFragment;
import com.solralix.app.fragment.StoreHomeFragment;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.ShopServer;

/** Store cart and checkout: carts per store, order check, checkout, store order detail. */
@RunWith(RobolectricTestRunner.class)
public class StoreCartTest {

    /**
     * One server per test, so the orders array starts over each time.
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
    public void guestOrdersOneStoresCartAndTheOrderDetailShowsIt() throws Exception {
        StoreActivity store = openStores();
        addToCart(store, "Palow", "Uly");
        addToCart(store, "Gyzyl güller", null);
        addToCart(store, "Ak güller", null);
        // Three products from two stores: Palow with the Uly option, and the two roses without
        // options.
        AppTestSupport.idleUntil(() -> storeRows(store).size() == 3);
        // Rows for products without an option end in an empty option field, hence the trailing
        // space.
        assertEquals(List.of("S-101 x1 4500 st1-1-12", "S-201 x1 15000 ", "S-202 x1 12000 "), storeRows(store));

        View cart = openTab(store, 2, StoreCartFragment.class).requireView();
        RecyclerView carts = cart.findViewById(R.id.cart_items_recyclerview);
        // Two carts, one per store; the wait also needs the Lale kafe cart to be bound.
        AppTestSupport.idleUntil(() -> carts.getAdapter().getItemCount() == 2 && find(carts, "Lale kafe") != null);
        // For the Lale kafe cart, 45,00 m. of goods plus 5,00 m. delivery gives 50,00 m.
        assertTrue(texts(carts).containsAll(List.of("Palow", "+45,00 m.", "+5,00 m.", "50,00 m.")));
        // The second cart may not be bound until it is scrolled into view.
        carts.scrollToPosition(1);
        AppTestSupport.idleUntil(() -> find(carts, "Gül dükany") != null);
        View roses = row(cart, R.id.cart_items_recyclerview, "Gül dükany");
        // 150,00 + 120,00 gives 270,00 m. of goods, and 10,00 m. delivery makes 280,00 m.
        assertTrue(texts(roses).containsAll(List.of("Gyzyl güller", "Ak güller", "+270,00 m.", "+10,00 m.", "280,00 m.")));

        roses.findViewById(R.id.order_button).performClick();
        // peekNextStartedActivity only looks, so the Intent is still there for Screens.next to
        // take.
        AppTestSupport.idleUntil(() -> org.robolectric.Shadows.shadowOf(store).peekNextStartedActivity() != null);
        StoreCheckOutActivity checkout = next(store, StoreCheckOutActivity.class);
        // Checkout offers two days and two time slots.
        assertTrue(texts(checkout.findViewById(R.id.nestedscrollview)).containsAll(List.of("Şu gün", "Ertir", "10:00 - 14:00", "15:00 - 21:00")));
        // No name: the order is not sent.
        ((TextView) checkout.findViewById(R.id.phone_number_et)).setText("61234567");
        ((TextView) checkout.findViewById(R.id.address_et)).setText("Aşgabat, Bitarap 1");
        checkout.findViewById(R.id.order_button).performClick();
        TextInputLayout name = checkout.findViewById(R.id.name_layout);
        // The missing name shows as an error on its layout, and the empty orders array below
        // proves nothing was sent.
        AppTestSupport.idleUntil(() -> name.getError() != null);
        assertEquals(0, server.data().getAsJsonObject("store").getAsJsonArray("orders").size());

        ((TextView) checkout.findViewById(R.id.name_et)).setText("Aman");
        click(checkout.findViewById(R.id.times_recyclerview), "15:00 - 21:00");
        checkout.findViewById(R.id.order_button).performClick();
        AppTestSupport.idleUntil(checkout::isFinishing);
        JsonObject order = server.data().getAsJsonObject("store").getAsJsonArray("orders").get(0).getAsJsonObject();
        // st2 is the roses store; total-price 27000 and delivery-price 1000 are 270,00 m. and
        // 10,00 m. in hundredths.
        assertEquals("st2", order.get("store-id").getAsString());
        assertEquals(27000, order.get("total-price").getAsInt());
        assertEquals(1000, order.get("delivery-price").getAsInt());
        assertEquals("Aman", order.get("fullname").getAsString());
        assertEquals("15:00 - 21:00", order.get("preferred-delivery-time").getAsString());
        // One line per product of that cart: the two roses.
        assertEquals(2, order.getAsJsonArray("lines").size());
        // Only that store's cart is emptied.
        AppTestSupport.idleUntil(() -> storeRows(store).equals(List.of("S-101 x1 4500 st1-1-12")));

        // Tab index 4 is ProfileFragment.
        click(openTab(store, 4, ProfileFragment.class).requireView(), "Orders");
        MyOrdersActivity orders = next(store, MyOrdersActivity.class);
        RecyclerView list = orders.findViewById(R.id.data_list_recyclerview);
        // The orders list shows the order as "S-" followed by its id.
        AppTestSupport.idleUntil(() -> texts(list).contains("S-" + order.get("id").getAsString()));
        list.getChildAt(0).performClick();
        StoreOrderDetailActivity detail = next(orders, StoreOrderDetailActivity.class);
        AppTestSupport.idleUntil(() -> texts(detail.findViewById(R.id.orders_products_recyclerview)).contains("Ak güller"));
        // Reading the whole decor view takes in the totals and delivery texts as well as the
        // product list; the delivery text joins the chosen slot with the order's
        // preferred-delivery-date.
        assertTrue(texts(detail.getWindow().getDecorView()).containsAll(List.of("Gyzyl güller", "Gül dükany",
                "270,00 m. + 10,00 m. = 280,00 m.", "15:00 - 21:00 (" + order.get("preferred-delivery-date").getAsString() + ")")));
    }

    @Test
    public void orderCheckShowsWhatChangedAndTheCartTakesIt() throws Exception {
        StoreActivity store = openStores();
        addToCart(store, "Gyzyl güller", null);
        addToCart(store, "Ak güller", null);
        AppTestSupport.idleUntil(() -> storeRows(store).size() == 2);
        JsonArray products = server.data().getAsJsonObject("store").getAsJsonArray("products");
        // Raises the sale price of products[1] to 16000 and sets the stock of products[2] to 0
        // after both are in the cart, so the cart still holds the old values.
        products.get(1).getAsJsonObject().addProperty("sale-price", 16000);
        products.get(2).getAsJsonObject().addProperty("stock", 0);

        openTab(store, 2, StoreCartFragment.class);
        // Opening the cart checks it against the server and shows the changes dialog.
        AppTestSupport.idleUntil(() -> fragment(store.getSupportFragmentManager(), CartChangesDialogFragment.class) != null);
        View changes = fragment(store.getSupportFragmentManager(), CartChangesDialogFragment.class).requireView();
        AppTestSupport.idleUntil(() -> texts(changes).containsAll(List.of("Gyzyl güller", "New price: 160,00 m.", "Ak güller", "Left in cart: 0 desse")));
        // The cart takes the new 16000 price and drops Ak güller, whose stock is now 0.
        AppTestSupport.idleUntil(() -> storeRows(store).equals(List.of("S-201 x1 16000 ")));
        View cart = view(store, StoreCartFragment.class);
        AppTestSupport.idleUntil(() -> texts(cart).contains("+160,00 m.") && !texts(cart).contains("Ak güller"));
    }

    @Test
    public void signedInUserOrdersToASavedAddress() throws Exception {
        StoreActivity store = openStores();
        // The tests log in by phone and password; the order below is expected to carry user-id u1.
        click(openTab(store, 4, ProfileFragment.class).requireView(), "Login");
        LoginActivity login = next(store, LoginActivity.class);
        login.findViewById(R.id.phone_button).performClick();
        ((TextView) login.findViewById(R.id.phone_et)).setText("61000001");
        ((TextView) login.findViewById(R.id.password_et)).setText("secret1");
        login.findViewById(R.id.submit_button).performClick();
        AppTestSupport.idleUntil(login::isFinishing);

        // addToCart looks for rows in StoreHomeFragment, so the home tab is opened again after the
        // login.
        openTab(store, 0, StoreHomeFragment.class);
        addToCart(store, "Palow", "Kiçi");
        addToCart(store, "Gül sebedi", null);
        AppTestSupport.idleUntil(() -> storeRows(store).size() == 2);
        View cart = openTab(store, 2, StoreCartFragment.class).requireView();
        AppTestSupport.idleUntil(() -> texts(cart).contains("Lale kafe"));
        row(cart, R.id.cart_items_recyclerview, "Lale kafe").findViewById(R.id.order_button).performClick();
        AppTestSupport.idleUntil(() -> org.robolectric.Shadows.shadowOf(store).peekNextStartedActivity() != null);
        StoreCheckOutActivity checkout = next(store, StoreCheckOutActivity.class);
        View addresses = checkout.findViewById(R.id.addresses_recyclerview);
        // Saved addresses load for the signed-in user; choosing Iş puts "Aşgabat, Garaşsyzlyk 5"
        // into the order.
        AppTestSupport.idleUntil(() -> texts(addresses).contains("Iş"));
        click(addresses, "Iş");
        click(checkout.findViewById(R.id.times_recyclerview), "15:00 - 21:00");
        checkout.findViewById(R.id.order_button).performClick();
        AppTestSupport.idleUntil(checkout::isFinishing);

        JsonObject order = server.data().getAsJsonObject("store").getAsJsonArray("orders").get(0).getAsJsonObject();
        assertEquals("u1", order.get("user-id").getAsString());
        assertEquals("st1", order.get("store-id").getAsString());
        assertEquals("Aşgabat, Garaşsyzlyk 5", order.get("address").getAsString());
        // 3500 is Palow with the Kiçi option; only the Lale kafe cart is ordered, so S-301 (Gül
        // sebedi) stays in the cart at 8000.
        assertEquals(3500, order.get("total-price").getAsInt());
        AppTestSupport.idleUntil(() -> storeRows(store).equals(List.of("S-301 x1 8000 ")));
        click(openTab(store, 4, ProfileFragment.class).requireView(), "Orders");
        MyOrdersActivity orders = next(store, MyOrdersActivity.class);
        RecyclerView list = orders.findViewById(R.id.data_list_recyclerview);
        AppTestSupport.idleUntil(() -> texts(list).contains("Lale kafe"));
        list.getChildAt(0).performClick();
        StoreOrderDetailActivity detail = next(orders, StoreOrderDetailActivity.class);
        AppTestSupport.idleUntil(() -> texts(detail.findViewById(R.id.orders_products_recyclerview)).contains("Palow"));
    }

    /** Adds a product shown on the store home through its sheet, picking the option if given. */
    private static void addToCart(StoreActivity store, String name, String option) throws InterruptedException {
        // The product row is found by its name in the home product list.
        row(view(store, StoreHomeFragment.class), R.id.products_recyclerview, name).findViewById(R.id.add_to_cart_button).performClick();
        // With an option, waits until that option's text shows in the sheet; without one, the
        // sheet alone is enough.
        AppTestSupport.idleUntil(() -> sheet(store) != null && (option == null || find(sheet(store), option) != null));
        View sheet = sheet(store);
        if (option != null) click(sheet, option);
        sheet.findViewById(R.id.add_to_cart_button).performClick();
        // The sheet closes once the product is handed to the cart.
        AppTestSupport.idleUntil(() -> fragment(store.getSupportFragmentManager(), ProductAttributeBottomSheetFragment.class) == null);
    }
}
