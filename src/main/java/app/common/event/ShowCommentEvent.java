package app.common.event;

/** Asks the report list to open the comment dialog for a teacher's report. */
public class ShowCommentEvent {
    public final String reportId;
    public final String headUrl;
    public final String teacherId;

    public ShowCommentEvent(String reportId, String headUrl, String teacherId) {
        this.reportId = reportId;
        this.headUrl = headUrl;
        this.teacherId = teacherId;
    }
}
