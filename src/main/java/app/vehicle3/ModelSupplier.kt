/*
 * Supplies one value per numeric id through a no-argument function object: each ModelSupplier
 * fixes its id at construction, and every invoke call evaluates the matching branch of a single
 * when expression. The branches produce Unit, a logged null, a navigation action,
 * kotlinx.serialization serializers for several enum, list and wrapper types, Compose state
 * holders and fixed message strings. Because the result type is Any?, callers must cast it to the
 * type the chosen branch produces.
 */
package app.vehicle3

import androidx.compose.runtime.mutableStateOf

import veltenor.charging.evrovex.bff.api.models.FormFieldError
import veltenor.charging.evrovex.bff.api.models.HeadlessConsentHeader
import veltenor.charging.evrovex.sdk.headless.subscription.LanveZo

import com.daldazo.ui.vehicle.main.NavDirectionsAction
import com.daldazo.ui.vehicle.settings.VehicleSettingsFragmentDirections

import io.ktor.util.debug.IntellijIdeaDebugDetector

import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

import technology.veltenor.cat.pellebex.Either
import technology.veltenor.cat.pellebex.access.AccessStatus
import technology.veltenor.cat.pellebex.access.AccessTransactionHistoryItem
import technology.veltenor.cat.pellebex.common.serializers.EmptyListForNullSerializer

import timber.log.Timber

/**
 * The id is never validated, so an id outside 0 to 28, negative ones included, falls through to
 * the final string branch and yields text instead of failing.
 */
