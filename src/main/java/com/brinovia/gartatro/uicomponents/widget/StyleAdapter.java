package com.brinovia.gartatro.uicomponents.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;

import androidx.annotation.Nullable;

/**
 * Reads single attributes of a style. The style is the first of the given theme attributes that
 * the current theme sets to a style, else the default style.
 */
class StyleAdapter {
    private final Context context;
    private final int styleResId;

    StyleAdapter(Context context, int defaultStyleResId, int... styleAttributes) {
        this.context = context;
        int resolved = defaultStyleResId;
        TypedValue typedValue = new TypedValue();
        for (int attribute : styleAttributes) {
            if (context.getTheme().resolveAttribute(attribute, typedValue, true) && typedValue.resourceId != 0) {
                resolved = typedValue.resourceId;
                break;
            }
        }
        this.styleResId = resolved;
    }

    /**
     * The dimension in pixels, or null when the style does not set the attribute.
     */
    @Nullable
    Float getDimension(int attribute) {
        TypedArray array = context.obtainStyledAttributes(styleResId, new int[]{attribute});
        try {
            return array.hasValue(0) ? array.getDimension(0, 0f) : null;
        } finally {
            array.recycle();
        }
    }

    /**
     * The color as ARGB, or null when the style does not set the attribute.
     */
    @Nullable
    Integer getColor(int attribute) {
        TypedArray array = context.obtainStyledAttributes(styleResId, new int[]{attribute});
        try {
            return array.hasValue(0) ? array.getColor(0, 0) : null;
        } finally {
            array.recycle();
        }
    }

    /**
     * The integer (or enum/flag value), or null when the style does not set the attribute.
     */
    @Nullable
    Integer getInteger(int attribute) {
        TypedArray array = context.obtainStyledAttributes(styleResId, new int[]{attribute});
        try {
            return array.hasValue(0) ? array.getInt(0, 0) : null;
        } finally {
            array.recycle();
        }
    }

    /**
     * False when the style does not set the attribute.
     */
    boolean getBoolean(int attribute) {
        TypedArray array = context.obtainStyledAttributes(styleResId, new int[]{attribute});
        try {
            return array.getBoolean(0, false);
        } finally {
            array.recycle();
        }
    }
}
