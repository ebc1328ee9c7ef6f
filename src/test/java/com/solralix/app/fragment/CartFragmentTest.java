/*
 * Robolectric tests of the shopping cart, adding products on Home, on the product detail screen
 * and from the recommendations dialog. A guest cart is read back from the Room database through
 * Screens.cart(), and a signed-in cart from the stub server's user JSON. Totals on the Cart tab
 * are checked as they change, including after a server price change caught by the order check.
 * home() waits until Home has finished building its rows before any row is clicked. tearDown
 * empties the database so no cart carries over to the next test.
 */
package com.solralix.app.fragment;

import static com.solralix.app.Screens.cart;
import static com.solralix.app.Screens.find;
import static com.solralix.app.Screens.fragment;
import static com.solralix.app.Screens.openTab;
import static com.solralix.app.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.solralix.app.AppTestSupport;
import com.solralix.app.R;
import com.solralix.app.Screens;
import com.solralix.app.activity.CheckOutActivity;
import com.solralix.app.activity.HomeActivity;
import com.solralix.app.activity.ProductDetailActivity;
import com.solralix.app.model.general.Product;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.ShopServer;

/** The cart: products added on Home and on the detail screen, the Cart tab, the order check. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class CartFragmentTest {

    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.start();
        // Without banners to place, the story row is the last change Home makes to its rows.
        server.data().getAsJsonObject("market").add("banners", new JsonArray());
    }

    @After
    public void tearDown() {
        // Without this, the Room cart left by one test would be counted in the next test's size
        // and quantity checks.
        Screens.emptyDatabase();
        server.stop();
    }

    @Test
    public void addedProductsAreCheckedChangedRecommendedAndOrdered() throws Exception {
        HomeActivity home = home(AppTestSupport.throughSplash());
        View root = home.getWindow().getDecorView();

        // Home: Gyzyl alma (15,00) added, then one more with +.
        View apple = (View) find(root, "Gyzyl alma").getParent().getParent();
        find(apple, "Add to cart").performClick();
        AppTestSupport.idleUntil(() -> cart().size() == 1);
        apple.findViewById(R.id.plus_button).performClick();
        AppTestSupport.idleUntil(() -> cart().get(0).getQuantity() == 2);

        // The detail screen of Ýaşyl alma (18,00).
        ((View) find(root, "Ýaşyl alma").getParent().getParent()).performClick();
        // Tapping the row starts ProductDetailActivity; the test builds it from the captured
        // intent because Robolectric does not launch it.
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The code 1002 appearing means the detail screen has loaded its product, so its Add to
        // cart button acts on it.
        AppTestSupport.idleUntil(() -> texts(detail).contains("1002"));
        find(detail.getWindow().getDecorView(), "Add to cart").performClick();
        AppTestSupport.idleUntil(() -> cart().size() == 2);
        detail.finish();

        View cartView = openTab(home, 2, CartFragment.class).requireView();
        RecyclerView rows = cartView.findViewById(R.id.cart_items_recyclerview);
        AppTestSupport.idleUntil(() -> rows.getChildCount() == 2);
        // Gyzyl alma 2 × 15,00 = 30,00, plus Ýaşyl alma 18,00 gives 48,00; the 58,00 shown is
        // 10,00 more than that.
        assertTrue(texts(cartView).containsAll(Arrays.asList("Gyzyl alma", "30,00 m.", "2 kg", "Ýaşyl alma", "18,00 m.", "48,00 m.", "58,00 m.")));
        ((View) find(rows, "Ýaşyl alma").getParent()).findViewById(R.id.plus_button).performClick();
        // A second Ýaşyl alma gives 36,00 for that row, 30,00 + 36,00 = 66,00, and 76,00 with the
        // further 10,00.
        AppTestSupport.idleUntil(() -> texts(cartView).containsAll(Arrays.asList("36,00 m.", "66,00 m.", "76,00 m.")));
        AppTestSupport.idleUntil(() -> quantities().equals("1001x2 1002x2"));

        // The server raised Gyzyl alma to 16,00: the check shows it, and the cart takes the price.
        server.data().getAsJsonObject("market").getAsJsonArray("products").get(0).getAsJsonObject().addProperty("sale-price", 1600);
        // The first order press checks the cart against the server and opens the "cart-changes"
        // dialog instead of checkout.
        cartView.findViewById(R.id.order_button).performClick();
        AppTestSupport.idleUntil(() -> home.getSupportFragmentManager().findFragmentByTag("cart-changes") != null);
        View changes = home.getSupportFragmentManager().findFragmentByTag("cart-changes").requireView();
        AppTestSupport.idleUntil(() -> texts(changes).containsAll(Arrays.asList("Gyzyl alma", "New price: 16,00 m.")));
        // The row becomes 2 × 16,00 = 32,00 and the products sum is 32,00 + 36,00 = 68,00, while
        // the quantities below stay the same.
        AppTestSupport.idleUntil(() -> texts(cartView).containsAll(Arrays.asList("32,00 m.", "68,00 m.")));
        assertEquals("1001x2 1002x2", quantities());

        // Unchanged now: recommendations first; one of them is added, then checkout opens.
        cartView.findViewById(R.id.order_button).performClick();
        AppTestSupport.idleUntil(() -> fragment(home.getSupportFragmentManager(), RecommendationsDialogFragment.class) != null);
        View recommended = fragment(home.getSupportFragmentManager(), RecommendationsDialogFragment.class).requireView();
        assertTrue(texts(recommended).containsAll(Arrays.asList("Elde ýuwulýan sabyn", "Kir ýuwujy poroşok")));
        // find() takes the first Add to cart in the dialog; the quantities show it added product
        // 1004.
        find(recommended, "Add to cart").performClick();
        AppTestSupport.idleUntil(() -> quantities().equals("1001x2 1002x2 1004x1"));
        find(recommended, "Continue").performClick();
        AppTestSupport.idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent checkout = shadowOf(home).getNextStartedActivity();
        assertEquals(CheckOutActivity.class.getName(), checkout.getComponent().getClassName());
        // sumPrice is in hundredths: 68,00 plus 9,00 for product 1004 is 77,00, so 7700.
        assertEquals(7700, checkout.getIntExtra("sumPrice", 0));

        // Removal asks first, then leaves the database and the totals without the row.
        AppTestSupport.idleUntil(() -> rows.getChildCount() == 3);
        ((View) find(rows, "Gyzyl alma").getParent()).findViewById(R.id.remove_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTestSupport.idleUntil(() -> quantities().equals("1002x2 1004x1"));
        // Without Gyzyl alma the products sum is 36,00 + 9,00 = 45,00, and 55,00 with the further
        // 10,00.
        AppTestSupport.idleUntil(() -> texts(cartView).containsAll(Arrays.asList("45,00 m.", "55,00 m.")) && !texts(cartView).contains("Gyzyl alma"));
    }

    @Test
    public void signedInCartFollowsOnTheServerAndClears() throws Exception {
        Intent homeIntent = AppTestSupport.throughSplash();
        Screens.signIn("61000001", "secret1");
        HomeActivity home = home(homeIntent);
        View root = home.getWindow().getDecorView();
        View apple = (View) find(root, "Gyzyl alma").getParent().getParent();
        find(apple, "Add to cart").performClick();
        // serverCart is the signed-in user's cart on the stub server, read as JSON from code to
        // quantity.
        AppTestSupport.idleUntil(() -> serverCart().equals("{\"1001\":1}"));
        apple.findViewById(R.id.plus_button).performClick();
        AppTestSupport.idleUntil(() -> serverCart().equals("{\"1001\":2}"));

        View cartView = openTab(home, 2, CartFragment.class).requireView();
        AppTestSupport.idleUntil(() -> texts(cartView).contains("Gyzyl alma"));
        ((androidx.appcompat.widget.Toolbar) cartView.findViewById(R.id.tool_bar)).getMenu().performIdentifierAction(R.id.action_delete, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the toolbar delete is confirmed, the cart must be empty both on the server and in
        // Room.
        AppTestSupport.idleUntil(() -> serverCart().equals("{}") && cart().isEmpty());
    }

    /** Home once its rows are final: a tap on a product row before that would be redrawn away. */
    private static HomeActivity home(Intent intent) throws InterruptedException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        RecyclerView rows = home.findViewById(R.id.category_products_recyclerview);
        // Waits until the adapter has rows and its first row has view type 4, which the test takes
        // as Home's final layout.
        AppTestSupport.idleUntil(() -> rows.getAdapter().getItemCount() > 0 && rows.getAdapter().getItemViewType(0) == 4);
        return home;
    }

    /**
     * Reads the first stub user's cart, for example {"1001":2}.
     */
    private String serverCart() {
        return server.data().getAsJsonArray("users").get(0).getAsJsonObject().get("cart").toString();
    }

    /** The Room cart as code x quantity, in code order. */
    private static String quantities() {
        List<Product> products = cart();
        // Sorting by code keeps the string stable whatever order Room returns, for example "1001x2
        // 1002x2 1004x1".
        products.sort((a, b) -> a.getCode().compareTo(b.getCode()));
        StringBuilder out = new StringBuilder();
        for (Product p : products) out.append(out.length() > 0 ? " " : "").append(p.getCode()).append("x").append(p.getQuantity());
        return out.toString();
    }
}
