package com.pribevo.tools;

/** What RecorderHelper reports while it records: the raw level of each chunk, start and end. */
public interface RecordListener {
    /** RMS amplitude of the last chunk of 16-bit samples (0 = silence). */
    void onVolume(int volumeRaw);

    void onStart();

    void onFinish();
}
