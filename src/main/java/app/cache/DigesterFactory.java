/*
 * Supplies each new Digester with its own SHA-256 MessageDigest; a missing algorithm becomes an
 * unchecked RuntimeException.
 */
package app.cache;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class DigesterFactory implements X1.a_2.b_2 {

   @Override
   public final Object a() {
      try {
         return new KeyDigestCache.Digester(MessageDigest.getInstance("SHA-256"));
      } catch (NoSuchAlgorithmException e) {
         throw new RuntimeException(e);
      }
   }
}
