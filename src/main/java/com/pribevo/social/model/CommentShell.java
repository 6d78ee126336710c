/*
 * Holds a Comment together with an int state; until the setters run, comment is null and state is
 * zero.
 */
package com.pribevo.social.model;

import com.pribevo.bean.Comment;

public class CommentShell {
    private Comment comment;
    private int state;

    public Comment getComment() {
        return comment;
    }

    public int getState() {
        return state;
    }

    public void setComment(Comment comment) {
        this.comment = comment;
    }

    public void setState(int state) {
        this.state = state;
    }
}
