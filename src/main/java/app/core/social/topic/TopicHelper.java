package app.core.social.topic;

/** Helper of the topic page (TopicActivity holds one; it calls nothing on it). */
public class TopicHelper {
}
