package standin.speech;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * Stand-in support (not an SDK class): one recording of the speech stand-ins, 16-bit mono PCM,
 * with the loudness measures the stand-ins score from: the RMS level of every 10 ms frame in
 * dBFS, which frames are voiced, and the voiced span.
 */
public final class Recording {

    /** A 10 ms frame louder than this (dBFS) counts as voiced. */
    public static final double VOICED_DB = -50.0;
    /** Loudness mapped to 0 at the voiced threshold and to 1 at this level (dBFS). */
    public static final double FULL_DB = -12.0;

    private final int sampleRate;
    private short[] pcm = new short[16000];
    private int length;

    public Recording(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public static Recording of(short[] samples, int sampleRate) {
        Recording r = new Recording(sampleRate);
        r.append(samples, samples.length);
        return r;
    }

    public synchronized void append(short[] buf, int n) {
        if (length + n > pcm.length) pcm = Arrays.copyOf(pcm, Math.max(pcm.length * 2, length + n));
        System.arraycopy(buf, 0, pcm, length, n);
        length += n;
    }

    public synchronized short[] samples() {
        return Arrays.copyOf(pcm, length);
    }

    public synchronized long durationMs() {
        return length * 1000L / sampleRate;
    }

    private int frameLen() {
        return sampleRate / 100;
    }

    public synchronized int frameCount() {
        return length / frameLen();
    }

    /** RMS level of 10 ms frame i in dBFS; -120 for digital silence. */
    public synchronized double frameDb(int i) {
        int fl = frameLen();
        return rmsDb(pcm, i * fl, fl);
    }

    public static double rmsDb(short[] buf, int from, int n) {
        if (n <= 0) return -120;
        double sum = 0;
        for (int k = from; k < from + n; k++) sum += (double) buf[k] * buf[k];
        double rms = Math.sqrt(sum / n);
        if (rms < 1e-6) return -120;
        return Math.max(-120, 20 * Math.log10(rms / 32768.0));
    }

    /** 0 at or below the voiced threshold, 1 at FULL_DB and above. */
    public static double loudness(double db) {
        return Math.max(0, Math.min(1, (db - VOICED_DB) / (FULL_DB - VOICED_DB)));
    }

    public boolean isVoiced(int frame) {
        return frameDb(frame) > VOICED_DB;
    }

    public int firstVoicedFrame() {
        int n = frameCount();
        for (int i = 0; i < n; i++) if (isVoiced(i)) return i;
        return -1;
    }

    public int lastVoicedFrame() {
        for (int i = frameCount() - 1; i >= 0; i--) if (isVoiced(i)) return i;
        return -1;
    }

    public long voicedMs() {
        int n = frameCount(), v = 0;
        for (int i = 0; i < n; i++) if (isVoiced(i)) v++;
        return v * 10L;
    }

    /** Length in ms of the silence after the last voiced frame (all of it when nothing is voiced). */
    public long trailingSilenceMs() {
        int last = lastVoicedFrame();
        return (frameCount() - 1 - last) * 10L;
    }

    /** Mean level (dBFS) of the voiced frames in [from, to), or -120 when none is voiced. */
    public double meanVoicedDb(int from, int to) {
        double sum = 0;
        int v = 0;
        for (int i = Math.max(0, from); i < Math.min(to, frameCount()); i++) {
            double db = frameDb(i);
            if (db > VOICED_DB) {
                sum += db;
                v++;
            }
        }
        return v == 0 ? -120 : sum / v;
    }

    /** Share of voiced frames in [from, to). */
    public double voicedShare(int from, int to) {
        int v = 0, n = 0;
        for (int i = Math.max(0, from); i < Math.min(to, frameCount()); i++, n++) if (isVoiced(i)) v++;
        return n == 0 ? 0 : (double) v / n;
    }

    /** Writes the recording as a 16-bit mono RIFF/WAVE file (directories made as needed). */
    public synchronized void writeWav(File file) {
        if (file == null) return;
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) dir.mkdirs();
        int dataLen = length * 2;
        byte[] out = new byte[44 + dataLen];
        putStr(out, 0, "RIFF");
        putInt(out, 4, 36 + dataLen);
        putStr(out, 8, "WAVE");
        putStr(out, 12, "fmt ");
        putInt(out, 16, 16);
        out[20] = 1; // PCM
        out[22] = 1; // mono
        putInt(out, 24, sampleRate);
        putInt(out, 28, sampleRate * 2);
        out[32] = 2;
        out[34] = 16;
        putStr(out, 36, "data");
        putInt(out, 40, dataLen);
        for (int i = 0; i < length; i++) {
            out[44 + 2 * i] = (byte) pcm[i];
            out[45 + 2 * i] = (byte) (pcm[i] >> 8);
        }
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(out);
        } catch (IOException e) {
            // the directory may not be writable (no storage permission): the score does not need the file
        }
    }

    private static void putStr(byte[] b, int at, String s) {
        for (int i = 0; i < 4; i++) b[at + i] = (byte) s.charAt(i);
    }

    private static void putInt(byte[] b, int at, int v) {
        b[at] = (byte) v;
        b[at + 1] = (byte) (v >> 8);
        b[at + 2] = (byte) (v >> 16);
        b[at + 3] = (byte) (v >> 24);
    }
}
