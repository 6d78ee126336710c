package com.common.event;

/** Posted (EventBus) when a feed was posted on a topic: a topic page showing it turns to its newest tab. */
public class TopicEvent {
    public final int topicId;

    public TopicEvent(int topicId) {
        this.topicId = topicId;
    }
}
