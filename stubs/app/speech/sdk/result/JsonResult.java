package app.speech.sdk.result;

/**
 * Stand-in for the Chivox SDK's JsonResult (the SDK cannot be had here): the JSON text of one
 * message.
 */
public class JsonResult {
    private final String json;

    public JsonResult(String json) {
        this.json = json;
    }

    public String getJson() {
        return json;
    }

    public String getText() {
        return getJson();
    }

    @Override
    public String toString() {
        return json;
    }
}
