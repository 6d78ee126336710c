/*
 * A full-width, focusable popup built in code: a 5-star RatingBar starting at 5, a comment field
 * and a submit button. Callers set the report and teacher ids with setReport before a submit.
 * submit runs the GET on a background thread, and onAnswer handles the result back on the main
 * thread through the Handler.
 */
package e.app.mock.popup;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import org.json.JSONObject;

import java.net.URLEncoder;

import app.common.net.ApiUrls;
import app.common.toast.ToastUtil;
import app.common.util.DeviceUtil;
import common.app.util.HttpUtil;

/**
 * Rating the teacher of a graded mock report: 1 to 5 stars and a few words, sent to the backend
 * (mock/comment); the listener gets the stars once the backend took them.
 */
public class MockRatePopup extends PopupWindow {

    /** Gets the stars given, after the backend accepted them. */
    public interface OnRateListener {
        void onRate(int stars);
    }

    private final Context context;
    private final RatingBar ratingBar;
    private final EditText commentEdit;
    private final Button submitButton;
    /**
     * Both ids stay 0 until setReport is called, and they go into the request as they are.
     */
    private long reportId;
    private int teacherId;
    private OnRateListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public MockRatePopup(Context context) {
        super(context);
        this.context = context;
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(context);
        title.setText("评价老师");
        title.setTextSize(17);
        root.addView(title);
        ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        ratingBar.setRating(5f);
        root.addView(ratingBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        commentEdit = new EditText(context);
        commentEdit.setHint("说说老师的点评对你有没有帮助");
        root.addView(commentEdit);
        submitButton = new Button(context);
        submitButton.setText("提交评价");
        submitButton.setOnClickListener(v -> submit());
        root.addView(submitButton);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setReport(long reportId, int teacherId) {
        this.reportId = reportId;
        this.teacherId = teacherId;
    }

    public void setOnRateListener(OnRateListener listener) {
        this.listener = listener;
    }

    /** The request that rates the teacher. */
    String rateUrl(int stars, String comment) throws Exception {
        // userId and comment are URL-encoded, while the ids and stars are plain numbers. Any
        // exception while building it lands in submit's catch as code -1.
        return ApiUrls.url("mock/comment") + "?userId=" + URLEncoder.encode(DeviceUtil.getUserId(context), "UTF-8")
                + "&teacherId=" + teacherId + "&starNum=" + stars
                + "&content=" + URLEncoder.encode(comment, "UTF-8") + "&reportId=" + reportId;
    }

    private void submit() {
        // The bar steps by 1, so rounding only tidies float values; a bar dragged to 0 is sent as
        // 1 star.
        int stars = Math.max(1, Math.round(ratingBar.getRating()));
        String comment = commentEdit.getText().toString().trim();
        // Disabled so that a second tap cannot send a second rating while one is in flight;
        // onAnswer enables it again on every outcome.
        submitButton.setEnabled(false);
        new Thread(() -> {
            int code;
            String message;
            try {
                // A blocking call on the worker thread. An answer that is not a JSON object throws
                // into the catch, and one without a code reads as 0, which also counts as a
                // failure.
                JSONObject answer = new JSONObject(HttpUtil.get(rateUrl(stars, comment)));
                code = answer.optInt("code");
                message = answer.optString("message", "");
            } catch (Exception e) {
                code = -1;
                message = "网络异常，请稍后再试";
            }
            // Final copies, so the lambda posted to the main thread can capture them.
            int c = code;
            String m = message;
            main.post(() -> onAnswer(c, m, stars));
        }, "mock-rate").start();
    }

    private void onAnswer(int code, String message, int stars) {
        submitButton.setEnabled(true);
        // Only code 200 counts as accepted, and the popup then closes after telling the listener.
        // Any other code, including -1 from a failure, leaves it open and shows the server's
        // message or a default text.
        if (code == 200) {
            ToastUtil.show(context, "感谢你的评价");
            if (listener != null) listener.onRate(stars);
            dismiss();
        } else {
            ToastUtil.show(context, message.isEmpty() ? "评价失败" : message);
        }
    }
}
