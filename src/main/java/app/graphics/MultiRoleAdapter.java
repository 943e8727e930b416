/*
 * Bundles several small callbacks into one class whose int kind picks the behaviour. As a
 * colour-space DoubleFunction it maps kinds 21 to 26 onto fixed transfer curves and passes any
 * other value through unchanged. As an o_2 it forwards to a transition listener's start or end
 * callback, and as a corner-size operator it clamps absolute sizes whatever the kind. Static
 * helpers return fixed BlendMode constants and the ProfilingManager class or a cast to it, reading
 * no instance state.
 */
package app.graphics;

import android.graphics.BlendMode;
import android.os.ProfilingManager;

import androidx.compose.ui.graphics.colorspace.ColorSpaceKt;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.transition.Transition;
import androidx.transition.o_2;

import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ClampedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class MultiRoleAdapter implements ShapeAppearanceModel.CornerSizeUnaryOperator, DoubleFunction, o_2 {

    public final int kind;

    public MultiRoleAdapter(int kind) {
        this.kind = kind;
    }

    public static BlendMode getDstOutBlendMode() {
        return BlendMode.DST_OUT;
    }

    /**
     * Unchecked cast: any non-null object that is not a ProfilingManager throws ClassCastException
     * here.
     */
    public static ProfilingManager toProfilingManager(Object value) {
        return (ProfilingManager) value;
    }

    public static Class getProfilingManagerClass() {
        return ProfilingManager.class;
    }

    public static BlendMode getSrcAtopBlendMode() {
        return BlendMode.SRC_ATOP;
    }

    public static BlendMode getXorBlendMode() {
        return BlendMode.XOR;
    }

    public static BlendMode getPlusBlendMode() {
        return BlendMode.PLUS;
    }

    public static BlendMode getModulateBlendMode() {
        return BlendMode.MODULATE;
    }

    public static BlendMode getScreenBlendMode() {
        return BlendMode.SCREEN;
    }

    public static BlendMode getOverlayBlendMode() {
        return BlendMode.OVERLAY;
    }

    public static BlendMode getDarkenBlendMode() {
        return BlendMode.DARKEN;
    }

    public static BlendMode getLightenBlendMode() {
        return BlendMode.LIGHTEN;
    }

    public static BlendMode getColorDodgeBlendMode() {
        return BlendMode.COLOR_DODGE;
    }

    @Override
    public void a(Transition.TransitionListener transitionListener, Transition transition, boolean z) {
        // Only kind 28 reports a start; every other kind, including ones used with invoke, reports
        // an end with the same transition and flag.
        switch (kind) {
            case 28:
                transitionListener.onTransitionStart(transition, z);
                return;
            default:
                transitionListener.onTransitionEnd(transition, z);
                return;
        }
    }

    @Override
    public CornerSize apply(CornerSize in) {
        int i = MaskableFrameLayout.j;
        // Absolute sizes are rewrapped as clamped sizes built from them; any other CornerSize, and
        // null, is returned as the same object.
        return in instanceof AbsoluteCornerSize ? ClampedCornerSize.createFromCornerSize((AbsoluteCornerSize) in) : in;
    }

    @Override
    public double invoke(double in) {
        // Kinds outside 21 to 26 fall to the default and return the input unchanged, e.g. kind 0
        // maps 0.5 to 0.5.
        switch (kind) {
            case 21: {
                ColorSpaces colorSpaces = ColorSpaces.INSTANCE;
                // Cases 21 and 22 pass the identical five curve parameters, so they are the
                // reciprocal and forward sides of the same parametric curve.
                return ColorSpaceKt.absRcpResponse(in, 0.9478672985781991d, 0.05213270142180095d, 0.07739938080495357d, 0.04045d, 2.4d);
            }
            case 22: {
                ColorSpaces colorSpaces = ColorSpaces.INSTANCE;
                return ColorSpaceKt.absResponse(in, 0.9478672985781991d, 0.05213270142180095d, 0.07739938080495357d, 0.04045d, 2.4d);
            }
            // Cases 23 to 26 call the library's HLG and ST 2048 transfer helpers as OETF and EOTF
            // pairs; 23 and 24 read ColorSpaces.e, 25 and 26 read ColorSpaces.f.
            case 23:
                return ColorSpaces.INSTANCE.transferHlgOetf$ui_graphics_release(ColorSpaces.e, in);
            case 24:
                return ColorSpaces.INSTANCE.transferHlgEotf$ui_graphics_release(ColorSpaces.e, in);
            case 25:
                return ColorSpaces.INSTANCE.transferSt2048Oetf$ui_graphics_release(ColorSpaces.f, in);
            case 26:
                return ColorSpaces.INSTANCE.transferSt2048Eotf$ui_graphics_release(ColorSpaces.f, in);
            default:
                Rgb.Companion companion = Rgb.Companion;
                return in;
        }
    }
}
