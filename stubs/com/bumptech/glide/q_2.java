// Stand-in for Glide's RequestManager: the loader and the context requests are made with.
package com.bumptech.glide;

import android.content.Context;

public final class q_2 {
    public final b_2 t;
    public final Context u;

    public q_2(b_2 glide, Context context) {
        this.t = glide;
        this.u = context;
    }
}
