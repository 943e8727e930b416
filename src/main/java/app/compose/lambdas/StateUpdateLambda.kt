/*
 * Writes into one MutableState according to kind. Most kinds store the argument cast to an
 * expected type. Several kinds replace the current value with a copy changing one field, so the
 * state must already hold that type. Kinds 17 and 18 write nothing; they draw content only while
 * the state holds true.
 */
package app.compose.lambdas

import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult
import app.compose.screens3.AccordionPreviewState
import app.compose.screens3.ListItemConfig
import app.compose.status.StatusTemporaryState
import com.daldazo.ui.design.preview.system.image.LoadingToggleState
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.exportpdf.ExportPDFData
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.SelectedRateType
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.firmware.privorioFirmwareTestTag
import com.daldazo.ui.list.ListItemSizeType

// Writes the argument, or a copy of the current state updated from it, into the MutableState.
class StateUpdateLambda(
    val state: MutableState<Any?>,
    val kind: Int,
) : Function1<Any?, Any> {
    /**
     * Copy branches read state.value at call time, so updates to different fields made in sequence
     * all survive.
     */
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val newLimits = p1 as List<*>?
                state?.value = newLimits                        // kind 0
            }
            1 -> {
                val specs = p1 as TextAnnotatedStringNode.TextSubstitutionValue
                // The substitution text is stored while it is being shown, and the original text
                // otherwise.
                state.value = specs.let { if (it.isShowingSubstitution) it.substitution else it.original }      // kind 1
            }
            2 -> state.value = p1 as Int?                      // kind 2
            3 -> state.value = (state.value as LoadingToggleState).copy(first = p1 as Boolean)        // kind 3
            4 -> state.value = (state.value as LoadingToggleState).copy(second = p1 as Boolean)       // kind 4
            5 -> state.value = p1 as String                    // kind 5
            6 -> {
                val testTag = privorioFirmwareTestTag
                state.value = p1 as TextLayoutResult                 // kind 6
            }
            7 -> state.value = (state.value as AccordionPreviewState).copy(boldHeadline = p1 as Boolean)   // kind 7
            8 -> state.value = (state.value as AccordionPreviewState).copy(iconVisible = p1 as Boolean)    // kind 8
            9 -> state.value = (state.value as AccordionPreviewState).copy(contentIndented = p1 as Boolean)// kind 9
            10 -> state.value = (state.value as ListItemConfig).copy(isTextBold = p1 as Boolean)    // kind 10
            11 -> state.value = (state.value as ListItemConfig).copy(hasLeadingIcon = p1 as Boolean)// kind 11
            12 -> state.value = (state.value as ListItemConfig).copy(hasTrailingIcon = p1 as Boolean)// kind 12
            13 -> state.value = (state.value as ListItemConfig).copy(hasTrailingChevron = p1 as Boolean)// kind 13
            14 -> state.value = (state.value as ListItemConfig).copy(hasSubline = p1 as Boolean)     // kind 14
            15 -> state.value = (state.value as ListItemConfig).copy(hasExtraContent = p1 as Boolean)// kind 15
            // valueOf throws IllegalArgumentException unless the string exactly names an enum
            // constant.
            16 -> state.value = (state.value as ListItemConfig).copy(sizeType = ListItemSizeType.valueOf(p1 as String))// kind 16
            // The state must hold a non-null Boolean; false skips drawContent, so nothing from the
            // content is drawn.
            17 -> { val it = p1 as ContentDrawScope; if (state.value as Boolean) it.drawContent() }  // kind 17
            18 -> { val it = p1 as ContentDrawScope; if (state.value as Boolean) it.drawContent() }  // kind 18
            19 -> state.value = p1 as ExportPDFData               // kind 19
            20 -> state.value = p1 as SelectedRateType               // kind 20
            21 -> state.value = p1 as Boolean               // kind 21
            // Kinds 22 to 28 map to the flags out of order, for example 22 to flag6, 26 to flag1
            // and 27 to flag0.
            22 -> state.value = (state.value as StatusTemporaryState).copy(flag6 = p1 as Boolean)     // kind 22
            23 -> state.value = (state.value as StatusTemporaryState).copy(flag2 = p1 as Boolean)     // kind 23
            24 -> state.value = (state.value as StatusTemporaryState).copy(flag3 = p1 as Boolean)     // kind 24
            25 -> state.value = (state.value as StatusTemporaryState).copy(flag4 = p1 as Boolean)     // kind 25
            26 -> state.value = (state.value as StatusTemporaryState).copy(flag1 = p1 as Boolean)     // kind 26
            27 -> state.value = (state.value as StatusTemporaryState).copy(flag0 = p1 as Boolean)     // kind 27
            28 -> state.value = (state.value as StatusTemporaryState).copy(flag5 = p1 as Boolean)     // kind 28
            else -> state.value = p1 as LayoutCoordinates
        }
        return Unit
    }
}
