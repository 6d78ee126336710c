/*
 * Concatenates audio files given in order into one destination file and creates the destination's
 * folders first. WAV joining assumes a 44-byte header on every part. It copies the first part's
 * header, appends each part's PCM bytes and then rewrites the two size fields. MP3 joining appends
 * the parts' bytes unchanged. The count-based merge builds the part names from the destination
 * name and logs failures instead of throwing them.
 */
package e.p.x;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;

/**
 * Joins recordings made in parts into one file. WAV: the PCM data one after another under the
 * first part's header (its lengths fixed). MP3: the frames one after another. A recording kept in
 * parts "<name>_0.<ext>", "<name>_1.<ext>", ... is joined into "<name>.<ext>".
 */
public final class AudioMerger {
    private AudioMerger() {
    }

    /**
     * A null or empty list returns without creating dest. A first part shorter than 44 bytes
     * throws before anything is written.
     */
    public static void mergeWav(List<String> parts, String dest) throws IOException {
        if (parts == null || parts.isEmpty()) return;
        byte[] header = new byte[44];
        try (InputStream in = new FileInputStream(parts.get(0))) {
            if (in.read(header) != 44) throw new IOException("not a WAV file: " + parts.get(0));
        }
        File out = new File(dest);
        File parent = out.getParentFile();
        if (parent != null) parent.mkdirs();
        long data = 0;
        try (OutputStream os = new FileOutputStream(out)) {
            os.write(header);
            for (String p : parts) {
                try (InputStream in = new FileInputStream(p)) {
                    // A part that cannot skip a full 44-byte header adds nothing to the output or
                    // to the data count.
                    if (in.skip(44) != 44) continue;
                    data += copy(in, os);
                }
            }
        }
        // Patches the RIFF size at offset 4 (36 + data) and the data chunk size at offset 40. For
        // example, two parts with 1000 PCM bytes each give data 2000 and a RIFF size of 2036.
        try (RandomAccessFile f = new RandomAccessFile(out, "rw")) {
            f.seek(4);
            f.write(le32(36 + data));
            f.seek(40);
            f.write(le32(data));
        }
    }

    /**
     * The bytes are copied whole, so any tags inside a part stay in the middle of the output.
     */
    public static void mergeMp3(List<String> parts, String dest) throws IOException {
        if (parts == null || parts.isEmpty()) return;
        File out = new File(dest);
        File parent = out.getParentFile();
        if (parent != null) parent.mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            for (String p : parts) {
                try (InputStream in = new FileInputStream(p)) {
                    copy(in, os);
                }
            }
        }
    }

    /** By the destination's extension: WAV or MP3 joining. */
    public static void merge(Context context, List<String> parts, String dest) throws IOException {
        // The suffix check is case-sensitive: a dest ending in ".WAV" takes the MP3 path.
        if (dest.endsWith("wav")) mergeWav(parts, dest);
        else mergeMp3(parts, dest);
    }

    /** Joins the count parts "<name>_<i>.<ext>" of dest "<name>.<ext>" (one part is taken as is). */
    public static void merge(String dest, int count) {
        // For example, dest "/a/rec.wav" with count 3 looks for rec_0.wav, rec_1.wav and
        // rec_2.wav. Parts that do not exist are skipped, and if none exist nothing is written.
        int dot = dest.lastIndexOf('.');
        String base = dot < 0 ? dest : dest.substring(0, dot);
        String ext = dot < 0 ? "" : dest.substring(dot);
        List<String> parts = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            String p = base + "_" + i + ext;
            if (new File(p).exists()) parts.add(p);
        }
        if (parts.isEmpty()) return;
        try {
            merge(null, parts, dest);
        } catch (IOException e) {
            Log.e("AudioMerger", "merge " + dest, e);
        }
    }

    /**
     * Writes four bytes, low byte first, as the WAV header needs; bits above 32 are dropped.
     */
    static byte[] le32(long v) {
        return new byte[]{(byte) v, (byte) (v >> 8), (byte) (v >> 16), (byte) (v >> 24)};
    }

    private static long copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        long total = 0;
        int n;
        // Copying stops when read returns 0 or -1.
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
            total += n;
        }
        return total;
    }
}
