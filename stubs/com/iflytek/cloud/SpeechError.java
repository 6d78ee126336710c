package com.iflytek.cloud;

/**
 * Stand-in for iFlytek MSC's com.iflytek.cloud.SpeechError (the SDK cannot be had here): an
 * error code with its description. Codes used by the stand-in: 10118 no speech heard (vad_bos),
 * 20006 the microphone could not be opened, 11401 nothing to evaluate (empty text).
 */
public class SpeechError extends Exception {
    private final int errorCode;
    private final String description;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
        this.description = description;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return description;
    }
}
