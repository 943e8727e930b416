/*
 * One Function2 class serves two text fields: id 0 re-emits a core text field and id 1 a
 * single-line input field, each with its full argument list. Each constructor fixes id and stores
 * its arguments. Where both calls take a parameter of the same meaning they share a field, and the
 * differently typed ones are packed into Object fields. invoke casts those Object fields back
 * according to id, recomputes the change flags, calls the matching composable and returns Unit.
 */
package app.compose.lambdas;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;

import com.daldazo.ui.input.InputSingleLineDefaultKt;
import com.daldazo.ui.input.InputTrailingItem;
import com.daldazo.ui.input.LabelType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Recomposes either a core text field (id 0) or a single line input field;
 * the Object fields hold the differently typed arguments of either call.
 */
public final class TextFieldContent implements Function2 {
   /**
    * Set only by the constructors: 0 for the TextFieldValue constructor and 1 for the String
    * constructor. invoke's casts rely on it matching the stored types.
    */
   public final int id;
   /**
    * Holds a TextFieldValue for id 0 and a String for id 1.
    */
   public final Object value;
   public final Function1 onValueChange;
   public final Modifier modifier;
   /**
    * Holds a TextStyle for id 0 and the label String for id 1.
    */
   public final Object styleOrLabel;
   public final VisualTransformation visualTransformation;
   /**
    * Callback that both targets receive: id 0 passes it in the onTextLayout slot, and id 1 passes
    * it in the slot after the focus requester.
    */
   public final Function1 layoutCallback;
   /**
    * Holds a MutableInteractionSource for id 0 and a LabelType for id 1. The other Object fields
    * follow the same pattern, with the id 0 type named first.
    */
   public final Object interactionSourceOrLabelType;
   public final Object cursorBrushOrKeyboardOptions;
   public final boolean softWrap;
   public final int maxLines;
   public final int minLines;
   public final Object imeOptionsOrText;
   public final KeyboardActions keyboardActions;
   public final boolean enabled;
   public final boolean readOnly;
   public final Object decorationBoxOrFocusRequester;
   public final Object scrollerPositionOrTrailingItem;
   /**
    * changed and changed1 are the caller's two change masks, and defaults is the mask of
    * parameters left at their defaults; all three are replayed on every invoke.
    */
   public final int changed;
   public final int changed1;
   public final int defaults;

