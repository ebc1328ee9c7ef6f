/*
 * Runs the app's Apis calls through NetworkUtil.enqueueCall against a ShopServer that is started
 * once for the class and whose URLs are published as the app.baseUrl and app.storeUrl system
 * properties. The enqueue helper turns each asynchronous call into a value: it pumps Robolectric's
 * main looper until a callback stores either the body or the Throwable, and failure reads that
 * Throwable's message. The tests check start-up responses parsed into the app's models, which
 * outcomes arrive as failures, and that address calls need a signed-in user's token. The server
 * and the properties are class-wide, while the device id in PreferenceUtil is changed and reset
 * inside one test.
 */
package com.solralix.app.network;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.solralix.app.model.general.BrandGroup;
import com.solralix.app.model.general.Category;
import com.solralix.app.model.general.PageItem;
import com.solralix.app.model.general.RegionItem;
import com.solralix.app.model.general.Settings;
import com.solralix.app.model.general.SignInBody;
import com.solralix.app.model.general.Slider;
import com.solralix.app.model.general.User;
import com.solralix.app.model.general.UserAddress;
import com.solralix.app.model.response.ArrayListResponse;
import com.solralix.app.model.response.BrandResponse;
import com.solralix.app.model.response.ListResponse;
import com.solralix.app.model.response.ObjectResponse;
import com.solralix.app.model.response.PageItemResponse;
import com.solralix.app.model.response.SliderResponse;
import com.solralix.app.utils.PreferenceUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import stubs.backend.ShopServer;

/** The app's Retrofit setup and NetworkUtil against the backend stand-in on a loopback port. */
@RunWith(RobolectricTestRunner.class)
public class AppNetworkTest {

