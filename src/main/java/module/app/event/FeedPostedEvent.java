package module.app.event;

/** A feed was published to a topic (0: no topic); that topic's pages show their newest list. */
public class FeedPostedEvent {
    public int topicId;

    public FeedPostedEvent(int topicId) {
        this.topicId = topicId;
    }
}
