// Stand-in for Glide's BaseRequestOptions: flags and transformation of a request (each transformation
// scales by its own downsample strategy).
package a4;

import v3.BitmapTransformation;
import v3.m_2;

public class a_2 implements Cloneable {
    public static final int TRANSFORMATION = 2048;

    public int t;
    public boolean G = true;
    public boolean R;
    public Class V;
    public BitmapTransformation transformation;

    public static boolean e(int flags, int flag) {
        return (flags & flag) != 0;
    }

    /** A default transformation; the target view's scale type may replace it. */
    public a_2 p(BitmapTransformation transformation) {
        this.transformation = transformation;
        return this;
    }

    /** Locks the options: nothing changes them afterwards here, changes go to a clone(). */
    public a_2 h() {
        return this;
    }

    @Override
    public a_2 clone() {
        try {
            return (a_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public a_2 f(m_2 downsample, BitmapTransformation transformation) {
        this.transformation = transformation;
        this.t |= TRANSFORMATION;
        return this;
    }
}
