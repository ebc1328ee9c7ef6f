/*
 * Recreates the Activity passed to the constructor when a broadcast with action
 * AppConstants.ACTION_LOGIN arrives, so that screen rebuilds its UI; other actions are ignored.
 */
package com.solralix.app.receivers;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.solralix.app.utils.AppConstants;

public class LoginReceiver extends BroadcastReceiver {
    Activity registeringActivity;

    public LoginReceiver(Activity registeringActivity) {
        this.registeringActivity = registeringActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Calling equals on the constant rather than on the action keeps a null action from
        // throwing.
        if (AppConstants.ACTION_LOGIN.equals(intent.getAction())) {
            //re-create the screen to update the UI
            registeringActivity.recreate();
        }
    }
}
