package e.p.j;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.lifecycle.LiveData;

import com.pribevo.mine.model.Badge;
import com.pribevo.mine.model.BadgeDao;
import com.pribevo.mine.model.PointTask;
import com.pribevo.mine.model.PointTaskDao;
import com.pribevo.testai.dao.AppDatabase;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.core.util.ScoreFormatter;

/**
 * Progress of the user's badges and coin tasks (kept in Room) as the user acts: each action has
 * an id (the badge's or task's id); recording it moves that badge or task one step on, and a badge
 * that reaches its goal is won (progress -2) with a tip.
 */
public class TipHelper {
    private static volatile TipHelper instance;

    public static TipHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (TipHelper.class) {
                if (instance == null) instance = new TipHelper(context.getApplicationContext());
            }
        }
        return instance;
    }

    public static TipHelper get(Context context) { return getInstance(context); }
    public static TipHelper with(Context context) { return getInstance(context); }

    private final Context appContext;
    private final BadgeDao badgeDao;
    private final PointTaskDao taskDao;
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    /** The stored badges and coin tasks. */
    public final LiveData<List<Badge>> badges;
    public final LiveData<List<Badge>> badgeList;
    public final LiveData<List<PointTask>> pointTasks;
    private String userId;

    private TipHelper(Context appContext) {
        this.appContext = appContext;
        AppDatabase db = AppDatabase.getInstance(appContext);
        badgeDao = db.getBadgeDao();
        taskDao = db.getPointTaskDao();
        badges = badgeDao.queryAll();
        badgeList = badges;
        pointTasks = taskDao.queryAll();
        // kept observed, so their current values are at hand when an action is recorded
        main.post(this::observeLists);
    }

    private void observeLists() {
        if (!badges.hasObservers()) badges.observeForever(list -> { });
        if (!pointTasks.hasObservers()) pointTasks.observeForever(list -> { });
    }

    /** Whose badges these are (the ids the progress is reported under). */
    public void setUserId(String userId) { this.userId = userId; }
    public void bindUserId(String userId) { setUserId(userId); }

    /** The badges are kept in Room; the list above is their live copy. */
    public void loadBadges(String deviceId) { }

    /** The user did action id: the badge and the task of that id move one step on. */
    public void recordAction(Context context, int id) {
        io.execute(() -> {
            // Right after this helper is made the stored lists are still loading: record once they are in.
            if (badges.getValue() == null || pointTasks.getValue() == null) {
                main.post(this::observeLists);
                main.postDelayed(() -> recordAction(context, id), 100);
                return;
            }
            advanceBadge(id);
            advanceTask(id);
        });
    }

    private void advanceBadge(int id) {
        List<Badge> list = badges.getValue();
        if (list == null) return;
        for (Badge b : list) {
            if (b.getBadgeId() != id || b.getProgress() == -2) continue;
            int next = Math.max(b.getProgress(), 0) + 1;
            if (next >= b.getMax()) {
                b.setProgress(-2);
                String title = b.getTitle();
                main.post(() -> Toast.makeText(appContext, "恭喜获得徽章：" + title, Toast.LENGTH_SHORT).show());
            } else {
                b.setProgress(next);
            }
            badgeDao.update(b);
        }
    }

    private void advanceTask(int id) {
        List<PointTask> list = pointTasks.getValue();
        if (list == null) return;
        for (PointTask t : list) {
            if (t.getTaskId() != id || t.isOver()) continue;
            t.makeProgress();
            taskDao.update(t);
        }
    }

    public void showTip(Context context, int id) { recordAction(context, id); }
    public void showAward(Context context, int id) { recordAction(context, id); }
    public void report(Context context, int id) { recordAction(context, id); }
    public void show(Context context, int id) { recordAction(context, id); }
    public void complete(Context context, int id) { recordAction(context, id); }
    public void finishTask(Context context, int id) { recordAction(context, id); }
    public void addTip(Context context, int id) { recordAction(context, id); }

    public void completeTask(int id) { recordAction(appContext, id); }
    public void updateTip(int id) { recordAction(appContext, id); }
    public void showTip(int id) { recordAction(appContext, id); }
    public void updateTask(int id) { recordAction(appContext, id); }

    /** After a test: the grade reached. */
    public void showScoreTip(Context context, float score) {
        Toast.makeText(context, "本次成绩" + ScoreFormatter.format(score) + "分，" + ScoreFormatter.getLevelName(score),
                Toast.LENGTH_SHORT).show();
    }
}
