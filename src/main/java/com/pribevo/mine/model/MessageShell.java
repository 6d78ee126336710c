/*
 * Server answer holding a status code and the list of push messages; both fields are read-only
 * from Java, with no setters.
 */
package com.pribevo.mine.model;

import java.util.List;

/**
 * The messages pushed to a user.
 */
public class MessageShell {
    private int code;
    private List<PushMessage> pushMessages;

    public int getCode() {
        return code;
    }

    public List<PushMessage> getPushMessages() {
        return pushMessages;
    }
}
