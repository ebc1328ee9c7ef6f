/*
 * Tests the screens reached from the Profile tab: the feedback form, About us and delivery info.
 * It also tests the web screen Home opens from a launch intent whose type is "url". Each screen is
 * built from the intent Home recorded. Page texts are compared, trimmed, with what the server
 * supplies.
 */
package com.solralix.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.solralix.app.AppTestSupport;
import com.solralix.app.R;
import com.solralix.app.Screens;
import com.solralix.app.fragment.ProfileFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.ShopServer;

/** Feedback and info pages: feedback, About us and delivery info from the profile, the web screen. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackAndPagesTest {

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
    public void feedbackRefusesAnEmptyMessageThenSends_infoPagesShowTheSyncedTexts() throws Exception {
        // No sign-in here; the name and phone are typed into the feedback form.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, AppTestSupport.throughSplash()).setup().get();
        ProfileFragment profile = Screens.openTab(home, 4, ProfileFragment.class);
        profile.requireView().findViewById(R.id.feedback_button).performClick();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        AccountTest.text(feedback, R.id.name_et, "Aman");
        AccountTest.text(feedback, R.id.phone_number_et, "61000001");
        // Without a message the submit is refused with an error on message_layout, and the screen
        // stays open.
        feedback.findViewById(R.id.submit_button).performClick();
        assertNotNull(((TextInputLayout) feedback.findViewById(R.id.message_layout)).getError());
        AccountTest.text(feedback, R.id.message_et, "Gowy dükan");
        feedback.findViewById(R.id.submit_button).performClick();
        // Finishing marks the server's acceptance; the msg_feedback_sent toast confirms it.
        AppTestSupport.idleUntil(feedback::isFinishing);
        assertEquals(feedback.getString(R.string.msg_feedback_sent), ShadowToast.getTextOfLatestToast());

        // The same profile fragment is reused; each button records one more started activity, and
        // getNextStartedActivity takes them in order.
        profile.requireView().findViewById(R.id.info_button).performClick();
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Page texts arrive asynchronously, so they are polled; text() trims surrounding
        // whitespace before comparing.
        AppTestSupport.idleUntil(() -> text(about, R.id.description_tv).equals("Biz barada"));
        assertEquals("+99312000000", text(about, R.id.phone_number_tv));

        profile.requireView().findViewById(R.id.delivery_info_button).performClick();
        DeliveryInfoActivity delivery = Robolectric.buildActivity(DeliveryInfoActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        AppTestSupport.idleUntil(() -> text(delivery, R.id.description_tv).equals("Eltip bermek we töleg"));
    }

    @Test
    public void webScreenOpensTheNotifiedPage() throws Exception {
        Intent open = AppTestSupport.throughSplash();
        // Both url_tm and url_ru are given; the web screen must load the url_tm address.
        open.putExtra("type", "url").putExtra("url_tm", "https://shop.example/aksiya").putExtra("url_ru", "https://shop.example/ru");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, open).setup().get();
        // Home starts the web screen straight from these extras at creation, with no tap.
        Intent page = shadowOf(home).getNextStartedActivity();
        WebActivity web = Robolectric.buildActivity(WebActivity.class, page).setup().get();
        WebView view = web.findViewById(R.id.web_view);
        assertEquals("https://shop.example/aksiya", shadowOf(view).getLastLoadedUrl());
    }

    /**
     * Reads a TextView's text and trims it, so leading or trailing whitespace in the server text
     * does not fail a comparison.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString().trim();
    }
}
