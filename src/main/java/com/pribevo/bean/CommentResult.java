package com.pribevo.bean;

/**
 * The answer to rating the teacher of a mock report: code (200 ok) and the message shown.
 */
public class CommentResult {
    public int code;
    public String message;
}
