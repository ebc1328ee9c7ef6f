/*
 * Restarts the app at HomeActivity when a broadcast with action AppConstants.RESTART_ACTIVITY
 * arrives, using the Activity passed to the constructor as launch context and for the fade
 * transition; any other action is ignored.
 */
package com.solralix.app.receivers;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solralix.app.R;
import com.solralix.app.activity.HomeActivity;
import com.solralix.app.utils.AppConstants;

public class LanguageChangeReceiver extends BroadcastReceiver {
    /**
     * Held for the receiver's whole lifetime; every restart is launched from this Activity.
     */
    Activity registeringActivity;

    public LanguageChangeReceiver(Activity registeringActivity) {
        this.registeringActivity = registeringActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Checking for null first keeps an intent without an action from throwing.
        if (intent.getAction() != null && intent.getAction().equals(AppConstants.RESTART_ACTIVITY)) {
            Intent homeIntent = new Intent(registeringActivity, HomeActivity.class);
            // NEW_TASK together with CLEAR_TASK empties the existing task, so HomeActivity becomes
            // its only activity.
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            registeringActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            registeringActivity.startActivity(homeIntent);
        }
    }
}
