/*
 * Adapts a value source to FloatPropertyCompat so that dynamic animations can read and write it.
 * With kind 0 it wraps a FloatValueHolder and ignores the object argument. With any other kind it
 * wraps an android FloatProperty applied to the passed object.
 */
package animation.frame;

import android.util.FloatProperty;

import androidx.dynamicanimation.animation.FloatPropertyCompat;
import androidx.dynamicanimation.animation.FloatValueHolder;

public final class FloatPropertyAdapter extends FloatPropertyCompat {
    /**
     * The FloatValueHolder constructor sets 0, and the FloatProperty constructor sets 1, which
     * falls to the default branch.
     */
    public final int kind;

    public final Object target;

    public FloatPropertyAdapter(String name, FloatProperty floatProperty) {
        super(name);
        this.kind = 1;
        this.target = floatProperty;
    }

    @Override // androidx.dynamicanimation.animation.FloatPropertyCompat
    public final float getValue(Object object) {
        float floatValue;
        switch (this.kind) {
            case 0:
                return ((FloatValueHolder) this.target).getValue();
            default:
                // Unboxes the property's Float, so a null value throws NullPointerException here.
                floatValue = ((Float) ((FloatProperty) this.target).get(object)).floatValue();
                return floatValue;
        }
    }

    @Override // androidx.dynamicanimation.animation.FloatPropertyCompat
    public final void setValue(Object object, float value) {
        switch (this.kind) {
            case 0:
                ((FloatValueHolder) this.target).setValue(value);
                return;
            default:
                ((FloatProperty) this.target).setValue(object, value);
                return;
        }
    }

    public FloatPropertyAdapter(FloatValueHolder floatValueHolder) {
        super("FloatValueHolder");
        this.kind = 0;
        this.target = floatValueHolder;
    }
}
