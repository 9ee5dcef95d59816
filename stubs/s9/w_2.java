// Stand-in for a null-check helper (Preconditions.checkNotNull).
package s9;

public final class w_2 {
    public static void b(Object value) {
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
    }
}
