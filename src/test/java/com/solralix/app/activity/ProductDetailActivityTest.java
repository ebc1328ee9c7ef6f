/*
 * Opens product pages under Robolectric against a shop server that each test starts and stops. The
 * tests check what a page shows (images, prices, specs, related products and variations), the like
 * button's effect on the first user's wishlist on the server for a guest and for a signed-in user,
 * and that a cart add survives leaving at once. A page is opened either by tapping a product row
 * on Home or from an intent carrying a product code. signIn logs in over HTTP and stores the
 * tokens in preferences, the way the login screen leaves them.
 */
package com.solralix.app.activity;

import static com.solralix.app.Screens.currentPage;
import static com.solralix.app.Screens.row;
import static com.solralix.app.Screens.tap;
import static com.solralix.app.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.solralix.app.AppTestSupport;
import com.solralix.app.R;
import com.solralix.app.Screens;
import com.solralix.app.adapter.ProductAdapter;
import com.solralix.app.utils.PreferenceUtil;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.ShopServer;

/** Product detail: a product opened from Home, its images, variations, related products and like. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailActivityTest {

    /**
     * Started before each test and stopped after it; the tests change its seeded data in place.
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
    public void aProductShowsItsImagesPriceSpecsAndRelatedAndAVariationSwitchesToItsOwn() throws Exception {
        // The first seeded product gets an image count of 2, but only the "_1" URLs are set. The
        // "_2" URL asserted below must therefore be built by the app from the count.
        JsonObject apple = server.data().getAsJsonObject("market").getAsJsonArray("products").get(0).getAsJsonObject();
        apple.addProperty("image-count", 2);
        apple.getAsJsonObject("image").addProperty("medium", "https://img.example/p1_1.jpg");
        apple.getAsJsonObject("image").addProperty("large", "https://img.example/p1-large_1.jpg");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, AppTestSupport.throughSplash()).setup().get();
        RecyclerView rows = home.findViewById(R.id.category_products_recyclerview);
        // The test waits until more than two rows have loaded, because the product is then found
        // by its code, not by its position.
        AppTestSupport.idleUntil(() -> rows.getAdapter().getItemCount() > 2);
        // Walks the adapter's list to the row of code 1001. If 1001 is missing, get() runs past
        // the end and throws, which fails the test.
        int at = 0;
        while (!"1001".equals(((ProductAdapter) rows.getAdapter()).getProductList().get(at).getCode())) at++;
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, tap(home, row(rows, at))).setup().get();

        RecyclerView related = detail.findViewById(R.id.related_products_recyclerview);
        // Related products load after the page itself, so the test waits for their two rows.
        AppTestSupport.idleUntil(() -> related.getAdapter().getItemCount() == 2);
        assertTrue(texts(detail).containsAll(List.of("Gyzyl alma", "15,00 m.", "18,00 m.", "1001", "Ýurdy", "Türkmenistan", "Täze alma", "Ýaşyl alma", "Banan")));
        ViewPager images = detail.findViewById(R.id.product_images_viewpager);
        assertEquals(2, images.getAdapter().getCount());
        // Tapping the current image opens the full-screen viewer with the large URLs of every
        // image.
        Intent full = tap(detail, currentPage(images).findViewById(R.id.imageView));
        assertEquals(ImagesDetailActivity.class.getName(), full.getComponent().getClassName());
        assertEquals(List.of("https://img.example/p1-large_1.jpg", "https://img.example/p1-large_2.jpg"), full.getStringArrayListExtra("images"));
        // The viewer opens at the page that was tapped.
        assertEquals(images.getCurrentItem(), full.getIntExtra("position", -1));

        RecyclerView variations = detail.findViewById(R.id.variations_recyclerview);
        assertEquals(2, variations.getAdapter().getItemCount());
        // Choosing variation 1002 switches the page in place to that product's own name, code and
        // price.
        row(variations, 1).performClick(); // 1002
        AppTestSupport.idleUntil(() -> texts(detail).contains("1002"));
        assertTrue(texts(detail).containsAll(List.of("Ýaşyl alma", "18,00 m.")));
        // The message string names the rule: for 1002 the old price equals the price, so the old
        // price view is GONE.
        assertEquals("the old price equals the price: hidden", View.GONE, detail.findViewById(R.id.old_price_textview).getVisibility());
    }

    @Test
    public void theLikeButtonAddsAndRemovesTheWishlistEntryOfALoggedInUser() throws Exception {
        // deepCopy takes a snapshot. Without it, "before" would be the server's live array and
        // would change along with it.
        JsonArray before = wishlist().deepCopy();
        ProductDetailActivity guest = open("1004");
        guest.findViewById(R.id.like_image_button).performClick();
        // The icon changes at once, even for a guest.
        assertEquals(R.drawable.ic_favorite_orange_selected, icon(guest));
        // The wait for the progress view to hide means any request is over before the server's
        // wishlist is compared.
        AppTestSupport.idleUntil(() -> !guest.findViewById(R.id.content_progress).isShown());
        assertEquals("a guest's like stays on the device", before, wishlist());

        // From here on the same preferences hold a logged-in user, so the next like goes to the
        // server.
        signIn();
        ProductDetailActivity user = open("1005");
        user.findViewById(R.id.like_image_button).performClick();
        AppTestSupport.idleUntil(() -> wishlist().contains(new JsonPrimitive("1005")));
        user.findViewById(R.id.like_image_button).performClick();
        // A second click removes 1005 again, bringing the wishlist back to the snapshot and the
        // icon back to outlined.
        AppTestSupport.idleUntil(() -> wishlist().equals(before));
        assertEquals(R.drawable.ic_favorite_gray_outlined, icon(user));
    }

    @Test
    public void aCartChangeMadeJustBeforeLeavingIsKept() throws Exception {
        // The local cart is emptied first, so the single entry checked below is the one this test
        // adds.
        Screens.emptyDatabase();
        ProductDetailActivity detail = open("1004");
        detail.findViewById(R.id.buttons_view).findViewById(R.id.add_to_cart_button).performClick();
        // Leaving right after the click is the case under test: the add must still be written and
        // not be lost with the screen.
        detail.onBackPressed();
        AppTestSupport.idleUntil(() -> Screens.cart().size() == 1);
        assertEquals("1004", Screens.cart().get(0).getCode());
    }

    private JsonArray wishlist() {
        // The first seeded user's wishlist. If the field is absent, a fresh empty array is
        // returned so comparisons still work.
        JsonObject user = server.data().getAsJsonArray("users").get(0).getAsJsonObject();
        return user.has("wishlist") ? user.getAsJsonArray("wishlist") : new JsonArray();
    }

    /** A product page as a product list opens it. */
    private static ProductDetailActivity open(String code) throws Exception {
        // The same two extras a product list sends: the product code and the flag that asks for
        // related products.
        Intent intent = new Intent().putExtra("productCode", code).putExtra("showRelated", true);
        intent.setClassName("com.solralix.app", ProductDetailActivity.class.getName());
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        // Returns only once the page shows the code, so the product has loaded.
        AppTestSupport.idleUntil(() -> texts(detail).contains(code));
        return detail;
    }

    private static int icon(ProductDetailActivity detail) {
        // The shadow drawable reports which drawable resource the like button's image was made
        // from.
        return shadowOf(((ImageButton) detail.findViewById(R.id.like_image_button)).getDrawable()).getCreatedFromResId();
    }

    /** Logs the first seeded user in as the login screen leaves it: tokens kept with "Bearer ". */
    private void signIn() throws Exception {
        // Posts the seeded phone and password as JSON to the server's sign_in endpoint and reads
        // the "result" object of the reply.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl + "sign_in").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.getOutputStream().write("{\"phone\":\"61000001\",\"password\":\"secret1\"}".getBytes(StandardCharsets.UTF_8));
        JsonObject user = JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("result");
        PreferenceUtil preferences = new PreferenceUtil(RuntimeEnvironment.getApplication());
        preferences.setLoggedIn(true);
        // Both tokens are stored with the "Bearer " prefix, as the login screen leaves them.
        preferences.setAccessToken("Bearer " + user.get("access-token").getAsString());
        preferences.setRefreshToken("Bearer " + user.get("refresh-token").getAsString());
        // The token expiry is kept as the sync period, with the current time as the sync date.
        preferences.setSyncPeriod(user.get("token-expiration").getAsInt());
        preferences.setSyncDate(System.currentTimeMillis());
    }
}
