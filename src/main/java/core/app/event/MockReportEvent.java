package core.app.event;

/** EventBus event: a teacher-graded mock report is ready; the main screen shows it as a dialog. */
public class MockReportEvent {
    public final float totalScore;
    public final String reportId;

    public MockReportEvent(float totalScore, String reportId) {
        this.totalScore = totalScore;
        this.reportId = reportId;
    }
}
