/*
 * Captures every argument of one InputSingleLine call and replays it when invoked with a Composer
 * and an Integer. The constructor only stores values. invoke passes them to InputSingleLine in the
 * order they were stored, adding the Composer and the two change masks after normalizing them. The
 * Integer argument is cast and then ignored.
 */
package app.lambdas;

import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;

import com.daldazo.ui.input.InputSingleLineKt;
import com.daldazo.ui.input.InputTrailingItem;
import com.daldazo.ui.input.LabelType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Every field is final and set once in the constructor, so each invoke replays the same arguments.
 */
public final class InputSingleLineLambda implements Function2 {
    public final String value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final String label;
    public final String placeholder;
    public final LabelType labelType;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean enabled;
    public final String errorText;
    public final VisualTransformation visualTransformation;
    /**
     * Stored without any range check; any limits on lines are left to InputSingleLine.
     */
    public final int maxLines;
    public final boolean readOnly;
    /**
     * Also stored unchecked; this class never trims value against it.
     */
    public final int maxLength;
    public final FocusRequester focusRequester;
    public final Function1 onFocusChanged;
    public final InputTrailingItem trailingItem;
    public final boolean isError;
    public final TextStyle textStyle;
    /**
     * First change mask. invoke sets its low bit before updateChangedFlags, so a stored 8 is
     * passed in as 9.
     */
    public final int changedFlags;
    public final int changedFlags2;
    /**
     * Forwarded unchanged as the last argument of the call.
     */
    public final int flags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // changedArg above was only cast, so a null or non-Integer argument fails with an
        // exception before anything composes.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // This order must match InputSingleLine's parameter list exactly. Several neighbours share
        // a type (Strings, booleans, Function1s), so a swap would still type-check.
        InputSingleLineKt.InputSingleLine(this.value, this.onValueChange, this.modifier, this.label, this.placeholder, this.labelType, this.keyboardOptions, this.keyboardActions, this.enabled, this.errorText, this.visualTransformation, this.maxLines, this.readOnly, this.maxLength, this.focusRequester, this.onFocusChanged, this.trailingItem, this.isError, this.textStyle, composer, updateChangedFlags, updateChangedFlags2, this.flags);
        return Unit.INSTANCE;
    }

    /**
     * The parameters follow the order of the call in invoke, with the three mask ints last.
     */
    public InputSingleLineLambda(String value, Function1 onValueChange, Modifier modifier, String label, String placeholder, LabelType labelType, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean enabled, String errorText, VisualTransformation visualTransformation, int maxLines, boolean readOnly, int maxLength, FocusRequester focusRequester, Function1 onFocusChanged, InputTrailingItem trailingItem, boolean isError, TextStyle textStyle, int changedFlags, int changedFlags2, int flags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.label = label;
        this.placeholder = placeholder;
        this.labelType = labelType;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.enabled = enabled;
        this.errorText = errorText;
        this.visualTransformation = visualTransformation;
        this.maxLines = maxLines;
        this.readOnly = readOnly;
        this.maxLength = maxLength;
        this.focusRequester = focusRequester;
        this.onFocusChanged = onFocusChanged;
        this.trailingItem = trailingItem;
        this.isError = isError;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.flags = flags;
    }
}
