package app.common.event;

/** How many mock papers are left in the current sale round. */
public class RemainingCountEvent {
    public int remaining;

    public RemainingCountEvent(int remaining) {
        this.remaining = remaining;
    }
}
