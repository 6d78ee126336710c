package core.app.event;

/** Asks the report lists to reload; code tells which (0 after a result was saved, -1 by default). */
public class ReloadEvent {
    public int code;

    public ReloadEvent() {
        this(-1);
    }

    public ReloadEvent(int code) {
        this.code = code;
    }
}
