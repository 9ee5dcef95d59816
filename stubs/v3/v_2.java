// Stand-in for Glide's FitCenter transformation.
package v3;

public final class v_2 extends BitmapTransformation {
    public v_2() {
        super(o_2.a, false);
    }
}
