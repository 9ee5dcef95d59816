// Stand-in for Glide's CenterCrop transformation.
package v3;

public final class h_2 extends BitmapTransformation {
    public h_2() {
        super(o_2.c, true);
    }
}
