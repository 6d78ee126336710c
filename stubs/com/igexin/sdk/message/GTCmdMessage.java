// Stand-in for Getui push's command result (see ../PushManager.java).
package com.igexin.sdk.message;

public class GTCmdMessage {
    private int action;

    public int getAction() { return action; }
}
