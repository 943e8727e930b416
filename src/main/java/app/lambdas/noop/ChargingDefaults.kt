/*
 * Hands out fixed charging-screen defaults picked by an integer index: button labels, button
 * types, flags, text colors, Unit placeholders, an executor, an HTTP client and serializers.
 * Callers build a ChargingDefaults with an index, invoke it and cast the Any result to the type
 * that index yields. The nested State objects do this for the color indices.
 */
package app.lambdas.noop

import veltenor.charging.evrovex.kitten.fenlerex.models.ChargingStation
import com.daldazo.common.translations.R
import com.daldazo.ui.vehicle.charging.state.ButtonType
import com.daldazo.ui.vehicle.main.composable.range.ColorReference
import com.daldazo.lorvenia.resources.utils.TextResource
import java.util.concurrent.Executors
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import okhttp3.OkHttpClient

class ChargingDefaults(private val index: Int) : Function0<Any> {
    /**
     * Indices 0 to 28 each have a branch, and any other index, negative ones included, yields the
     * ChargingStation.Status serializer. For example, ChargingDefaults(19)() gives a
     * ColorReference built from PrimaryVariantForegroundColorProperty.
     */
    public override fun invoke(): Any = when(this.index) {
        0 -> TextResource.fromStringId(R.string.vehiclescreen_charging_start_button)
        1 -> TextResource.fromStringId(R.string.common_button_continue)
        2 -> ButtonType.Primary
        3 -> ButtonType.Primary
        4 -> ButtonType.Primary
        5 -> TextResource.fromStringId(R.string.vehiclescreen_charging_start_button)
        6 -> ButtonType.Primary
        7 -> ButtonType.Primary
        8 -> TextResource.fromStringId(R.string.vehiclescreen_charging_start_button)
        9 -> true
        10 -> TextResource.fromStringId(R.string.vehiclescreen_charging_start_button)
        11 -> ButtonType.Primary
        12 -> TextResource.fromStringId(R.string.vehiclescreen_charging_start_button)
        13 -> false
        14 -> ButtonType.Primary
        15 -> TextResource.fromStringId(R.string.vehiclescreen_charging_stop_button)
        16 -> ButtonType.Secondary
        // Indices 17, 18, 20 and 21 pass objects that read foregroundSubdued, so those states get
        // the same color. Only index 19 reads foregroundPrimaryVariant.
        17 -> ColorReference.fromSemColors(SubduedForegroundColorPropertyAlt)
        18 -> ColorReference.fromSemColors(SubduedForegroundColorPropertyBackup)
        19 -> ColorReference.fromSemColors(PrimaryVariantForegroundColorProperty)
        20 -> ColorReference.fromSemColors(SubduedForegroundColorPropertyThird)
        21 -> ColorReference.fromSemColors(SubduedForegroundColorPropertyFourth)
        22 -> Unit
        23 -> Unit
        24 -> Unit
        // Indices 25 and 27 build a new executor or client on every invoke instead of returning a
        // shared one.
        25 -> Executors.newSingleThreadExecutor()
        26 -> Unit
        27 -> OkHttpClient.Builder().build()
        28 -> ListSerializer(String.serializer())
        else -> ChargingStation.Status.serializer()
    }

    /** Text color of each charging state while no operation is pending (values 17 to 21 above). */
    object State {
        object ChargingNotReady {
            /**
             * Each read builds a new ChargingDefaults and casts the result, so the cast holds only
             * while index 17 returns a ColorReference.
             */
            val TextColor: ColorReference get() = ChargingDefaults(17)() as ColorReference
        }

        object ChargingOngoing {
            val TextColor: ColorReference get() = ChargingDefaults(18)() as ColorReference
        }

        object ChargingIsReady {
            val TextColor: ColorReference get() = ChargingDefaults(19)() as ColorReference
        }

        object ChargingIsStopped {
            val TextColor: ColorReference get() = ChargingDefaults(20)() as ColorReference
        }

        object ChargingWaitingForTimer {
            val TextColor: ColorReference get() = ChargingDefaults(21)() as ColorReference
        }
    }
}
