/*
 * Exercises the Room database through DbViewModel: setUp clears AppDatabase's singleton by
 * reflection so each test gets a new database, then each test inserts through the view model and
 * reads back. Writes land on background threads, so every read goes through an await overload that
 * polls up to 100 times, 50 ms apart. The LiveData overload keeps the count observed and idles the
 * main looper on each poll so the value Room posts arrives.
 */
package com.solralix.app.db;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.solralix.app.db.viewmodel.DbViewModel;
import com.solralix.app.model.general.Brand;
import com.solralix.app.model.general.Category;
import com.solralix.app.model.general.PageItem;
import com.solralix.app.model.general.Product;
import com.solralix.app.model.general.StoryGroup;

import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Room database from AppDatabase.getDatabase, written and read through DbViewModel. */
@RunWith(RobolectricTestRunner.class)
public class DbViewModelTest {

    /**
     * A new view model per test, built after the singleton reset.
     */
    private DbViewModel db;

    @Before
    public void setUp() throws Exception {
        // Each test opens its own database file in the test's fresh application directory.
        Field instance = AppDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        // Setting the static INSTANCE to null makes the next getDatabase call build a new
        // database.
        instance.set(null, null);
        db = new DbViewModel(RuntimeEnvironment.getApplication());
    }

    @Test
    public void categoriesAreReadByParentAndCounted() throws Exception {
        db.insertCategories(Arrays.asList(category("1", ""), category("11", "1"), category("12", "1"),
                category("2", "")));

        // getCategories("1") returns only the rows whose parent id is "1", so 11 and 12 but not 1
        // or 2; the test expects them in that order.
        List<Category> children = await(() -> db.getCategories("1").blockingFirst(), l -> l.size() == 2);
        assertEquals("11", children.get(0).getId());
        assertEquals("12", children.get(1).getId());
        // The count takes in all four rows, roots included.
        assertEquals(4, (int) await(db.getCategoryCount(), 4));
    }

    @Test
    public void brandsAreStoredAndCounted() throws Exception {
        Brand first = new Brand();
        first.setId("7");
        first.setName("Alpha");
        Brand second = new Brand();
        second.setId("8");
        second.setName("Beta");
        db.insertBrands(Arrays.asList(first, second));

        List<Brand> brands = await(() -> db.getBrands().blockingFirst(), l -> l.size() == 2);
        assertEquals("Alpha", brands.get(0).getName());
        assertEquals(2, (int) await(db.getBrandCount(), 2));
    }

    @Test
    public void cartHoldsProductsWithQuantityUntilSetToZero() throws Exception {
        db.insert(product("p1", 2, false));
        // p2 has quantity 0 but is liked, so it shows on the wishlist and not in the cart.
        db.insert(product("p2", 0, true));

        List<Product> cart = await(() -> db.getCartProducts().blockingFirst(), l -> l.size() == 1);
        assertEquals("p1", cart.get(0).getId());
        assertEquals(2, cart.get(0).getQuantity());
        assertEquals(1, await(() -> db.getWishlistProducts().blockingFirst(), l -> l.size() == 1).size());

        db.updateQuantity("p1", 5);
        await(() -> db.getCartProducts().blockingFirst(), l -> l.size() == 1 && l.get(0).getQuantity() == 5);
        db.updateQuantity("p1", 0);
        // Setting the quantity to 0 removes p1 from the cart query.
        await(() -> db.getCartProducts().blockingFirst(), List::isEmpty);
    }

    @Test
    public void pageItemsAndStoryGroupsAreReadBack() throws Exception {
        PageItem about = new PageItem();
        about.setName("ABOUT_US");
        about.setPageTm("Biz barada");
        about.setPageRu("O nas");
        PageItem faq = new PageItem();
        faq.setName("FAQ");
        db.insert(Arrays.asList(about, faq));
        db.insertStoryGroups(Arrays.asList(storyGroup("s1", false), storyGroup("s2", true)));

        // The always-true predicate accepts the first value the query returns.
        assertEquals("O nas", await(() -> db.getPageItem("ABOUT_US").blockingFirst(), p -> true).getPageRu());
        assertEquals(2, (int) await(db.getPageItemCount(), 2));
        // getStoryGroups(false) returns only s1, the group stored with store false.
        List<StoryGroup> market = await(() -> db.getStoryGroups(false).subscribeOn(Schedulers.io()).blockingGet(), l -> l.size() == 1);
        assertEquals("s1", market.get(0).getId());
    }

    private static Category category(String id, String parentId) {
        Category category = new Category();
        category.setId(id);
        category.setParentId(parentId);
        return category;
    }

    private static Product product(String id, int quantity, boolean liked) {
        Product product = new Product();
        product.setId(id);
        product.setQuantity(quantity);
        product.setLiked(liked);
        return product;
    }

    private static StoryGroup storyGroup(String id, boolean store) {
        StoryGroup group = new StoryGroup();
        group.setId(id);
        group.setStore(store);
        return group;
    }

    /** Polls a query while the background writes land. */
    private static <T> T await(Callable<T> query, Predicate<T> done) throws Exception {
        T value = null;
        // 100 tries at 50 ms each allow about 5 seconds before the AssertionError.
        for (int i = 0; i < 100; i++) {
            try {
                value = query.call();
                if (done.test(value)) return value;
            } catch (RuntimeException ignored) {
                // An empty Single fails until the row is written.
            }
            Thread.sleep(50);
        }
        throw new AssertionError("not reached, last value: " + value);
    }

    /** Waits for a LiveData count, which Room posts to the main looper. */
    private static Integer await(LiveData<Integer> count, int expected) throws Exception {
        // An empty observer keeps the LiveData active so Room runs its query; it is never removed.
        count.observeForever(v -> { });
        return await(() -> {
            // Idling runs the tasks posted to the main looper, so getValue sees the latest count.
            shadowOf(Looper.getMainLooper()).idle();
            return count.getValue();
        }, v -> v != null && v == expected);
    }
}
