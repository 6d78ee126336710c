package app.common.event;

/** A mock report's state changed (12 paid, 31 and 32 the upload states). */
public class StatusEvent {
    public final int code;

    public StatusEvent(int code) {
        this.code = code;
    }
}
