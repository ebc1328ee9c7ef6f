package com.solralix.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.solralix.app.activity.HomeActivity;
import com.solralix.app.activity.LoginActivity;
import com.solralix.app.activity.StoreActivity;
import com.solralix.app.db.AppDatabase;
import com.solralix.app.fragment.ProductAttributeBottomSheetFragment;
import com.solralix.app.fragment.StoreHomeFragment;
import com.solralix.app.model.general.Product;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.ShopServer;

/** What a user sees on a screen, where a tap on it leads, and the data a test starts from. */
public final class Screens {

    private Screens() {
    }

    /**
     * Empties the app's database: its instance outlives the application of one test, so rows an
     * earlier test left (a pop-up shown today, a liked product) would change what the next one sees.
     */
    public static void emptyDatabase() {
        AppDatabase db = AppDatabase.getDatabase(RuntimeEnvironment.getApplication());
        Completable.fromAction(db::clearAllTables).subscribeOn(Schedulers.io()).blockingAwait();
    }

    /** The visible texts of a screen, top to bottom. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The visible texts of a part of a screen (none when it is not there). */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The first visible text view under root whose text starts with the given one, or null. */
    public static TextView find(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the first shown text starting with the given one, or the clickable view around it. */
    public static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no '" + text + "' in " + texts(root));
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }

    /** The first fragment of the type shown anywhere on the screen, nested ones included. */
    public static <T> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T nested = f.getChildFragmentManager().isDestroyed() ? null : fragment(f.getChildFragmentManager(), type);
            if (nested != null) return nested;
        }
        return null;
    }

    /** The view of the first fragment of the type on the screen, or null. */
    public static View view(FragmentActivity activity, Class<? extends Fragment> type) {
        Fragment f = fragment(activity.getSupportFragmentManager(), type);
        return f == null ? null : f.getView();
    }

    /** The content of the options sheet the screen shows, or null while there is none. */
    public static View sheet(FragmentActivity activity) {
        ProductAttributeBottomSheetFragment f = fragment(activity.getSupportFragmentManager(), ProductAttributeBottomSheetFragment.class);
        return f == null || f.getDialog() == null ? null : f.getDialog().findViewById(R.id.bottomSheet);
    }

    /** Taps a tab of the bottom bar (Home's or the Stores') and returns its page once it shows. */
    public static <T extends Fragment> T openTab(FragmentActivity activity, int tab, Class<T> type) throws InterruptedException {
        ((TabLayout) activity.findViewById(R.id.main_tablayout)).getTabAt(tab).select();
        List<T> found = new ArrayList<>();
        AppTestSupport.idleUntil(() -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments())
                if (type.isInstance(f) && f.isResumed() && f.getView() != null) found.add(type.cast(f));
            return !found.isEmpty();
        });
        return found.get(0);
    }

    /** The row of a list at an adapter position, brought on screen first. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row (a direct child of the list) that shows the given text. */
    public static View row(View root, int listId, String text) {
        ViewGroup list = root.findViewById(listId);
        View v = find(list, text);
        while (v.getParent() != list) v = (View) v.getParent();
        return v;
    }

    /** The page a pager shows now. */
    public static View currentPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        throw new AssertionError("no page on screen");
    }

    /** Taps the view and returns the screen the tap started (null when none). */
    public static Intent tap(Activity from, View view) {
        view.performClick();
        return shadowOf(from).getNextStartedActivity();
    }

    /** Opens the screen the activity started last. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Signs in on the login screen as a user does (phone and password). */
    public static void signIn(String phone, String password) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.phone_button).performClick();
        ((EditText) login.findViewById(R.id.phone_et)).setText(phone);
        ((EditText) login.findViewById(R.id.password_et)).setText(password);
        login.findViewById(R.id.submit_button).performClick();
        AppTestSupport.idleUntil(login::isFinishing);
    }

    /**
     * Opens the app as a returning user and goes from Home to the Stores section. The database
     * outlives a test in the same VM, so it is emptied first.
     */
    public static StoreActivity openStores() throws Exception {
        emptyDatabase();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, AppTestSupport.throughSplash()).setup().get();
        AppTestSupport.idleUntil(() -> texts(home).contains("Miweler"));
        home.findViewById(R.id.store_button).performClick();
        StoreActivity store = next(home, StoreActivity.class);
        AppTestSupport.idleUntil(() -> texts(view(store, StoreHomeFragment.class)).contains("Gyzyl güller"));
        return store;
    }

    /** The market cart rows the Room database holds. */
    public static List<Product> cart() {
        return AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).productDao().getCartItems()
                .subscribeOn(Schedulers.io()).blockingFirst();
    }

    /** What the database holds of the store section: "code xquantity price option liked", sorted. */
    public static List<String> storeRows(Activity activity) {
        List<String> out = new ArrayList<>();
        for (Product p : AppDatabase.getDatabase(activity).productDao().getAllStoreItems().blockingFirst()) {
            out.add(p.getCode() + " x" + p.getQuantity() + " " + p.getSelectedDbPrice() + " " + p.getOptionId() + (p.isLiked() ? " liked" : ""));
        }
        out.sort(null);
        return out;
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
            Completable.fromAction(() -> AppDatabase.getDatabase(RuntimeEnvironment.getApplication())
                    .productDao().insert(product)).subscribeOn(Schedulers.io()).blockingAwait();
        }
    }
}
