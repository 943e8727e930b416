/*
 * Serves a text link scope in two roles chosen by id. As a text layout callback it records the
 * layout and passes it on. Otherwise, as a DisposableEffect body, it registers a handler with the
 * scope and returns the matching dispose object.
 */
package app.compose.lambdas;

import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.TextLinkScope$StyleAnnotation$lambda$24$lambda$23$$inlined$onDispose$1;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.text.TextLayoutResult;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextLinkLambda implements Function1 {
   public final int id;
   public final TextLinkScope scope;
   public final Function1 callback;

   public TextLinkLambda(TextLinkScope scope, Function1 callback, int id) {
      this.id = id;
      this.scope = scope;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object argument) {
      Object result;
      switch(this.id) {
         case 0:
            TextLayoutResult layoutResult = (TextLayoutResult)argument;
            TextLinkScope linkScope = this.scope;
            // Both the scope and the user callback are optional, and the scope is updated before
            // the callback sees the same layout result.
            if (linkScope != null) {
               linkScope.setTextLayoutResult(layoutResult);
            }

            Function1 onLayout = this.callback;
            if (onLayout != null) {
               onLayout.invoke(layoutResult);
            }
            result = Unit.INSTANCE;
            break;
         default:
            DisposableEffectScope effectScope = (DisposableEffectScope)argument;
            TextLinkScope annotationScope = this.scope;
            // This branch needs a non-null scope. The handler is added to the scope's collection
            // d, and the returned object, built from the same scope and handler, becomes the
            // effect's result.
            Collection handlers = annotationScope.d;
            Function1 handler = this.callback;
            handlers.add(handler);
            result = new TextLinkScope$StyleAnnotation$lambda$24$lambda$23$$inlined$onDispose$1(annotationScope, handler);
      }

      return result;
   }
}
