package app.common.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import org.greenrobot.eventbus.EventBus;

import app.common.event.ScoreEvent;
import app.common.event.VolumeEvent;

/**
 * The mock exam's sound check (SimulationActivity): listens to the microphone while keepRun is
 * set, posts the volume of every 100 ms as a VolumeEvent (volume 0-100, level 0-10 for the ring),
 * and once it has heard 3 s of voice, or after 10 s, posts one ScoreEvent: the share of voiced
 * time (of the first 3 s heard) weighted by how loud it was.
 */
public class VolumeMonitorThread extends Thread {

    private static final int RATE = 16000;
    private static final double VOICED_DB = -50, FULL_DB = -12;

    public volatile boolean keepRun = true;

    @Override
    public void run() {
        AudioRecord record = null;
        try {
            int chunk = RATE / 10;
            int min = AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(min, chunk * 4));
            record.startRecording();
            short[] buf = new short[chunk];
            int chunks = 0, voiced = 0;
            double loudSum = 0;
            boolean scored = false;
            long begin = System.currentTimeMillis();
            while (keepRun) {
                int n = record.read(buf, 0, chunk);
                if (n <= 0) {
                    if (n < 0) break;
                    Thread.sleep(10);
                    continue;
                }
                double loud = loudness(buf, n);
                VolumeEvent event = new VolumeEvent();
                event.volume = (int) Math.round(100 * loud);
                event.level = (int) Math.round(10 * loud);
                EventBus.getDefault().post(event);
                chunks++;
                if (loud > 0) {
                    voiced++;
                    loudSum += loud;
                }
                if (!scored && (voiced >= 30 || chunks >= 100)) {
                    scored = true;
                    int score = voiced == 0 ? 0 : (int) Math.round(100 * Math.min(1, voiced / 30.0) * (0.5 + 0.5 * loudSum / voiced));
                    EventBus.getDefault().post(new ScoreEvent(score));
                }
                long ahead = chunks * 100L - (System.currentTimeMillis() - begin);
                if (ahead > 0) Thread.sleep(ahead);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (RuntimeException e) {
            EventBus.getDefault().post(new ScoreEvent(0));
        } finally {
            if (record != null) {
                try {
                    record.stop();
                } catch (RuntimeException ignored) {
                }
                record.release();
            }
        }
    }

    /** 0 below the voiced threshold, 1 at -12 dBFS and above. */
    private static double loudness(short[] buf, int n) {
        double sum = 0;
        for (int i = 0; i < n; i++) sum += (double) buf[i] * buf[i];
        double rms = Math.sqrt(sum / n);
        if (rms < 1e-6) return 0;
        double db = 20 * Math.log10(rms / 32768.0);
        return Math.max(0, Math.min(1, (db - VOICED_DB) / (FULL_DB - VOICED_DB)));
    }
}
