package app.common.mine.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.pribevo.mine.model.PushMessage;
import com.pribevo.social.model.SocialUser;

import common.app.mock.LevelBinder;
import core.app.social.data.NetworkUtils;

/**
 * Opens what a push message is about, by its type: 1 an H5 page (title and url of the message),
 * 2 the graded mock report (jumpId), 3 the user's own community profile (new comments), 4 the
 * feed (jumpId). Other types open nothing. Used by the message list and the in-app push popup.
 * The screens are named by class name (as LevelBinder names the mock screens).
 */
public final class MessageRouter {
    static final String H5 = "com.pribevo.testing.AnnouncementActivity";
    static final String PROFILE = "com.pribevo.testing.ProfileActivity";
    static final String FEED = "com.pribevo.testing.FeedActivity";

    private MessageRouter() {
    }

    public static void route(Context context, PushMessage message) {
        if (context == null || message == null) return;
        Intent intent = null;
        switch (message.getType()) {
            case 1:
                intent = new Intent().setClassName(context, H5);
                intent.putExtra("h5Title", message.getTitle());
                intent.putExtra("h5Url", message.getUrl());
                break;
            case 2:
                LevelBinder.open(context, 1, message.getJumpId());
                return;
            case 3:
                SocialUser user = NetworkUtils.getInstance(context).getUser();
                intent = new Intent().setClassName(context, PROFILE);
                intent.putExtra("userId", user == null ? 0 : user.getUserId());
                break;
            case 4:
                int feedId;
                try {
                    feedId = Integer.parseInt(message.getJumpId());
                } catch (NumberFormatException e) {
                    return;
                }
                intent = new Intent().setClassName(context, FEED);
                intent.putExtra("feedId", feedId);
                break;
            default:
                return;
        }
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
