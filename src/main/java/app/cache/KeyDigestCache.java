/*
 * Turns keys into digest strings and remembers them in cache. getKey checks cache under its lock,
 * computes on a miss, then stores the value under the lock again, even on a hit. computeDigest
 * borrows a Digester, lets the key feed its MessageDigest and hands it back in finally, even on an
 * exception.
 */
package app.cache;

import W1.i;
import W1.l_2;

import java.security.MessageDigest;

public final class KeyDigestCache {

   public final i<A1.f_2, String> cache = new i<>(1000L);
   public final X1.a_2.c_2 digesterPool = X1.a_2.a(10, new DigesterFactory());


   // SHA-256 of the key, written as lowercase hex into a shared buffer
   public final String computeDigest(A1.f_2 key) {
      Digester digester = (Digester)this.digesterPool.a();

      String result;
      try {
         key.a(digester.messageDigest);
         // digest() also resets the MessageDigest, so the next borrower of this Digester starts
         // empty.
         byte[] hash = digester.messageDigest.digest();
         char[] hexChars = l_2.b;
         // The buffer is shared by all callers, so it stays locked from the first write until the
         // String copy.
         synchronized(hexChars) {
            for(int index = 0; index < hash.length; ++index) {
               int value = hash[index] & 255;
               int offset = index * 2;
               int high = l_2.a_5[value >>> 4];
               hexChars[offset] = (char)high;
               hexChars[offset + 1] = (char)l_2.a_5[value & 15];
            }

            result = new String(hexChars);
         }
      } finally {
         this.digesterPool.b(digester);
      }

      return result;
   }

   public final String getKey(A1.f_2 key) {
      String digest;
      synchronized(this.cache) {
         digest = this.cache.a(key);
      }

      // The lock is released during computation, so concurrent misses on one key may each compute
      // it.
      if (digest == null) {
         digest = this.computeDigest(key);
      }

      synchronized(this.cache) {
         this.cache.d(key, digest);
         return digest;
      }
   }


   public static final class Digester implements X1.a_2.d_2 {

      public final X1.d_2.a_2 bytePool;
      public final MessageDigest messageDigest;


      public Digester(MessageDigest messageDigest) {
         this.bytePool = new X1.d_2.a_2();
         this.messageDigest = messageDigest;
      }

      @Override
      public final X1.d_2.a_2 g() {
         return this.bytePool;
      }
   }
}
