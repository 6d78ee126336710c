package app.common.event;

/** Posted after the user's profile changed, with what changed ("name" after a test updated the user's record, "avatar"). */
public class NameEvent {
    public final String name;

    public NameEvent(String name) {
        this.name = name;
    }
}
