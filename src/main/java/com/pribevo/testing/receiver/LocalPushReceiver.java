/*
 * Handles a local broadcast by optionally showing a notification that opens Mock1Activity, then
 * recording a push message. For every intent, it posts a PushMessage on the default EventBus and
 * inserts the same object into the app database on a new thread. showNotification is static and
 * takes the channel, texts and target intent as arguments.
 */
package com.pribevo.testing.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.pribevo.mine.model.PushMessage;
import com.pribevo.mock.vm.Mock1Activity;
import com.pribevo.testai.dao.AppDatabase;
import com.pribevo.testing.R;

import app.common.util.DeviceUtil;

import org.greenrobot.eventbus.EventBus;

public class LocalPushReceiver extends BroadcastReceiver {

    /**
     * Used as both the channel id and the user-visible channel name.
     */
    public static String reportChannelId = "模考报告";

    public static void showNotification(Context context, String channelId, String title, String text, Intent intent) {
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Custom layout that shows only the title; the text argument is used only as the ticker.
        RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.notify_push);
        contentView.setTextViewText(R.id.title, title);
        // Channels exist only from Android 8.0, and creating an existing channel again keeps the
        // user's settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelId,
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        // Sound and vibration come from the system defaults, and the notification is dismissible
        // because it is not ongoing.
        Notification build = new NotificationCompat.Builder(context, channelId)
                .setWhen(System.currentTimeMillis())
                .setOngoing(false)
                .setSmallIcon(R.drawable.icon)
                .setContent(contentView)
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                .setTicker(text)
                .setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT))
                .build();
        // Auto-cancel removes the notification once the user taps it.
        build.flags |= Notification.FLAG_AUTO_CANCEL;
        // Fixed id 2, so each notification posted here replaces the previous one instead of
        // stacking.
        notificationManager.notify(2, build);
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        // Requires a "type" string extra, since equals is called on it directly. Only "order"
        // shows a notification, but the message below is recorded for every type.
        if (intent.getStringExtra("type").equals("order")) {
            Intent startIntent = new Intent(context, Mock1Activity.class);
            showNotification(context, reportChannelId, "真人测评报告尚有名额，赶紧来测评一下，还有老师改进建议噢！", "赶快开始真人测评吧", startIntent);
        }

        PushMessage pushMessage = new PushMessage();
        pushMessage.setUserId(DeviceUtil.getUserId(context));
        pushMessage.setType(5);
        pushMessage.setTitle("真人测评报告尚有名额");
        pushMessage.setContent("真人测评报告尚有名额，赶紧来测评一下，还有老师专业改进建议噢！");
        pushMessage.setJumpId("0");
        pushMessage.setTimeStamp(System.currentTimeMillis());
        EventBus.getDefault().post(pushMessage);
        // The insert runs off the thread that calls onReceive, which for a receiver is the main
        // thread. The thread is not joined, so onReceive returns before the row is written.
        new Thread(() -> {
            AppDatabase.getDatabase(context).getPushMessageDao().insert(pushMessage);
        }).start();
        Log.e("calender", "-onReceive->" + intent.getStringExtra("type"));
    }
}
