/*
 * Captures microphone audio as 16-bit mono PCM on a background thread and writes it to a WAV file.
 * start picks the WAV path, resets the sample count, raises the volatile flag and launches the
 * worker. The worker's record method writes a header placeholder and then samples while the flag
 * stays up. stop lowers the flag, waits for the worker, writes the real header and, for an .mp3
 * target, encodes and deletes the temporary WAV. All state is static, and start and stop are
 * synchronized against each other.
 */
package com.pribevo.tools;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

import standin.audio.Mp3Encoder;

/**
 * Records the microphone (16 kHz mono) into the given file, one recording at a time: start,
 * isRecording, stop (returns the seconds recorded). A path ending in ".mp3" is encoded as MP3
 * (standin.audio.Mp3Encoder) when the recording stops. The listener hears the level of every
 * chunk of about 100 ms.
 */
public final class RecorderHelper {
    private static final int RATE = 16000;
    /**
     * Read once at each start and at each stop, so a listener set mid-recording gets onFinish but
     * not that recording's volume calls.
     */
    private static RecordListener listener;
    /**
     * Volatile because the worker polls it while start and stop set it from other threads.
     */
    private static volatile boolean recording;
    private static Thread worker;
    private static String target;
    private static File wav;
    private static long samples;

    private RecorderHelper() {
    }

    public static void setListener(RecordListener l) {
        listener = l;
    }

    public static boolean isRecording() {
        return recording;
    }

    /** Starts recording into path (a recording still running is stopped first). */
    public static synchronized void start(String path) {
        if (recording) stop();
        target = path;
        File out = new File(path);
        File parent = out.getParentFile();
        if (parent != null) parent.mkdirs();
        // Example: /a/rec.mp3 records into /a/rec.rec.wav, while /a/rec.wav records straight into
        // the target. The check is case-sensitive.
        wav = path.endsWith(".mp3") ? new File(path.substring(0, path.length() - 4) + ".rec.wav") : out;
        samples = 0;
        recording = true;
        // The worker gets its own copies of the file and the listener, so a later start or
        // setListener does not redirect the running loop.
        final File file = wav;
        final RecordListener l = listener;
        worker = new Thread(() -> record(file, l), "RecorderHelper");
        worker.start();
        if (l != null) l.onStart();
    }

    private static void record(File file, RecordListener l) {
        AudioRecord record = null;
        try (OutputStream os = new FileOutputStream(file)) {
            // Reserves 44 bytes for the header, which stop writes over once the data length is
            // known.
            os.write(new byte[44]);
            // 1600 samples make 100 ms at 16 kHz. The buffer size is in bytes: 6400, or two
            // chunks, unless the platform minimum is larger.
            int chunk = RATE / 10;
            int min = AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(min, chunk * 4));
            record.startRecording();
            short[] buf = new short[chunk];
            byte[] bytes = new byte[chunk * 2];
            long begin = System.nanoTime();
            while (recording) {
                int n = record.read(buf, 0, chunk);
                // A negative count is an AudioRecord error code and ends the loop; zero means no
                // data yet, so the worker waits 10 ms and polls again.
                if (n < 0) break;
                if (n == 0) {
                    Thread.sleep(10);
                    continue;
                }
                double sum = 0;
                for (int i = 0; i < n; i++) {
                    sum += (double) buf[i] * buf[i];
                    // Each sample is written little-endian, low byte first, as WAV expects: -2
                    // (0xFFFE) becomes FE FF.
                    bytes[2 * i] = (byte) buf[i];
                    bytes[2 * i + 1] = (byte) (buf[i] >> 8);
                }
                os.write(bytes, 0, 2 * n);
                samples += n;
                // Example: 1600 samples, all 1000, give a sum of 1.6e9 and an RMS level of 1000.
                if (l != null) l.onVolume((int) Math.sqrt(sum / n));
                // keep to real time where the platform hands out samples faster (an emulated device)
                long ahead = samples * 1000 / RATE - (System.nanoTime() - begin) / 1_000_000;
                if (ahead > 0) Thread.sleep(ahead);
            }
        } catch (IOException | RuntimeException e) {
            Log.e("RecorderHelper", "record " + file, e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            if (record != null) {
                try {
                    // stop can throw if recording never began; the throw is ignored so that
                    // release still runs.
                    record.stop();
                } catch (RuntimeException ignored) {
                }
                record.release();
            }
        }
    }

    /** Stops the recording, finishes its file and returns its length in seconds (0 when none). */
    public static synchronized long stop() {
        if (!recording) return 0;
        recording = false;
        try {
            // Waits up to 2 s for the worker to close the file before its header is written over.
            if (worker != null) worker.join(2000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        writeHeader(wav, samples * 2);
        // The WAV path differs from the target only for .mp3; the WAV is deleted even when
        // encoding fails.
        if (!wav.getPath().equals(target)) {
            try {
                Mp3Encoder.encode(wav, new File(target));
            } catch (IOException e) {
                Log.e("RecorderHelper", "encode " + target, e);
            }
            wav.delete();
        }
        if (listener != null) listener.onFinish();
        // Whole seconds, rounded down: 24000 samples return 1.
        return samples / RATE;
    }

    /**
     * Writes a 44-byte PCM WAV header: the RIFF size is 36 plus the data bytes, then format 1, one
     * channel, 16000 Hz, byte rate 32000, block align 2 and 16 bits per sample.
     */
    private static void writeHeader(File file, long dataBytes) {
        try (RandomAccessFile f = new RandomAccessFile(file, "rw")) {
            byte[] h = new byte[44];
            put(h, 0, "RIFF");
            le(h, 4, 36 + dataBytes);
            put(h, 8, "WAVE");
            put(h, 12, "fmt ");
            le(h, 16, 16);
            h[20] = 1;
            h[22] = 1;
            le(h, 24, RATE);
            le(h, 28, RATE * 2);
            h[32] = 2;
            h[34] = 16;
            put(h, 36, "data");
            le(h, 40, dataBytes);
            f.seek(0);
            f.write(h);
        } catch (IOException e) {
            Log.e("RecorderHelper", "header " + file, e);
        }
    }

    private static void put(byte[] h, int at, String s) {
        for (int i = 0; i < 4; i++) h[at + i] = (byte) s.charAt(i);
    }

    private static void le(byte[] h, int at, long v) {
        // Little-endian: 32000 (0x7D00) is written as 00 7D 00 00.
        for (int i = 0; i < 4; i++) h[at + i] = (byte) (v >> (8 * i));
    }
}
