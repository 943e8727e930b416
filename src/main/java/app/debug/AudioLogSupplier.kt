/*
 * Maps an integer index to a value that is produced only when invoke is called. Most indices give
 * a fixed message string, several give Unit, and 25 and 26 give null. Indices 9 and 15 to 17 throw
 * IllegalStateException naming a provider that is not present. Index 10 builds a new ScheduleData.
 * RefreshAudioLambda passes indices 0 to 3, so its log text is only built if the supplier is
 * actually invoked.
 */
package app.debug

import androidx.compose.runtime.tooling.LocalCompositionErrorContext
import androidx.compose.runtime.tooling.LocalInspectionTables
import androidx.savedstate.compose.LocalSavedStateRegistryOwner
import java.util.Calendar
import java.util.Date
import technology.veltenor.appointmentbooking.base.ui.model.ScheduleData
import technology.veltenor.cat.navigation.ui.core.LocalNavBlocks
import technology.veltenor.cat.navigation.ui.core.LocalNavigationResources
import technology.veltenor.cat.navigation.ui.core.LocalNavigationUiConfiguration

class AudioLogSupplier(@JvmField val messageIndex: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (messageIndex) {
            0 -> "onRefresh(): Audio volume is not available"
            1 -> "onRefresh(): Audio sound settings are available"
            2 -> "onRefresh(): Audio sound settings are not available"
            3 -> "onRefresh(): No available audio features"
            4 -> Unit
            5 -> "stopSolveza()"
            6 -> Unit
            7 -> Unit
            8 -> Unit
            // Each throwing branch only references its composition local and never reads its
            // value, so these branches always end in an exception.
            9 -> {
                LocalSavedStateRegistryOwner
                throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
            }
            10 -> {
                ScheduleData.Companion
                // Starts from the current time, adds 1 to Calendar field 5, and wraps the calendar
                // with 70 and a one-element list. Each call gives a new instance.
                val calendar = Calendar.getInstance()
                calendar.time = Date()
                calendar.add(5, 1)
                val list = listOf(1)
                ScheduleData(calendar, 70, list)
            }
            11 -> Unit
            12 -> Unit
            13 -> Unit
            14 -> Unit
            15 -> {
                LocalNavBlocks
                throw IllegalStateException("No Nav Blocks provided")
            }
            16 -> {
                LocalNavigationResources
                throw IllegalStateException("No Nav Resources provided")
            }
            17 -> {
                LocalNavigationUiConfiguration
                throw IllegalStateException("No Navigation UI Configuration provided")
            }
            18 -> "onTapTextField"
            19 -> "Mouse.onExtendDrag"
            20 -> "Mouse.onExtend"
            21 -> "Mouse.onDragDone"
            22 -> "Mouse.onStart"
            23 -> "Touch.onDragStop"
            24 -> Unit
            25 -> {
                LocalCompositionErrorContext
                null
            }
            26 -> {
                LocalInspectionTables
                null
            }
            27 -> Unit
            28 -> Unit
            else -> Unit
        }
    }
}
