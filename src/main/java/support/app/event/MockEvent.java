package support.app.event;

/** EventBus event: a mock-exam notice for the main screen to show as a dialog (title and text). */
public class MockEvent {
    public final String title;
    public final String message;

    public MockEvent(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
