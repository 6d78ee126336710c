package base.app.study.access;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.pribevo.study.course.model.Section;
import com.pribevo.study.course.repository.CourseRepository;
import com.pribevo.study.invite.model.HelpInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.common.util.DeviceUtil;
import common.remote.config.switches.FeatureSwitch;

/**
 * What this install offers, and access to the help-to-unlock course (JPK0730): its sections,
 * the free plays left before it is unlocked, the section and content last watched.
 * The course opens for a VIP or once the help task succeeded (HelpInfo.isSuccess); otherwise the
 * caller's message is shown and access is refused.
 */
public final class DeviceCapability {
    static final String COURSE_ID = "JPK0730";
    static final String PREFS = "course_access";
    /** Sections a user may play before the course is unlocked. */
    static final int FREE_PLAYS = 3;

    private DeviceCapability() {
    }

    // ---- what this install offers ----

    /** The training module (training tab, training data in the reports): offered in this edition. */
    public static boolean isSupported() { return true; }
    public static boolean supportsTrain() { return isSupported(); }
    public static boolean supportsTrainData() { return isSupported(); }
    /** The test tab's phoneme grid reads the training totals on tablets (as TestAiFragment picks its source), else the papers' mean. */
    public static boolean useTrainData() { return isTablet(); }
    /** The newer phoneme source (the training totals) of the lang9 edition's test tab, as useTrainData picks it. */
    public static boolean isNewAi() { return useTrainData(); }
    /** Reports show six pronunciation dimensions. */
    public static boolean supportsSixDimensions() { return true; }
    /** Words can be collected from the wrong-word popup. */
    public static boolean isEnabled() { return isSupported(); }

    /** A tablet: the smallest screen side is 600 dp or more. */
    public static boolean isTablet() {
        Context c = app();
        return c != null && c.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    // ---- the help-to-unlock course ----

    private static Context app() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static boolean unlocked(Context context) {
        HelpInfo info = CourseRepository.Companion.getInstance(context).getHelpInfo().getValue();
        return DeviceUtil.isVip() || (info != null && info.isSuccess());
    }

    /** Asks the backend for the help task's state again. */
    public static void getOrUpdateHelpInfo(Context context) {
        CourseRepository.Companion.getInstance(context).refreshHelpInfo(COURSE_ID);
    }

    /** True when the course is open; else shows the message and refuses. */
    public static boolean checkAccess(Context context, String message) {
        if (unlocked(context)) return true;
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        return false;
    }

    /** True while the course is still locked (the unlock offer makes sense); once open, the message is shown. */
    public static boolean checkUnlock(Context context, String message) {
        if (!unlocked(context)) return true;
        Toast.makeText(context, "课程已解锁", Toast.LENGTH_SHORT).show();
        return false;
    }

    /** The course's sections, as served with the remote config ("course_jpk0730_sections", a JSON list). */
    public static List<Section> getSections(Context context) {
        String json = FeatureSwitch.getString("course_jpk0730_sections", "");
        if (json.isEmpty()) return new ArrayList<>();
        try {
            List<Section> list = new Gson().fromJson(json, new TypeToken<List<Section>>() {
            }.getType());
            return list == null ? new ArrayList<>() : list;
        } catch (JsonSyntaxException e) {
            return new ArrayList<>();
        }
    }

    /** Free plays before unlocking. */
    public static int getTotalNum(Context context) { return FREE_PLAYS; }

    /** Free plays used: the sections watched while the course was locked. */
    public static int getConsumedNum(Context context) {
        return prefs(context).getStringSet("viewed", new HashSet<>()).size();
    }

    public static void markViewed(Context context, String sectionName) {
        if (unlocked(context)) return;
        Set<String> viewed = new HashSet<>(prefs(context).getStringSet("viewed", new HashSet<>()));
        viewed.add(sectionName);
        prefs(context).edit().putStringSet("viewed", viewed).apply();
    }

    /** The section last watched (-1 never). */
    public static int getLastSectionIndex(String courseId) {
        Context c = app();
        return c == null ? -1 : prefs(c).getInt("last_" + courseId, -1);
    }

    public static void saveLastIndex(String courseId, int index) {
        Context c = app();
        if (c != null) prefs(c).edit().putInt("last_" + courseId, index).apply();
    }

    /** The content last played in a course (0: start from the first). */
    public static int getPlayPosition(String courseId) {
        Context c = app();
        return c == null ? 0 : prefs(c).getInt("play_" + courseId, 0);
    }

    public static void setPlayPosition(String courseId, int contentId) {
        Context c = app();
        if (c != null) prefs(c).edit().putInt("play_" + courseId, contentId).apply();
    }

    /** The address a video is played from (the file store serves them as they are). */
    public static String authorizeUrl(String url) { return url; }
}
