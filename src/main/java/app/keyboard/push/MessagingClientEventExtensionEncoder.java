/*
 * Encodes a MessagingEventExtensionHolder by writing the result of getExtension as its only field,
 * named messagingClientEventExtension.
 */
package app.keyboard.push;

import java.io.IOException;

public final class MessagingClientEventExtensionEncoder implements G4.d_2 {
    public static final MessagingClientEventExtensionEncoder instance = new MessagingClientEventExtensionEncoder();

    public static final G4.c_2 descriptor = G4.c_2.a("messagingClientEventExtension");

    @Override
    public final void a(final Object obj, Object obj2) throws IOException {
        // The cast fails with ClassCastException for any other object type.
        MessagingEventExtensionHolder holder = (MessagingEventExtensionHolder) obj;
        ((G4.e_2) obj2).f(descriptor, holder.getExtension());
    }
}
