package com.pribevo.bean;

import java.util.List;

/**
 * The topics list from the server.
 */
public class TopicEntity {
    private List<Topic> topicList;

    public List<Topic> getTopicList() {
        return topicList;
    }
}
