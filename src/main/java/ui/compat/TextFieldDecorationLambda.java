/*
 * Captures the arguments of a text field decoration box as a Function2, so the call can be
 * replayed later with a Composer. The two constructors choose the target: one taking a
 * TextFieldDefaults leads to that object's TextFieldDecorationBox, and the one taking a Shape
 * leads to TextFieldCompatKt.TextFieldDecorationBoxCompat. Both paths read the same captured
 * fields, re-derive the changed masks the same way, and return Unit.INSTANCE.
 */
package ui.compat;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.cariad.cat.compose.experimentalcompat.TextFieldCompatKt;

public final class TextFieldDecorationLambda implements Function2 {
    // 0: compat decoration box with a shape, 1: TextFieldDefaults decoration box
    public final int $variant;
    // Holds the Shape for variant 0 and the TextFieldDefaults receiver for variant 1
    public final Object $shapeOrDefaults;
    public final String $value;
    public final Function2 $innerTextField;
    public final boolean $enabled;
    public final boolean $singleLine;
    public final VisualTransformation $visualTransformation;
    public final InteractionSource $interactionSource;
    public final boolean $isError;
    public final Function2 $leadingIcon;
    public final Function2 $trailingIcon;
    public final Function2 $label;
    public final Function2 $placeholder;
    public final TextFieldColors $colors;
    public final PaddingValues $contentPadding;
    public final int $$changed1;
    public final int $$changed;
    /**
     * $$default goes to either target unchanged, unlike the two changed masks.
     */
    public final int $$default;

    /**
     * Stores the TextFieldDefaults in $shapeOrDefaults. The parameter order puts isError before
     * visualTransformation and singleLine after interactionSource, unlike the field declarations.
     */
    public TextFieldDecorationLambda(TextFieldDefaults defaults, String value, Function2 innerTextField, boolean enabled, boolean isError, VisualTransformation visualTransformation, InteractionSource interactionSource, boolean singleLine, Function2 leadingIcon, Function2 trailingIcon, Function2 label, Function2 placeholder, TextFieldColors colors, PaddingValues contentPadding, int changed, int changed1, int defaultMask) {
        this.$variant = 1;
        this.$shapeOrDefaults = defaults;
        this.$value = value;
        this.$innerTextField = innerTextField;
        this.$enabled = enabled;
        this.$isError = isError;
        this.$visualTransformation = visualTransformation;
        this.$interactionSource = interactionSource;
        this.$singleLine = singleLine;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$label = label;
        this.$placeholder = placeholder;
        this.$colors = colors;
        this.$contentPadding = contentPadding;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaultMask;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only the constructors set $variant, to 0 or 1, so the default branch is reached only by
        // instances built with a TextFieldDefaults.
        switch (this.$variant) {
            case 0: {
                // The cast matches what the Shape constructor stored. p1 must be a Composer, and
                // p2 an Integer whose value is not used.
                Shape shape = (Shape) this.$shapeOrDefaults;
                Composer $composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Bit 0 is set on the first mask before updateChangedFlags, so a stored 8 becomes
                // 9; the second mask is normalised as stored.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
                // Shape sits between placeholder and colors here; it is the one argument the
                // variant 1 call lacks.
                TextFieldCompatKt.TextFieldDecorationBoxCompat(this.$value, this.$innerTextField, this.$enabled, this.$isError, this.$visualTransformation, this.$interactionSource, this.$singleLine, this.$leadingIcon, this.$trailingIcon, this.$label, this.$placeholder, shape, this.$colors, this.$contentPadding, $composer, changed, changed1, this.$$default);
                return Unit.INSTANCE;
            }
            default: {
                // The TextFieldDefaults passed to the first constructor is cast back here and
                // becomes the receiver of TextFieldDecorationBox.
                TextFieldDefaults defaults = (TextFieldDefaults) this.$shapeOrDefaults;
                Composer $composer = (Composer) p1;
                ((Integer) p2).intValue();
                TextFieldDefaults companion = TextFieldDefaults.INSTANCE;
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
                // Takes the same arguments as the variant 0 call minus the shape, with the masks
                // computed identically.
                defaults.TextFieldDecorationBox(this.$value, this.$innerTextField, this.$enabled, this.$isError, this.$visualTransformation, this.$interactionSource, this.$singleLine, this.$leadingIcon, this.$trailingIcon, this.$label, this.$placeholder, this.$colors, this.$contentPadding, $composer, changed, changed1, this.$$default);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds variant 0. The shape is stored in $shapeOrDefaults so that invoke's first branch can
     * cast it back to Shape.
     */
    public TextFieldDecorationLambda(String value, Function2 innerTextField, boolean enabled, boolean isError, VisualTransformation visualTransformation, InteractionSource interactionSource, boolean singleLine, Function2 leadingIcon, Function2 trailingIcon, Function2 label, Function2 placeholder, Shape shape, TextFieldColors colors, PaddingValues contentPadding, int changed, int changed1, int defaultMask) {
        this.$variant = 0;
        this.$value = value;
        this.$innerTextField = innerTextField;
        this.$enabled = enabled;
        this.$isError = isError;
        this.$visualTransformation = visualTransformation;
        this.$interactionSource = interactionSource;
        this.$singleLine = singleLine;
        this.$leadingIcon = leadingIcon;
        this.$trailingIcon = trailingIcon;
        this.$label = label;
        this.$placeholder = placeholder;
        this.$shapeOrDefaults = shape;
        this.$colors = colors;
        this.$contentPadding = contentPadding;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaultMask;
    }
}
