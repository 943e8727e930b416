/*
 * Supplies the content of a navigation destination for the payment and card flows: each call reads
 * valueState during composition, casts it to the type the chosen branch expects, and passes it
 * with the shared onAction and onFallback callbacks into one screen. Because the value is read
 * inside composition, a later change to the MutableState recomposes the chosen screen with the new
 * value.
 */
package app.navigation.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import veltenor.charging.evrovex.common.presentation.payment.AddOrReplacePaymentScreen
import veltenor.charging.evrovex.common.presentation.payment.AddOrReplaceUsage
import veltenor.charging.evrovex.kitten.zendavo.models.ZendaVoResponse
import veltenor.charging.evrovex.kitten.zendavo.presentation.add.AddZendaVoScreen
import veltenor.charging.evrovex.kitten.subscription.presentation.FormDataBuilder
import veltenor.charging.evrovex.kitten.fenlerex.presentation.firmware.PrivorioFirmwareScreen

/**
 * valueState holds a FormDataBuilder for 0 and 1, a nullable String for 2, and a nullable
 * ZendaVoResponse otherwise.
 */
class PaymentAndCardNavContent(
    val onAction: (Any?) -> Unit,
    val onFallback: () -> Unit,
    val valueState: MutableState<*>,
    // Selects which destination's content is rendered.
    val branch: Int,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    /**
     * Takes the same four arguments in a different order and forwards them unchanged to the
     * primary constructor.
     */
    constructor(
        valueState: MutableState<*>,
        onFallback: () -> Unit,
        onAction: (Any?) -> Unit,
        branch: Int,
    ) : this(onAction, onFallback, valueState, branch)

    /**
     * Called by the navigation host with its composer; runComposable hands that composer to the
     * when block so the screens below can be called as composables.
     */
    override fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry, p3: Composer, p4: Int) {
        p3.runComposable {
            when (branch) {
                // Branches 0 and 1 differ only in the usage flag; both need a FormDataBuilder
                // whose billingAddress is non-null, or the !! throws NullPointerException.
                0 -> AddOrReplacePaymentScreen(
                    addOrReplaceState = AddOrReplaceUsage.Add,
                    billingAddress = (valueState.value as FormDataBuilder).billingAddress!!,
                    onAction = onAction,
                    onFallback = onFallback
                )

                1 -> AddOrReplacePaymentScreen(
                    addOrReplaceState = AddOrReplaceUsage.Replace,
                    billingAddress = (valueState.value as FormDataBuilder).billingAddress!!,
                    onAction = onAction,
                    onFallback = onFallback
                )

                2 -> {
                    // A null value is accepted here, while a value of any other type throws
                    // ClassCastException.
                    val boxName = valueState.value as String?

                    if (boxName == null) {
                        // This runs as an effect, so it fires once while the value stays null
                        // rather than on every recomposition.
                        LaunchedEffect(Unit) {
                            // When no name is present nothing is drawn, so onFallback is this
                            // branch's only way out.
                            onFallback()
                        }
                    } else {
                        PrivorioFirmwareScreen(
                            privorioName = boxName,
                            onAction = onAction
                        )
                    }
                }

                else -> {
                    // Any branch other than 0 to 2 lands here, for example 3 or -1; a null
                    // response draws nothing and, unlike branch 2, never calls onFallback.
                    val zendaVo = valueState.value as ZendaVoResponse?

                    if (zendaVo != null) {
                        AddZendaVoScreen(
                            onAction = onAction,
                            hasPrivorio = zendaVo.hasPrivorio,
                            subscriptionId = zendaVo.subscriptionId
                        )
                    }
                }
            }
        }
    }
}
