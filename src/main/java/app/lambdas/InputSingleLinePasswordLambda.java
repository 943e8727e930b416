/*
 * Stores the arguments of one InputSingleLinePassword call and replays them when invoked with a
 * Composer and an Integer. invoke normalizes the two stored change masks, setting the low bit of
 * the first. It forwards everything else unchanged, including showPassword and the third flags
 * value.
 */
package app.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import com.daldazo.ui.input.InputSingleLinePasswordKt;
import com.daldazo.ui.input.LabelType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * All fields are final, so every invoke replays the same value, callbacks and masks.
 */
public final class InputSingleLinePasswordLambda implements Function2 {
    public final String value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final String label;
    public final LabelType labelType;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean isError;
    public final String supportingText;
    public final int maxLength;
    public final FocusRequester focusRequester;
    /**
     * Passed through as stored; this class never toggles it, so showing or hiding the password
     * needs a new instance.
     */
    public final boolean showPassword;
    public final int changedFlags;
    public final int changedFlags2;
    public final int flags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the first mask gets the low bit, so a stored 2 becomes 3. changedFlags2 is
        // normalized as is.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // enabled, readOnly and isError are three adjacent booleans. Their order must match
        // InputSingleLinePassword's parameters, since a swap still type-checks.
        InputSingleLinePasswordKt.InputSingleLinePassword(this.value, this.onValueChange, this.modifier, this.label, this.labelType, this.enabled, this.readOnly, this.isError, this.supportingText, this.maxLength, this.focusRequester, this.showPassword, composer, updateChangedFlags, updateChangedFlags2, this.flags);
        return Unit.INSTANCE;
    }

    public InputSingleLinePasswordLambda(String value, Function1 onValueChange, Modifier modifier, String label, LabelType labelType, boolean enabled, boolean readOnly, boolean isError, String supportingText, int maxLength, FocusRequester focusRequester, boolean showPassword, int changedFlags, int changedFlags2, int flags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.label = label;
        this.labelType = labelType;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.isError = isError;
        this.supportingText = supportingText;
        this.maxLength = maxLength;
        this.focusRequester = focusRequester;
        this.showPassword = showPassword;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.flags = flags;
    }
}
