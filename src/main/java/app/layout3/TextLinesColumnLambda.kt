/*
 * Adapts a composable content lambda that takes a line count into a composable body that takes a
 * Composer and change flags. The two kinds differ only in their trace key and source label. Each
 * call reads textLinesRef.element at that moment, so the content gets whatever value was last
 * stored in the shared ref.
 */
package app.layout3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Ref

class TextLinesColumnLambda(
  private val content: Function3<Int, Composer?, Int, Unit>,
  private val textLinesRef: Ref.IntRef,
  private val kind: Int,
) : Function2<Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
    0 ->
      {
        @Suppress("UNCHECKED_CAST")
        p1 as Composer
        val changed = p2 as Int
        // Low bits equal to 2 mean nothing changed, which lets the Composer skip this call. For
        // example, changed 2 may skip, while changed 0 always runs.
        if (p1.shouldExecute((changed and 3) != 2, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(
              -670356051,
              changed,
              -1,
              "com.daldazo.ui.image.MaxTextLinesColumn.<anonymous>.<anonymous>.<anonymous> (TextConfiguration.kt:64)",
            )
          }
          // Passes 0 as the change flags, so content has to compare its own inputs.
          content.invoke(
            textLinesRef.element,
            p1,
            0,
          )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          // Skipping has to jump to the group end to keep the composition's slot data aligned.
          p1.skipToGroupEnd()
        }
        Unit
      }
    else ->
      {
        @Suppress("UNCHECKED_CAST")
        p1 as Composer
        val changed = p2 as Int
        if (p1.shouldExecute((changed and 3) != 2, changed and 1)) {
          if (isTraceInProgress()) {
            traceEventStart(
              1329112849,
              changed,
              -1,
              "com.daldazo.ui.image.MaxTextLinesColumn.<anonymous>.<anonymous>.<anonymous> (TextConfiguration.kt:67)",
            )
          }
          content.invoke(
            textLinesRef.element,
            p1,
            0,
          )
          if (isTraceInProgress()) {
            traceEventEnd()
          }
        } else {
          p1.skipToGroupEnd()
        }
        Unit
      }
  }
}
