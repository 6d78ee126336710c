package app.base.social.handler;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** The course-invite popup's actions (layout pop_invite_course, variable handler): close, or share to a platform. */
public interface LoginHandler {
    void dismiss();

    void share(SHARE_MEDIA media);
}
