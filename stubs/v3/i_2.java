// Stand-in for Glide's CenterInside transformation.
package v3;

public final class i_2 extends BitmapTransformation {
    public i_2() {
        super(o_2.b, false);
    }
}
