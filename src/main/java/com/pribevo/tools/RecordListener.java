package com.pribevo.tools;

/** What RecorderHelper reports while it records: the raw level of each chunk, start and end. */
public interface RecordListener {
    /** Mean squared amplitude of the last chunk (0 = silence). */
    void onVolume(int volumeRaw);

    void onStart();

    void onFinish();
}
