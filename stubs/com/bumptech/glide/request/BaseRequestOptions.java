// Stand-in for Glide's BaseRequestOptions: flags and transformation of a request (each transformation
// scales by its own downsample strategy).
package com.bumptech.glide.request;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public class BaseRequestOptions implements Cloneable {
    public static final int TRANSFORMATION = 2048;

    public int fields;
    public boolean isTransformationAllowed = true;
    public boolean isScaleOnlyOrNoTransform;
    public BitmapTransformation transformation;

    public static boolean isSet(int fields, int flag) {
        return (fields & flag) != 0;
    }

    /** A default transformation; the target view's scale type may replace it. */
    public BaseRequestOptions transform(BitmapTransformation transformation) {
        this.transformation = transformation;
        return this;
    }

    /** Locks the options: nothing changes them afterwards here, changes go to a clone(). */
    public BaseRequestOptions lock() {
        return this;
    }

    @Override
    public BaseRequestOptions clone() {
        try {
            return (BaseRequestOptions) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public BaseRequestOptions optionalTransform(DownsampleStrategy downsampleStrategy, BitmapTransformation transformation) {
        this.transformation = transformation;
        this.fields |= TRANSFORMATION;
        return this;
    }
}
