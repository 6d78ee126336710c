// Stand-in for ExoPlayer 2's TrackGroupArray (see ../Player.java): only passed through listener callbacks.
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
    public static final TrackGroupArray EMPTY = new TrackGroupArray(0);

    public final int length;

    public TrackGroupArray(int length) {
        this.length = length;
    }
}
