package app.speech.sdk.request;

import app.speech.engine.CoreType;
import app.speech.sdk.param.Rank;

/**
 * Stand-in for the Chivox SDK's launch parameters (CoreLaunchParam; the SDK cannot be had here).
 * refText is Chinese text or pinyin syllables with tone digits.
 */
public class EvaluationRequest {
    private final boolean autoStart;
    private final CoreType coreType;
    private final boolean recording;
    private final String refText;
    private final boolean vadEnabled;
    private Rank rank = Rank.rank100;
    private boolean detailed;
    private String resource;
    private final Options options = new Options();

    /** The request's options; enabled = also send the sound intensity (code 3) while recording. */
    public static class Options {
        private boolean enabled;

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }

    public EvaluationRequest(boolean autoStart, CoreType coreType, String refText, boolean vadEnabled) {
        this(autoStart, coreType, true, refText, vadEnabled);
    }

    public EvaluationRequest(boolean autoStart, CoreType coreType, boolean recording, String refText, boolean vadEnabled) {
        this.autoStart = autoStart;
        this.coreType = coreType;
        this.recording = recording;
        this.refText = refText == null ? "" : refText;
        this.vadEnabled = vadEnabled;
    }

    public EvaluationRequest setRank(Rank rank) {
        this.rank = rank;
        return this;
    }

    public EvaluationRequest setDetailed(boolean detailed) {
        this.detailed = detailed;
        return this;
    }

    /** The core's resource version, e.g. "chn.snt.G4". */
    public EvaluationRequest setResource(String resource) {
        this.resource = resource;
        return this;
    }

    public Options getOptions() {
        return options;
    }

    public CoreType getCoreType() {
        return coreType;
    }

    public boolean isRecording() {
        return recording;
    }

    public String getRefText() {
        return refText;
    }

    public Rank getRank() {
        return rank;
    }
}
