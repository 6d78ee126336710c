package core.app.util;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import app.common.util.AnalyticsTracker;
import app.common.util.PreferenceUtil;

/**
 * The oldest main screen's tabs: the fragments (test, rank, discover, mine, in that order and under
 * those tags) sit in one container; checking the n-th button of the radio group shows the n-th
 * fragment and hides the others. The discover tab can carry a red dot for new messages, kept in
 * the pref "DiscoverMessage" so it stays until it is cleared.
 */
public class MainTabManager {
    static final String[] TAGS = {"test", "rank", "discover", "mine"};
    static final String[] NAMES = {"机考", "排行", "发现", "我的"};
    private static final int DISCOVER = 2;

    private final FragmentManager fm;
    private final List<Fragment> fragments;
    private final RadioGroup group;
    private final FragmentActivity activity;
    private int current = -1;

    public MainTabManager(FragmentManager fm, List<Fragment> fragments, int containerId, RadioGroup group, FragmentActivity activity) {
        this.fm = fm;
        this.fragments = fragments;
        this.group = group;
        this.activity = activity;
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment f = fragments.get(i);
            if (!f.isAdded()) ft.add(containerId, f, i < TAGS.length ? TAGS[i] : null);
            ft.hide(f);
        }
        ft.commitNowAllowingStateLoss();
        group.setOnCheckedChangeListener((g, checkedId) -> {
            View button = g.findViewById(checkedId);
            if (button != null) showTab(g.indexOfChild(button));
        });
        if (group.getChildCount() > 0) {
            ((RadioButton) group.getChildAt(0)).setChecked(true);
        }
        if (current < 0) showTab(0);
    }

    /** Shows the fragment of tab index and hides the rest. */
    public void showTab(int index) {
        if (index < 0 || index >= fragments.size() || index == current) return;
        current = index;
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (i == index) ft.show(fragments.get(i));
            else ft.hide(fragments.get(i));
        }
        ft.commitAllowingStateLoss();
        if (index < NAMES.length) AnalyticsTracker.onEvent(activity, "bottombar", NAMES[index]);
        if (index == DISCOVER) setDiscoverMessage(false);
    }

    public int getCurrentTab() {
        return current;
    }

    /** Shows or clears the red dot on the discover tab. */
    public void setDiscoverMessage(boolean show) {
        PreferenceUtil.putBoolean(activity, "DiscoverMessage", show);
        if (group.getChildCount() <= DISCOVER) return;
        View child = group.getChildAt(DISCOVER);
        if (!(child instanceof RadioButton)) return;
        GradientDrawable dot = null;
        if (show) {
            dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.RED);
            int size = (int) (8 * activity.getResources().getDisplayMetrics().density);
            dot.setSize(size, size);
        }
        ((RadioButton) child).setCompoundDrawablesWithIntrinsicBounds(null, null, dot, null);
    }
}
