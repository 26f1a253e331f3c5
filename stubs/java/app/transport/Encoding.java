// Stand-in for datatransport's Encoding (transport-api, not on the class path) under the name the
// session-upload branch of app/registry/KeyboardLoadCallback.java uses.
package app.transport;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        this.name = name;
    }
}
