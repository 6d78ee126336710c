package standin.speech;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.SystemClock;

import java.util.Arrays;

/**
 * Stand-in support (not an SDK class): the microphone of the speech-evaluation stand-ins
 * (iFlytek ISE, Chivox, XS, Baidu). It records 16-bit mono PCM from the device microphone as
 * Android gives it ({@link AudioRecord}); under Robolectric that is silence, which is a valid
 * recording. Tests may supply the samples instead through {@link #feedForTest(short[])}.
 */
public final class Mic {

    /** Called on the recording thread for every chunk of about 100 ms. */
    public interface ChunkListener {
        void onChunk(short[] chunk, int length, Recording soFar);
    }

    private static volatile short[] testSamples;

    /**
     * Test hook, only tests call it: the next recordings read these samples (16 kHz mono) instead
     * of the microphone. Once they are used up, the recording takes in nothing more until it is
     * stopped. Null goes back to the microphone.
     */
    public static void feedForTest(short[] pcm) {
        testSamples = pcm;
    }

    private final int sampleRate;
    private final long maxMs;
    private volatile boolean running;
    private Thread thread;
    private final Recording recording;
    private String error;

    public Mic(int sampleRate, long maxMs) {
        this.sampleRate = sampleRate;
        this.maxMs = maxMs <= 0 ? Long.MAX_VALUE : maxMs;
        this.recording = new Recording(sampleRate);
    }

    /** The reason the microphone could not be opened, or null. */
    public String getError() {
        return error;
    }

    public Recording getRecording() {
        return recording;
    }

    /** Starts recording on a thread of its own. */
    public void start(final ChunkListener listener) {
        running = true;
        final short[] fed = testSamples;
        thread = new Thread(() -> {
            if (fed != null) {
                readFed(fed, listener);
            } else {
                readMic(listener);
            }
        }, "standin-mic");
        thread.start();
    }

    private void readFed(short[] fed, ChunkListener listener) {
        int chunk = sampleRate / 10;
        int pos = 0;
        while (running && pos < fed.length && recording.durationMs() < maxMs) {
            int n = Math.min(chunk, fed.length - pos);
            short[] part = Arrays.copyOfRange(fed, pos, pos + n);
            pos += n;
            recording.append(part, n);
            if (listener != null) listener.onChunk(part, n, recording);
        }
        while (running && recording.durationMs() < maxMs) {
            SystemClock.sleep(5);
        }
        running = false;
    }

    private void readMic(ChunkListener listener) {
        AudioRecord record = null;
        try {
            int min = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            int chunk = sampleRate / 10;
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(min, chunk * 4));
            record.startRecording();
            short[] buf = new short[chunk];
            long begin = SystemClock.elapsedRealtime();
            while (running && recording.durationMs() < maxMs) {
                int n = record.read(buf, 0, chunk);
                if (n < 0) {
                    error = "AudioRecord.read " + n;
                    break;
                }
                if (n == 0) {
                    SystemClock.sleep(10);
                    continue;
                }
                recording.append(buf, n);
                if (listener != null) listener.onChunk(Arrays.copyOf(buf, n), n, recording);
                // keep to real time where the platform hands out samples faster (an emulated device)
                long ahead = recording.durationMs() - (SystemClock.elapsedRealtime() - begin);
                if (ahead > 0) SystemClock.sleep(ahead);
            }
        } catch (RuntimeException e) {
            error = String.valueOf(e.getMessage());
        } finally {
            if (record != null) {
                try {
                    record.stop();
                } catch (RuntimeException ignored) {
                }
                record.release();
            }
            running = false;
        }
    }

    /** Stops recording, waits for the thread and returns what was recorded. */
    public Recording stop() {
        running = false;
        if (thread != null && thread != Thread.currentThread()) {
            try {
                thread.join(2000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return recording;
    }
}
