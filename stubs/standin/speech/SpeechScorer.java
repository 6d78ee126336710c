package standin.speech;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in support (not an SDK class): how the speech stand-ins score a recording against the
 * units of the reference text. There is no acoustic model here: the voiced span of the recording
 * is shared out over the units in reading order, and each unit is scored from its slice: how much
 * of it is voiced, how loud it is, how steady its level is, and whether its length is a plausible
 * syllable length. A silent recording scores 0 with every unit missed; louder, fuller reading
 * scores higher.
 */
public final class SpeechScorer {

    private SpeechScorer() {
    }

    /** The score of one unit, all scores 0-100, times in ms from the start of the recording. */
    public static final class UnitScore {
        public Pinyin.Unit unit;
        public int begMs, endMs;
        public float score, initial, fin, tone;
        public boolean missed;
    }

    public static List<UnitScore> score(Recording r, List<Pinyin.Unit> units) {
        List<UnitScore> out = new ArrayList<>();
        int n = units.size();
        if (n == 0) return out;
        int first = r.firstVoicedFrame(), last = r.lastVoicedFrame();
        int from, len;
        if (first < 0) {
            from = 0;
            len = Math.max(r.frameCount(), n);
        } else {
            from = first;
            len = last + 1 - first;
        }
        double sliceMs = len * 10.0 / n;
        double pace = sliceMs < 160 ? sliceMs / 160 : sliceMs > 700 ? Math.max(0.6, 700 / sliceMs) : 1;
        for (int i = 0; i < n; i++) {
            int a = from + (int) ((long) i * len / n), b = from + (int) ((long) (i + 1) * len / n);
            if (b <= a) b = a + 1;
            int mid = a + Math.max(1, (b - a) * 35 / 100);
            UnitScore s = new UnitScore();
            s.unit = units.get(i);
            s.begMs = a * 10;
            s.endMs = b * 10;
            double share = r.voicedShare(a, b);
            s.missed = first < 0 || share < 0.15;
            s.initial = part(r, a, mid, pace);
            s.fin = part(r, mid, b, pace);
            s.tone = (float) (100 * Math.pow(r.voicedShare(a, b), 0.6) * steadiness(r, a, b) * pace);
            s.score = s.missed ? (float) (100 * share * 0.5) : (float) (0.4 * s.initial + 0.4 * s.fin + 0.2 * s.tone);
            out.add(s);
        }
        return out;
    }

    private static float part(Recording r, int a, int b, double pace) {
        if (b <= a) b = a + 1;
        double share = r.voicedShare(a, b);
        double loud = Recording.loudness(r.meanVoicedDb(a, b));
        return (float) (100 * Math.pow(share, 0.6) * (0.55 + 0.45 * loud) * pace);
    }

    /** 1 for a steady level over the voiced frames, falling towards 0.4 as the level swings. */
    private static double steadiness(Recording r, int a, int b) {
        double sum = 0, sq = 0;
        int v = 0;
        for (int i = a; i < Math.min(b, r.frameCount()); i++) {
            double db = r.frameDb(i);
            if (db > Recording.VOICED_DB) {
                sum += db;
                sq += db * db;
                v++;
            }
        }
        if (v < 2) return v == 0 ? 0 : 0.7;
        double mean = sum / v, sd = Math.sqrt(Math.max(0, sq / v - mean * mean));
        return Math.max(0.4, 1 - sd / 25);
    }

    public static float mean(List<UnitScore> scores) {
        if (scores.isEmpty()) return 0;
        float sum = 0;
        for (UnitScore s : scores) sum += s.score;
        return sum / scores.size();
    }

    /** Share of the units that were read (not missed), 0-1. */
    public static float integrity(List<UnitScore> scores) {
        if (scores.isEmpty()) return 0;
        int read = 0;
        for (UnitScore s : scores) if (!s.missed) read++;
        return (float) read / scores.size();
    }

    /** Loudness of one chunk on a scale of 0..max (0 for silence). */
    public static int volume(short[] chunk, int n, int max) {
        return (int) Math.round(max * Recording.loudness(Recording.rmsDb(chunk, 0, n)));
    }

    /** Sound intensity of one chunk, 0-100 with one decimal (0 for silence and for noise below the voiced threshold). */
    public static double intensity(short[] chunk, int n) {
        return Math.round(1000 * Recording.loudness(Recording.rmsDb(chunk, 0, n))) / 10.0;
    }
}
