/*
 * Helpers for Activity-level UI chores: hiding the soft keyboard and relaunching HomeActivity as
 * the root of a new task.
 */
package com.solralix.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.solralix.app.activity.HomeActivity;

public class Utility {

    /**
     * The context must be an Activity, since it is cast without a check; using the decor view's
     * window token hides the keyboard whatever view holds focus.
     */
    public static void hideKeyboardForce(Context context) {
        if (context == null) return;
        Activity activity = (Activity) context;
        if (activity.isFinishing()) return;
        InputMethodManager imm = (InputMethodManager) context.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (null != imm) {
            View decorView = activity.getWindow().getDecorView();
            imm.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
        }
    }

    // Starts the target in a fresh task, clearing the existing back stack
    private static void setHomeFlags(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    /**
     * Activities already in the task are finished, so pressing back from home exits instead of
     * returning to the caller.
     */
    public static void startHome(Activity activity) {
        startHome(activity, new Intent(activity, HomeActivity.class));
    }

    private static void startHome(Activity activity, Intent intent) {
        setHomeFlags(intent);
        activity.startActivity(intent);
    }
}