    /**
     * Shared by every test in the class: startServer creates it once and stopServer stops it.
     */
    private static ShopServer server;
    private PreferenceUtil preferences;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ShopServer.start(0);
        // Set in @BeforeClass, so they are in place before any test calls apis() or builds an
        // AppRetrofit itself.
        System.setProperty("app.baseUrl", server.baseUrl);
        System.setProperty("app.storeUrl", server.storeUrl);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Cleared after stopping, so later test classes in the same JVM do not read the URLs of a
        // server that is no longer running.
        System.clearProperty("app.baseUrl");
        System.clearProperty("app.storeUrl");
    }

    @Before
    public void setUp() {
        // A new PreferenceUtil for each test, built over the Robolectric application.
        preferences = new PreferenceUtil(RuntimeEnvironment.getApplication());
    }

    private Apis apis() {
        return new AppRetrofit(RuntimeEnvironment.getApplication()).getApis();
    }

    /** Runs the call through NetworkUtil: the body from onResponse, or the Throwable of onFailure. */
    private static <T> Object enqueue(Call<T> call) throws InterruptedException {
        // A one-element array, because the anonymous callback can only capture effectively final
        // locals; the callback writes slot 0 and this method polls it.
        Object[] out = new Object[1];
        NetworkUtil.enqueueCall(call, new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                // A null body leaves the slot empty, so the loop below runs all 500 rounds and
                // enqueue returns null.
                out[0] = response.body();
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                out[0] = t;
            }
        });
        // Each round idles the paused main looper so that a callback posted to it can run, then
        // sleeps 10 ms to let the request progress. The 500 rounds cap the wait at about 5 seconds
        // of sleep, after which the method returns null.
        for (int i = 0; i < 500 && out[0] == null; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        return out[0];
    }

    private static String failure(Call<?> call) throws InterruptedException {
        // Expects onFailure. A successful body makes the cast throw ClassCastException, and a
        // timeout (null) throws NullPointerException.
        return ((Throwable) enqueue(call)).getMessage();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void startUpChainParsesIntoTheAppsModels() throws Exception {
        Apis apis = apis();

        // The assertions depend on the order of the regions list: index 0 is the "ag" region and
        // index 2 is inactive.
        ArrayList<RegionItem> regions = ((ArrayListResponse<RegionItem>) enqueue(apis.getRegions())).getResult();
        assertEquals("ag", regions.get(0).getCode());
        assertEquals("Aşgabat", regions.get(0).getName().getTm());
        assertFalse(regions.get(2).isActive());
        // the store base URL comes from app.storeUrl too
        assertEquals(2, ((ArrayListResponse<?>) enqueue(
                new AppRetrofit(RuntimeEnvironment.getApplication()).getApis2().getRegions())).getResult().size());

        Settings settings = ((ObjectResponse<Settings>) enqueue(apis.getAppSettings())).getResult();
        assertEquals(40, settings.getAndroidMinimumVersion());
        assertTrue(settings.getBrandTimeStamp() > 0 && settings.getCategoryTimeStamp() > 0);

        List<BrandGroup> groups = ((BrandResponse<?>) enqueue(apis.getBrands())).getResult().getValues();
        int brands = 0;
        // Brands are nested per group, so they are summed: the expected 2 groups hold 3 brands
        // between them.
        for (BrandGroup group : groups) brands += group.getBrands().size();
        assertEquals(2, groups.size());
        assertEquals(3, brands);

        List<Category> roots = ((ListResponse<Category>) enqueue(apis.getCategories())).getResult();
        // Walks roots[0], then its first child, then that child's second child, so the tree must
        // be at least three levels deep along that path.
        Category leaf = roots.get(0).getChildren().get(0).getChildren().get(1);
        assertEquals("Бананы", leaf.getName().getRu());

        List<PageItem> pages = ((PageItemResponse<?>) enqueue(apis.getContents())).getResult().getValues();
        boolean aboutUs = false;
        // The |= keeps the flag true once any page is ABOUT_US with that Russian text. A page
        // whose getName() or getPage("ru") returns null would throw here.
        for (PageItem page : pages) aboutUs |= page.getName().equals("ABOUT_US") && page.getPage("ru").equals("<p>О нас</p>");
        assertTrue(aboutUs);

        Collection<Slider> sliders = ((SliderResponse<?>) enqueue(apis.getSliders())).getResult().getElemDetails().values();
        assertEquals(2, sliders.size()); // the third belongs to another region
    }

    @Test
    public void failuresFollowNetworkUtilsRules() throws Exception {
        // a non-2xx answer reaches onFailure with the status code as its message
        preferences.setDeviceId("blocked-device");
        // apis() is called after the device id is stored, so the blocked id is in place for this
        // request; the expected message is the status code alone.
        assertEquals("403", failure(apis().getAppSettings()));
        // Reset before the next call, which expects "" rather than the 403 that the blocked id
        // gets.
        preferences.setDeviceId("");
        // a 2xx whose body is not read (Call<Void>) reaches onFailure with an empty message
        assertEquals("", failure(apis().getSearchSuggestions()));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void tokenCallsNeedASignedInUser() throws Exception {
        Apis apis = apis();
        // Both a missing header (null) and a token that was never issued are expected to fail with
        // 401.
        assertEquals("401", failure(apis.getAdddresses(null)));
        assertEquals("401", failure(apis.getAdddresses("Bearer unknown")));

        SignInBody body = new SignInBody();
        body.setPhone("61000001");
        body.setPassword("wrong");
        // A wrong password is expected to arrive through onResponse, as a body carrying error_msg,
        // not through onFailure.
        assertEquals("Wrong username or password", ((ObjectResponse<User>) enqueue(apis.signIn(body))).getError_msg());

        body.setPassword("secret1");
        // The same body with the right password; the returned access token goes into the Bearer
        // header of the next call.
        User user = ((ObjectResponse<User>) enqueue(apis.signIn(body))).getResult();
        List<UserAddress> addresses = ((ListResponse<UserAddress>) enqueue(
                apis.getAdddresses("Bearer " + user.getAccessToken()))).getResult();
        // The first address is expected to be the user's default and to be marked selected.
        assertEquals(user.getDefaultAddressId(), addresses.get(0).getId());
        assertTrue(addresses.get(0).getSelected());
    }
}
