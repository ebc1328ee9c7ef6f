/*
 * Runs Retrofit calls asynchronously while driving the loading UI. The overloads that take views
 * show a progress bar and adjust a content view before the call, then undo that in both callbacks
 * before passing the result on. Every overload ends in the two-argument enqueueCall. It turns
 * non-2xx replies, and 2xx replies with no parsed body, into onFailure, so a caller's onResponse
 * always gets a non-null body. The class also reports whether the device has a Wi-Fi or mobile
 * network.
 */
package com.solralix.app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.ProgressBar;

import com.solralix.app.utils.DialogUtils;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NetworkUtil {

    /**
     * Constant set for network connectivity
     * status
     */
    private static final int TYPE_NOT_CONNECTED = 0;

    /**
     * Enqueueing the call with load more enabled
     */
    public static <T> void enqueueCall(final View parentView,
                                       int pageNo,
                                       final ProgressBar progressWheel,
                                       final ProgressBar toolbarProgressWheel,
                                       Call<T> call, final Callback<T> callback) {
        // Page 1 is a fresh load, so the main wheel shows and the content is hidden. Any later
        // page, such as pageNo 2, uses the toolbar wheel and keeps the loaded content visible.
        if (pageNo == 1) {
            DialogUtils.showProgressWheel(progressWheel);
            parentView.setVisibility(View.GONE);
        } else {
            DialogUtils.showProgressWheel(toolbarProgressWheel);
            parentView.setVisibility(View.VISIBLE);
        }

        // Retrofit on Android delivers these callbacks on the main thread, which is why view
        // changes are allowed here.
        enqueueCall(call, new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                parentView.setVisibility(View.VISIBLE);
                DialogUtils.hideProgressWheel(progressWheel);
                DialogUtils.hideProgressWheel(toolbarProgressWheel);
                callback.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // A failed later page leaves earlier pages on screen. Only a failed first page
                // keeps the content hidden.
                if (pageNo == 1) parentView.setVisibility(View.GONE);
                DialogUtils.hideProgressWheel(progressWheel);
                DialogUtils.hideProgressWheel(toolbarProgressWheel);
                callback.onFailure(call, t);
            }
        });
    }

    /**
     * Enqueueing the call with load more enabled
     */
    public static <T> void enqueueCall(final View parentView,
                                       final ProgressBar progressWheel,
                                       int pageNo,
                                       Call<T> call,
                                       final Callback<T> callback) {

        // The three-argument overload disables the view and shows the wheel, then enqueues and
        // returns at once. For pageNo above 1 this block then undoes that setup before any reply
        // arrives, so only page 1 keeps the wheel and the disabled view.
        enqueueCall(parentView, progressWheel, call, callback);
        if (pageNo > 1) {
            parentView.setEnabled(true);
            parentView.setVisibility(View.VISIBLE);
            DialogUtils.hideProgressWheel(progressWheel);
        }
    }

    /**
     * Enqueueing the call
     */
    public static <T> void enqueueCall(final View parentView,
                                       final ProgressBar progressWheel,
                                       Call<T> call, final Callback<T> callback) {

        DialogUtils.showProgressWheel(progressWheel);

        // Without a progress bar, the view stays enabled but is hidden until the reply.
        if (progressWheel != null) {
            parentView.setEnabled(false);
        } else {
            parentView.setEnabled(true);
            parentView.setVisibility(View.GONE);
        }

        enqueueCall(call, new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                DialogUtils.hideProgressWheel(progressWheel);
                parentView.setVisibility(View.VISIBLE);
                parentView.setEnabled(true);
                callback.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                parentView.setEnabled(true);
                parentView.setVisibility(View.VISIBLE);
                DialogUtils.hideProgressWheel(progressWheel);
                callback.onFailure(call, t);
            }
        });
    }


    /**
     * Enqueueing the call
     */
    public static <T> void enqueueCall(final ProgressBar progressWheel,
                                       Call<T> call, final Callback<T> callback) {

        DialogUtils.showProgressWheel(progressWheel);
        enqueueCall(call, new Callback<T>() {
            @Override
            public void onFailure(Call<T> call, Throwable t) {
                DialogUtils.hideProgressWheel(progressWheel);
                callback.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                DialogUtils.hideProgressWheel(progressWheel);
                callback.onResponse(call, response);
            }
        });
    }

    public static <T> void enqueueCall(Call<T> call, final Callback<T> callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onFailure(Call<T> call, Throwable t) {
                callback.onFailure(call, t);
            }

            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // isSuccessful covers status codes 200 to 299.
                if (response.isSuccessful()) {
                    if (response.body() == null)
                        try {
                            // Retrofit leaves errorBody null for successful replies, so this
                            // branch normally reports an empty message. A 204 reply or a
                            // Call<Void> lands here.
                            callback.onFailure(call, new Throwable(!(response.errorBody() == null)
                                    ? response.errorBody().string() : ""));
                        } catch (IOException |
                                 NullPointerException ex) {
                            // Reading the error body can throw IOException, and the caller still
                            // receives exactly one onFailure.
                            callback.onFailure(call, new Throwable("Unknown"));
                            ex.printStackTrace();
                        }
                    else {
                        callback.onResponse(call, response);
                    }
                } else {
                    // Only the status code becomes the message, so a 404 reply becomes "404", and
                    // the error body is not read.
                    callback.onFailure(call, new Throwable("" + response.code()));
                }
            }
        });
    }

    /**
     * Checks the network connectivity status
     *
     * @return 0=not connected 1=connected via wifi or mobile data
     */
    private static int getConnectivityStatus(Context context) {
        // Returns 1 only for Wi-Fi or mobile. Any other active network type, a missing
        // ConnectivityManager or no active network all count as not connected.
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = null;
        if (cm != null) {
            activeNetwork = cm.getActiveNetworkInfo();
        }
        if (null != activeNetwork) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI
                    || activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                return 1;
            }
        }
        return TYPE_NOT_CONNECTED;
    }

    public static boolean isConnected(Context context) {
        // A null context counts as not connected instead of throwing.
        return !(context == null) && getConnectivityStatus(context) != TYPE_NOT_CONNECTED;
    }
}
