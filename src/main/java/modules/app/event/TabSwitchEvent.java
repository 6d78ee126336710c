package modules.app.event;

/** Asks the discover page to switch to its circle-feed tab (which then refreshes). */
public class TabSwitchEvent {
}
