/*
 * Handles Firebase Cloud Messaging callbacks. A message whose data map holds a "type" key has a
 * fixed set of data keys copied into an Intent. If that message also carries a notification
 * payload, a system notification is posted whose tap opens HomeActivity with those keys as extras.
 * A token refresh only sends a local broadcast with the action "refresh_fms_token".
 */
package com.solralix.app.fms;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.solralix.app.R;
import com.solralix.app.activity.HomeActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Reassigned at the start of each callback that uses it, so neither callback depends on the
     * other having run first.
     */
    LocalBroadcastManager localBroadcastManager;

    /**
     * Only delegates to the superclass, so Firebase's default dispatch to onMessageReceived and
     * onNewToken is unchanged.
     */
    @Override
    public void handleIntent(@NonNull Intent intent) {
        super.handleIntent(intent);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {

        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        // Messages with an empty data map, or without a "type" key, are dropped here, even when
        // they carry a notification payload.
        if (remoteMessage.getData().size() > 0) {
            if (remoteMessage.getData().containsKey("type")){
                Intent intent = new Intent();
                // Map.get returns null for an absent key rather than throwing, so a missing key
                // becomes a null extra. Each empty-string fallback applies only if reading the
                // data map throws.
                try {
                    intent.putExtra("reference_value",remoteMessage.getData().get("reference_value"));
                } catch (Exception e){
                    intent.putExtra("reference_value","");
                }
                try {
                    intent.putExtra("brand_filter",remoteMessage.getData().get("brand_filter"));
                } catch (Exception e){
                    intent.putExtra("brand_filter","");
                }
                try {
                    intent.putExtra("filter_by",remoteMessage.getData().get("filter_by"));
                } catch (Exception e){
                    intent.putExtra("filter_by","");
                }
                try {
                    intent.putExtra("category_filter",remoteMessage.getData().get("category_filter"));
                } catch (Exception e){
                    intent.putExtra("category_filter","");
                }
                try {
                    intent.putExtra("url_tm",remoteMessage.getData().get("url_tm"));
                } catch (Exception e){
                    intent.putExtra("url_tm", "");
                }
                try {
                    intent.putExtra("url_ru",remoteMessage.getData().get("url_ru"));
                } catch (Exception e){
                    intent.putExtra("url_ru", "");
                }
                try {
                    intent.putExtra("type",remoteMessage.getData().get("type"));
                } catch (Exception e){
                    intent.putExtra("type", "");
                }
                try {
                    intent.putExtra("section", remoteMessage.getData().get("section"));
                } catch (Exception e){
                    intent.putExtra("section", "");
                }

                try {
                    intent.putExtra("message_tm", remoteMessage.getData().get("message_tm"));
                } catch (Exception e){
                    intent.putExtra("message_tm", "");
                }
                try {
                    intent.putExtra("message_ru", remoteMessage.getData().get("message_ru"));
                } catch (Exception e){
                    intent.putExtra("message_ru", "");
                }

                try {
                    intent.putExtra("title_tm", remoteMessage.getData().get("title_tm"));
                } catch (Exception e){
                    intent.putExtra("title_tm", "");
                }

                try {
                    intent.putExtra("title_ru",  remoteMessage.getData().get("title_ru"));
                } catch (Exception e){
                    intent.putExtra("title_ru", "");
                }

                // The shown title and body come from the notification payload. The
                // title_tm/title_ru and message_tm/message_ru data values only travel as extras
                // for the activity to use.
                if (remoteMessage.getNotification() != null) {
                    String notificationTitle = remoteMessage.getNotification().getTitle();
                    String notificationBody = remoteMessage.getNotification().getBody();
                    sendNotification(intent, notificationTitle, notificationBody);
                }

            }
        }
    }

    @Override
    public void onNewToken(@NonNull String s) {
        // The new token s is not put in the broadcast, so any receiver of "refresh_fms_token" has
        // to obtain the token itself.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        Intent intent = new Intent();
        intent.setAction("refresh_fms_token");
        localBroadcastManager.sendBroadcast(intent);
    }

    /**
     * Called only from onMessageReceived. It copies every extra of the passed intent onto an
     * explicit launcher-style intent for HomeActivity.
     */
    public void sendNotification(Intent intent, String notificationTitle, String notificationBody) {
        Context context = getApplicationContext();
        Intent tapIntent = new Intent(context, HomeActivity.class);
        tapIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        tapIntent.setAction(Intent.ACTION_MAIN);
        // CLEAR_TOP removes any activities above an existing HomeActivity in the task, so a tap
        // returns to it rather than stacking another screen on top.
        tapIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        tapIntent.putExtras(intent);
        Spanned spanMsg;
        // From API 24 the flag-taking fromHtml overload is used, and older releases fall back to
        // the single-argument form. Either way the body is read as HTML markup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spanMsg = Html.fromHtml(notificationBody, Html.FROM_HTML_MODE_LEGACY);
        } else {
            spanMsg = Html.fromHtml(notificationBody);
        }
        // The request code is fixed and FLAG_UPDATE_CURRENT is set, so each new message replaces
        // the extras of the existing PendingIntent. FLAG_IMMUTABLE is required for PendingIntents
        // on Android 12 and later.
        int requestID = 102;
        PendingIntent pendingIntent =
                PendingIntent.getActivity(
                        context, requestID, tapIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // On Android 8 and later, the channel named by default_notification_channel_id decides
        // importance, sound and vibration. The priority, sound and vibrate pattern set here apply
        // only on older releases.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, getString(R.string.default_notification_channel_id))
                .setSmallIcon(R.drawable.ic_stat_name)
                .setContentTitle(notificationTitle).setContentText(spanMsg)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true).setSound(alarmSound)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(spanMsg))
                .setContentIntent(pendingIntent)
                .setVibrate(new long[]{100, 200, 500, 100, 500});
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // The id is fixed, so each new notification replaces the one still showing instead of
        // adding another.
        notificationManager.notify(11244, notificationBuilder.build());



    }

}
