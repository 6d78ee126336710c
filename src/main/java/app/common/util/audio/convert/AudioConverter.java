package app.common.util.audio.convert;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.List;

import e.p.x.AudioMerger;
import standin.audio.Mp3Encoder;

/**
 * Turns recordings into MP3 for upload: "name.wav" becomes "name.mp3" beside it (the MP3 encoder
 * is a stand-in, see standin.audio.Mp3Encoder); recordings kept in parts are joined first by
 * AudioMerger.
 */
public class AudioConverter {

    /** Converts path + ".wav" into path + ".mp3"; false when there is no such WAV or it fails. */
    public boolean convert(String path) throws IOException {
        return convert(path + ".wav", path + ".mp3", "mp3");
    }

    /** Converts the recording src into dst in the given format (only "mp3" converts; else a copy). */
    public static boolean convert(String src, String dst, String format) {
        File in = new File(src);
        if (!in.isFile()) {
            Log.e("AudioConverter", "no recording " + src);
            return false;
        }
        try {
            Mp3Encoder.encode(in, new File(dst));
            return true;
        } catch (IOException e) {
            Log.e("AudioConverter", "convert " + src + ": " + e.getMessage());
            return false;
        }
    }

    public static void mergeWav(List<String> parts, String dest) throws IOException {
        AudioMerger.mergeWav(parts, dest);
    }

    public static void mergeMp3(List<String> parts, String dest) throws IOException {
        AudioMerger.mergeMp3(parts, dest);
    }
}
