/*
 * Holds the views of one report row so the list can fill them without repeated lookups: the
 * constructor finds each child once by id, and callers then read the public final fields directly.
 */
package app.common.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testing.R;

/** A graded mock report (layout recy_item_report): id, level and score, teacher, rate button. */
public class OnlineReportHolder extends RecyclerView.ViewHolder {
    public final View itemLayout;
    /**
     * findViewById gives null for an id the inflated layout lacks, so a layout without the empty
     * view leaves this field null.
     */
    public final View emptyView;
    public final TextView reportIdView;
    public final TextView scoreView;
    public final TextView teacherNameView;
    public final TextView commentButton;

    public OnlineReportHolder(View view) {
        super(view);
        // Lookups run only once per holder, because RecyclerView reuses holders for later rows.
        itemLayout = view.findViewById(R.id.online_report_layout);
        emptyView = view.findViewById(R.id.online_report_empty);
        reportIdView = view.findViewById(R.id.online_report_id);
        scoreView = view.findViewById(R.id.online_report_score);
        teacherNameView = view.findViewById(R.id.online_report_teacher);
        commentButton = view.findViewById(R.id.online_report_comment);
    }
}
