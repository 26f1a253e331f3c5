/*
 * Encodes a V4.b_2 wrapper by writing its inner event as the single field described by descriptor.
 */
package app.keyboard.push;

import java.io.IOException;
import java.util.HashMap;

public final class MessagingClientEventEncoder implements G4.d_2 {

    public static final MessagingClientEventEncoder instance = new MessagingClientEventEncoder();

    public static final G4.c_2 descriptor;

    static {
        // The map built from J4.d_2 and J4.a_2(1) is passed, with the name messagingClientEvent,
        // to build the field descriptor.
        HashMap map = D.c_2.j(J4.d_2.class, new J4.a_2(1));
        descriptor = new G4.c_2("messagingClientEvent", B.a_2.l(map));
    }

    @Override
    public final void a(final Object obj, Object obj2) throws IOException {
        V4.b_2 extension = (V4.b_2) obj;
        G4.e_2 encoderContext = (G4.e_2) obj2;
        V4.a_2 event = extension.a;
        encoderContext.f(descriptor, event);
    }
}
