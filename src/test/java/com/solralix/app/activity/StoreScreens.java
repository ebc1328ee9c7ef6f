package com.solralix.app.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.tabs.TabLayout;
import com.solralix.app.AppTestSupport;
import com.solralix.app.R;
import com.solralix.app.db.AppDatabase;
import com.solralix.app.model.general.Product;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** Finds and acts on the views of the Stores section as a user sees them. */
final class StoreScreens {

    private StoreScreens() {
    }

    /**
     * Opens the app as a returning user and goes from Home to the Stores section. The database
     * outlives a test in the same VM, so its rows are cleared first.
     */
    static StoreActivity openStores() throws Exception {
        AppDatabase db = AppDatabase.getDatabase(org.robolectric.RuntimeEnvironment.getApplication());
        io.reactivex.Completable.fromAction(db::clearAllTables).subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingAwait();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, AppTestSupport.throughSplash()).setup().get();
        AppTestSupport.idleUntil(() -> texts(home.getWindow().getDecorView()).contains("Miweler"));
        home.findViewById(R.id.store_button).performClick();
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        AppTestSupport.idleUntil(() -> texts(view(store, com.solralix.app.fragment.StoreHomeFragment.class)).contains("Gyzyl güller"));
        return store;
    }

    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void tab(StoreActivity store, int position) throws InterruptedException {
        ((TabLayout) store.findViewById(R.id.main_tablayout)).getTabAt(position).select();
        settle(300);
    }

    /** Lets the main looper run for a while: network answers, delayed posts, Room writes. */
    static void settle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        AppTestSupport.idleUntil(() -> System.currentTimeMillis() >= end);
    }

    static View view(androidx.fragment.app.FragmentActivity activity, Class<? extends Fragment> type) {
        Fragment f = fragment(activity.getSupportFragmentManager(), type);
        return f == null ? null : f.getView();
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return (T) f;
            T inner = fragment(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** Clicks the first shown text starting with the given one, or the clickable view around it. */
    static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no '" + text + "' in " + texts(root));
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
    }

    /** The row (a direct child of the list) that shows the given text. */
    static View row(View root, int listId, String text) {
        ViewGroup list = root.findViewById(listId);
        View v = find(list, text);
        while (v.getParent() != list) v = (View) v.getParent();
        return v;
    }

    static View find(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view == null || view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** What the database holds of the store section: "code xquantity price option liked". */
    static List<String> storeRows(Activity activity) {
        List<String> out = new ArrayList<>();
        for (Product p : AppDatabase.getDatabase(activity).productDao().getAllStoreItems().blockingFirst()) {
            out.add(p.getCode() + " x" + p.getQuantity() + " " + p.getSelectedDbPrice() + " " + p.getOptionId() + (p.isLiked() ? " liked" : ""));
        }
        out.sort(null);
        return out;
    }
}
