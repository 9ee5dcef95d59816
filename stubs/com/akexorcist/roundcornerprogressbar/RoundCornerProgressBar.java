// Stand-in for RoundCornerProgressBar: the base bar as used in layouts.
package com.akexorcist.roundcornerprogressbar;

import android.content.Context;
import android.util.AttributeSet;

import com.akexorcist.roundcornerprogressbar.common.BaseRoundCornerProgressBar;

public class RoundCornerProgressBar extends BaseRoundCornerProgressBar {
    public RoundCornerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
