/*
 * Holds one Function1 whose caseIndex picks among many small callbacks used in app setup and in
 * Compose text fields. These cover a Koin factory registration for MapBehaviorViewModel,
 * edge-to-edge window styling, JSON builder settings, password and link semantics, text-field
 * deletion commands, a scroll-position restore and link-style expansion. Each call casts its
 * argument to the type its case expects and keeps no state between calls, since the only field is
 * caseIndex. Several cases just check the type and return Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import android.content.Context
import android.graphics.Color
import android.view.Window
import android.view.WindowManager
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentType
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.TextFieldValue
import androidx.core.view.WindowCompat
import app.util2.UtilityFunctions.createFactoryAndIndex
import com.daldazo.lib.ui.MapBehaviorViewModel
import com.daldazo.lib.ui.mapBehaviorModule
import kotlin.reflect.KClass
import kotlinx.serialization.json.JsonBuilder
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.persistence.KEY_DATA

// Function1 lambdas; caseIndex selects which body runs.
class MapSetupFunction(@JvmField val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * Each case casts p1 to its own expected type, so any other argument throws
     * ClassCastException. A caseIndex above 28 falls through to the PelleBex.Error case.
     */
    override fun invoke(p1: Any?): Any? {
        // Starts null and is set only by cases 18 to 23 when they find a boundary, so those cases
        // return null when there is nothing to delete.
        var command: DeleteSurroundingTextCommand? = null
        return when (caseIndex) {
            0 -> {
                val module = p1 as Module
                mapBehaviorModule
                val definition = IndexedLambda(0)
                val rootScopeQualifier = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Factory
                val list = emptyList<KClass<*>>()
                val kClass = MapBehaviorViewModel::class
                // Registers a Factory-kind definition for MapBehaviorViewModel in the root scope,
                // with no qualifier and no secondary types, so Koin builds a new instance on each
                // request.
                val factory = createFactoryAndIndex(
                    BeanDefinition(rootScopeQualifier, kClass, null, definition, kind, list),
                    module
                )
                KoinDefinition(module, factory)
                Unit
            }
            1 -> {
                val window = p1 as Window
                // Content is drawn behind the system bars, and the status bar is fully
                // transparent, so the content has to handle insets itself.
                WindowCompat.setDecorFitsSystemWindows(window, false)
                window.statusBarColor = Color.TRANSPARENT
                // The window must draw the system bar backgrounds itself for the transparent
                // statusBarColor set above to take effect.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                Unit
            }
            2 -> {
                val builder = p1 as JsonBuilder
                KEY_DATA
                // Encoding writes properties even when they hold default values, and decoding
                // skips keys with no matching property instead of failing.
                builder.encodeDefaults = true
                builder.ignoreUnknownKeys = true
                Unit
            }
            // Marks the semantics node as a password field for autofill.
            3 -> {
                (p1 as SemanticsPropertyReceiver).contentType = ContentType.Password
                Unit
            }
            4 -> {
                val contentResolver = (p1 as Context).contentResolver
                // The default secure-text-field content resolver is an anonymous class of
                // Compose's BasicSecureTextField (package-private constructor); it is built by
                // reflection.
                Class.forName("androidx.compose.foundation.text.BasicSecureTextField_androidKt\$DefaultContentResolverForSecureTextField\$1\$1")
                    .getDeclaredConstructor(android.content.ContentResolver::class.java)
                    .apply { isAccessible = true }
                    .newInstance(contentResolver)
            }
            5 -> {
                // BasicTextField's default onTextLayout: nothing to do with the layout result.
                p1 as TextLayoutResult
                Unit
            }
            6 -> {
                // BasicTextField's default onTextLayout: nothing to do with the layout result.
                p1 as TextLayoutResult
                Unit
            }
            7 -> {
                // BasicTextField's default onTextLayout: nothing to do with the layout result.
                p1 as TextLayoutResult
                Unit
            }
            8 -> {
                // BasicTextField's default onTextLayout: nothing to do with the layout result.
                p1 as TextLayoutResult
                Unit
            }
            9 -> {
                // Identity: returns the Long unchanged.
                p1 as Long
            }
            // Cases 10 to 15 and 24 are no-op callbacks that check the argument type and return
            // Unit.
            10 -> {
                p1 as TextLayoutResult
                Unit
            }
            11 -> {
                p1 as TextLayoutResult
                Unit
            }
            12 -> {
                p1 as Placeable.PlacementScope
                Unit
            }
            13 -> {
                p1 as Placeable.PlacementScope
                Unit
            }
            14 -> {
                p1 as TextFieldValue
                Unit
            }
            15 -> {
                p1 as TextFieldValue
                Unit
            }
            // Moves the prepared selection's cursor one step left; case 17 does the same to the
            // right.
            16 -> {
                (p1 as TextFieldPreparedSelection).moveCursorLeft()
                Unit
            }
            17 -> {
                (p1 as TextFieldPreparedSelection).moveCursorRight()
                Unit
            }
            18 -> {
                val selection = p1 as TextFieldPreparedSelection
                // A result of -1 means no preceding start was found, which leaves command null.
                val codePointOrEmojiStartIndex = selection.getPrecedingCodePointOrEmojiStartIndex()
                if (codePointOrEmojiStartIndex != -1) {
                    // Deletes back to that start: with the cursor at 5 and an emoji starting at 3,
                    // this gives DeleteSurroundingTextCommand(2, 0), removing both UTF-16 units.
                    val offset = selection.selection.end - codePointOrEmojiStartIndex
                    command = DeleteSurroundingTextCommand(offset, 0)
                }
                command
            }
            19 -> {
                val selection = p1 as TextFieldPreparedSelection
                val codePointOrEmojiEndIndex = selection.getNextCharacterIndex()
                if (codePointOrEmojiEndIndex != -1) {
                    // Length from the cursor to the next character index: cursor 5 and next index
                    // 7 delete 2 characters after the cursor.
                    val t = codePointOrEmojiEndIndex - selection.selection.end
                    command = DeleteSurroundingTextCommand(0, t)
                }
                command
            }
            20 -> {
                val selection = p1 as TextFieldPreparedSelection
                // A null offset means there is no previous word boundary, so null is returned.
                val wordStartIndex = selection.getPreviousWordOffset()
                if (wordStartIndex != null) {
                    // For example, cursor 10 and a previous word starting at 4 delete 6 characters
                    // before the cursor.
                    val offset = selection.selection.end - wordStartIndex
                    command = DeleteSurroundingTextCommand(offset, 0)
                }
                command
            }
            21 -> {
                val selection = p1 as TextFieldPreparedSelection
                val wordEndIndex = selection.getNextWordOffset()
                if (wordEndIndex != null) {
                    // For example, a word ending at 12 with the cursor at 10 gives
                    // DeleteSurroundingTextCommand(0, 2).
                    val t = wordEndIndex - selection.selection.end
                    command = DeleteSurroundingTextCommand(0, t)
                }
                command
            }
            22 -> {
                val selection = p1 as TextFieldPreparedSelection
                // Line deletions follow the same shape as word deletions, using the line start and
                // end offsets of the prepared selection.
                val lineStartByOffset = selection.getLineStartByOffset()
                if (lineStartByOffset != null) {
                    val offset = selection.selection.end - lineStartByOffset
                    command = DeleteSurroundingTextCommand(offset, 0)
                }
                command
            }
            23 -> {
                val selection = p1 as TextFieldPreparedSelection
                val lineEndByOffset = selection.getLineEndByOffset()
                if (lineEndByOffset != null) {
                    val t = lineEndByOffset - selection.selection.end
                    command = DeleteSurroundingTextCommand(0, t)
                }
                command
            }
            24 -> {
                p1 as TextFieldValue
                Unit
            }
            25 -> {
                val list = p1 as List<*>
                TextFieldScrollerPosition.Companion
                // Expects [offset as Float, isVertical as Boolean]; for example, [12.5f, true]
                // restores a vertical position at offset 12.5. A shorter list throws
                // IndexOutOfBoundsException, and other element types throw ClassCastException.
                val orientation = if (list[1] as Boolean) Orientation.Vertical else Orientation.Horizontal
                val floatValue = list[0] as Float
                TextFieldScrollerPosition(orientation, floatValue)
            }
            26 -> {
                val range = p1 as AnnotatedString.Range<*>
                // Only link annotations whose styles are not null or empty gain a second range.
                if (range.item is LinkAnnotation) {
                    // TextLinkScopeKt.isNullOrEmpty is looked up by reflection and made accessible
                    // before being called statically with the link's styles.
                    if (!(Class.forName("androidx.compose.foundation.text.TextLinkScopeKt")
                            .getDeclaredMethod("isNullOrEmpty", TextLinkStyles::class.java)
                            .apply { isAccessible = true }
                            .invoke(null, (range.item as LinkAnnotation).styles) as Boolean)
                    ) {
                        val styles = (range.item as LinkAnnotation).styles
                        // Styles without a base style contribute a default SpanStyle.
                        val style = styles?.style ?: SpanStyle()
                        val start = range.start
                        val end = range.end
                        // Returns from invoke directly with the original range and a style range
                        // over the same span; for example, a link at 3..8 yields [link 3..8, style
                        // 3..8].
                        return arrayListOf(range, AnnotatedString.Range(style, start, end))
                    }
                }
                // Non-link ranges and links without styles pass through as a one-element list.
                arrayListOf(range)
            }
            27 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                // Tags the node with LinkTestMarker; the value is Unit, so only its presence
                // carries meaning.
                receiver[SemanticsProperties.LinkTestMarker] = Unit
                Unit
            }
            // Case 28 and the default case ignore their String or PelleBex.Error argument after
            // the type check.
            28 -> {
                p1 as String
                Unit
            }
            else -> {
                p1 as PelleBex.Error
                Unit
            }
        }
    }
}
