/*
 * Stores one language code in the default shared preferences and applies it as the JVM default
 * Locale and to a Context's resource configuration. onAttach reads the stored code, defaulting to
 * "tk", and passes it to applyLocale. applyLocale saves the code again, sets the AppCompat night
 * mode from PreferenceUtil's theme setting, then applies the locale. onCreate and setLocale also
 * save the code, then change the Context's Resources in place through updateResources. Every write
 * goes through persist, and every read goes through getPersistedData.
 */
package com.solralix.app.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.preference.PreferenceManager;

import com.solralix.app.utils.AppConstants;
import com.solralix.app.utils.PreferenceUtil;

import java.util.Locale;

/**
 * Keeps the chosen language under one preference key and applies it to a Context's configuration.
 * Reads and writes go through the default shared preferences of PreferenceManager.
 */
public class LocaleHelper {

    /**
     * The one key that both persist and getPersistedData use; if it changes, codes saved under the
     * old key are no longer read.
     */
    private static final String SELECTED_LANGUAGE = "Locale.Helper.Selected.Language";


    /**
     * Returns the saved code, or "tk" if nothing has been saved; it does not look at the current
     * Locale.
     */
    public static String getLanguage(Context context) {
        return getPersistedData(context, "tk");
    }

    /**
     * Saves the code first, then sets the night mode, then builds the Locale. The night mode is
     * chosen before the configuration is used, so the returned Context is built after the global
     * mode has been set.
     */
    private static Context applyLocale(Context context, String language) {
        persist(context, language);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();

        PreferenceUtil preferenceUtil = new PreferenceUtil(context);
        switch (preferenceUtil.getDarkTheme()) {
            case AppConstants.THEME_SYSTEM: {
                // Only the night bits of uiMode are compared here; the other UI-mode bits are
                // masked off.
                switch (configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK) {
                    case Configuration.UI_MODE_NIGHT_NO:
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                        break;

                    case Configuration.UI_MODE_NIGHT_YES:
                    // Undefined and unrecognised night states fall through to dark, so only an
                    // explicit NIGHT_NO gives light mode.
                    case Configuration.UI_MODE_NIGHT_UNDEFINED:
                    default:
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                        break;
                }
            }
            break;
            case AppConstants.THEME_DARK: {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            }
            break;

            // Any theme value other than THEME_SYSTEM and THEME_DARK gives light mode.
            default:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        // On API 24 and above the locale reaches the caller only through the new Context from
        // createConfigurationContext, so the caller has to use the returned value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Locale locale = new Locale(language);
            Locale.setDefault(locale);
            configuration.setLocale(locale);
            configuration.setLayoutDirection(locale);
            return context.createConfigurationContext(configuration);

        } else {

            // Before API 24 the Resources are updated in place, and the same Context comes back.
            Locale locale = new Locale(language);
            Locale.setDefault(locale);
            configuration.locale = locale;
            configuration.setLayoutDirection(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            return context;
        }
    }

    /**
     * defaultLanguage is returned only when the key is absent; a stored value, even an empty
     * string, wins.
     */
    private static String getPersistedData(Context context, String defaultLanguage) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        return preferences.getString(SELECTED_LANGUAGE, defaultLanguage);
    }

    /**
     * The fallback here is the fixed "tk", while onCreate(Context) falls back to the current
     * default Locale.
     */
    public static Context onAttach(Context context) {
        String lang = getPersistedData(context, "tk");
        return applyLocale(context, lang);
    }

    public static void onCreate(Context context) {
        // Locale.getDefault() may already hold a language set by an earlier applyLocale or
        // updateResources call, because both of them call Locale.setDefault.
        String lang = getPersistedData(context, Locale.getDefault().getLanguage());
        setLocale(context, lang);
    }

    public static void onCreate(Context context, String defaultLanguage) {
        String lang = getPersistedData(context, defaultLanguage);
        setLocale(context, lang);
    }

    /**
     * apply() writes to disk asynchronously, but the new value is visible at once to later reads
     * of the same preferences.
     */
    private static void persist(Context context, String language) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = preferences.edit();

        editor.putString(SELECTED_LANGUAGE, language);
        editor.apply();
    }

    /**
     * Saves the code before updating resources, so a later getLanguage or onAttach sees the same
     * code.
     */
    public static void setLocale(Context mContext, String language) {
        persist(mContext, language);

        updateResources(mContext, language);
    }

    /**
     * Unlike applyLocale, this always calls updateConfiguration in place and leaves the night mode
     * alone. Below API 24 it sets only the locale field, not the layout direction.
     */
    private static void updateResources(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);

        Resources res = context.getResources();
        Configuration configuration = res.getConfiguration();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            configuration.setLocale(locale);
            configuration.setLayoutDirection(locale);
        } else {
            configuration.locale = locale;
        }

        res.updateConfiguration(configuration, res.getDisplayMetrics());

    }
}
