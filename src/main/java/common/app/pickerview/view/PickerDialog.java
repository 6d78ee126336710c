package common.app.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import java.util.Calendar;
import java.util.Date;

/** A dialog to pick a day (year, month, day) within a given range; "确定" hands it over. */
public class PickerDialog {

    public enum PickerType { YEAR_MONTH_DAY }

    /** Gets the day picked and the view that confirmed it. */
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private Calendar start;
        private Calendar end;
        private boolean outsideCancelable = true;
        private boolean cyclic;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(PickerType type) {
            return this;
        }

        /** The first and last day that may be picked (either may be null: no bound). */
        public Builder setRangeDate(Calendar start, Calendar end) {
            this.start = start;
            this.end = end;
            return this;
        }

        public Builder setDefaultDate(Calendar start, Calendar end) {
            return setRangeDate(start, end);
        }

        /** Wheels (spinners) whose days and months run round: after the last comes the first. */
        public Builder setCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            this.outsideCancelable = cancelable;
            return this;
        }

        public PickerDialog build() {
            return new PickerDialog(this);
        }
    }

    private final Dialog dialog;
    private final DatePicker picker;

    private PickerDialog(Builder b) {
        Context context = b.context;
        dialog = new Dialog(context);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        picker = b.cyclic ? new DatePicker(context, null, 0, android.R.style.Widget_DatePicker) : new DatePicker(context);
        if (b.start != null) picker.setMinDate(b.start.getTimeInMillis() - 1000);
        if (b.end != null) picker.setMaxDate(b.end.getTimeInMillis());
        root.addView(picker);
        Button ok = new Button(context);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            if (b.listener != null) b.listener.onTimeSelect(getDate().getTime(), v);
            dialog.dismiss();
        });
        root.addView(ok);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(b.outsideCancelable);
    }

    /** The day shown first. */
    public void setDate(Calendar date) {
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
    }

    /** The day picked, at the start of the day. */
    public Calendar getDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        return c;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
