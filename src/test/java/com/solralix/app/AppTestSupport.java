package com.solralix.app;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.firebase.provider.FirebaseInitProvider;
import com.solralix.app.activity.SplashActivity;
import com.solralix.app.db.AppDatabase;
import com.solralix.app.utils.PreferenceUtil;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collection;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.ShopServer;

/**
 * Joins the app to the backend stand-in as a device would run it: the stand-in on a loopback port
 * with the base-URL settings pointing at it, Firebase started by its init provider (Robolectric
 * does not run manifest providers), and Retrofit delivering its callbacks on the main looper.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    private static final Locale LOCALE = Locale.getDefault();

    /**
     * Starts a fresh stand-in (state seeded anew) and prepares the app to use it, as on a new
     * device: the JVM-wide state an earlier test left (the database singleton, AppCompat's live
     * activities and night mode, the default locale that LocaleHelper sets, the main thread's
     * animation clock) is reset.
     */
    public static ShopServer start() throws Exception {
        reset(AppDatabase.class, "INSTANCE", null);
        reset(AppCompatDelegate.class, "sActivityDelegates", null);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED);
        Locale.setDefault(LOCALE);
        // Inside a frame AnimationUtils gives no earlier time than the last it gave outside one,
        // and that time outlives a test while this test's clock starts again near zero: scrollers
        // (a pager's smooth scroll to a page) would start in the future, stall, and run backwards
        // once the clock is read outside a frame. Read here, outside a frame, it takes this clock.
        AnimationUtils.currentAnimationTimeMillis();
        ShopServer server = ShopServer.start(0);
        System.setProperty("app.baseUrl", server.baseUrl);
        System.setProperty("app.storeUrl", server.storeUrl);
        mainThreadCallbacks();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.solralix.app.firebaseinitprovider");
        return server;
    }

    /** Empties a static collection, or sets a static field. */
    private static void reset(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        if (field.get(null) instanceof Collection) ((Collection<?>) field.get(null)).clear();
        else field.set(null, value);
    }

    /**
     * Opens the app as a returning user (language and region chosen before): SplashActivity syncs
     * the catalog into the database and hands over; returns the intent it opens Home with.
     */
    public static Intent throughSplash() throws InterruptedException {
        PreferenceUtil preferences = new PreferenceUtil(RuntimeEnvironment.getApplication());
        preferences.setLanguage("tm");
        preferences.setRegionCode("ag");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleUntil(splash::isFinishing);
        // The splash hands over while its one-by-one inserts may still run on background threads:
        // wait until the synced tables stop changing, as a user's next tap would come later.
        AppDatabase db = AppDatabase.getDatabase(splash);
        int[] last = {-1, 0};
        idleUntil(() -> {
            int rows = Single.fromCallable(() -> {
                try (Cursor c = db.query("SELECT (SELECT COUNT(*) FROM brand) + (SELECT COUNT(*) FROM category)"
                        + " + (SELECT COUNT(*) FROM page_item)", null)) {
                    return c.moveToFirst() ? c.getInt(0) : 0;
                }
            }).subscribeOn(Schedulers.io()).blockingGet();
            last[1] = rows > 0 && rows == last[0] ? last[1] + 1 : 0;
            last[0] = rows;
            return last[1] >= 20;
        });
        return shadowOf(splash).getNextStartedActivity();
    }

    /**
     * The splash, then Home's story groups and banners taken as synced: their syncs end in a step
     * posted to the main thread after a delay, which would land on a Home that is being recreated.
     */
    public static Intent throughSplashWithHomeRowsSynced() throws InterruptedException {
        Intent home = throughSplash();
        PreferenceUtil preferences = new PreferenceUtil(RuntimeEnvironment.getApplication());
        preferences.setBannersSyncDate(Long.MAX_VALUE, false);
        preferences.setStoryBannerSyncDate(Long.MAX_VALUE, false);
        return home;
    }

    /**
     * Retrofit picks its Android platform, whose callbacks run on the main looper, only where the
     * VM calls itself Dalvik; OkHttp's platform is settled first so that it stays the JVM's.
     */
    private static void mainThreadCallbacks() throws Exception {
        okhttp3.internal.platform.Platform.get();
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, AppTestSupport.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /**
     * Runs the main looper, its clock in step with real time, until the condition holds: delayed
     * posts, network answers and Room writes land.
     */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
            if (done.getAsBoolean()) return;
            Thread.sleep(10);
        }
        throw new AssertionError("the screen did not get there in time");
    }
}
