package app.speech.sdk.param;

/**
 * Stand-in for the Chivox SDK's score scale (the SDK cannot be had here).
 */
public enum Rank {
    rank4(4), rank100(100);

    public final int max;

    Rank(int max) {
        this.max = max;
    }
}
