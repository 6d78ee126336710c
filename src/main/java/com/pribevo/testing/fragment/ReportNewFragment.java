/*
 * Shows a finished spoken-test report: the teacher's name, portrait and voice comment, four
 * section scores with their points highlighted, a level badge and a radar chart. newInstance
 * stores a SimuDataM in the arguments, and onCreate reads it and its Report back out. onCreateView
 * inflates the layout and then binds teacher info, scores and the audio bar, each reading rootView
 * and report. The audio bar caches the comment audio at localPath, and a long-press on the
 * portrait deletes that file. Audio is released through AppCleanup on pause and destroy.
 */
package com.pribevo.testing.fragment;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pribevo.bean.Report;
import com.pribevo.bean.SimuDataM;
import com.pribevo.testai.view.AuBar;
import com.pribevo.testing.R;
import com.pribevo.view.RadarCrossView;

import app.core.score.ScoreUtil;
import e.p.s.y4.AppCleanup;
import base.common.util.PortraitTransform;
import app.common.util.AnalyticsTracker;
import app.common.util.FileUtil;
import com.squareup.picasso.Picasso;

import java.io.File;

public class ReportNewFragment extends Fragment {
    /**
     * Folder under FileUtil.getRootPath() where the teacher's audio comment is cached; static, so
     * every instance shares it.
     */
    public static String picDir = ".kuaichuang/newpthpic";
    public View rootView;
    public ImageView teacherImage;
    public Activity activity;
    public Report report;
    /**
     * Set on the first play, so the play analytics event is sent once per fragment instance.
     */
    public boolean recordPlayed = false;
    private static final String SIMU_DATA_KEY = "simuDataM";
    private String localPath = "";
    private SimuDataM simuDataM;
    private AuBar auBar;

    /**
     * These static accessors let the anonymous long-click listener reach the private localPath and
     * deleteFile.
     */
    public static String getLocalPath(ReportNewFragment reportnewFragment) {
        return reportnewFragment.localPath;
    }

    public static boolean deleteFileOf(ReportNewFragment reportnewFragment, String string) {
        return reportnewFragment.deleteFile(string);
    }

    /**
     * Returns false both when the file is absent and when File.delete fails, so callers cannot
     * tell the two apart.
     */
    private boolean deleteFile(String localPath) {
        File f = new File(localPath);
        if (f.exists()) {
            return f.delete();
        }
        return false;
    }

    private void initAudioBar() {
        String url = report.commentUrl;
        // The cache name is the URL's last path segment with colons turned into hyphens and spaces
        // dropped, e.g. ".../x/a b:c.mp3" gives "ab-c.mp3"; with no slash, lastIndexOf gives -1
        // and the whole string is kept. commentUrl must be non-null.
        String recordName = url.substring(url
                .lastIndexOf('/') + 1)
                .replace(":", "-").replace(" ", "");
        localPath = FileUtil.getRootPath() + "/" + picDir + "/" + recordName;
        auBar = rootView.findViewById(R.id.ab_teacher);
        auBar.setAudio(url, localPath);
        // This runs last in onCreateView, and only after it do auBar and localPath hold values for
        // releaseAudio and the long-press.
        auBar.setOnPlayListener(this::onAudioPlayStart, 0);
    }


