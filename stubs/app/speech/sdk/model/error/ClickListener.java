package app.speech.sdk.model.error;

/**
 * Stand-in for the Chivox SDK's ErrorCode (the SDK cannot be had here), under the name the app
 * imports; ClickCallback is its ErrorMsg. The obfuscated form e.f.f.m.e.a_2 (a_3) points here.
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
