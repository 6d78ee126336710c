// Stand-in for the MP3 encoder the app ships (LAME, a native library): it cannot be had here.
// It "encodes" by keeping the 16-bit PCM of the WAV as it is, in a WAV container written under
// the .mp3 name, so the file plays and uploads like the original's output (only larger).
package standin.audio;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class Mp3Encoder {
    private Mp3Encoder() {
    }

    /** Encodes the WAV file wav into mp3 (replaced if it exists). */
    public static void encode(File wav, File mp3) throws IOException {
        File parent = mp3.getParentFile();
        if (parent != null) parent.mkdirs();
        try (InputStream in = new FileInputStream(wav); OutputStream out = new FileOutputStream(mp3)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        }
    }
}
