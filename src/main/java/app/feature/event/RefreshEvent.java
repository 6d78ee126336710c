package app.feature.event;

/** Asks the community screens to reload; type 1 means new messages are waiting. */
public class RefreshEvent {
    public int type;
}
