package com.solralix.app;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.firebase.provider.FirebaseInitProvider;
import com.solralix.app.activity.SplashActivity;
import com.solralix.app.utils.PreferenceUtil;

import java.time.Duration;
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

    /** Starts a fresh stand-in (state seeded anew) and prepares the app to use it. */
    public static ShopServer start() throws Exception {
        ShopServer server = ShopServer.start(0);
        System.setProperty("app.baseUrl", server.baseUrl);
        System.setProperty("app.storeUrl", server.storeUrl);
        mainThreadCallbacks();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.solralix.app.firebaseinitprovider");
        return server;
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
        return shadowOf(splash).getNextStartedActivity();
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
