package e.p.b;

/** Posted on the EventBus when the welcome video has played to its end (VideoActivity). */
public class VideoCompleteEvent {
}
