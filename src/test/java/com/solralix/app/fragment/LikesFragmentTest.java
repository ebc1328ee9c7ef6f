/*
 * Robolectric test of the Likes tab for a signed-in user: the grid shows the stub server's
 * wishlist, the heart button takes a product off it, a pull-to-refresh brings the server's list
 * back in, and tapping a product opens its detail screen. The wishlist JsonArray is the server's
 * live data, so the test edits it and checks it in place.
 */
package com.solralix.app.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.solralix.app.AppTestSupport;
import com.solralix.app.R;
import com.solralix.app.Screens;
import com.solralix.app.activity.HomeActivity;
import com.solralix.app.activity.ProductDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.ShopServer;

/** Likes: the Likes tab lists a user's server wishlist; a product is removed and opened. */
@RunWith(RobolectricTestRunner.class)
public class LikesFragmentTest {

    private ShopServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.start();
        // Home's pop-up banner lands after a delay on another thread, which could reach the next test.
        server.data().getAsJsonObject("market").add("popup-banners", new com.google.gson.JsonArray());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void likesTabListsTheServerWishlistRemovesAndOpens() throws Exception {
        // This array is the first stub user's wishlist on the server; adding 1004 here puts a
        // second liked product in the grid once signed in.
        JsonArray wishlist = server.data().getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonArray("wishlist");
        wishlist.add("1004");
        Screens.signIn("61000001", "secret1");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, AppTestSupport.throughSplash()).setup().get();
        LikesFragment likes = Screens.openTab(home, 3, LikesFragment.class);
        RecyclerView list = likes.requireView().findViewById(R.id.data_list_recyclerview);
        AppTestSupport.idleUntil(() -> list.getChildCount() == 2);
        // The grid's order is not fixed, so the test looks up which child is Ýaşyl alma and checks
        // the other.
        int green = "Ýaşyl alma".equals(name(list, 0)) ? 0 : 1;
        assertEquals("Elde ýuwulýan sabyn", name(list, 1 - green));

        list.getChildAt(green).findViewById(R.id.favorite_button).performClick();
        // Unliking removes the product from the server's array itself and from the grid, leaving
        // only 1004.
        AppTestSupport.idleUntil(() -> wishlist.size() == 1 && list.getChildCount() == 1);
        assertEquals("1004", wishlist.get(0).getAsString());

        // A pull-to-refresh stores the server's wishlist, and the grid shows it.
        wishlist.add("1001");
        // onRefresh is called directly in place of the swipe gesture.
        likes.onRefresh();
        AppTestSupport.idleUntil(() -> list.getChildCount() == 2 && (name(list, 0).equals("Gyzyl alma") || name(list, 1).equals("Gyzyl alma")));

        int soap = name(list, 0).equals("Elde ýuwulýan sabyn") ? 0 : 1;
        list.getChildAt(soap).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), open.getComponent().getClassName());
        // The soap's tap opens its detail screen with code 1004 as productCode.
        assertEquals("1004", open.getStringExtra("productCode"));
    }

    private static String name(RecyclerView list, int index) {
        return ((TextView) list.getChildAt(index).findViewById(R.id.product_name_textview)).getText().toString();
    }
}
