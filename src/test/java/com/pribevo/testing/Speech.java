package com.pribevo.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/** Test recordings (16 kHz mono PCM for standin.speech.Mic.feedForTest) and waiting for a screen to move on. */
public final class Speech {
    private Speech() {
    }

    /** Reading-like sound: 200 ms of quiet, then one 240 ms voiced burst and 60 ms pause per syllable, then quiet. */
    public static short[] reading(int syllables, int amplitude) {
        int rate = 16000, lead = rate / 5, burst = rate * 240 / 1000, gap = rate * 60 / 1000;
        short[] pcm = new short[lead + syllables * (burst + gap) + rate * 4];
        int at = lead;
        for (int s = 0; s < syllables; s++) {
            for (int i = 0; i < burst; i++) {
                double env = Math.sin(Math.PI * i / burst);
                pcm[at + i] = (short) (amplitude * Math.min(1, 1.6 * env) * Math.sin(2 * Math.PI * 180 * i / rate));
            }
            at += burst + gap;
        }
        return pcm;
    }

    /**
     * Runs the main looper (its delayed messages too, a second at a time) until the activity has
     * started the given screen, or the time (real seconds) is up; returns that intent or null.
     */
    static Intent awaitStarted(Activity activity, Class<?> screen, int seconds) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        int step = 0;
        while (System.currentTimeMillis() < end) {
            // background work (the microphone, the engine) runs in real time; the screen's timers
            // on the main looper move a second every tenth round
            if (++step % 10 == 0) main.idleFor(Duration.ofSeconds(1));
            else main.idle();
            Intent next;
            while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                    return next;
                }
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            }
        }
        return null;
    }

    /** Writes pcm as a 16 kHz mono 16-bit WAV file (the recordings the test screens leave behind). */
    static File writeWav(File file, short[] pcm) throws IOException {
        file.getParentFile().mkdirs();
        int data = pcm.length * 2;
        byte[] b = new byte[44 + data];
        put(b, 0, "RIFF");
        le(b, 4, 36 + data);
        put(b, 8, "WAVE");
        put(b, 12, "fmt ");
        le(b, 16, 16);
        b[20] = 1;
        b[22] = 1;
        le(b, 24, 16000);
        le(b, 28, 32000);
        b[32] = 2;
        b[34] = 16;
        put(b, 36, "data");
        le(b, 40, data);
        for (int i = 0; i < pcm.length; i++) {
            b[44 + 2 * i] = (byte) pcm[i];
            b[45 + 2 * i] = (byte) (pcm[i] >> 8);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(b);
        }
        return file;
    }

    private static void put(byte[] b, int at, String s) {
        for (int i = 0; i < 4; i++) b[at + i] = (byte) s.charAt(i);
    }

    private static void le(byte[] b, int at, int v) {
        for (int i = 0; i < 4; i++) b[at + i] = (byte) (v >> (8 * i));
    }

    /** Runs the main looper and waits (real time) until done says yes or the seconds are up. */
    static boolean await(java.util.function.BooleanSupplier done, int seconds) {
        long end = System.currentTimeMillis() + seconds * 1000L;
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        while (System.currentTimeMillis() < end) {
            main.idle();
            if (done.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        main.idle();
        return done.getAsBoolean();
    }
}
