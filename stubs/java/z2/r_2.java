// Stand-in for Google Mobile Ads' client flag store (not served) under its shrunk name, named by
// app/ads/AdsInitialize.kt: d.c.a(flag) reads a flag; every flag is off here.
package z2;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = new Flags();

    /** The flag values. */
    public static final class Flags {
        public Object a(Object flag) {
            return Boolean.FALSE;
        }
    }
}
