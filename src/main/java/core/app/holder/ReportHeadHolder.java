package core.app.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testing.R;

/** A section title of the mock-report list (layout report_head). */
public class ReportHeadHolder extends RecyclerView.ViewHolder {
    public final TextView titleText;

    public ReportHeadHolder(View view) {
        super(view);
        titleText = view.findViewById(R.id.report_head_title);
    }
}
