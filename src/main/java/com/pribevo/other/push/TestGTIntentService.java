/*
 * Receives push SDK callbacks and turns notifications and pass-through payloads into PushMessage
 * records, which it stores in the local database on a new thread. Notifications are classified by
 * keywords in their titles. Payloads are JSON whose numeric type picks an action, such as binding
 * a report, opening the profile screen or reloading courses. Most other callbacks only log their
 * arguments.
 */
package com.pribevo.other.push;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.pribevo.mine.model.PushMessage;
import com.pribevo.other.push.model.GTestMsg;
import com.pribevo.social.model.SocialUser;
import com.pribevo.study.course.repository.CourseRepository;
import com.pribevo.testai.dao.AppDatabase;
import com.pribevo.testing.FeedActivity;
import com.pribevo.testing.ProfileActivity;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import lib.base.mock.StoragePaths;
import common.app.mock.LevelBinder;
import core.app.social.data.NetworkUtils;
import app.common.util.DeviceUtil;
import app.common.util.AnalyticsTracker;

import org.greenrobot.eventbus.EventBus;

public class TestGTIntentService extends GTIntentService {

    /**
     * Payload type codes compared against GTestMsg.getType in onReceiveMessageData; both feed
     * codes are handled the same way.
     */
    public static final int TYPE_REPORT = 0;//报告
    public static final int TYPE_PROFILE = 2;//个人信息
    public static final int TYPE_FEED = 4;//feed
    public static final int TYPE_FEED_ALT = 5;//feed
    public static final int TYPE_COURSE = 10;//课表

    private String logTag = "PUSH_LOG";

    public static String COMMUNITY_NOTIFY_NAME = "社区通知";


    @Override
    public void onReceiveClientId(Context context, String clientid) {
        Log.e(logTag, "--onReceiveClientId-->clientid = " + clientid);

    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        String messageId = msg.getMessageId();
        String title = msg.getTitle();
        String content = msg.getContent();

        String printMsg = "onNotificationMessageArrived -> " + "appid = " + msg.getAppid() +
                "\ntaskid = " + msg.getTaskId() +
                "\nmessageid = " + msg.getMessageId() +
                "\npkg = " + msg.getPkgName() +
                "\ncid = " + msg.getClientId() +
                "\ntitle = " + title +
                "\ncontent = " + content;

        PushMessage message = new PushMessage();
        message.setUserId(DeviceUtil.getUserId(context));
        message.setTimeStamp(System.currentTimeMillis());
        message.setMessageId(messageId);
        message.setTitle(title);
        message.setContent(content);

        // Title keywords choose the stored type: the first gives 3, and the second gives 2 and
        // also starts report handling. A title with neither keyword keeps whatever type
        // PushMessage starts with.
        if (title.contains("评论")) {
            message.setType(3);
        } else if (title.contains("报告")) {
            message.setType(2);
            StoragePaths.instance.handleReportPush(context);
        }


       // Only a positive type is saved and broadcast. The insert runs on its own thread while the
       // EventBus post happens at once, so subscribers may see the message before it is in the
       // database.
       if (message.getType() > 0) {
           new Thread(() -> {AppDatabase.getInstance(context).pushMessageDao().insert(message);}).start();
            EventBus.getDefault().post(message);
        }
        // Tracked for every notification, classified or not, with the title prefixed by ge-.
        AnalyticsTracker.trackEvent(context, "push_ge", "ge-"+message.getTitle());
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        Log.e(logTag, "--onNotificationMessageClicked-->msg = " + msg.getTitle());
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Log.e(logTag, "--onReceiveClientId-->cmdMessage = " + cmdMessage.getAction());

    }

    @Override
    public void onReceiveDeviceToken(Context context, String deviceToken) {
        Log.e(logTag, "--onReceiveDeviceToken-->" + deviceToken);
        super.onReceiveDeviceToken(context, deviceToken);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String appid = msg.getAppid();
        String taskid = msg.getTaskId();
        String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkgName = msg.getPkgName();
        String clientId = msg.getClientId();

        // The receipt is acknowledged to the push server before the payload is examined, so
        // feedback is sent even when the payload is null.
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
        String sendFeedResultMsg = "onReceiveMessageData call sendFeedbackMessage = " + (result ? "success" : "failed");

        String printMsg = "onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid +
                "\npkg = " + pkgName +
                "\ncid = " + clientId;

        if (payload == null) {
            Log.e(logTag, "onReceiveMessageData payload = null");
        } else {
            // Bytes are decoded with the platform default charset and parsed as JSON into
            // GTestMsg.
            String data = new String(payload);
            String payloadMsg = "onReceiveMessageData payload = " + data;

            Gson gson = new Gson();
            GTestMsg testMsg = gson.fromJson(data, GTestMsg.class);
            PushMessage message = new PushMessage();
            message.setTimeStamp(System.currentTimeMillis());
            message.setMessageId(messageid);
            message.setTitle(testMsg.getTitle());
            message.setContent(testMsg.getText());
            message.setUserId(DeviceUtil.getUserId(context));
            int type = testMsg.getType();
            // Maps payload codes to stored types: report 0 becomes 2 with the report id as jump
            // id, profile 2 becomes 3, feed 4 or 5 becomes 4 with the feed id as jump id, and
            // course 10 stays 10. Any other code leaves the type as PushMessage created it.
            if (type == TYPE_REPORT) {
                // Concatenation turns the numeric id into a string, so the same value serves both
                // LevelBinder and the jump id.
                String reportId = testMsg.getReportId() + "";
                LevelBinder.bindReport(context, 1, reportId);

                message.setType(2);
                message.setJumpId(reportId);

            } else if (type == TYPE_PROFILE) {
                Intent intent = new Intent();
                SocialUser user = NetworkUtils.getInstance(context).getUser();
                // Falls back to 0 when getUser returns null.
                intent.putExtra("userId", user == null ? 0 : user.getUserId());
                intent.setClass(context, ProfileActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Started from a service context, outside any activity, so in a new task.
                context.startActivity(intent);
                message.setType(3);
            } else if (type == TYPE_FEED || type == TYPE_FEED_ALT) {
                int feedId = testMsg.getFeedId();
                Intent intent = new Intent();
                intent.putExtra("feedId", feedId);
                intent.setClass(context, FeedActivity.class);
                message.setType(4);
                message.setJumpId(feedId + "");
            } else if (type == TYPE_COURSE) {
                // A course push triggers a course reload and opens nothing.
                CourseRepository.Companion.getInstance(context).loadCourses(null);
                message.setType(10);
            }
            AnalyticsTracker.trackEvent(context, "push_ge", message.getTitle());
            // Course pushes are tracked but never written to the database; every other type,
            // including unrecognised ones, is inserted.
            if (message.getType() == 10) return;
            new Thread(() -> {
                AppDatabase.getInstance(context).pushMessageDao().insert(message);}).start();
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        Log.e(logTag, "--onReceiveOnlineState-->online = " + online);
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Log.e(logTag, "--onReceiveServicePid-->pid = " + pid);
    }
}
