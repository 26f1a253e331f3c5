package gson;

import com.google.gson.JsonParseException;

/**
 * The name the decompiled files use for Gson's JsonIOException (final in Gson, so this is a
 * JsonParseException of its own with the same meaning).
 */
public final class JsonIOException extends JsonParseException {
    public JsonIOException(String msg) {
        super(msg);
    }
}
