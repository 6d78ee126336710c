package com.pribevo.bean;

import java.util.List;

/**
 * A page of comments of one feed.
 */
public class FeedsCommentEntity {
    private List<Comment> comments;

    public List<Comment> getComments() {
        return comments;
    }
}
