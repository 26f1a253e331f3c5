package json;

import com.google.gson.JsonParseException;

/**
 * The name the JSON branch of NotificationParams uses for Gson's JsonIOException; that class is
 * final, so this one extends its parent, JsonParseException, as it does.
 */
public class JsonSetupException extends JsonParseException {
    public JsonSetupException(String message) {
        super(message);
    }
}