    private void bindTeacherInfo() {
        TextView tvReportTime = rootView.findViewById(R.id.tv_time_report);
        tvReportTime.setText(report.uploadTime);
        // The upload time set just above is replaced at once: the sample-report label when the
        // SimuDataM report ID is "0", otherwise the Report's own reportId.
        if ("0".equals(simuDataM.getReportId())) {
            tvReportTime.setText("示例报告");
        } else {
            tvReportTime.setText("报告ID:" + report.reportId);
        }

        TextView tvTeacherName = rootView.findViewById(R.id.tv_teacher_name);
        tvTeacherName.setText(report.teacherName);

        teacherImage = rootView.findViewById(R.id.img_teacher_report);

        String ptu = report.teacherPortrait;
        // Only strings starting with "http", which also covers https, are fetched with Picasso and
        // reshaped by PortraitTransform; null or any other value shows the bundled default image.
        if (ptu != null && ptu.startsWith("http")) {
            Picasso.get()
                    .load(Uri.parse(report.teacherPortrait))
                    .transform(new PortraitTransform())
                    .into(teacherImage);
        } else {
            teacherImage.setImageResource(R.drawable.teacher_default);
        }

        //给老师照片添加长按事件来删除老师的音频
        teacherImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                deleteFileOf(ReportNewFragment.this, getLocalPath(ReportNewFragment.this));

                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    /**
     * Play callback from AuBar; stopOthers runs on every start, while the analytics event is gated
     * by recordPlayed.
     */
    private void onAudioPlayStart(int step) {
        auBar.stopOthers();
        if (!recordPlayed) {
            AnalyticsTracker.onEvent(activity, "mockexam_example_recordplay", "播放老师录音");
            recordPlayed = true;
        }
    }

    public static ReportNewFragment newInstance(SimuDataM simuDataM) {
        ReportNewFragment fragment = new ReportNewFragment();
        Bundle args = new Bundle();
        args.putSerializable(SIMU_DATA_KEY, simuDataM);
        fragment.setArguments(args);
        return fragment;
    }

    private void bindScores() {
        TextView tvTotalScore = rootView.findViewById(R.id.tv_score_report);
        tvTotalScore.setText(report.level + " " + report.totalScore + "分");

        String score = "单音节词(" + report.wordScore + "/10分)";
        // The colour covers the score between "(" and "/": for "单音节词(8.5/10分)" s is 4 and e is 8,
        // so indices 5 to 7, "8.5", are coloured. The same steps repeat for the other sections,
        // whose maxima are 20, 30 and 40, adding up to 100 with this one.
        int s = score.indexOf("(");
        int e = score.indexOf("/");
        Spannable span = new SpannableString(score);

        // 0xff00bcd4 is an opaque ARGB colour; EXCLUSIVE_EXCLUSIVE keeps text inserted at either
        // edge uncoloured.
        span.setSpan(new ForegroundColorSpan(0xff00bcd4), s + 1, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView tvScore1 = rootView.findViewById(R.id.tv_score1_report);
        tvScore1.setText(span);
        score = "多音节词\n(" + report.termScore + "/20分)";
        s = score.indexOf("(");
        e = score.indexOf("/");
        span = new SpannableString(score);

        span.setSpan(new ForegroundColorSpan(0xff00bcd4), s + 1, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView tvScore2 = rootView.findViewById(R.id.tv_score2_report);
        tvScore2.setText(span);
        score = "朗读文章\n(" + report.articleScore + "/30分)";

        s = score.indexOf("(");
        e = score.indexOf("/");
        span = new SpannableString(score);

        span.setSpan(new ForegroundColorSpan(0xff00bcd4), s + 1, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView tvScore3 = rootView.findViewById(R.id.tv_score3_report);
        tvScore3.setText(span);
        score = "命题说话(" + report.topicScore + "/40分)";

        s = score.indexOf("(");
        e = score.indexOf("/");
        span = new SpannableString(score);
        span.setSpan(new ForegroundColorSpan(0xff00bcd4), s + 1, e, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView tvScore4 = rootView.findViewById(R.id.tv_score4_report);
        tvScore4.setText(span);

        ImageView imgLevel = rootView.findViewById(R.id.img_level_report);

        //没有等级时根据总分设定水平
        String level = report.level;
        // A missing level is derived from the total score through ScoreUtil, and the case is
        // reported to analytics with the portrait string and score.
        if (level == null) {
            level = ScoreUtil.getLevel(report.totalScore);
            AnalyticsTracker.onEvent(activity, "mockexam_upload_fails",
                    "portrait:" + report.teacherPortrait
                            + " score:" + report.totalScore
            );
        }
        switch (level) {
            case "一级甲等":
                imgLevel.setImageResource(R.drawable.mockexam_ic_1jia);
                break;
            case "一级乙等":
                imgLevel.setImageResource(R.drawable.mockexam_ic_1yi);
                break;
            case "二级甲等":
                imgLevel.setImageResource(R.drawable.mockexam_ic_2jia);
                break;
            case "二级乙等":
                imgLevel.setImageResource(R.drawable.mockexam_ic_2yi);
                break;
            case "三级甲等":
                imgLevel.setImageResource(R.drawable.mockexam_ic_3jia);
                break;
            case "三级乙等":
                imgLevel.setImageResource(R.drawable.mockexam_ic_3yi);
                break;
            // Any unrecognised level string shows the same badge as 一级甲等.
            default:
                imgLevel.setImageResource(R.drawable.mockexam_ic_1jia);
                break;
        }

        //报告页上做的雷达图
        RadarCrossView radarCrossView = rootView.findViewById(R.id.radar);
        // The radar takes the four section scores in the same order as the four text rows.
        radarCrossView.setArrowSize(
                report.wordScore,
                report.termScore,
                report.articleScore,
                report.topicScore
        );
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // Without arguments simuDataM and report stay null, and the bind steps in onCreateView
        // dereference both.
        if (getArguments() != null) {
            simuDataM = (SimuDataM) getArguments().getSerializable(SIMU_DATA_KEY);
            report = simuDataM.getReport();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_report_new, container, false);
        bindTeacherInfo();
        bindScores();
        initAudioBar();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppCleanup.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        AppCleanup.release();
    }

    public void releaseAudio() {
        // Skips release when auBar is still null (before onCreateView), when it has no state
        // holder, or when that state reads 2.
        if (auBar != null && auBar.getState() != null && auBar.getState().get() != 2) {
            AppCleanup.release();
        }
    }
}
