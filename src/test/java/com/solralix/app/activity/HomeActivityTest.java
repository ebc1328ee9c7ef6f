/*
 * Checks Home against the server's market data. That covers the row list's item view types and the
 * intents each tap starts, from sliders, banners, headers, products and stories. It also covers
 * the pop-up banner the database keeps between starts, the pop-up surviving a recreate, and the
 * tutorial shown once. setUp empties the database, starts the server and gives the first pop-up
 * banner a loadable image so its dialog fragment appears. Taps go through Screens.tap; the tests
 * treat its result as the intent started, with null when nothing starts.
 */
package com.solralix.app.activity;

import static com.solralix.app.Screens.currentPage;
import static com.solralix.app.Screens.fragment;
import static com.solralix.app.Screens.row;
import static com.solralix.app.Screens.tap;
import static com.solralix.app.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solralix.app.AppTestSupport;
import com.solralix.app.R;
import com.solralix.app.Screens;
import com.solralix.app.adapter.ProductAdapter;
import com.solralix.app.db.AppDatabase;
import com.solralix.app.fragment.BannerDialogFragment;
import com.solralix.app.model.general.Product;
import com.solralix.app.utils.PreferenceUtil;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.backend.ShopServer;

/** Home: the Home tab as a returning user sees it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /** A 1x1 PNG: an image Glide can load here, so that the pop-up banner gets shown. */
    private static final String IMAGE = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJ"
            + "AAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";

    private ShopServer server;
    /**
     * The market object inside the server's data; tests edit it in place before Home is built.
     */
    private JsonObject market;

    @Before
    public void setUp() throws Exception {
        Screens.emptyDatabase();
        server = AppTestSupport.start();
        market = server.data().getAsJsonObject("market");
        // Replaces the "tm" image of the first pop-up banner with IMAGE.
        market.getAsJsonArray("popup-banners").get(0).getAsJsonObject().getAsJsonObject("image").addProperty("tm", IMAGE);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void homeShowsTheServersRowsAndEachTapOpensItsTarget() throws Exception {
        JsonArray products = market.getAsJsonArray("products");
        // Two copies of the product at index 3, with codes 1006 and 1007, give the first category
        // four products. That is enough for banner rows (type 3) to appear before the next header,
        // which the second test shows missing without them.
        for (String code : new String[]{"1006", "1007"}) {
            JsonObject soap = products.get(3).getAsJsonObject().deepCopy();
            soap.addProperty("id", "p" + code);
            soap.addProperty("code", code);
            products.add(soap);
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, AppTestSupport.throughSplash()).setup().get();
        RecyclerView rows = home.findViewById(R.id.category_products_recyclerview);
        // Waits for both banner and story rows to be in the adapter and for the pop-up fragment to
        // be added.
        AppTestSupport.idleUntil(() -> types(rows).containsAll(List.of(3, 4)) && fragment(home.getSupportFragmentManager(), BannerDialogFragment.class) != null);

        // story row, the "Öý üçin" header, its four products, the two banners before the next header, "Miweler" and its products
        assertEquals(List.of(4, 2, 1, 1, 1, 1, 3, 3, 2, 1, 1, 1), types(rows));
        assertTrue(texts(home).containsAll(List.of("Aşgabat", "Öý üçin", "Miweler", "Gyzyl alma", "15,00 m.")));
        // Row 0 is the story row; its inner list has one card per story group, two here.
        RecyclerView stories = row(rows, 0).findViewById(R.id.story_recycler_view);
        assertEquals(2, stories.getAdapter().getItemCount());
        ViewPager sliders = home.findViewById(R.id.sliders_viewpager);
        assertEquals(2 + 2, sliders.getAdapter().getCount()); // s1 and s2 of region ag, and the looping copies

        // The visible slider opens a product list filtered by brand b3.
        Intent slider = tap(home, currentPage(sliders).findViewById(R.id.slider_imageview));
        assertEquals(ProductsListActivity.class.getName(), slider.getComponent().getClassName());
        assertEquals("b3", slider.getStringExtra("brandId"));
        // Row 6 is the first banner (type 3), which opens a list with customId sale and listType
        // 4.
        Intent banner = tap(home, row(rows, 6));
        assertEquals("sale", banner.getStringExtra("customId"));
        assertEquals(4, banner.getIntExtra("listType", 0));
        Intent header = tap(home, row(rows, 1));
        assertEquals("c2", header.getStringExtra("categoryId"));
        // Row 9 is the first product after the "Miweler" header (row 8), code 1001, and it opens
        // the product detail screen.
        Intent product = tap(home, row(rows, 9));
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("1001", product.getStringExtra("productCode"));
        // position() takes the index in the adapter's product list to be the row position; the
        // out-of-stock 1003 row starts nothing.
        assertNull("an out-of-stock product opens nothing", tap(home, row(rows, position(rows, "1003"))));
        // The second story card opens the viewer with selectedIndex 1.
        Intent story = tap(home, row(stories, 1));
        assertEquals(BannerStoryActivity.class.getName(), story.getComponent().getClassName());
        assertEquals(1, story.getIntExtra("selectedIndex", -1));

        BannerDialogFragment popup = fragment(home.getSupportFragmentManager(), BannerDialogFragment.class);
        // The pop-up's image opens WebActivity with the banner's "tm" URL.
        Intent web = tap(home, popup.requireView().findViewById(R.id.dialog_banner_iv));
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://shop.example/tm", web.getStringExtra("url"));
    }

    @Test
    public void aSecondStartTakesThePopupFromTheDatabaseWhileItsSyncDateHolds() throws Exception {
        HomeActivity first = Robolectric.buildActivity(HomeActivity.class, AppTestSupport.throughSplash()).setup().get();
        AppTestSupport.idleUntil(() -> fragment(first.getSupportFragmentManager(), BannerDialogFragment.class) != null);
        // Without the copied products the first category has fewer than four, so no row has type
        // 3.
        assertTrue("fewer than four products before a header: no banners", !types(first.findViewById(R.id.category_products_recyclerview)).contains(3));

        // the server changes, but its pop-up sync date does not: the next start shows the kept pop-up
        market.getAsJsonArray("home-rows").get(0).getAsJsonObject().getAsJsonObject("name").addProperty("tm", "Başga");
        // The pop-up is removed from the server and the first row is renamed, so any pop-up on the
        // next start must come from the database.
        market.getAsJsonArray("popup-banners").remove(0);
        AppDatabase db = AppDatabase.getDatabase(first);
        // pp1 was marked shown today; resetting its show day to 0 makes it due again.
        first.mDbViewModel.updateShowDay("pp1", 0); // shown today already; made due again
        // The DAO is read on the io scheduler and polled until the asynchronous update has landed.
        AppTestSupport.idleUntil(() -> db.sliderDao().getItems(false, "popup").subscribeOn(Schedulers.io()).blockingGet().get(0).getShowDay() == 0);

        HomeActivity second = Robolectric.buildActivity(HomeActivity.class, AppTestSupport.throughSplash()).setup().get();
        AppTestSupport.idleUntil(() -> fragment(second.getSupportFragmentManager(), BannerDialogFragment.class) != null);
        // The renamed row appears, so rows are fetched on every start while the pop-up still came
        // from the database.
        assertTrue("each start fetches the rows anew", texts(second).contains("Başga"));
    }

    @Test
    public void theSystemRebuildsHomeWithThePopUpShowing() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, AppTestSupport.throughSplashWithHomeRowsSynced()).setup();
        AppTestSupport.idleUntil(() -> fragment(controller.get().getSupportFragmentManager(), BannerDialogFragment.class) != null);
        // recreate destroys and rebuilds the activity, and controller.get() then returns the new
        // instance, whose fragment manager must still hold the pop-up.
        controller.recreate();
        assertNotNull(fragment(controller.get().getSupportFragmentManager(), BannerDialogFragment.class));
    }

    @Test
    public void theFirstHomePointsAtTheStoreButtonOnce() throws Exception {
        HomeActivity first = Robolectric.buildActivity(HomeActivity.class, AppTestSupport.throughSplash()).setup().get();
        AppTestSupport.idleUntil(() -> tutorial(first) != null);
        // A tap outside the circle dismisses it once it has opened.
        AppTestSupport.idleUntil(() -> {
            if (tutorial(first) != null) tutorial(first).performClick();
            return tutorial(first) == null;
        });
        // Dismissing the tutorial records in preferences that it was shown, so the next Home skips
        // it.
        assertTrue(new PreferenceUtil(first).isMainTutorialShown());

        HomeActivity second = Robolectric.buildActivity(HomeActivity.class, AppTestSupport.throughSplash()).setup().get();
        // Waiting for "Miweler" means Home has loaded before the check that no tutorial appears.
        AppTestSupport.idleUntil(() -> texts(second).contains("Miweler"));
        assertNull(tutorial(second));
    }

    /**
     * Looks only at the decor view's direct children for a TapTargetView; it returns null when
     * none is attached.
     */
    private static TapTargetView tutorial(HomeActivity home) {
        ViewGroup decor = (ViewGroup) home.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++)
            if (decor.getChildAt(i) instanceof TapTargetView) return (TapTargetView) decor.getChildAt(i);
        return null;
    }

    /**
     * Reads the view type for every adapter position, not only the bound children, so off-screen
     * rows count too.
     */
    private static List<Integer> types(RecyclerView rows) {
        List<Integer> out = new ArrayList<>();
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) out.add(rows.getAdapter().getItemViewType(i));
        return out;
    }

    /**
     * Finds a product's index by code in the adapter's product list, and fails the test when no
     * product has that code.
     */
    private static int position(RecyclerView rows, String code) {
        List<Product> products = ((ProductAdapter) rows.getAdapter()).getProductList();
        for (int i = 0; i < products.size(); i++) if (code.equals(products.get(i).getCode())) return i;
        throw new AssertionError("no product " + code);
    }
}
