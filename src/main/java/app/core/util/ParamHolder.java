package app.core.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.pribevo.user.model.TestUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.common.user.state.AppStateHolder;
import core.app.speech.util.DyeWordRepository;

/**
 * The numbered test papers: the score last reached on each paper (kept in preferences), the
 * paper to offer next (the first one not taken yet), a random pick among those not taken, and
 * the index fields the old test screens set to -1 when a test ends ({@link #selectedIndex} and the
 * other names below, one separate field per name the screens use; no screen sets one to a paper
 * or reads one, so each stays -1).
 */
public final class ParamHolder {
    public static int selectedIndex = -1;
    public static int currentIndex = -1;
    public static int pendingIndex = -1;
    public static int paperState = -1;
    public static int testNo = -1;

    static final String PREFS = "paper_scores";

    private ParamHolder() {
    }

    private static Context context() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }

    private static SharedPreferences prefs() {
        Context c = context();
        return c == null ? null : c.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Keeps the score reached on a paper. */
    public static void saveScore(int paperIndex, float score) {
        SharedPreferences p = prefs();
        if (p != null && paperIndex >= 0) p.edit().putFloat("paper_" + paperIndex, score).apply();
    }

    public static void putScore(int paperIndex, float score) { saveScore(paperIndex, score); }
    public static void setTestScore(int paperIndex, float score) { saveScore(paperIndex, score); }
    public static void updatePaperScore(int paperIndex, float score) { saveScore(paperIndex, score); }

    /** The papers not taken yet, in order. */
    static List<Integer> untested() {
        List<Integer> list = new ArrayList<>();
        SharedPreferences p = prefs();
        Context c = context();
        int count = c == null ? 0 : DyeWordRepository.getWordCount(c);
        for (int i = 0; i < count; i++) {
            if (p == null || !p.contains("paper_" + i)) list.add(i);
        }
        return list;
    }

    /** The paper to offer next: the first not taken yet, else -1 (the preview then picks one at random). */
    public static int getTestPosition() {
        List<Integer> open = untested();
        return open.isEmpty() ? -1 : open.get(0);
    }

    public static int getPosition() { return getTestPosition(); }
    public static int getPhonemePosition() { return getTestPosition(); }
    public static int getParams() { return getTestPosition(); }

    /** A random paper among those not taken yet; among all papers once every one was taken. */
    public static int randomIndex() {
        List<Integer> open = untested();
        Random r = new Random();
        if (!open.isEmpty()) return open.get(r.nextInt(open.size()));
        Context c = context();
        int count = c == null ? 0 : DyeWordRepository.getWordCount(c);
        return count > 0 ? r.nextInt(count) : 0;
    }

    private static TestUser user() {
        Context c = context();
        return c == null ? new TestUser() : AppStateHolder.getInstance(c).getUser();
    }

    /** The current user's VIP type (0 = not VIP). */
    public static int getVipState() { return user().getVipType(); }

    /** The current user's mock exams left (0 = none: the screens then offer the mock exam). */
    public static int getMockStatus() { return user().getMockCount(); }
    public static int getMode() { return getMockStatus(); }
    public static int getCount() { return getMockStatus(); }
}