   public TextFieldContent(
      TextFieldValue value,
      Function1 onValueChange,
      Modifier modifier,
      TextStyle textStyle,
      VisualTransformation visualTransformation,
      Function1 onTextLayout,
      MutableInteractionSource interactionSource,
      Brush cursorBrush,
      boolean softWrap,
      int maxLines,
      int minLines,
      ImeOptions imeOptions,
      KeyboardActions keyboardActions,
      boolean enabled,
      boolean readOnly,
      Function3 decorationBox,
      TextFieldScrollerPosition scrollerPosition,
      int changed,
      int changed1,
      int defaults
   ) {
      this.id = 0;
      this.value = value;
      this.onValueChange = onValueChange;
      this.modifier = modifier;
      this.styleOrLabel = textStyle;
      this.visualTransformation = visualTransformation;
      this.layoutCallback = onTextLayout;
      this.interactionSourceOrLabelType = interactionSource;
      this.cursorBrushOrKeyboardOptions = cursorBrush;
      this.softWrap = softWrap;
      this.maxLines = maxLines;
      this.minLines = minLines;
      this.imeOptionsOrText = imeOptions;
      this.keyboardActions = keyboardActions;
      this.enabled = enabled;
      this.readOnly = readOnly;
      this.decorationBoxOrFocusRequester = decorationBox;
      this.scrollerPositionOrTrailingItem = scrollerPosition;
      this.changed = changed;
      this.changed1 = changed1;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      // Any id other than 0 takes the input-field branch. A mismatch between id and the stored
      // types would throw ClassCastException at the casts.
      switch(this.id) {
         case 0:
            TextFieldValue textValue = (TextFieldValue)this.value;
            TextStyle textStyle = (TextStyle)this.styleOrLabel;
            MutableInteractionSource interactionSource = (MutableInteractionSource)this.interactionSourceOrLabelType;
            Brush cursorBrush = (Brush)this.cursorBrushOrKeyboardOptions;
            ImeOptions imeOptions = (ImeOptions)this.imeOptionsOrText;
            Function3 decorationBox = (Function3)this.decorationBoxOrFocusRequester;
            TextFieldScrollerPosition scrollerPosition = (TextFieldScrollerPosition)this.scrollerPositionOrTrailingItem;
            Composer coreComposer = (Composer)composerObject;
            ((Integer)changedObject).intValue();
            // Only the first mask gets bit 0 forced before updateChangedFlags, changed1 is updated
            // as it is, and defaults is passed raw. For changed 0, the first value is
            // updateChangedFlags(1).
            int coreFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            int coreFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
            CoreTextFieldKt.CoreTextField(
               textValue,
               this.onValueChange,
               this.modifier,
               textStyle,
               this.visualTransformation,
               this.layoutCallback,
               interactionSource,
               cursorBrush,
               this.softWrap,
               this.maxLines,
               this.minLines,
               imeOptions,
               this.keyboardActions,
               this.enabled,
               this.readOnly,
               decorationBox,
               scrollerPosition,
               coreComposer,
               coreFlags,
               coreFlags1,
               this.defaults
            );
            break;
         default:
            String inputValue = (String)this.value;
            String label = (String)this.styleOrLabel;
            LabelType labelType = (LabelType)this.interactionSourceOrLabelType;
            KeyboardOptions keyboardOptions = (KeyboardOptions)this.cursorBrushOrKeyboardOptions;
            String text = (String)this.imeOptionsOrText;
            FocusRequester focusRequester = (FocusRequester)this.decorationBoxOrFocusRequester;
            InputTrailingItem trailingItem = (InputTrailingItem)this.scrollerPositionOrTrailingItem;
            Composer inputComposer = (Composer)composerObject;
            ((Integer)changedObject).intValue();
            int inputFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            int inputFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
            // The argument order differs from CoreTextField. keyboardActions follows
            // keyboardOptions, enabled sits between maxLines and minLines, and the layout callback
            // follows the focus requester, so keep shared fields in these slots when editing.
            InputSingleLineDefaultKt.InputSingleLineDefault(
               inputValue,
               this.onValueChange,
               this.modifier,
               label,
               labelType,
               keyboardOptions,
               this.keyboardActions,
               this.softWrap,
               text,
               this.visualTransformation,
               this.maxLines,
               this.enabled,
               this.minLines,
               focusRequester,
               this.layoutCallback,
               trailingItem,
               this.readOnly,
               inputComposer,
               inputFlags,
               inputFlags1,
               this.defaults
            );
      }

      return Unit.INSTANCE;
   }

   /**
    * The parameter order follows InputSingleLineDefault rather than the field order. Each argument
    * lands in the shared field of the same meaning: text goes to imeOptionsOrText and callback to
    * layoutCallback.
    */
   public TextFieldContent(
      String value,
      Function1 onValueChange,
      Modifier modifier,
      String label,
      LabelType labelType,
      KeyboardOptions keyboardOptions,
      KeyboardActions keyboardActions,
      boolean softWrap,
      String text,
      VisualTransformation visualTransformation,
      int maxLines,
      boolean enabled,
      int minLines,
      FocusRequester focusRequester,
      Function1 callback,
      InputTrailingItem trailingItem,
      boolean readOnly,
      int changed,
      int changed1,
      int defaults
   ) {
      this.id = 1;
      this.value = value;
      this.onValueChange = onValueChange;
      this.modifier = modifier;
      this.styleOrLabel = label;
      this.interactionSourceOrLabelType = labelType;
      this.cursorBrushOrKeyboardOptions = keyboardOptions;
      this.keyboardActions = keyboardActions;
      this.softWrap = softWrap;
      this.imeOptionsOrText = text;
      this.visualTransformation = visualTransformation;
      this.maxLines = maxLines;
      this.enabled = enabled;
      this.minLines = minLines;
      this.decorationBoxOrFocusRequester = focusRequester;
      this.layoutCallback = callback;
      this.scrollerPositionOrTrailingItem = trailingItem;
      this.readOnly = readOnly;
      this.changed = changed;
      this.changed1 = changed1;
      this.defaults = defaults;
   }
}
