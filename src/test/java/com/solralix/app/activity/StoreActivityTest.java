/*
 * Walks the Stores section as a user would: each test opens it with Screens.openStores, moves on
 * by clicking visible texts or view ids, and waits with AppTestSupport.idleUntil for the expected
 * texts or counts. Data comes from the ShopServer started in setUp, and two tests first add to its
 * store products so the list must page or show an extra related product. The private helpers drive
 * the product list's filter drawer, whose sub-screens are fragments found by tag: screen waits for
 * one to be resumed and showing a text, apply clicks a value and its apply button, and closed
 * waits until that tag is gone.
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentManager;

import com.solralix.app.AppTestSupport;
import com.solralix.app.R;
import com.solralix.app.fragment.BusinessTypesFragment;
import com.solralix.app.fragment.ProductAttributeBottomSheetFragment;
import com.solralix.app.fragment.StoreDetailFragment;
import com.solralix.app.fragment.StoreHomeFragment;
import com.solralix.app.fragment.StoreParamsBottomSheetFragment;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.backend.ShopServer;

/** Stores: the Stores section from Home, as a user goes through it. */
@RunWith(RobolectricTestRunner.class)
public class StoreActivityTest {

    /**
     * One server per test; tests that change server.data() do it before openStores, so the screens
     * load the changed data.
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
    public void storeHomeListsStoresByTypeAndAStoreOpensWithItsProductsAndPages() throws Exception {
        StoreActivity store = openStores();
        View home = view(store, StoreHomeFragment.class);
        List<String> shown = texts(home);
        // Passing the list as the message makes a failure print what was actually on screen.
        assertTrue(shown.toString(), shown.containsAll(List.of("Naharlar", "Palow", "Sowgatlar", "Gül sebedi")));
        assertEquals(View.VISIBLE, home.findViewById(R.id.sliders_layout).getVisibility());

        home.findViewById(R.id.stores_button).performClick();
        // The business types fragment loads its types asynchronously, so the test waits for
        // "Dükanlar" before clicking it, then waits for its stores before checking that Lale kafe
        // is not among them.
        AppTestSupport.idleUntil(() -> texts(view(store, BusinessTypesFragment.class)).contains("Dükanlar"));
        View types = view(store, BusinessTypesFragment.class);
        click(types, "Dükanlar");
        AppTestSupport.idleUntil(() -> texts(types).contains("Merjen sowgat"));
        assertTrue(texts(types).contains("Gül dükany"));
        assertFalse(texts(types).contains("Lale kafe"));

        // A name no store has: the list empties and says so; clearing it brings the type's stores back.
        SearchView search = types.findViewById(R.id.search_view);
        // The second argument false sets the query without submitting it, so the list has to
        // filter as the text changes.
        search.setQuery("zzz", false);
        // Both conditions must hold: the rows gone and the message layout visible, so a list that
        // empties without its message still fails.
        AppTestSupport.idleUntil(() -> find(types, "Merjen sowgat") == null && types.findViewById(R.id.message_layout).getVisibility() == View.VISIBLE);
        search.setQuery("", false);
        AppTestSupport.idleUntil(() -> texts(types).contains("Merjen sowgat"));

        click(types, "Gül dükany");
        // The detail fragment may not exist yet, so it is null-checked before its texts are read.
        AppTestSupport.idleUntil(() -> view(store, StoreDetailFragment.class) != null
                && texts(view(store, StoreDetailFragment.class)).contains("Ak güller"));
        View detail = view(store, StoreDetailFragment.class);
        // "2 products" is the count line the detail shows for Gül dükany.
        assertTrue(texts(detail).containsAll(List.of("Gül dükany", "Gül we sowgatlar", "2 products", "Gyzyl güller")));

        detail.findViewById(R.id.others_button).performClick();
        AppTestSupport.idleUntil(() -> {
            // A bottom sheet's content lives in its dialog window, not in the activity's view
            // tree, so the params list is found through getDialog.
            StoreParamsBottomSheetFragment sheet = fragment(store.getSupportFragmentManager(), StoreParamsBottomSheetFragment.class);
            return sheet != null && texts(sheet.getDialog().findViewById(R.id.params_recyclerview)).contains("Eltip bermek");
        });
        View params = fragment(store.getSupportFragmentManager(), StoreParamsBottomSheetFragment.class).getDialog().findViewById(R.id.params_recyclerview);
        assertTrue(texts(params).toString(), texts(params).contains("+99312222222"));
    }

    @Test
    public void productListFiltersByBrandPriceAndParamsSortsAndPages() throws Exception {
        StoreActivity store = openStores();
        click(view(store, StoreHomeFragment.class), "Sowgatlar");
        StoreProductsListActivity list = next(store, StoreProductsListActivity.class);
        View content = list.findViewById(R.id.data_content_layout);
        // Three products at first, the three names asserted next.
        AppTestSupport.idleUntil(() -> texts(content).contains("3 products"));
        assertTrue(texts(content).containsAll(List.of("Gyzyl güller", "Ak güller", "Gül sebedi")));

        // Brand "Bahar" and prices up to 100 leave the one basket.
        list.findViewById(R.id.filter_button).performClick();
        // The drawer view itself stays and is reused for both filter passes; only its sub-screens
        // are fragments that come and go by tag.
        View drawer = list.findViewById(R.id.navigation_content);
        AppTestSupport.idleUntil(() -> texts(drawer).contains("Reňki"));
        drawer.findViewById(R.id.brands_view).performClick();
        apply(list, "brandlist", "Bahar");
        drawer.findViewById(R.id.price_range_view).performClick();
        View price = screen(list, "pricelist", "");
        ((android.widget.TextView) price.findViewById(R.id.max_et)).setText("100");
        price.findViewById(R.id.apply_button).performClick();
        // The price sub-screen must be gone before the filter list's apply button is pressed.
        closed(list, "pricelist");
        screen(list, "filterlist", "").findViewById(R.id.apply_button).performClick();
        // After the Bahar brand and the 100 maximum price, the count line reads "1 products" and
        // only Gül sebedi remains.
        AppTestSupport.idleUntil(() -> texts(content).contains("1 products"));
        assertTrue(texts(content).contains("Gül sebedi"));
        assertFalse(texts(content).contains("Ak güller"));

        // Without brand and price, colour "Gyzyl" sorted from the dearest: roses before the basket.
        list.findViewById(R.id.filter_button).performClick();
        screen(list, "filterlist", "");
        // Closing both chips clears brand and price, so the second pass filters by colour alone.
        drawer.findViewById(R.id.brand_close_button).performClick();
        drawer.findViewById(R.id.price_close_button).performClick();
        drawer.findViewById(R.id.sort_view).performClick();
        // The sort value comes from R.string.desc_price, so the test clicks whatever text the app
        // shows for that option.
        apply(list, "sortlist", list.getString(R.string.desc_price));
        click(drawer, "Reňki");
        apply(list, "attributeslist", "Gyzyl");
        list.getSupportFragmentManager().findFragmentByTag("filterlist").requireView().findViewById(R.id.apply_button).performClick();
        AppTestSupport.idleUntil(() -> texts(content).contains("2 products"));
        List<String> shown = texts(content.findViewById(R.id.products_recyclerview));
        // With descending price, Gyzyl güller must come before Gül sebedi, and Ak güller must have
        // been removed by the colour filter.
        assertTrue(shown.toString(), shown.indexOf("Gyzyl güller") < shown.indexOf("Gül sebedi"));
        assertFalse(shown.contains("Ak güller"));
    }

    @Test
    public void productListLoadsItsSecondPage() throws Exception {
        com.google.gson.JsonArray products = server.data().getAsJsonObject("store").getAsJsonArray("products");
        // Appends 30 deep copies of the first product, each with its own id and code, so the
        // Naharlar list has more rows than one page holds; the original entry stays unchanged.
        for (int i = 0; i < 30; i++) {
            com.google.gson.JsonObject p = products.get(0).getAsJsonObject().deepCopy();
            p.addProperty("id", "x" + i);
            p.addProperty("code", "X-" + i);
            products.add(p);
        }
        StoreActivity store = openStores();
        click(view(store, StoreHomeFragment.class), "Naharlar");
        StoreProductsListActivity list = next(store, StoreProductsListActivity.class);
        androidx.recyclerview.widget.RecyclerView grid = list.findViewById(R.id.products_recyclerview);
        // The first page holds 24; the list asks for the next one as soon as it is near its end.
        AppTestSupport.idleUntil(() -> grid.getAdapter().getItemCount() == 31);
        assertTrue(texts(list.findViewById(R.id.data_content_layout)).contains("31 products"));
    }

    @Test
    public void productOpensWithItsOptionsAndTheChosenOneGoesToTheCart() throws Exception {
        StoreActivity store = openStores();
        click(view(store, StoreHomeFragment.class), "Palow");
        StoreProductDetailActivity detail = next(store, StoreProductDetailActivity.class);
        View options = detail.findViewById(R.id.options_recyclerview);
        // The options list fills only after the product loads, so the test waits for "Ululygy" to
        // appear in it.
        AppTestSupport.idleUntil(() -> texts(options).contains("Ululygy"));
        assertTrue(texts(detail.findViewById(R.id.content_view)).containsAll(List.of("Palow", "Lale kafe", "S-101", "35,00 m.", "Ýiti")));

        // The size is required: without one nothing goes to the cart.
        detail.findViewById(R.id.add_to_cart_button).performClick();
        // Pressing add with no option chosen shows the select_option toast, and the cart stays
        // empty.
        assertEquals(detail.getString(R.string.select_option), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        click(options, "Uly");
        // Choosing Uly changes the shown price from 35,00 m. to 45,00 m.
        assertEquals("45,00 m.", ((android.widget.TextView) detail.findViewById(R.id.price_textview)).getText().toString());
        detail.findViewById(R.id.add_to_cart_button).performClick();
        // The row's 4500 is the shown 45,00 m. in hundredths, with quantity 1 after a single add.
        AppTestSupport.idleUntil(() -> storeRows(detail).equals(List.of("S-101 x1 4500 st1-1-12")));
    }

    @Test
    public void aRebuiltOptionsSheetStillAddsItsProduct() throws Exception {
        com.google.gson.JsonArray products = server.data().getAsJsonObject("store").getAsJsonArray("products");
        // A deep copy of the first product, renamed Gowurma with id sp9 and code S-109, so it
        // shows among the related products.
        com.google.gson.JsonObject similar = products.get(0).getAsJsonObject().deepCopy();
        similar.addProperty("id", "sp9");
        similar.addProperty("code", "S-109");
        similar.getAsJsonObject("name").addProperty("tm", "Gowurma");
        products.add(similar);
        StoreActivity store = openStores();
        click(view(store, StoreHomeFragment.class), "Palow");
        // Built through an ActivityController instead of Screens.next so the same activity can be
        // recreated later.
        ActivityController<StoreProductDetailActivity> controller = Robolectric.buildActivity(StoreProductDetailActivity.class, shadowOf(store).getNextStartedActivity()).setup();
        View related = controller.get().findViewById(R.id.related_products_recyclerview);
        AppTestSupport.idleUntil(() -> find(related, "Gowurma") != null);
        row(controller.get().findViewById(R.id.content_view), R.id.related_products_recyclerview, "Gowurma").findViewById(R.id.add_to_cart_button).performClick();
        AppTestSupport.idleUntil(() -> fragment(controller.get().getSupportFragmentManager(), ProductAttributeBottomSheetFragment.class) != null);

        // recreate destroys and rebuilds the activity as a configuration change does; the rest of
        // the test checks that the restored options sheet still belongs to Gowurma.
        controller.recreate();
        StoreProductDetailActivity detail = controller.get();
        // sheet(detail) is read again on every use because the rebuilt activity holds new views.
        AppTestSupport.idleUntil(() -> sheet(detail) != null && find(sheet(detail), "Uly") != null);
        assertTrue(texts(sheet(detail)).contains("Gowurma"));
        click(sheet(detail), "Uly");
        sheet(detail).findViewById(R.id.add_to_cart_button).performClick();
        // The added row is S-109, so the restored sheet added the related copy, not the product
        // the page shows.
        AppTestSupport.idleUntil(() -> storeRows(detail).equals(List.of("S-109 x1 4500 st1-1-12")));
    }

    @Test
    public void likedProductsAreListedAndOneIsRemoved() throws Exception {
        StoreActivity store = openStores();
        View home = view(store, StoreHomeFragment.class);
        // Likes two products from their rows on the store home.
        row(home, R.id.products_recyclerview, "Palow").findViewById(R.id.favorite_button).performClick();
        row(home, R.id.products_recyclerview, "Ak güller").findViewById(R.id.favorite_button).performClick();
        // Tab index 3 is StoreLikesFragment.
        View likes = openTab(store, 3, com.solralix.app.fragment.StoreLikesFragment.class).requireView();
        AppTestSupport.idleUntil(() -> texts(likes).containsAll(List.of("Palow", "Ak güller")));

        // Pressing the favorite button on the likes list unlikes Palow, which then leaves that
        // list.
        row(likes, R.id.data_list_recyclerview, "Palow").findViewById(R.id.favorite_button).performClick();
        AppTestSupport.idleUntil(() -> !texts(likes).contains("Palow"));
        assertTrue(texts(likes).contains("Ak güller"));
        // Ak güller stays stored with quantity 0 and the liked marker, so a liked product is kept
        // without any cart quantity.
        AppTestSupport.idleUntil(() -> storeRows(store).equals(List.of("S-202 x0 12000  liked")));
    }

    /** Picks a value in the drawer's sub-screen with that tag and applies it. */
    private static void apply(StoreProductsListActivity list, String tag, String value) throws InterruptedException {
        // screen waits until the value text is visible, so the click always has a row to hit.
        View values = screen(list, tag, value);
        click(values, value);
        values.findViewById(R.id.apply_button).performClick();
        // Waits for the sub-screen to close so the next step acts on the drawer again.
        closed(list, tag);
    }

    /** The drawer's sub-screen with that tag, once it shows the given text. */
    private static View screen(StoreProductsListActivity list, String tag, String text) throws InterruptedException {
        FragmentManager fm = list.getSupportFragmentManager();
        // The fragment is looked up afresh on each check and must be resumed, not just attached,
        // before its view is searched for the text.
        AppTestSupport.idleUntil(() -> fm.findFragmentByTag(tag) != null && fm.findFragmentByTag(tag).isResumed()
                && find(fm.findFragmentByTag(tag).getView(), text) != null);
        return fm.findFragmentByTag(tag).requireView();
    }

    /** Waits until the sub-screen with that tag has gone back. */
    private static void closed(StoreProductsListActivity list, String tag) throws InterruptedException {
        AppTestSupport.idleUntil(() -> list.getSupportFragmentManager().findFragmentByTag(tag) == null);
    }
}
