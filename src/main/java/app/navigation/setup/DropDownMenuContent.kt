/*
 * Draws a dropdown for a preview configuration field: an outlined text field showing the current
 * selection, and a menu listing the field's options. The non-zero variant runs inside an exposed
 * dropdown box and builds the text field and the menu. It passes the menu a remembered instance of
 * this class with variant 0. Variant 0 runs in the menu's column and emits one item per option.
 * Both variants share the same field and the same expanded state, which decides whether the menu
 * is shown.
 */
package app.navigation.setup

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.design.preview.system.common.DropdownField
import zendavo.ui.DispatchingFunction1
import app.contactdetails2.PreviewContentLambda
import app.dispatch9.PreviewComposableLambda
import app.ui.state.StateSetter
import app.carkey.flows.DeferredActionThunk
import app.ui.compose5.ScreenContent
import kotlin.jvm.functions.Function3

/**
 * Variant 0 renders the menu items; any other variant renders the anchor text field with its menu.
 */
class DropDownMenuContent(
    val field: DropdownField,
    val expanded: MutableState<Boolean>,
    val variant: Int
) : Function3<Any?, Composer?, Int, Unit> {
    override fun invoke(p1: Any?, p2: Composer?, p3: Int) {
        val `$composer`: Composer = p2!!
        when (variant) {
            0 -> {
                // Variant 0 expects a ColumnScope; any other p1 throws ClassCastException.
                p1 as ColumnScope
                val `$changed`: Int = p3
                // A skip is possible only when the bits under mask 0x0011 equal exactly 0x0010.
                if (`$composer`.shouldExecute(`$changed` and 0x0011 != 0x0010, `$changed` and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            582281698,
                            `$changed`,
                            -1,
                            "com.daldazo.ui.design.preview.system.common.DropDownList.<anonymous>.<anonymous> (ConfigurationPanel.kt:159)"
                        )
                    }
                    val field: DropdownField = this.field
                    // Items are emitted in list order; an empty options list gives a menu with no
                    // items.
                    for (option in field.options) {
                        // Each item's label is a remembered lambda built from its option.
                        val itemText = rememberComposableLambda(
                            -1599279006,
                            true,
                            ScreenContent(option, 1),
                            `$composer`,
                            54
                        )
                        // The Boolean or is not short-circuiting, so both change checks run on
                        // every pass. The click handler is rebuilt when the field instance or the
                        // option changed, or when the slot is still empty; otherwise the stored
                        // one is reused.
                        val invalid = `$composer`.changedInstance(field) or `$composer`.changed(option)
                        var onClick: Any? = `$composer`.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            onClick = DeferredActionThunk(field, option, 10, expanded)
                            // Storing the new handler lets later passes reuse it until field or
                            // option change.
                            `$composer`.updateRememberedValue(onClick)
                        }
                        DropdownMenuItem(
                            itemText as Function2<Composer, Int, Unit>,
                            onClick as Function0<Unit>,
                            null,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            `$composer`,
                            6,
                            508
                        )
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
            else -> {
                // Non-zero variants expect an ExposedDropdownMenuBoxScope, or the cast throws
                // ClassCastException.
                val scope: ExposedDropdownMenuBoxScope = p1 as ExposedDropdownMenuBoxScope
                var `$changed`: Int = p3
                // When mask 6 carries no information about the scope, the composer is asked
                // directly. It uses changed(scope) if bit 8 is clear and changedInstance(scope)
                // otherwise, then adds 4 if the scope changed or 2 if not. Example: p3 = 0x10 with
                // an unchanged scope becomes 0x12, which matches the 0x0012 test below and allows
                // a skip. A changed scope gives 0x14, and the body runs.
                if (`$changed` and 6 == 0) {
                    `$changed` = `$changed` or if (if (`$changed` and 8 == 0) `$composer`.changed(scope) else `$composer`.changedInstance(scope)) 4 else 2
                }
                if (`$composer`.shouldExecute(`$changed` and 0x0013 != 0x0012, `$changed` and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1465288740,
                            `$changed`,
                            -1,
                            "com.daldazo.ui.design.preview.system.common.DropDownList.<anonymous> (ConfigurationPanel.kt:133)"
                        )
                    }
                    val field: DropdownField = this.field
                    // A field with no selection shows an empty string.
                    var selected: String? = field.selected
                    if (selected == null) {
                        selected = ""
                    }
                    val colors: TextFieldColors = OutlinedTextFieldDefaults.colors(`$composer`, 6)
                    // Focused and unfocused indicator and label colors all use the theme's primary
                    // foreground, so focus does not change them.
                    val fieldColors: TextFieldColors = colors.copy(
                        focusedIndicatorColor = VwdTheme.getSemColors(`$composer`, VwdTheme.`$stable`).foregroundPrimary,
                        unfocusedIndicatorColor = VwdTheme.getSemColors(`$composer`, VwdTheme.`$stable`).foregroundPrimary,
                        focusedLabelColor = VwdTheme.getSemColors(`$composer`, VwdTheme.`$stable`).foregroundPrimary,
                        unfocusedLabelColor = VwdTheme.getSemColors(`$composer`, VwdTheme.`$stable`).foregroundPrimary
                    )
                    // The anchor modifier ties the menu's position to this field and marks the
                    // anchor as not editable.
                    val modifier: Modifier = with(scope) {
                        Modifier.fillMaxWidth().menuAnchor(MenuAnchorType.PrimaryNotEditable, true)
                    }
                    // The value-change handler has no keys, so it is created only while the slot
                    // is empty and reused afterwards.
                    var onValueChange: Any? = `$composer`.rememberedValue()
                    if (onValueChange === Composer.Empty) {
                        onValueChange = DispatchingFunction1(26)
                        `$composer`.updateRememberedValue(onValueChange)
                    }
                    val expanded: MutableState<Boolean> = this.expanded
                    OutlinedTextField(
                        selected,
                        onValueChange as Function1<String, Unit>,
                        modifier,
                        false,
                        true,
                        null,
                        rememberComposableLambda(
                            -547245250,
                            true,
                            PreviewContentLambda(field, 3),
                            `$composer`,
                            54
                        ) as Function2<Composer, Int, Unit>,
                        null,
                        null,
                        rememberComposableLambda(
                            -958956005,
                            true,
                            PreviewComposableLambda(expanded, 6),
                            `$composer`,
                            54
                        ) as Function2<Composer, Int, Unit>,
                        null,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        false,
                        0,
                        0,
                        null,
                        null,
                        fieldColors,
                        `$composer`,
                        806903856,
                        0,
                        0,
                        4193704
                    )
                    // Reading expanded.value during composition makes a later change to it
                    // recompose this block.
                    val isExpanded: Boolean = expanded.value
                    val backgroundPrimary = VwdTheme.getSemColors(`$composer`, VwdTheme.`$stable`).backgroundPrimary
                    // Like the value handler, the dismiss handler is created only while its slot
                    // is empty and is reused afterwards.
                    var onDismiss: Any? = `$composer`.rememberedValue()
                    if (onDismiss === Composer.Empty) {
                        onDismiss = StateSetter(expanded, 7)
                        `$composer`.updateRememberedValue(onDismiss)
                    }
                    // The menu's background is the theme's primary background. Its content key
                    // 582281698 equals the trace key of variant 0. The last change argument moves
                    // the bits of $changed under mask 0x0E into mask 0x70: for example, $changed =
                    // 4 contributes 0x20.
                    scope.ExposedDropdownMenu(
                        isExpanded,
                        onDismiss as Function0<Unit>,
                        null,
                        null,
                        false,
                        null,
                        backgroundPrimary,
                        0.0f,
                        0.0f,
                        null,
                        rememberComposableLambda(
                            582281698,
                            true,
                            DropDownMenuContent(field, expanded, 0),
                            `$composer`,
                            54
                        ) as Function3<ColumnScope, Composer, Int, Unit>,
                        `$composer`,
                        48,
                        (ExposedDropdownMenuBoxScope.`$stable` shl 3) or 6 or ((`$changed` shl 3) and 0x70),
                        956
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    `$composer`.skipToGroupEnd()
                }
            }
        }
    }
}
