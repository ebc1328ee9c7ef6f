/*
 * Robolectric tests of browsing the catalog: the Categories tab with its nested sub-categories and
 * brands, and the product lists these open, with sorting, brand filtering, paging, the empty
 * state, and recreation. Lists are read either as row texts through Screens helpers or straight
 * from the ProductAdapter's list. A products list is opened in two ways: inside Home from a
 * category or brand, or as a ProductsListActivity built from listIntent. The stub server's data is
 * changed before a list is opened, which lets one test grow a category past a page.
 */
package com.solralix.app.fragment;

import static com.solralix.app.Screens.fragment;
import static com.solralix.app.Screens.row;
import static com.solralix.app.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solralix.app.AppTestSupport;
import com.solralix.app.R;
import com.solralix.app.Screens;
import com.solralix.app.activity.HomeActivity;
import com.solralix.app.activity.ProductsListActivity;
import com.solralix.app.adapter.ProductAdapter;
import com.solralix.app.model.general.Product;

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

/** Catalog: the Categories tab, its brands list and the product lists they open. */
@RunWith(RobolectricTestRunner.class)
public class CatalogTest {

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
    public void aCategoryOpensItsSubCategoriesThenItsProductsSortedAndFilteredByBrand() throws Exception {
        HomeActivity home = categoriesTab();
        RecyclerView categories = fragment(home.getSupportFragmentManager(), CategoriesFragment.class).requireView().findViewById(R.id.data_list_recyclerview);
        AppTestSupport.idleUntil(() -> categories.getChildCount() == 2);
        // The Categories tab shows the two top-level categories in this order.
        assertEquals(List.of("Azyk", "Öý üçin"), names(categories));

        // Clicking a category opens its children in a nested RecyclerView inside the same row,
        // with "All" first.
        row(categories, 0).performClick();
        RecyclerView azyk = row(categories, 0).findViewById(R.id.child_recyclerview);
        assertEquals(List.of("All", "Miweler"), names(azyk));
        row(azyk, 1).performClick();
        RecyclerView miweler = row(azyk, 1).findViewById(R.id.child_recyclerview);
        // Sorting makes the check independent of order; a sub-category synced twice would show up
        // twice and fail the comparison.
        assertEquals("each synced once", List.of("All", "Almalar", "Bananlar"), sorted(names(miweler)));
        row(miweler, names(miweler).indexOf("Almalar")).performClick();

        FragmentManager fm = home.getSupportFragmentManager();
        // A category with no further children opens ProductsListFragment inside Home; "2 products"
        // is the count that list shows.
        AppTestSupport.idleUntil(() -> fragment(fm, ProductsListFragment.class) != null && texts(home).contains("2 products"));
        View list = fragment(fm, ProductsListFragment.class).requireView();
        assertTrue(texts(home).containsAll(List.of("Gyzyl alma", "Ýaşyl alma")));
        assertEquals(View.VISIBLE, list.findViewById(R.id.brands_button).getVisibility());
        // Ýaşyl alma asks for its variation first: the button opens its detail screen.
        TextView select = ((View) Screens.find(list, "Ýaşyl alma").getParent().getParent()).findViewById(R.id.add_to_cart_button);
        assertEquals("Select variation", select.getText().toString());
        select.performClick();
        assertEquals("1002", shadowOf(home).getNextStartedActivity().getStringExtra("productCode"));

        pick(home, list.findViewById(R.id.sort_button), "Price: high to low");
        // Highest price first puts Ýaşyl alma (18,00) before Gyzyl alma (15,00).
        AppTestSupport.idleUntil(() -> products(home).equals(List.of("Ýaşyl alma", "Gyzyl alma")));
        pick(home, list.findViewById(R.id.brands_button), "Bagbany");
        AppTestSupport.idleUntil(() -> products(home).equals(List.of("Gyzyl alma")));
        // With one brand picked, the button label shows the count and the list shows one product.
        assertEquals("Brands (1)", ((TextView) list.findViewById(R.id.brands_button)).getText().toString());
        assertTrue(texts(home).contains("1 products"));
    }

