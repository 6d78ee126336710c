package app.common.event;

/** Playback of the report's audio clips; type 0 stops them all. */
public class AudioEvent {
    public int type;
}
