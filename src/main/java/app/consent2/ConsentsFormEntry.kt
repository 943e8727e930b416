package app.consent2

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.navigation.screens.PaymentRouteContent
import composables.OverviewComposable
import veltenor.charging.evrovex.common.presentation.consent.network.ConsentsBffBridge
import veltenor.charging.evrovex.common.presentation.consent.presentation.form.ConsentsFormViewModel
import veltenor.charging.evrovex.domain.repositories.RefreshLegalRepositoryCallback
import veltenor.charging.evrovex.lokator.Lokator

/**
 * Consent form wiring with two modes:
 *
 *   - mode 0: builds a [ConsentsFormViewModel] from a [Lokator], passing the
 *     three callbacks together with references to the consents bridge and the
 *     legal repository refresh callback.
 *   - mode 1: registers the `/overview` and `/edit` routes on a [NavGraphBuilder].
 */
class ConsentsFormEntry private constructor(
    val mode: Int,
    val onRegisterOverview: () -> Unit,
    val onRegisterEdit: () -> Unit,
    val onSelect: (Any?) -> Unit,
) : (Any) -> Any {

    /** View-model `Lokator` factory shape. */
    constructor(
        onRegisterOverview: () -> Unit,
        onRegisterEdit: () -> Unit,
        onSelect: (Any?) -> Unit,
    ) : this(0, onRegisterOverview, onRegisterEdit, onSelect)

    /** Navigation graph builder shape. */
    constructor(
        onRegisterOverview: () -> Unit,
        onSelect: (Any?) -> Unit,
        onRegisterEdit: () -> Unit,
    ) : this(1, onRegisterOverview, onRegisterEdit, onSelect)

    /**
     * The mode comes from the constructor used, and the two constructors differ only in where the
     * (Any?) -> Unit parameter sits. Mode 0 returns the view model. Other modes return the result
     * of the last composable call.
     */
    override fun invoke(receiver: Any): Any =
        when (mode) {
            0 -> {
                // Mode 0 needs a Lokator receiver; any other receiver fails this cast.
                val lokator = receiver as Lokator
                val bridge = lokator.get<ConsentsBffBridge>(
                    ConsentsBffBridge::class,
                )
                val callback = lokator.get<RefreshLegalRepositoryCallback>(
                    RefreshLegalRepositoryCallback::class,
                )
                // The method references are bound to the bridge and callback resolved by this
                // call.
                ConsentsFormViewModel(
                    onRegisterOverview,
                    onRegisterEdit,
                    onSelect,
                    bridge::getConsents,
                    bridge::completeConsents,
                    callback::refresh,
                )
            }
            else -> {
                // Every mode other than 0 treats the receiver as a NavGraphBuilder.
                val builder = receiver as NavGraphBuilder
                builder.composable(route = "/overview", content = OverviewComposable(3, onRegisterOverview))
                builder.composable(route = "/edit", content = PaymentRouteContent(onSelect, onRegisterEdit, 1))
            }
        }
}
