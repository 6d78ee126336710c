package app.common.event;

/** The recording volume while a mock exam records: volume as measured, level as drawn. */
public class VolumeEvent {
    public int volume;
    public int level;
}
