package com.solralix.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.robolectric.RuntimeEnvironment;

import com.solralix.app.db.AppDatabase;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/** What a user sees on a screen, and where a tap on it leads. */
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

    /** The visible texts of a part of a screen. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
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

    /** The row of a list at an adapter position, brought on screen first. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.findViewHolderForAdapterPosition(position).itemView;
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
}
