package app.common.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pribevo.testing.R;

/** A mock exam kept on this device, not graded yet (layout recy_item): its time, state and action. */
public class LocalReportHolder extends RecyclerView.ViewHolder {
    public final View itemLayout;
    public final TextView timeView;
    public final TextView stateView;
    public final TextView actionButton;

    public LocalReportHolder(View view) {
        super(view);
        itemLayout = view.findViewById(R.id.local_report_layout);
        timeView = view.findViewById(R.id.local_report_time);
        stateView = view.findViewById(R.id.local_report_state);
        actionButton = view.findViewById(R.id.local_report_action);
    }
}
