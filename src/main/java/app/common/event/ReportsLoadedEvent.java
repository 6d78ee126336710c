package app.common.event;

import com.pribevo.bean.ReportDetial;

import java.util.List;

/** The mock-exam reports fetched from the server; the report lists merge them into the local store. */
public class ReportsLoadedEvent {
    public List<ReportDetial> reports;

    public ReportsLoadedEvent(List<ReportDetial> reports) {
        this.reports = reports;
    }
}
