/*
 * Checks both ways of searching under Robolectric against a shop server started before each test
 * and stopped after it. The search screen is reached from Home, shows the server's top searches,
 * turns a submitted keyword into a ProductsListActivity intent and keeps it in its history; the
 * product list then shows the matching products and the server counts the keyword. The stores'
 * simple search instead returns its keyword as a result to StoreActivity, which then opens the
 * store product list for it.
 */
package com.solralix.app.activity;

import static com.solralix.app.Screens.fragment;
import static com.solralix.app.Screens.row;
import static com.solralix.app.Screens.tap;
import static com.solralix.app.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.solralix.app.AppTestSupport;
import com.solralix.app.R;
import com.solralix.app.Screens;
import com.solralix.app.fragment.StoreHomeFragment;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.ShopServer;

/** Search: the search screen from Home, and the simple search of the stores' home. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /**
     * Started before each test and stopped after it; one test reads its top-search counts.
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
    public void topSearchesShowAndAKeywordOpensItsProductsButABlankOneIsRefused() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, AppTestSupport.throughSplash()).setup().get();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, tap(home, home.findViewById(R.id.search_textview))).setup().get();
        RecyclerView top = search.findViewById(R.id.frequent_searches_recyclerview);
        // There are three top searches on the server, so the test waits for three rows.
        AppTestSupport.idleUntil(() -> top.getChildCount() == 3);
        assertTrue(texts(search).containsAll(List.of("alma", "sabyn", "banan")));

        SearchView field = search.findViewById(R.id.searchview);
        // A query of spaces, submitted, starts no screen.
        field.setQuery("   ", true);
        assertNull(shadowOf(search).getNextStartedActivity());
        field.setQuery("Alma", true);
        Intent list = shadowOf(search).getNextStartedActivity();
        assertEquals("Alma", list.getStringExtra("keyword"));
        // Once a keyword is submitted, the screen shows a History section.
        assertTrue("kept in the history", texts(search).contains("History"));

        ProductsListActivity results = Robolectric.buildActivity(ProductsListActivity.class, list).setup().get();
        // Only the two apples match "Alma", and the list header counts them.
        AppTestSupport.idleUntil(() -> texts(results).contains("2 products"));
        assertTrue(texts(results).containsAll(List.of("Search: Alma", "Gyzyl alma", "Ýaşyl alma")));
        // The keyword "Alma" was counted on the server under the lowercase "alma".
        assertEquals(6, server.data().getAsJsonObject("market").getAsJsonObject("top-search").get("alma").getAsInt());
        // Tapping a top search row searches its word; row 1 is "sabyn".
        assertEquals("sabyn", tap(search, row(top, 1)).getStringExtra("keyword"));
    }

    @Test
    public void theSimpleSearchHandsItsKeywordToTheStoresProductList() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, AppTestSupport.throughSplash()).setup().get();
        // Home's store button opens StoreActivity, whose home fragment is attached later, so the
        // test waits for it.
        StoreActivity stores = Robolectric.buildActivity(StoreActivity.class, tap(home, home.findViewById(R.id.store_button))).setup().get();
        AppTestSupport.idleUntil(() -> fragment(stores.getSupportFragmentManager(), StoreHomeFragment.class) != null);
        // The store home's search field starts SearchSimpleActivity; this intent is kept to hand
        // the result back below.
        Intent asked = tap(stores, fragment(stores.getSupportFragmentManager(), StoreHomeFragment.class).requireView().findViewById(R.id.search_textview));

        SearchSimpleActivity simple = Robolectric.buildActivity(SearchSimpleActivity.class, asked).setup().get();
        ((SearchView) simple.findViewById(R.id.search_view)).setQuery("gül", true);
        assertTrue(simple.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(simple).getResultCode());
        // The result is replayed into StoreActivity with the request intent, as the system would
        // do on return.
        shadowOf(stores).receiveResult(asked, Activity.RESULT_OK, shadowOf(simple).getResultIntent());

        // On that result StoreActivity starts the store product list for the keyword, which finds
        // three flower products.
        StoreProductsListActivity list = Robolectric.buildActivity(StoreProductsListActivity.class, shadowOf(stores).getNextStartedActivity()).setup().get();
        AppTestSupport.idleUntil(() -> texts(list).contains("3 products"));
        assertTrue(texts(list).containsAll(List.of("Search - gül", "Gyzyl güller", "Ak güller", "Gül sebedi")));
    }
}
