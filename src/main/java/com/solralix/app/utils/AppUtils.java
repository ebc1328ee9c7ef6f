/*
 * Provides static helpers for screens: tolerant number parsing, price and discount labels, window
 * and column measurement, date parsing and range checks, order status text, error messages and
 * external app launching. Prices are integers in hundredths and are divided by 100 only for
 * display. Snackbar and toast output goes through DialogUtils. logoutUser clears preferences, then
 * stored products, then shows a toast, and finally sends the user home through Utility.startHome.
 */
package com.solralix.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Insets;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

import androidx.lifecycle.ViewModelProvider;

import com.solralix.app.R;
import com.solralix.app.base.BaseActivity;
import com.solralix.app.db.viewmodel.DbViewModel;
import com.solralix.app.network.NetworkUtil;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class AppUtils {
    /**
     * Returns 0 for null, empty or non-numeric text, and for numbers outside the int range such as
     * 99999999999, so a result of 0 can't be told apart from a real "0".
     */
    public static int toSafeInt(String value) {
        if (value == null || value.equals("")) {
            return 0;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The percentage saved is rounded up. For example, 333 of 1000 gives 100 - 33.3 = 66.7, so the
     * label is "-67%". A total of zero or less gives "-0%".
     */
    public static String getDiscountPercent(int discounted, int total) {
        float discount = 0;
        if (total > 0) {
            discount = 100 - (discounted * 100f / total);
        }
        int discountRounded = (int) Math.ceil(discount);
        return concatStrings("-", String.valueOf(discountRounded), "%");
    }

    /**
     * Treats price as hundredths and formats it with grouping in Russian locale style, so 123456
     * shows roughly as 1 234,56 with a comma decimal, followed by " m.".
     */
    public static String getPriceLabel(int price) {
        String floatNumber = String.format(new Locale("ru"), "%,.2f", price / 100f);
        return concatStrings(floatNumber, " m.");
    }

    /**
     * Same formatting as getPriceLabel, without the currency suffix.
     */
    public static String getPriceLabelOnly(int price) {
        return String.format(new Locale("ru"), "%,.2f", price / 100f);
    }

    /**
     * Multi String concatenation
     * String + (String + (String + ...))
     */
    public static String concatStrings(String... strs) {
        // Appends each argument in order, so a null element shows up as the text "null".
        StringBuilder builder = new StringBuilder();
        for (String s : strs) {
            builder.append(s);
        }
        return builder.toString();
    }

    public static int getPxHeight(Activity activity) {
        int pixelHeight;
        // On API 30 and up, the height comes from the current window bounds minus the system bar
        // insets. Older versions use the display's height in pixels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowManager manager = activity.getWindowManager();
            WindowMetrics metrics = manager.getCurrentWindowMetrics();
            Insets insets = metrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            pixelHeight = metrics.getBounds().height() - insets.top - insets.bottom;
        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            pixelHeight = metrics.heightPixels;
        }
        //min height 160
        return Math.max(160, pixelHeight);
    }

    public static int getPxWidth(Context mContext) {
        int pixelWidth;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The context must be a BaseActivity, or the cast throws ClassCastException. Unlike
            // getPxHeight, there is no minimum value.
            WindowManager manager = ((BaseActivity) mContext).getWindowManager();
            WindowMetrics metrics = manager.getCurrentWindowMetrics();
            Insets insets = metrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            pixelWidth = metrics.getBounds().width() - insets.left - insets.right;
        } else {
            DisplayMetrics metrics = new DisplayMetrics();
            ((BaseActivity) mContext).getWindowManager().getDefaultDisplay().getMetrics(metrics);
            pixelWidth = metrics.widthPixels;
        }
        return pixelWidth;
    }

    public static int calculateNoOfColumns(Context context, int columnOnPhone, int columnOnTab7, int columnOnTabs8_9_10) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Converts pixels to dp and rounds up. For example, 1080 px at density 2.625 gives 411.43,
        // rounded to 412 dp, so the phone count is used. 1536 px at density 2.0 gives 768 dp, so
        // the largest count is used.
        int dpWidth = (int) Math.ceil(displayMetrics.widthPixels / displayMetrics.density);
        if (dpWidth >= AppConstants.TAB_8_9_10_WIDTH) {
            return columnOnTabs8_9_10;
        } else if (dpWidth >= AppConstants.TAB_7_WIDTH) {
            return columnOnTab7;
        } else return columnOnPhone;
    }

    public static String getFormattedDate(String strDate) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault());
        Date date;
        try {
            // The input is read as UTC, then the same formatter switches to the device zone for
            // output. A 10:00 UTC time on a device in UTC+5 comes back as 15:00 in the same
            // pattern. Unparseable text is returned unchanged.
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            date = formatter.parse(strDate);
            formatter.setTimeZone(TimeZone.getDefault());
            if (date == null) return strDate;
            return formatter.format(date);
        } catch (ParseException e) {
            return strDate;
        }
    }

    public static String getDayOfWeek(Context context, int code) {
        String[] workingDays = context.getResources().getStringArray(R.array.weekdays_array);
        // The code is 1-based, so 1 returns the first array entry. Out-of-range codes such as 0
        // come back as their number in text form.
        if (code - 1 < 0 || code - 1 >= workingDays.length) {
            return String.valueOf(code);
        }
        return workingDays[(code - 1)];
    }

    public static long getDateAsLong(String date) {
        // Parses the date as local midnight in milliseconds, and returns 0 when parsing fails.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date parsedDate;
        try {
            parsedDate = format.parse(date);
            if (parsedDate == null) return 0;
            return parsedDate.getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static boolean checkInDateRange(String date_start, String date_end) {
        long start = getDateAsLong(date_start);
        long end = getDateAsLong(date_end);
        // Adds one day in milliseconds, so the whole end day counts. Now must be strictly after
        // the start. An unparseable end leaves end at 86,400,000, which makes the result false.
        end += 86400000;
        long current_time = Calendar.getInstance().getTimeInMillis();
        return current_time > start && current_time < end;
    }

    public static int getStatusText(String status) {
        // A switch on a null String throws NullPointerException, so status must not be null. Any
        // unknown status falls to the unreachable text.
        switch (status) {
            case AppConstants.ORDER_STATUS_PENDING:
                return R.string.status_pending;
            case AppConstants.ORDER_STATUS_ACCEPTED:
                return R.string.status_accepted;
            case AppConstants.ORDER_STATUS_CONFIRMED:
                return R.string.status_confirmed;
            case AppConstants.ORDER_STATUS_CANCELED:
                return R.string.status_canceled;
            case AppConstants.ORDER_STATUS_SHIPPED:
                return R.string.status_shipped;
            case AppConstants.ORDER_STATUS_WAITING_TRANSACTION:
                return R.string.status_waiting;
            case AppConstants.ORDER_STATUS_SUPPLYING:
                return R.string.status_supplying;
            case AppConstants.ORDER_STATUS_DELIVERED:
                return R.string.status_deivered;
            default:
                return R.string.status_unreachable;
        }
    }

    public static boolean checkTrackPeriod(int lastLoadedDay) {

        //first entry
        if (lastLoadedDay == 0)
            return true;

        //same day
        Calendar c = Calendar.getInstance();
        // Only the day of the month is compared, so a stored 0 (never loaded) or any different day
        // number returns true.
        int today = c.get(Calendar.DATE);
        return today != lastLoadedDay;
    }

    public static boolean checkSyncPeriod(long lastLoadMillis, long storeSyncPeriod) {

        Calendar c = Calendar.getInstance();
        long currentMillis = c.getTimeInMillis();

        // The period is in minutes. For example, 30 becomes 1,800,000 ms, and the result is true
        // once strictly more than that has passed.
        return currentMillis - lastLoadMillis > storeSyncPeriod * 60L * 1000L;
    }

    public static void showFailureSnackbar(Context context, Throwable t, View view) {
        String error_msg = context.getString(R.string.error_occured);
        // Timeouts and refused connections get their own messages. Any other throwable, null
        // included, gets the generic error.
        if (t instanceof SocketTimeoutException) {
            error_msg = context.getString(R.string.error_timeout);
        } else if (t instanceof ConnectException) {
            error_msg = context.getString(R.string.msg_error_connection);
        }

        DialogUtils.showSnackBar(view, error_msg);
    }

    public static void showFailureToast(Context context, Throwable t) {
        String error_msg = context.getString(R.string.error_occured);

        //show appropriate message to user
        if (t instanceof SocketTimeoutException) {
            error_msg = context.getString(R.string.error_timeout);
        } else if (t instanceof ConnectException) {
            error_msg = context.getString(R.string.msg_error_connection);
        }

        DialogUtils.showToast(context, error_msg);
    }

    public static void showNoNetworkSnackbar(Context context, View view) {

        String message = context.getString(R.string.no_internet_connection);
        DialogUtils.showSnackBar(view, message);
    }

    public static void logoutUser(BaseActivity context) {

        // Does nothing while offline, so the session and the stored products stay as they are.
        if (!NetworkUtil.isConnected(context)) return;

        //clear session
        PreferenceUtil preferenceUtil = new PreferenceUtil(context);
        preferenceUtil.logout();

        //delete db
        DbViewModel dbViewModel = new ViewModelProvider(context).get(DbViewModel.class);
        dbViewModel.deleteAllProducts();

        //show toast
        DialogUtils.showToast(context, context.getString(R.string.logged_out), false);

        Utility.startHome(context);
    }

    public static void openDialer(Context context, String phoneNumber) {
        try {
            Intent dialIntent = new Intent(Intent.ACTION_DIAL);
            dialIntent.setData(Uri.parse("tel:" + phoneNumber));
            context.startActivity(dialIntent);
        } catch (Exception e) {
            DialogUtils.showToast(context, context.getString(R.string.msg_function_unavailable));
        }
    }

    /**
     * Open instagram page
     *
     * @param username user name to access page
     */
    public static void openInstagram(Context context, String username) {
        String nativeUrl="http://instagram.com/_u/"+username;
        String htmlUrl="https://instagram.com/" + username;
        Intent intent;
        try {
            // getPackageInfo throws when the Instagram package is absent, and the catch then
            // switches to the web URL. The startActivity call below sits outside the try.
            context.getPackageManager().getPackageInfo("com.instagram.android", 0);
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(nativeUrl));
        } catch (Exception e) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(htmlUrl));
        }
        context.startActivity(intent);

    }
}
