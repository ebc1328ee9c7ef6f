package com.solralix.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.solralix.app.activity.LoginActivity;
import com.solralix.app.db.AppDatabase;
import com.solralix.app.model.general.Product;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.ShopServer;

/** The market screens as a user sees them (visible texts, views by text) and the cart they start from. */
public final class MarketSupport {

    private MarketSupport() {
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static List<String> texts(View root) {
        List<TextView> views = new ArrayList<>();
        collect(root, views);
        List<String> out = new ArrayList<>();
        for (TextView view : views) out.add(view.getText().toString());
        return out;
    }

    /** The first visible view showing this text under root, or null. */
    public static TextView withText(View root, String text) {
        List<TextView> views = new ArrayList<>();
        collect(root, views);
        for (TextView view : views) if (view.getText().toString().equals(text)) return view;
        return null;
    }

    /** The shown fragment of this type, looked up one level into child fragments too. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            if (!f.isAdded()) continue;
            for (Fragment c : f.getChildFragmentManager().getFragments()) if (type.isInstance(c)) return type.cast(c);
        }
        return null;
    }

    /** Runs the main looper for a while, as a user waits for the screen to settle. */
    public static void settle(long millis) throws InterruptedException {
        long until = System.currentTimeMillis() + millis;
        AppTestSupport.idleUntil(() -> System.currentTimeMillis() > until);
    }

    /** Signs in on the login screen as a user does (phone and password). */
    public static void signIn(String phone, String password) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.phone_button).performClick();
        ((EditText) login.findViewById(R.id.phone_et)).setText(phone);
        ((EditText) login.findViewById(R.id.password_et)).setText(password);
        login.findViewById(R.id.submit_button).performClick();
        AppTestSupport.idleUntil(login::isFinishing);
        settle(300);
    }

    /** The market cart rows the Room database holds. */
    public static List<Product> cart() {
        return AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).productDao().getCartItems()
                .subscribeOn(Schedulers.io()).blockingFirst();
    }

    /**
     * Empties the product table. AppDatabase keeps its instance in a static field, which outlives
     * a test: a test that leaves cart rows empties them here.
     */
    public static void clearProducts() {
        io.reactivex.Completable.fromAction(() -> AppDatabase.getDatabase(RuntimeEnvironment.getApplication())
                .productDao().deleteAll()).subscribeOn(Schedulers.io()).blockingAwait();
    }

    /** Puts a product of the stand-in (by code) into the Room cart, as an earlier visit left it. */
    public static void putInCart(ShopServer server, String code, int quantity) {
        for (JsonElement p : server.data().getAsJsonObject("market").getAsJsonArray("products")) {
            if (!p.getAsJsonObject().get("code").getAsString().equals(code)) continue;
            Product product = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_DASHES).create()
                    .fromJson(p, Product.class);
            product.setQuantity(quantity);
            product.setSourceType("HOME");
            product.prepareForDb();
            io.reactivex.Completable.fromAction(() -> AppDatabase.getDatabase(RuntimeEnvironment.getApplication())
                    .productDao().insert(product)).subscribeOn(Schedulers.io()).blockingAwait();
        }
    }

    private static void collect(View view, List<TextView> views) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) views.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), views);
            }
        }
    }
}
