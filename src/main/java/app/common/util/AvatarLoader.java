package app.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.pribevo.bean.Avatar;
import com.pribevo.testing.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The local avatar gallery: portraits named "portrait_1".."portrait_12" (list index i is
 * "portrait_" + (i + 1); a portrait without art shows avatar_default). The chosen index is applied
 * on each tap (selectAvatar) and kept in preferences by saveAvatar.
 */
public final class AvatarLoader {
    static final int PORTRAIT_COUNT = 12;
    private static final String KEY_INDEX = "avatar_index";
    private static int selected = -1;

    private AvatarLoader() {
    }

    /** Every portrait, free, with the current one in use (state 3). */
    public static List<Avatar> getAvatars() {
        int current = getAvatarIndex();
        List<Avatar> list = new ArrayList<>();
        for (int i = 0; i < PORTRAIT_COUNT; i++) {
            list.add(new Avatar(getAvatarIdByIndex(i), 0, i == current ? 3 : 2, false));
        }
        return list;
    }

    /** The list index of the current portrait. */
    public static int getAvatarIndex() {
        if (selected < 0) {
            Context c = app();
            selected = c == null ? 0 : prefs(c).getInt(KEY_INDEX, 0);
        }
        return Math.max(0, Math.min(selected, PORTRAIT_COUNT - 1));
    }

    /** The current portrait's number, as in "portrait_" + number. */
    public static int getPortraitIndex() {
        return getAvatarIndex() + 1;
    }

    public static void selectAvatar(int index) {
        selected = index;
    }

    public static void saveAvatar(int index) {
        selected = index;
        Context c = app();
        if (c != null) prefs(c).edit().putInt(KEY_INDEX, index).apply();
    }

    public static int getAvatarIdByIndex(int index) {
        return getAvatarIdByName("portrait_" + (index + 1));
    }

    /** The drawable of a local avatar name such as "portrait_3"; avatar_default when there is none. */
    public static int getAvatarIdByName(String name) {
        Context c = app();
        int id = (c == null || name == null) ? 0 : c.getResources().getIdentifier(name, "drawable", c.getPackageName());
        return id != 0 ? id : R.drawable.avatar_default;
    }

    public static int getAvatarResId(String name) { return getAvatarIdByName(name); }
    public static int getAvatarRes(String name) { return getAvatarIdByName(name); }
    public static int getLocalAvatarRes(String name) { return getAvatarIdByName(name); }

    private static SharedPreferences prefs(Context c) {
        return c.getSharedPreferences(c.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    private static Context app() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
