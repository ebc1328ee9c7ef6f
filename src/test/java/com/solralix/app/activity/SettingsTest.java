/*
 * Covers the settings under Robolectric against a shop server started before each test and stopped
 * after it. A language pick stores the language and restarts Home with the task cleared; the chain
 * from the restarted Home through Splash to a new Home then shows Russian category names. A region
 * pick restarts Home and resets the slider sync date, except when the same region is picked. The
 * theme pick sets the night mode, which AppController keeps on configuration changes unless the
 * saved setting is 2. pick drives any of the list dialogs by tag and row.
 */
package com.solralix.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solralix.app.AppTestSupport;
import com.solralix.app.R;
import com.solralix.app.Screens;
import com.solralix.app.base.AppController;
import com.solralix.app.fragment.HomeFragment;
import com.solralix.app.fragment.ProfileFragment;
import com.solralix.app.helper.LocaleHelper;
import com.solralix.app.utils.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.backend.ShopServer;

/** Settings: language restarts Home in the new language, region reloads, dark theme. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Started before each test and stopped after it; setUp empties its pop-up banners.
     */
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
    public void languageChangeRestartsIntoHomeInRussian() throws Exception {
        ActivityController<HomeActivity> opened = Robolectric.buildActivity(HomeActivity.class, AppTestSupport.throughSplash()).setup();
        HomeActivity home = opened.get();
        // "Miweler" is a category name in the default language, shown once Home's data has loaded.
        AppTestSupport.idleUntil(() -> texts(home.getWindow().getDecorView()).contains("Miweler"));
        Screens.openTab(home, 4, ProfileFragment.class).requireView().findViewById(R.id.language_button).performClick();
        // Row 1 of the "Language" dialog is the language later checked as "ru".
        pick(home.getSupportFragmentManager(), "Language", 1);
        AppTestSupport.idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent restart = shadowOf(home).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), restart.getComponent().getClassName());
        // The restart clears the task, so the old Home does not stay behind the new one.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("ru", new PreferenceUtil(home).getLanguage());
        // Both the preference and LocaleHelper must report "ru", since each is read on its own.
        assertEquals("ru", LocaleHelper.getLanguage(home));

        // The restarted Home goes straight on to Splash, which reloads and then starts Home again.
        HomeActivity restarted = Robolectric.buildActivity(HomeActivity.class, restart).setup().get();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                shadowOf(restarted).getNextStartedActivity()).setup().get();
        AppTestSupport.idleUntil(splash::isFinishing);
        HomeActivity russian = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // "Фрукты" shows in place of "Miweler", so the new Home loaded its data in Russian.
        AppTestSupport.idleUntil(() -> texts(russian.getWindow().getDecorView()).contains("Фрукты"));
    }

    @Test
    public void regionChangeReloadsForTheRegionAndTheSameRegionDoesNothing() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, AppTestSupport.throughSplash()).setup().get();
        HomeFragment homeTab = Screens.openTab(home, 0, HomeFragment.class);
        // Home's own slider sync lands first; the region change then resets its date
        AppTestSupport.idleUntil(() -> new PreferenceUtil(home).getSliderSyncDate() > 0);
        View location = homeTab.requireView().findViewById(R.id.location_button);
        location.performClick();
        // Row 0 is the region already in use: picking it starts nothing, which the assertNull
        // below checks at once.
        pick(homeTab.getChildFragmentManager(), "Regions", 0);
        assertNull(shadowOf(home).getNextStartedActivity());

        location.performClick();
        // Row 1 is a different region and leads to a restart of Home.
        pick(homeTab.getChildFragmentManager(), "Regions", 1);
        AppTestSupport.idleUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        PreferenceUtil preferences = new PreferenceUtil(home);
        assertEquals("mr", preferences.getRegionCode());
        // The slider sync date was above zero before the change and is 0 after it, so the slider
        // is loaded again for the new region.
        assertEquals(0L, preferences.getSliderSyncDate());
    }

    @Test
    public void darkThemeIsAppliedAsAppControllerSays() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, AppTestSupport.throughSplash()).setup().get();
        // the theme recreates Home: let its story groups land first, as their sync outlives a detach
        AppTestSupport.idleUntil(() -> new PreferenceUtil(home).getStoryBannerSyncDate(false) > 0);
        ProfileFragment profile = Screens.openTab(home, 4, ProfileFragment.class);
        profile.requireView().findViewById(R.id.dark_mode_button).performClick();
        // Row 1 of the theme dialog saves 1 and turns night mode on at once.
        pick(profile.getChildFragmentManager(), "ThemeDialog", 1);
        assertEquals(1, new PreferenceUtil(home).getDarkTheme());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        AppController app = (AppController) RuntimeEnvironment.getApplication();
        // A copy of the application's configuration is changed, so the real one is left as it was.
        Configuration dayConfig = new Configuration(app.getResources().getConfiguration());
        dayConfig.uiMode = Configuration.UI_MODE_NIGHT_NO;
        // With 1 saved, a day configuration leaves night mode on.
        app.onConfigurationChanged(dayConfig);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        new PreferenceUtil(home).setDarkTheme(2);
        // With 2 saved, the same day configuration turns night mode off, so that setting follows
        // the configuration passed in.
        app.onConfigurationChanged(dayConfig);
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    /**
     * Waits for the dialog with this tag, then for its list to hold the row, clicks it, and
     * returns only after the dialog has closed.
     */
    private static void pick(FragmentManager manager, String tag, int row) throws InterruptedException {
        AppTestSupport.idleUntil(() -> manager.findFragmentByTag(tag) != null);
        Fragment dialog = manager.findFragmentByTag(tag);
        RecyclerView rows = dialog.requireView().findViewById(R.id.data_list_recyclerview);
        // Rows load after the dialog opens, so a click at once could find no child at that index.
        AppTestSupport.idleUntil(() -> rows.getChildCount() > row);
        rows.getChildAt(row).performClick();
        AppTestSupport.idleUntil(() -> manager.findFragmentByTag(tag) == null);
    }

    /**
     * Collects every TextView's text under a view, depth first in child order, so decor views of
     * whole windows can be searched.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return out;
    }
}
