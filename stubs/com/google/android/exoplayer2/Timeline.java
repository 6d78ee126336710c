// Stand-in for ExoPlayer 2's Timeline (see Player.java): only passed through listener callbacks.
package com.google.android.exoplayer2;

public abstract class Timeline {
    public static final Timeline EMPTY = new Timeline() {
        @Override
        public int getWindowCount() {
            return 0;
        }
    };

    public abstract int getWindowCount();
}
