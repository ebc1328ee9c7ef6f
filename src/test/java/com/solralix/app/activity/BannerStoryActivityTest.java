/*
 * Tests the story viewer that opens from the first card in Home's story row. One test shortens the
 * server's story delay so pages advance by time, then taps the item's button. The other skips
 * through the groups, passing a third group that region filtering leaves empty, until the screen
 * closes. Robolectric records launched activities without running them. So openFirstStoryGroup
 * builds the story screen from Home's recorded intent, and returnToHome feeds the story result
 * back to Home. It then reports what Home opens next. The home field is set by openFirstStoryGroup
 * and read by storyRow and returnToHome, so that helper has to run first.
 */
package com.solralix.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solralix.app.AppTestSupport;
import com.solralix.app.R;
import com.solralix.app.model.general.Slider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.backend.ShopServer;

/** Banner stories: a story group on Home opens BannerStoryActivity, which pages through its items. */
@RunWith(RobolectricTestRunner.class)
public class BannerStoryActivityTest {

    private ShopServer server;
    /**
     * Assigned in openFirstStoryGroup; storyRow and returnToHome read it, so they need that call
     * first.
     */
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void storyPagesOnByTimeAndItsButtonOpensTheItemsTarget() throws Exception {
        // A story-banner-delay of 1 lets automatic paging happen within idleUntil's wait.
        server.data().getAsJsonObject("settings").addProperty("story-banner-delay", 1);
        BannerStoryActivity story = openFirstStoryGroup();

        TextView button = page(story, 0).findViewById(R.id.show_more_button);
        // The same page's button first shows the first item's label, then the second item's once
        // the delay passes; that shows paging inside one group.
        AppTestSupport.idleUntil(() -> button.getText().toString().equals("Haryda seret"));
        AppTestSupport.idleUntil(() -> button.getText().toString().equals("Bölüme geç"));
        // Tapping the button on the second item finishes the screen with a result that carries the
        // chosen item as a Slider.
        button.performClick();

        assertTrue(story.isFinishing());
        Intent result = shadowOf(story).getResultIntent();
        Slider banner = result.getParcelableExtra("selectedBanner");
        assertEquals("c21", banner.getReference_value());
        // Home turns that result into a product list for category c21, marked with the STORY
        // source.
        Intent list = returnToHome(story);
        assertEquals(ProductsListActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("c21", list.getStringExtra("categoryId"));
        assertEquals("STORY", list.getStringExtra("productSource"));
    }

    @Test
    public void skippingMovesGroupToGroupPassesAnEmptyOneAndClosesAfterTheLast() throws Exception {
        // A third group whose only item is for another region comes back empty.
        JsonObject empty = server.data().getAsJsonObject("market").getAsJsonArray("story-groups").get(1).getAsJsonObject().deepCopy();
        // The copy is deep, so giving it its own id and priority and changing its item's regions
        // leaves group two unchanged.
        empty.addProperty("id", "g3");
        empty.addProperty("priority", 3);
        // The group's only item now lists just region "mr", so the app shows this group with no
        // items.
        empty.getAsJsonArray("items").get(0).getAsJsonObject().add("regions", regions("mr"));
        server.data().getAsJsonObject("market").getAsJsonArray("story-groups").add(empty);
        BannerStoryActivity story = openFirstStoryGroup();
        ViewPager2 pager = story.findViewById(R.id.viewpager);

        TextView button = page(story, 0).findViewById(R.id.show_more_button);
        AppTestSupport.idleUntil(() -> button.getText().toString().equals("Haryda seret"));
        // A skip inside a group moves straight to the next item, so the label check right after
        // needs no wait.
        page(story, 0).findViewById(R.id.skip_view).performClick();
        assertEquals("Bölüme geç", button.getText().toString());
        // A skip on the group's last item moves the pager to the next group, position 1.
        page(story, 0).findViewById(R.id.skip_view).performClick();
        assertEquals(1, pager.getCurrentItem());

        // ViewPager2 creates the next page's fragment later, so page(story, 1) can be null at
        // first; the null check comes before the view lookup.
        AppTestSupport.idleUntil(() -> page(story, 1) != null
                && page(story, 1).findViewById(R.id.show_more_button).getVisibility() == View.VISIBLE);
        // Skipping past group two's last item reaches the empty third group, and the screen
        // finishes with position 2 in its result.
        page(story, 1).findViewById(R.id.skip_view).performClick();
        AppTestSupport.idleUntil(story::isFinishing);
        assertEquals(2, shadowOf(story).getResultIntent().getIntExtra("position", -1));

        // A result that only reports a position makes Home open nothing, so returnToHome yields
        // null.
        assertEquals(null, returnToHome(story));
        RecyclerView groups = storyRow();
        // Every bound card in the story row is checked, not just the ones viewed.
        for (int i = 0; i < groups.getChildCount(); i++) {
            assertEquals(0, ((MaterialCardView) groups.getChildAt(i)).getStrokeWidth());
        }
    }

    /**
     * Builds Home, taps the first story card, checks that the recorded intent targets
     * BannerStoryActivity, and builds that activity from it; it also sets home.
     */
    private BannerStoryActivity openFirstStoryGroup() throws Exception {
        home = Robolectric.buildActivity(HomeActivity.class, AppTestSupport.throughSplash()).setup().get();
        RecyclerView groups = storyRow();
        groups.getChildAt(0).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(BannerStoryActivity.class.getName(), open.getComponent().getClassName());
        ActivityController<BannerStoryActivity> controller = Robolectric.buildActivity(BannerStoryActivity.class, open);
        return controller.setup().get();
    }

    /**
     * The story row is the first child of Home's row list and is itself a RecyclerView. The wait
     * covers both its creation and its first bound card.
     */
    private RecyclerView storyRow() throws InterruptedException {
        RecyclerView rows = home.findViewById(R.id.category_products_recyclerview);
        AppTestSupport.idleUntil(() -> rows.getChildCount() > 0 && rows.getChildAt(0) instanceof RecyclerView
                && ((RecyclerView) rows.getChildAt(0)).getChildCount() > 0);
        return (RecyclerView) rows.getChildAt(0);
    }

    private static View page(BannerStoryActivity story, int position) {
        // FragmentStateAdapter tags each page fragment "f" plus its item id, which this lookup
        // takes to be the position; it returns null until that fragment exists.
        androidx.fragment.app.Fragment page = story.getSupportFragmentManager().findFragmentByTag("f" + position);
        return page == null ? null : page.getView();
    }

    /** Hands the story screen's result back to Home; returns what Home then opens. */
    private Intent returnToHome(BannerStoryActivity story) {
        // Peek leaves the recorded request in place; receiveResult needs that launched intent to
        // route the result to Home.
        Intent launched = shadowOf(home).peekNextStartedActivityForResult().intent;
        shadowOf(home).receiveResult(launched, Activity.RESULT_OK, shadowOf(story).getResultIntent());
        // Idling the main looper lets Home act on the result before the next started activity is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * Wraps one region code in the array form the server data uses for an item's regions.
     */
    private static JsonArray regions(String code) {
        JsonArray out = new JsonArray();
        out.add(code);
        return out;
    }
}