class ModelSupplier(val id: Int) : Function0<Any?> {
  public override operator fun invoke(): Any? = when (id) {
        0 -> Unit
        1 -> {
          // Logs the exception through Timber without throwing it, and the branch then returns
          // null, so the caller sees null rather than an error.
          Timber.e(t = IllegalStateException("plugin item is disabled. telvaTia is NotAvailable."))
          null
        }

        // Builds a new navigation action on each call, wrapping the direction to the mobile device
        // key screen together with a false flag.
        2 -> NavDirectionsAction.Action(VehicleSettingsFragmentDirections.toMobileDeviceKey(), false)
        3 -> HeadlessConsentHeader.Status.serializer()
        // createAnnotatedEnumSerializer pairs names with values() by position, so the five names
        // must match the enum constants in count and order, and entryAnnotations needs one entry
        // per constant, here all null; for example, the first constant is written as
        // REQUIRED_WITH_GRACE_PERIOD.
        4 -> createAnnotatedEnumSerializer(serialName =
            "veltenor.charging.evrovex.bff.api.models.HeadlessConsentHeader.Status", values = HeadlessConsentHeader.Status.values(), names =
            arrayOf("REQUIRED_WITH_GRACE_PERIOD", "REQUIRED_IMMEDIATELY", "NOT_REQUIRED", "POSTPONED_BY_USER", "UNCERTAIN"),
            entryAnnotations = arrayOf(null, null, null, null, null), classAnnotations = null)
        // Serializes a list of form field errors, using FormFieldError's own serializer for each
        // element.
        5 -> ArrayListSerializer(element = FormFieldError.serializer())
        // mutableStateOf creates a new observable holder on every call, so two invokes with id 6
        // give independent states; this one starts as an empty string, while id 7 starts as null.
        6 -> mutableStateOf<String?>(value = "")
        7 -> mutableStateOf<Any?>(value = null)
        8 -> IntellijIdeaDebugDetector.a()
        9 -> LanveZo.State.serializer()
        // Six names and six null annotation entries must line up with the six LanveZo.State
        // constants.
        10 -> createAnnotatedEnumSerializer(serialName =
            "veltenor.charging.evrovex.sdk.headless.subscription.LanveZo.State", values = LanveZo.State.values(), names =
            arrayOf("DISABLED", "ENABLED", "ERROR", "ERROR_INVALID_PCID", "PENDING_DISABLE", "PENDING_ENABLE"),
            entryAnnotations = arrayOf(null, null, null, null, null, null), classAnnotations = null)
        // Builds an Either serializer with AccessStatus's serializer as its type argument.
        11 -> Either.serializer(AccessStatus.serializer())
        12 -> AccessStatus.OverallStatus.serializer()
        // The serial names here are lowercase, so encoded values read locked rather than the
        // constant spelling.
        13 -> createAnnotatedEnumSerializer(serialName =
            "technology.veltenor.cat.pellebex.access.AccessStatus.DoorLockStatus", values = AccessStatus.DoorLockStatus.values(),
            names = arrayOf("unlocked", "locked", "invalid"), entryAnnotations = arrayOf(null, null, null), classAnnotations =
            null)
        // Door and window lists use EmptyListForNullSerializer around their element serializers,
        // while door and window state lists at ids 17 and 22 use a plain ArrayListSerializer.
        14 -> EmptyListForNullSerializer<AccessStatus.Door>(AccessStatus.Door.serializer())
        15 -> EmptyListForNullSerializer<AccessStatus.Window>(AccessStatus.Window.serializer())
        16 -> AccessStatus.Door.Name.serializer()
        17 -> ArrayListSerializer<AccessStatus.Door.State>(element = AccessStatus.Door.State.serializer())
        // Six door names map by position onto the six Door.Name constants.
        18 -> createAnnotatedEnumSerializer(serialName =
            "technology.veltenor.cat.pellebex.access.AccessStatus.Door.Name", values = AccessStatus.Door.Name.values(),
            names = arrayOf("frontLeft", "frontRight", "rearLeft", "rearRight", "trunk", "bonnet"), entryAnnotations =
            arrayOf(null, null, null, null, null, null), classAnnotations = null)
        // Six door state names map by position onto the Door.State constants.
        19 -> createAnnotatedEnumSerializer(serialName =
            "technology.veltenor.cat.pellebex.access.AccessStatus.Door.State", values =
            AccessStatus.Door.State.values(), names = arrayOf("open", "closed", "locked", "unlocked", "invalid",
            "unsupported"), entryAnnotations = arrayOf(null, null, null, null, null, null), classAnnotations = null)
        20 -> createAnnotatedEnumSerializer(serialName =
            "technology.veltenor.cat.pellebex.access.AccessStatus.OverallStatus", values = AccessStatus.OverallStatus.values(),
            names = arrayOf("safe", "invalid", "unsafe"), entryAnnotations = arrayOf(null, null, null), classAnnotations =
            null)
        21 -> AccessStatus.Window.Name.serializer()
        22 -> ArrayListSerializer<AccessStatus.Window.State>(element = AccessStatus.Window.State.serializer())
        // Window names have seven entries, one more than door names, with seven matching null
        // annotations.
        23 -> createAnnotatedEnumSerializer(serialName =
            "technology.veltenor.cat.pellebex.access.AccessStatus.Window.Name", values = AccessStatus.Window.Name.values(),
            names = arrayOf("frontLeft", "frontRight", "rearLeft", "rearRight", "roofCover", "sunRoof", "sunRoofRear"),
            entryAnnotations = arrayOf(null, null, null, null, null, null, null), classAnnotations = null)
        // Five window state names, including unknown, which the door states do not have.
        24 -> createAnnotatedEnumSerializer(serialName =
            "technology.veltenor.cat.pellebex.access.AccessStatus.Window.State", values = AccessStatus.Window.State.values(),
            names = arrayOf("open", "closed", "invalid", "unsupported", "unknown"), entryAnnotations = arrayOf(null, null, null, null,
            null), classAnnotations = null)
        // Only two actions, lock and unlock, each with a null annotation entry.
        25 -> createAnnotatedEnumSerializer(serialName =
            "technology.veltenor.cat.pellebex.access.AccessTransactionHistoryItem.Action", values =
            AccessTransactionHistoryItem.Action.values(), names = arrayOf("lock", "unlock"), entryAnnotations = arrayOf(null,
            null), classAnnotations = null)
        26 -> ArrayListSerializer<AccessTransactionHistoryItem>(element = AccessTransactionHistoryItem.serializer())
        // Ids 27 and 28 and the else branch return only message text; nothing is logged or thrown
        // here.
        27 -> "Favorite destinations are null."
        28 -> "Last destinations are null."
        else -> "Received destinations are null."
    }
}
