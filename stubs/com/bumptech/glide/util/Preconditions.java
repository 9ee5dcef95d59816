// Stand-in for Glide's Preconditions.checkNotNull.
package com.bumptech.glide.util;

public final class Preconditions {
    /**
     * Returns nothing in this stub, unlike Glide's, which returns the argument.
     */
    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("Argument must not be null");
        }
    }
}
