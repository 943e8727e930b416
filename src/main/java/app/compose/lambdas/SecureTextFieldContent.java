/*
 * Holds every argument of a secure text field. When invoked with a Composer and a flags int, it
 * emits a single-line BasicTextField with those arguments. The only value worked out here is the
 * input transformation, which gains the controller's password transformation when requested; all
 * other fields pass straight through. Tracing and group skipping follow the usual Compose restart
 * rules.
 */
package app.compose.lambdas;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicSecureTextFieldKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.SecureTextFieldController;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.TextFieldDecorator;
import androidx.compose.foundation.text.input.TextFieldLineLimits;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.foundation.text.input.internal.CodepointTransformation;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SecureTextFieldContent implements Function2 {
   /**
    * When true, invoke combines inputTransformation with the controller's password input
    * transformation instead of using it alone.
    */
   public final boolean applyPasswordTransformation;
   public final InputTransformation inputTransformation;
   /**
    * Read only when applyPasswordTransformation is true, to obtain the password input
    * transformation.
    */
   public final SecureTextFieldController controller;
   public final TextFieldState state;
   public final Modifier modifier;
   public final boolean enabled;
   public final boolean readOnly;
   public final TextStyle textStyle;
   public final KeyboardOptions keyboardOptions;
   public final KeyboardActionHandler onKeyboardAction;
   public final Function2 onTextLayout;
   public final MutableInteractionSource interactionSource;
   public final Brush cursorBrush;
   public final CodepointTransformation codepointTransformation;
   public final TextFieldDecorator decorator;
   public final ScrollState scrollState;

   public SecureTextFieldContent(
      boolean applyPasswordTransformation,
      InputTransformation inputTransformation,
      SecureTextFieldController controller,
      TextFieldState state,
      Modifier modifier,
      boolean enabled,
      boolean readOnly,
      TextStyle textStyle,
      KeyboardOptions keyboardOptions,
      KeyboardActionHandler onKeyboardAction,
      Function2 onTextLayout,
      MutableInteractionSource interactionSource,
      Brush cursorBrush,
      CodepointTransformation codepointTransformation,
      TextFieldDecorator decorator,
      ScrollState scrollState
   ) {
      this.applyPasswordTransformation = applyPasswordTransformation;
      this.inputTransformation = inputTransformation;
      this.controller = controller;
      this.state = state;
      this.modifier = modifier;
      this.enabled = enabled;
      this.readOnly = readOnly;
      this.textStyle = textStyle;
      this.keyboardOptions = keyboardOptions;
      this.onKeyboardAction = onKeyboardAction;
      this.onTextLayout = onTextLayout;
      this.interactionSource = interactionSource;
      this.cursorBrush = cursorBrush;
      this.codepointTransformation = codepointTransformation;
      this.decorator = decorator;
      this.scrollState = scrollState;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer)composerObject;
      int changed = ((Number)changedObject).intValue();
      // A value other than 2 in the low two bits of changed means the inputs may have changed.
      // shouldExecute weighs that together with bit 0 to decide between emitting the field and
      // skipping the whole group.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         // traceEventStart and traceEventEnd are each guarded by isTraceInProgress, so a trace
         // opened here is closed once the field has been emitted.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
               135148049, changed, -1, "androidx.compose.foundation.text.BasicSecureTextField.<anonymous> (BasicSecureTextField.kt:192)"
            );
         }

         InputTransformation transformation = this.inputTransformation;
         if (this.applyPasswordTransformation) {
            // The user's transformation is joined with the password one through the field
            // library's then, so both take part in handling input.
            transformation = BasicSecureTextFieldKt._access$then(this.inputTransformation, this.controller.getPasswordInputTransformation());
         }

         // Line limits are always SingleLine here, whatever the caller supplied; the null, the
         // true and the trailing integers are fixed values passed through as given.
         BasicTextFieldKt.BasicTextField(
            this.state,
            this.modifier,
            this.enabled,
            this.readOnly,
            transformation,
            this.textStyle,
            this.keyboardOptions,
            this.onKeyboardAction,
            TextFieldLineLimits.SingleLine.INSTANCE,
            this.onTextLayout,
            this.interactionSource,
            this.cursorBrush,
            this.codepointTransformation,
            null,
            this.decorator,
            this.scrollState,
            true,
            composer,
            100663296,
            1572864,
            8192
         );
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Skipping keeps the group's earlier output and returns Unit without reading any field.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
