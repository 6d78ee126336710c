package core.app.event;

/** EventBus event: the user's community profile changed (posted after it was saved), so profile screens rebind. */
public class UserChangedEvent {
}
