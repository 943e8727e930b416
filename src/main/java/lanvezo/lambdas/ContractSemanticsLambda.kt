/*
 * Acts as one one-argument function whose body is fixed by kind at construction. invoke casts its
 * argument to the type the chosen branch expects and reuses the two stored values differently in
 * each branch. The two-argument constructor always gives the header branch, so the view-model and
 * semantics branches are reached only through the primary constructor. A wrong argument type for
 * the kind fails with ClassCastException at the cast.
 */
@file:Suppress("UNCHECKED_CAST")

package lanvezo.lambdas

import android.os.Build

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick

import app.galsatro.coroutines.CallbackAdapter

import veltenor.charging.evrovex.kitten.lanvezo.network.LanveZoBffBridge
import veltenor.charging.evrovex.kitten.lanvezo.presentation.installationUninstallation.LanveZoInstallUninstallContractViewModel
import veltenor.charging.evrovex.lokator.Lokator

import app.lokator.LokatorResolver

import java.time.ZoneId
import java.util.Locale

import okhttp3.Request

/**
 * Function1 shared by several call sites; [kind] selects the body:
 *
 *  - kind=0 → creates a [LanveZoInstallUninstallContractViewModel] with a
 *    [LanveZoBffBridge] resolved from a [Lokator].
 *  - kind=1 → adds the default request headers to a [Request.Builder]; [clickAction]
 *    supplies the [Locale] and [contentDescription] the brand.
 *  - any other kind → sets the content description and click action of a
 *    [SemanticsPropertyReceiver].
 */
class ContractSemanticsLambda(
    private val contentDescription: String,
    private val clickAction: () -> Any?,
    private val kind: Int,
) : (Any?) -> Any? {

    /**
     * Defaults kind to 1, so callers of this constructor get the request-header branch.
     */
    constructor(
        contentDescription: String,
        clickAction: () -> Any?,
    ) : this(contentDescription, clickAction, 1)

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // The argument must be a Lokator; the bridge is looked up on every call, and each call
            // builds a new view model.
            val bffBridge = LokatorResolver.resolve(
                p1 as Lokator,
                "\$this\$sdkViewModel",
                LanveZoBffBridge::class.java,
            ) as LanveZoBffBridge
            // The stored string goes first, and a bound reference to getOverview ties the view
            // model to this bridge instance.
            LanveZoInstallUninstallContractViewModel(
                contentDescription,
                bffBridge::getOverview,
                clickAction as () -> Unit,
            )
        }
        1 -> {
            val builder = p1 as Request.Builder
            // Request.Builder.header replaces an earlier value of the same name, so running this
            // twice on one builder still leaves one copy of each header.
            builder.header("Content-Type", "application/json")
            val acceptLanguage = clickAction()
            // clickAction must return a Locale here; Locale.US, for example, gives the tag en-US.
            builder.header("Accept-Language", (acceptLanguage as Locale).toLanguageTag())
            val brand = contentDescription
            builder.header("X-Brand", brand)
            builder.header("X-Platform", "android")
            val deviceTimezone = ZoneId.systemDefault().id
            builder.header("X-Device-Timezone", deviceTimezone)
            builder.header("X-Sdk-Version", "4.10.1")
            builder.header("X-Use-BffError-V2", "true")
            // Falls back to the manufacturer when the brand is null or blank.
            val manufacturer = Build.BRAND?.takeIf { it.isNotBlank() } ?: Build.MANUFACTURER
            builder.header("X-Device-Manufacturer", manufacturer)
            builder.header("X-Device-Name", Build.MODEL)
            // Release builds report the codename REL, so they send the release string; preview
            // builds send their codename.
            val deviceOsName = Build.VERSION.CODENAME?.takeIf { it != "REL" } ?: Build.VERSION.RELEASE
            builder.header("X-Device-OS-Name", deviceOsName)
            builder.header("X-Device-OS-Version", Build.VERSION.SDK_INT.toString())
            Unit
        }
        // The four semantics branches differ only in the number given to CallbackAdapter; any kind
        // outside 0 to 4 lands in the else branch.
        2 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            receiver.contentDescription = contentDescription
            receiver.onClick(action = CallbackAdapter(8, clickAction) as () -> Boolean)
        }
        3 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            receiver.contentDescription = contentDescription
            receiver.onClick(action = CallbackAdapter(7, clickAction) as () -> Boolean)
        }
        4 -> {
            val receiver = p1 as SemanticsPropertyReceiver
            receiver.contentDescription = contentDescription
            receiver.onClick(action = CallbackAdapter(9, clickAction) as () -> Boolean)
        }
        else -> {
            val receiver = p1 as SemanticsPropertyReceiver
            receiver.contentDescription = contentDescription
            receiver.onClick(action = CallbackAdapter(10, clickAction) as () -> Boolean)
        }
    }
}