    @Test
    public void aBrandOpensItsProductsWithTheirCategories() throws Exception {
        HomeActivity home = categoriesTab();
        RecyclerView brands = fragment(home.getSupportFragmentManager(), BrandsFragment.class).requireView().findViewById(R.id.data_list_recyclerview);
        AppTestSupport.idleUntil(() -> brands.getAdapter().getItemCount() == 5); // two category titles, three brands
        int arassa = 0;
        while (!texts(row(brands, arassa)).contains("Arassa")) arassa++;
        row(brands, arassa).performClick();

        AppTestSupport.idleUntil(() -> products(home).size() == 2);
        assertTrue(texts(home).containsAll(List.of("Arassa", "Elde ýuwulýan sabyn", "Kir ýuwujy poroşok", "Sabynlar")));
    }

    @Test
    public void theListLoadsItsNextPageAndAnEmptyCategoryIsSaidSo() throws Exception {
        JsonArray products = server.data().getAsJsonObject("market").getAsJsonArray("products");
        // Fifty copies of the product at index 3 get new ids and codes, so category c21 grows from
        // 2 to 52 products.
        for (int i = 0; i < 50; i++) {
            JsonObject p = products.get(3).getAsJsonObject().deepCopy();
            p.addProperty("id", "q" + i);
            p.addProperty("code", "9" + i);
            products.add(p);
        }
        RecyclerView list = openList("c21").findViewById(R.id.products_recyclerview);
        AppTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 52); // 48, then the 4 of page two

        // "none" matches no category, so the list shows its empty-state text.
        ProductsListActivity empty = openList("none");
        AppTestSupport.idleUntil(() -> texts(empty).contains("No results found"));
    }

    @Test
    public void aRebuiltListShowsOneListAndBackClosesIt() throws Exception {
        ActivityController<ProductsListActivity> controller = Robolectric.buildActivity(ProductsListActivity.class, listIntent("c21")).setup();
        AppTestSupport.idleUntil(() -> texts(controller.get()).contains("2 products"));
        // After recreate, the activity must not add a second ProductsListFragment on top of the
        // one that was restored.
        controller.recreate();
        AppTestSupport.idleUntil(() -> texts(controller.get()).contains("2 products"));
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ProductsListFragment).count());
        // With one list and nothing stacked above it, back finishes the activity.
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
    }

    /**
     * Selects tab 1 and waits for BrandsFragment, because the tests go on to use it and
     * CategoriesFragment.
     */
    private HomeActivity categoriesTab() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, AppTestSupport.throughSplash()).setup().get();
        ((TabLayout) home.findViewById(R.id.main_tablayout)).getTabAt(1).select();
        AppTestSupport.idleUntil(() -> fragment(home.getSupportFragmentManager(), BrandsFragment.class) != null);
        return home;
    }

    /** A category list as the app opens it (a Home header, a banner, a pushed message). */
    private static ProductsListActivity openList(String categoryId) throws Exception {
        return Robolectric.buildActivity(ProductsListActivity.class, listIntent(categoryId)).setup().get();
    }

    private static Intent listIntent(String categoryId) {
        // listType 1 marks a category list, as in the push tests, where type "category" opens the
        // list with listType 1; the title is left empty.
        Intent intent = new Intent().putExtra("categoryId", categoryId).putExtra("title", "").putExtra("listType", 1);
        intent.setClassName("com.solralix.app", ProductsListActivity.class.getName());
        return intent;
    }

    /** Opens the drawer list with the button, picks the row with the text and applies it. */
    private static void pick(HomeActivity home, View button, String text) {
        button.performClick();
        View nav = fragment(home.getSupportFragmentManager(), NavListFragment.class).requireView();
        RecyclerView rows = nav.findViewById(R.id.data_list_recyclerview);
        int i = 0;
        while (!texts(row(rows, i)).contains(text)) i++;
        row(rows, i).performClick();
        nav.findViewById(R.id.apply_button).performClick();
    }

    private static List<String> products(HomeActivity home) {
        RecyclerView list = fragment(home.getSupportFragmentManager(), ProductsListFragment.class).requireView().findViewById(R.id.products_recyclerview);
        List<String> out = new ArrayList<>();
        // The names are taken from the adapter's data rather than from the views, so products not
        // laid out on screen still count.
        for (Product product : ((ProductAdapter) list.getAdapter()).getProductList()) out.add(product.getName().getByLang("tm"));
        return out;
    }

    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Reads every adapter position through row(), not only the child views already laid out.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) out.add(((TextView) row(list, i).findViewById(R.id.category_name_textview)).getText().toString());
        return out;
    }

    /**
     * Sorts a copy in natural order, leaving the list passed in unchanged.
     */
    private static List<String> sorted(List<String> names) {
        List<String> out = new ArrayList<>(names);
        out.sort(null);
        return out;
    }
}
