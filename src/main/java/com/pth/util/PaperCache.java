package com.pth.util;

/**
 * State the older test screens keep between a test and its result: the index of the paper last
 * saved (-1 none).
 */
public class PaperCache {
    public static int lastPaperIndex = -1;
}
