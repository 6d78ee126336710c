package app.common.permission.model;

/**
 * One permission shown in the permission-usage dialog (layout dialog_per_usage): its title and
 * what the app uses it for.
 */
public class UsageItem {
    private final String title;
    private final String content;

    public UsageItem(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() { return title; }

    public String getContent() { return content; }
}
