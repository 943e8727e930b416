/*
 * Runs one of nine small jobs as a no-argument function, chosen by caseIndex and applied to the
 * untyped source. The jobs are: building Glance radio-button or switch emittables, picking a
 * snapper layout item, reading Worker or WebView state, stepping a WebView back, allocating a byte
 * buffer, lexing one token, or measuring strings. Each case casts source to its own expected type,
 * so a source of the wrong type throws ClassCastException when the function is invoked.
 */
package app.glance.widget2

import android.webkit.WebView
import androidx.glance.appwidget.EmittableRadioButton
import androidx.glance.appwidget.EmittableSwitch
import androidx.glance.appwidget.RadioButtonColors
import androidx.glance.appwidget.SwitchColors
import androidx.work.Worker
import com.google.accompanist.web.WebViewState
import dev.chrisbanes.snapper.LazyListSnapperLayoutInfo
import dev.chrisbanes.snapper.SnapperLayoutItemInfo
import java.nio.ByteBuffer
import kotlin.jvm.internal.Ref
import org.jetbrains.bio.npy.`ArrayChunker$iterator$1`
import text.tokens.SpannedToken
import text.tokens.StringLengthFunction
import text.tokens.TokenKind

class CaseLambda(val source: Any?, val caseIndex: Int) : Function0<Any?> {


    @Suppress("UNCHECKED_CAST")
    override fun invoke() : Any? {
        // Any index outside 0 to 7 falls through to the string-array case.
        return when (caseIndex) {
            0 -> EmittableRadioButton(source as RadioButtonColors)
            1 -> EmittableSwitch(source as SwitchColors)
            2 -> {
                // Last visible item whose offset does not go past its snap offset
                val layoutInfo = source as LazyListSnapperLayoutInfo
                // Later matches overwrite earlier ones, so the last qualifying visible item wins;
                // the result is null if no item qualifies.
                var current: SnapperLayoutItemInfo? = null
                for (info in layoutInfo.visibleItems) {
                    if (info.offset <= layoutInfo.b(layoutInfo, info)) {
                        current = info
                    }
                }
                current
            }
            3 -> (source as Worker).foregroundInfo
            4 -> {
                (source as WebView?)?.goBack()
                // Unit is returned whether or not the WebView was null.
                Unit
            }
            5 -> (source as WebViewState).content
            6 -> {
                val iterator = source as `ArrayChunker$iterator$1`
                val count = iterator.e
                // Capacity is bytes times count, for example 4 times 10 gives 40 bytes.
                ByteBuffer.allocateDirect(iterator.`this$0`.bytes * count).order(iterator.`this$0`.c)
            }
            7 -> {
                // Takes the longest match over all token kinds and cuts it, plus following whitespace, off the input
                val ref = source as Ref.ObjectRef<String>
                // maxByOrNull keeps the first of equally long matches, so ties go to the kind
                // declared earlier in TokenKind. If no kind matches, the result is null.
                val token = TokenKind.values()
                    .mapNotNull { kind ->
                        kind.regex.find(ref.element)?.let { SpannedToken(kind, it.value) }
                    }
                    .maxByOrNull { it.value.length }
                // With no token found, the input in ref is left untouched.
                if (token != null) {
                    ref.element = ref.element.substring(token.value.length).trimStart()
                }
                token
            }
            else -> {
                (source as Array<String>).asSequence().map(StringLengthFunction.instance).maxOrNull() ?: 0
            }
        }
    }
}
