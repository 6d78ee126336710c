package app.common.event;

/** The result of the mock exam's sound check (VolumeMonitorThread): score 0-100, above 35 passes. */
public class ScoreEvent {
    public int score;

    public ScoreEvent(int score) {
        this.score = score;
    }
}
