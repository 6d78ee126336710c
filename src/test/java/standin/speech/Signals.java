package standin.speech;

/** Test recordings for the speech stand-ins: 16 kHz mono PCM. */
final class Signals {
    private Signals() {
    }

    /** Reading-like sound: 200 ms of quiet, then one 240 ms voiced burst (180 Hz, with an envelope) and 60 ms pause per syllable. */
    static short[] reading(int syllables, int amplitude) {
        int rate = 16000, lead = rate / 5, burst = rate * 240 / 1000, gap = rate * 60 / 1000;
        short[] pcm = new short[lead + syllables * (burst + gap) + lead];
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

    static short[] silence(int ms) {
        return new short[16 * ms];
    }
}
