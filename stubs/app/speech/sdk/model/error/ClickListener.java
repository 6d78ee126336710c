package app.speech.sdk.model.error;

/**
 * Stand-in for the Chivox SDK's ErrorCode (the SDK cannot be had here); ClickCallback is its
 * ErrorMsg.
 */
public class ClickListener {

    public static class ClickCallback {
        private final int code;
        private final String message;

        public ClickCallback(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        @Override
        public String toString() {
            return code + ":" + message;
        }
    }
}
