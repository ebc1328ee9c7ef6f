/*
 * Keeps an app-wide network flag and an Intent slot, and applies the chosen language and night
 * mode to the whole process. The network flag is read from NetworkUtil once in onCreate and
 * changes only when setConnected is called. The isConnected overloads return that flag and can
 * also show a snackbar or toast when it is false. Each configuration change re-applies the saved
 * language and re-maps the theme preference to a night mode.
 */
package com.solralix.app.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDexApplication;

import com.solralix.app.helper.LocaleHelper;
import com.solralix.app.network.NetworkUtil;
import com.solralix.app.utils.AppConstants;
import com.solralix.app.utils.DialogUtils;
import com.solralix.app.utils.PreferenceUtil;

public class AppController extends MultiDexApplication {
    private boolean connected;
    private Intent intent;

    @Override
    protected void attachBaseContext(Context base) {
        // The saved locale wraps the base context before anything resolves resources, so strings
        // come out in the user's chosen language.
        super.attachBaseContext(LocaleHelper.onAttach(base));
    }

    public Intent getIntent() {
        return intent;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isConnected(View view) {
        if (!connected)
            DialogUtils.showNoNetworkSnackBar(view);
        return connected;
    }
    public boolean isConnected(View view, View.OnClickListener listener) {
        if (!connected)
            DialogUtils.showNoNetworkSnackBar(view, listener);
        return connected;
    }

    /**
     * The toast appears only when offline and asked for. For example, isConnected(false) while
     * offline returns false with no toast.
     */
    public boolean isConnected(boolean showToast) {
        if (!connected && showToast)
            DialogUtils.showNoNetworkToast(this);
        return connected;
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LocaleHelper.onCreate(this, LocaleHelper.getLanguage(this));

        // A dark preference always forces night mode. The system preference follows the device's
        // night bits. Any other value falls to light.
        switch (new PreferenceUtil(this).getDarkTheme()) {
            case AppConstants.THEME_DARK:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            case AppConstants.THEME_SYSTEM:
                // The mask keeps only the night bits. Any value other than UI_MODE_NIGHT_NO,
                // including UI_MODE_NIGHT_UNDEFINED, selects night mode.
                int mode = (newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK);
                if (mode == Configuration.UI_MODE_NIGHT_NO)
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                else AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            default:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LocaleHelper.setLocale(this, LocaleHelper.getLanguage(this));
        // This is a snapshot taken at process start. It goes stale unless other code calls
        // setConnected.
        setConnected(NetworkUtil.isConnected(this));
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }
}
