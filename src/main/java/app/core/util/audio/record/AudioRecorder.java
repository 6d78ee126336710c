/*
 * Captures microphone audio on a background thread into a file that starts with 44 placeholder
 * bytes, then overwrites them with a WAV header once the data length is known. Callers set the
 * output path, then call start, which prepares on demand, then stop or release. The volatile
 * recording flag is the only signal that ends the writer loop, and stop waits for that thread
 * before patching the header.
 */
package app.core.util.audio.record;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Records the microphone into a WAV file (16 kHz, 16-bit, mono PCM) for the mock-exam
 * simulation screens: setOutputFile, prepare, start, stop (writes the WAV header), release.
 */
public class AudioRecorder {
    /**
     * Sample rate in Hz, shared by prepare and wavHeader so the header always describes the data
     * as it was captured.
     */
    static final int RATE = 16000;
    private String path;
    private AudioRecord record;
    private Thread writer;
    /**
     * Written by the calling thread and read by the writer thread on every loop pass, hence
     * volatile.
     */
    private volatile boolean recording;

    private AudioRecorder() {
    }

    /** A new recorder (WAV; the flag is kept for the callers' compressed variant, not used). */
    public static AudioRecorder getInstance(Boolean compressed) {
        return new AudioRecorder();
    }

    public static AudioRecorder create(boolean compressed) {
        return new AudioRecorder();
    }

    public void setOutputFile(String file) {
        path = file;
    }

    public void setFilePath(String file) { setOutputFile(file); }

    public void prepare() {
        int min = AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        // The buffer is at least 4096 bytes, the same size the writer thread reads at a time, even
        // when the reported minimum is smaller.
        record = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, Math.max(min, 4096));
    }

    public void start() {
        if (record == null) prepare();
        // Without an output path nothing starts, so recording stays false and a later stop does
        // nothing.
        if (path == null) return;
        File parent = new File(path).getParentFile();
        if (parent != null) parent.mkdirs();
        // Set before the thread starts so its loop does not exit on the first check.
        recording = true;
        record.startRecording();
        // The thread works on local copies, so a later release that clears the field, or a new
        // setOutputFile call, does not affect a recording already running.
        AudioRecord r = record;
        String out = path;
        writer = new Thread(() -> {
            byte[] buf = new byte[4096];
            try (FileOutputStream os = new FileOutputStream(out)) {
                os.write(new byte[44]); // header, filled in by stop()
                while (recording) {
                    int n = r.read(buf, 0, buf.length);
                    if (n > 0) os.write(buf, 0, n);
                }
            } catch (IOException e) {
                Log.e("AudioRecorder", "write " + out, e);
            }
        });
        writer.start();
    }

    public void startRecord() { start(); }

    public void stop() {
        // A stop with no running recording, such as the one release makes, leaves the file and its
        // header untouched.
        if (!recording) return;
        recording = false;
        try {
            record.stop();
        } catch (IllegalStateException e) {
            Log.e("AudioRecorder", "stop", e);
        }
        try {
            // Waits up to two seconds for the writer to finish its last samples and close the file
            // before the header is written over the placeholder.
            if (writer != null) writer.join(2000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        writeHeader(path);
    }

    public void stopRecord() { stop(); }

    public void release() {
        stop();
        if (record != null) record.release();
        record = null;
    }

    /** Fills in the 44-byte WAV header of a 16 kHz mono 16-bit file from its length. */
    static void writeHeader(String file) {
        try (RandomAccessFile f = new RandomAccessFile(file, "rw")) {
            // The data length is the file length past the header, clamped at zero for a file
            // shorter than 44 bytes; a 32044-byte file gives 32000 data bytes, one second of
            // audio.
            long data = Math.max(0, f.length() - 44);
            f.seek(0);
            f.write(wavHeader(data));
        } catch (IOException e) {
            Log.e("AudioRecorder", "header " + file, e);
        }
    }

    static byte[] wavHeader(long dataLength) {
        // Bytes per second for 16-bit mono: 16000 × 2 = 32000; the block align at offset 32 is
        // likewise 2 bytes per sample frame.
        int byteRate = RATE * 2;
        byte[] h = new byte[44];
        put(h, 0, "RIFF");
        // The RIFF chunk size counts everything after its own 8 bytes, which is 36 header bytes
        // plus the data, e.g. 32036 for one second.
        le(h, 4, 36 + dataLength, 4);
        put(h, 8, "WAVE");
        put(h, 12, "fmt ");
        le(h, 16, 16, 4);
        // Format 1 means PCM and the next field is 1 channel; offset 24 holds the sample rate and
        // offset 34 holds 16 bits per sample.
        le(h, 20, 1, 2);
        le(h, 22, 1, 2);
        le(h, 24, RATE, 4);
        le(h, 28, byteRate, 4);
        le(h, 32, 2, 2);
        le(h, 34, 16, 2);
        put(h, 36, "data");
        le(h, 40, dataLength, 4);
        return h;
    }

    private static void put(byte[] b, int at, String s) {
        for (int i = 0; i < 4; i++) b[at + i] = (byte) s.charAt(i);
    }

    private static void le(byte[] b, int at, long v, int n) {
        // Stores the low n bytes, least significant first; 16000 (0x3E80) becomes 0x80, 0x3E,
        // 0x00, 0x00, and any higher bytes of v are dropped.
        for (int i = 0; i < n; i++) b[at + i] = (byte) (v >> (8 * i));
    }
}
