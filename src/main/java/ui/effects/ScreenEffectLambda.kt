/*
 * Suspend function object that runs one of five screen effects, chosen by caseIndex. Each branch
 * casts the untyped data2 and data3 fields, and sometimes the argument, to the types it needs. The
 * two secondary constructors fix case 2 (two callbacks chosen by a Boolean argument) and case 1 (a
 * bottom sheet driven inside a CoroutineScope argument). Cases 0, 3 and the fallback need the
 * primary constructor with matching payloads, or the casts throw ClassCastException.
 */
package ui.effects

import androidx.compose.runtime.State
import veltenor.charging.evrovex.common.presentation.charts.LineGraphPoint
import com.dokar.sheets.BottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import technology.veltenor.cat.navigation.ui.core.search.SearchViewModel
import technology.veltenor.cat.navigation.ui.core.search.SearchUIState

// Shared body of several screen effects; caseIndex selects the one that runs.
class ScreenEffectLambda(private val caseIndex: Int, private var data2: Any?, private val data3: Any?, private var isNavigationOpening: Boolean) :
    suspend (Any?) -> Unit {

    constructor(onTrue: () -> Unit, onFalse: () -> Unit) : this(2, onTrue, onFalse, false)

    constructor(isNavigationOpening: Boolean, state: BottomSheetState) : this(1, null, state, isNavigationOpening)

    override suspend fun invoke(argument: Any?) {
        when (caseIndex) {
            0 -> {
                // The state's current callback runs first, then data2, and only while navigation
                // is opening.
                if(isNavigationOpening) {
                    (data3 as State<() -> Unit>).value.invoke()
                    (data2 as () -> Unit).invoke()
                }
            }
            1 -> {
                // The body of SuspendStateAction's sheet branch (that file stays out of the build):
                // the sheet expands when navigation opens and collapses otherwise.
                val sheet = data3 as BottomSheetState
                // Copying the flag lets the launched coroutine use the value read at invocation
                // time.
                val open = isNavigationOpening
                (argument as CoroutineScope).launch {
                    if (open) sheet.expand() else sheet.collapse()
                }
            }

            2 -> {
                if (argument as Boolean) {
                    (data2 as () -> Unit).invoke()
                } else {
                    (data3 as () -> Unit).invoke()
                }
            }

            3 -> {
                if (isNavigationOpening && !((data3 as State<*>).value as SearchUIState).searchResults.isEmpty()) {
                    (data2 as SearchViewModel).onShowOnMapClicked()
                }
            }

            else -> {
                // Builds one point from the first element of each list, e.g. Pair([2, 5], [7.5])
                // gives LineGraphPoint(2.0, 7.5).
                if (isNavigationOpening && !((data2 as Pair<*, *>).first as Collection<*>).isEmpty()) {
                    val x = ((data2 as Pair<*, *>).first as List<*>).first()
                    val y = ((data2 as Pair<*, *>).second as List<*>).first()
                    (data3 as (LineGraphPoint) -> Unit).invoke(LineGraphPoint((x as Number).toDouble(), (y as Number).toDouble()))
                }
            }
        }
    }

}
