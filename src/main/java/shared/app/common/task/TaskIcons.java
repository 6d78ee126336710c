/*
 * Maps a coin task id to its drawable. Ids 0 and 1 share the sign-in icon.
 */
package shared.app.common.task;

import com.pribevo.testing.R;

/** The icon of each coin task, by task id. */
public final class TaskIcons {
    private TaskIcons() {
    }

    public static int iconFor(int taskId) {
        switch (taskId) {
            case 0:
            case 1:
                return R.drawable.profile_ic_signin;
            case 2:
                return R.drawable.home_img_text;
            case 3:
                return R.drawable.home_img_paper;
            case 4:
                return R.drawable.profile_ic_share;
            case 5:
                return R.drawable.profile_ic_fivestars;
            case 8:
                return R.drawable.article_btn_add;
            case 9:
                return R.drawable.avatar_default;
            // Any id not listed, such as 6, 7 or a negative id, gets the generic task icon.
            default:
                return R.drawable.profile_ic_task;
        }
    }
}
