// Stand-in for Glide's ImageView targets: kind 0 shows a Bitmap, kind 1 a Drawable; null empties the view.
package b4;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

public final class b_2 {
    public final ImageView a;
    public final int kind;

    public b_2(ImageView view, int kind) {
        this.a = view;
        this.kind = kind;
    }

    public void a(Bitmap bitmap) {
        if (bitmap == null) {
            a.setImageDrawable(null);
        } else if (kind == 0) {
            a.setImageBitmap(bitmap);
        } else {
            a.setImageDrawable(new BitmapDrawable(a.getResources(), bitmap));
        }
    }
}
