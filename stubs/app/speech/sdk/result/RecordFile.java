package app.speech.sdk.result;

import java.io.File;

/**
 * Stand-in for the Chivox SDK's RecordFile (the SDK cannot be had here): the recording left at
 * &lt;record dir&gt;/&lt;tokenId&gt;.mp3.
 */
public class RecordFile {
    private final File file;
    private final long duration;

    public RecordFile(File file, long duration) {
        this.file = file;
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }
}
