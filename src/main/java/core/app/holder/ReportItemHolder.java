/*
 * Holds the views of one mock-report row, looked up once when the row is created, so that filling
 * a recycled row later needs no new search of its layout.
 */
package core.app.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testing.R;

/** A row of the mock-report list (layout recy_item_reports): level, id, score icon, state and action. */
public class ReportItemHolder extends RecyclerView.ViewHolder {
    public final View itemLayout;
    public final ImageView scoreIcon;
    public final TextView levelText;
    public final TextView idText;
    public final TextView actionText;
    public final ImageView actionButton;
    /**
     * These two are plain Views, so only their visibility or clicks are handled here, whatever
     * widget the layout uses.
     */
    public final View newBadge;
    public final View exampleTag;
    public final TextView exampleText;

    /**
     * findViewById returns null for an id the given view does not contain, so a field stays null
     * if this holder is built on a layout other than recy_item_reports.
     */
    public ReportItemHolder(View view) {
        super(view);
        itemLayout = view.findViewById(R.id.report_item_layout);
        scoreIcon = view.findViewById(R.id.report_score_icon);
        levelText = view.findViewById(R.id.report_level_text);
        idText = view.findViewById(R.id.report_id_text);
        actionText = view.findViewById(R.id.report_action_text);
        actionButton = view.findViewById(R.id.report_action_button);
        newBadge = view.findViewById(R.id.report_new_badge);
        exampleTag = view.findViewById(R.id.report_example_tag);
        exampleText = view.findViewById(R.id.report_example_text);
    }
}
