package common.app.ui.report;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pribevo.bean.SimuData;
import com.pribevo.bean.SimuDataM;
import com.pribevo.mock.model.Mock;
import com.pribevo.mock.vm.BuyMockVipKtActivity;
import com.pribevo.testing.R;
import com.pribevo.testing.ReportActivity;
import com.pribevo.testing.fragment.PaperLockFragment;
import com.pribevo.testing.fragment.PaperNewFragment;
import com.pribevo.testing.fragment.ReportLockFragment;
import com.pribevo.testing.fragment.ReportNewFragment;
import com.pribevo.testing.fragment.ReportWaitFragment;
import com.pribevo.testing.greendao.gen.SimuDataDao;

import app.common.event.RefreshEvent2;
import app.common.net.OssUploader;
import app.common.toast.ToastUtil;
import app.common.user.state.AppStateHolder;
import app.common.util.DbHelper;
import app.common.util.DeviceUtil;
import e.p.s.y4.ApiClient;
import org.greenrobot.eventbus.EventBus;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The pages of the older mock report screen (ReportActivity) and what they do, by the recording's
 * state: "0" recorded, not paid (locked report and paper, buy button); "11" paid, not uploaded,
 * "1" uploaded and waiting for the teacher, "3" upload failed (waiting page); "2"/"4" graded (the
 * teacher's report and the marked paper). Buying uses one of the user's grading credits, or the
 * mock purchase screen; uploading puts the four recordings into the file store and hands the mock
 * in (POST mock/upload), which takes the credit.
 */
public class TestPresenter {
    public static final int REQUEST_BUY = 71;

    private final ReportActivity activity;
    private SimuDataM simuData;
    private ViewPager pager;
    private TabLayout tabs;
    private Button buyButton;
    private Subscription upload;
    /** The code last given to updateState (12: orders are being restored). */
    private int viewCode;

    public TestPresenter(ReportActivity activity, SimuDataM simuData) {
        this.activity = activity;
        this.simuData = simuData;
    }

    public void init() {
        pager = activity.findViewById(R.id.report_pager);
        tabs = activity.findViewById(R.id.report_tabs);
        buyButton = activity.findViewById(R.id.report_buy);
        buyButton.setOnClickListener(v -> showBuyPanel());
        tabs.setupWithViewPager(pager);
        showPages();
    }

    /** 0: the view of the stored state; 11: paid, the upload is due; 12: orders are being restored. */
    public void updateState(int code) {
        viewCode = code;
        if (code == 11 || code == 12) {
            simuData.setState("11");
        }
        showPages();
    }

    private String state() {
        return simuData.getState() == null ? "0" : simuData.getState();
    }

    private boolean graded() {
        return "2".equals(state()) || "4".equals(state());
    }

    private void showPages() {
        if (pager == null) return;
        final String s = state();
        final Fragment report;
        final Fragment paper;
        if (graded()) {
            report = ReportNewFragment.newInstance(simuData);
            paper = PaperNewFragment.newInstance(simuData);
        } else if ("0".equals(s)) {
            report = ReportLockFragment.newInstance(simuData);
            paper = PaperLockFragment.newInstance(simuData);
        } else {
            report = ReportWaitFragment.newInstance(simuData);
            paper = PaperLockFragment.newInstance(simuData);
        }
        pager.setAdapter(new FragmentPagerAdapter(activity.getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? report : paper;
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public long getItemId(int position) {
                // new pages for every state, so the pager does not keep the old fragments
                return (s + viewCode).hashCode() * 2L + position;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return position == 0 ? "报告" : "试卷";
            }
        });
        buyButton.setVisibility("0".equals(s) && !"0".equals(simuData.getReportId()) ? View.VISIBLE : View.GONE);
    }

    /** The sample opened from the report list: the paper page first. */
    public void showDeepSample() {
        if (pager != null) pager.setCurrentItem(1);
    }

    /**
     * Buying the teacher's grading: with a grading credit left, the user confirms using it and
     * the upload starts; otherwise the mock purchase screen opens.
     */
    public void showBuyPanel() {
        if ("0".equals(simuData.getReportId())) return;
        int credits = AppStateHolder.getInstance(activity).getUser().getMockCount();
        if (credits > 0) {
            new AlertDialog.Builder(activity)
                    .setTitle("老师评分")
                    .setMessage("使用1次老师评分（剩余" + credits + "次），上传录音后老师将在24小时内评分")
                    .setPositiveButton("确定", (d, w) -> startUpload())
                    .setNegativeButton("取消", null)
                    .show();
        } else {
            Intent intent = new Intent(activity, BuyMockVipKtActivity.class);
            intent.putExtra("reportId", simuData.getReportId());
            activity.startActivityForResult(intent, REQUEST_BUY);
        }
    }

    /** From the sample report: back to the report the sample was opened from, with its buy panel. */
    public void buyDemo(String reportId) {
        ReportActivity.skipReportId = reportId;
        activity.finish();
    }

    public void uploadReport() {
        String s = state();
        if ("11".equals(s) || "3".equals(s) || "0".equals(s)) startUpload();
    }

    /** Uploads the four recordings and hands the mock in; the stored row follows ("1" on success, "3" on failure). */
    public void startUpload() {
        if (upload != null && !upload.isUnsubscribed()) return;
        ReportActivity.canExit = false;
        simuData.setState("11");
        viewCode = 11;
        showPages();
        final String userId = DeviceUtil.getUserId(activity);
        final String reportId = simuData.getReportId();
        upload = Observable.fromCallable(() -> handIn(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(code -> onUploaded(reportId, code), e -> onUploadFailed(reportId, e));
    }

    private Integer handIn(String userId) throws Exception {
        String key = "mock_" + simuData.getRecordTime();
        Mock mock = new Mock(key, parse(simuData.getIndex()));
        mock.setUserId(userId);
        mock.setRecordTime(parse(simuData.getRecordTime()) * 1000L);
        mock.setAuCounts(1, 1, 1, 1);
        mock.setAuFormats(0, 0, 0, 0);
        String[] paths = {simuData.getWordPath(), simuData.getTermPath(), simuData.getArticlePath(), simuData.getTopiPath()};
        String[] urls = new String[4];
        for (int i = 0; i < 4; i++) {
            urls[i] = OssUploader.upload(key + "/" + mock.getAuFilename(i), paths[i], "mp3");
        }
        mock.setWordUrl(urls[0]);
        mock.setTermUrl(urls[1]);
        mock.setArticleUrl(urls[2]);
        mock.setTopicUrl(urls[3]);
        return ApiClient.getInstance().handInMock(mock).toBlocking().first().getCode();
    }

    private void onUploaded(String reportId, int code) {
        ReportActivity.canExit = true;
        if (code == 200 || code == 501) {
            simuData.setState("1");
            simuData.setUploadTime(String.valueOf(System.currentTimeMillis() / 1000L));
            save(reportId, "1");
            AppStateHolder.getInstance(activity).refresh();
            ToastUtil.show(activity, "上传成功，等待老师评分");
        } else {
            simuData.setState(code == 503 ? "0" : "3");
            save(reportId, simuData.getState());
            ToastUtil.show(activity, code == 503 ? "没有剩余的老师评分次数" : "上传失败，请重新上传");
        }
        viewCode = 0;
        showPages();
        EventBus.getDefault().post(new RefreshEvent2(1));
    }

    private void onUploadFailed(String reportId, Throwable e) {
        Log.e("TestPresenter", "upload " + reportId, e);
        ReportActivity.canExit = true;
        simuData.setState("3");
        save(reportId, "3");
        viewCode = 0;
        showPages();
        ToastUtil.show(activity, "上传失败，请重新上传");
    }

    private void save(String reportId, String state) {
        SimuDataDao dao = DbHelper.getSession(activity).getSimuDataDao();
        SimuData row = dao.load(reportId);
        if (row != null) {
            row.setState(state);
            if (simuData.getUploadTime() != null) row.uploadTime = simuData.getUploadTime();
            dao.update(row);
        }
    }

    /** Reads the stored recording again (the teacher's report may have arrived) and shows it. */
    public void refreshReport() {
        if ("0".equals(simuData.getReportId())) return;
        SimuData row = DbHelper.getSession(activity).getSimuDataDao().load(simuData.getReportId());
        if (row != null) {
            simuData = new SimuDataM(row);
            activity.simuData = simuData;
        }
        viewCode = 0;
        showPages();
    }

    public void release() {
        if (upload != null) upload.unsubscribe();
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
