/*
 * Runs one of five actions as a suspend block. The action is picked by code: a database connection
 * call, a consent toggle, two interaction emitters and a feature flag write. Each branch casts p1
 * and p2 to the types it expects and uses p3 as its boolean. Passing values of other types for the
 * chosen code throws ClassCastException when the block runs.
 */
package androidx.room

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.recyclerview.widget.v0_2
import app.core.TaggedHolder
import com.daldazo.domain.models.remoteconfig.FeatureConfig
import com.daldazo.ui.profile.development.FeatureConfigViewModel
import com.daldazo.ui.profile.settings.consents.ConsentsViewModel
import com.daldazo.ui.profile.settings.consents.ToggleItemType
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.CoroutineScope
import tracking.EventTracker

/**
 * Suspend block whose action is selected by [code]; [p1] and [p2] are the action's targets and
 * [p3] its boolean flag.
 */
class a0_2 : suspend (CoroutineScope) -> Unit {

    /**
     * Values 0 to 3 pick a branch, and any other value falls through to the last branch.
     */
    val code: Int
    val p1: Any?
    val p2: Any?
    val p3: Boolean

    constructor(code: Int, p1: Any?, p2: Any?, p3: Boolean) {
        this.code = code
        this.p1 = p1
        this.p2 = p2
        this.p3 = p3
    }

    /**
     * This shorthand fixes code 3, the feature flag write.
     */
    constructor(featureConfig: FeatureConfigViewModel, item: FeatureConfig, value: Boolean) {
        this.code = 3
        this.p1 = featureConfig
        this.p2 = item
        this.p3 = value
    }

    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        when (this.code) {
            0 -> {
                val outerDelegate = this.p1 as RoomDatabase
                val innerDelegate = this.p2 as Array<String>
                // If e is null, this throws UninitializedPropertyAccessException before any
                // connection is used.
                val connectionManager = outerDelegate.e ?: throw UninitializedPropertyAccessException("lateinit property connectionManager has not been initialized")
                // The block z gets the database, the flag and the string array; the call's result
                // is discarded.
                connectionManager.useConnection(false, z(outerDelegate, this.p3, innerDelegate, null))
            }

            1 -> {
                val itemType = this.p1 as ToggleItemType
                val viewModel = this.p2 as ConsentsViewModel

                // Matching on ordinal ties each branch to the enum's declaration order, so
                // reordering ToggleItemType changes which consent a toggle sets.
                when (itemType.ordinal) {
                    0 -> {
                        // Only this toggle records an on or off tracking event, and it does so
                        // before storing the new value.
                        if (this.p3) {
                            EventTracker.emitProfileEvent("profile_app_settings_google_services_on", viewModel.tracker)
                        } else {
                            EventTracker.emitProfileEvent("profile_app_settings_google_services_off", viewModel.tracker)
                        }
                        viewModel.setGoogleServicesConsent(this.p3)
                    }

                    1 -> {
                        viewModel.setPersonalizationConsent(this.p3)
                    }

                    2 -> {
                        viewModel.setTrackingConsentUseCase.invoke(this.p3)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            2 -> {
                val holder = this.p1 as v0_2
                val interaction = this.p2 as Interaction
                // The default target is f; a true p3 switches the emit to e.
                var flowIndex = holder.f as MutableInteractionSource

                if (this.p3) {
                    flowIndex = holder.e as MutableInteractionSource
                }
                flowIndex.emit(interaction)
            }

             3 -> {
                val featureConfig = this.p1 as FeatureConfigViewModel
                val item = this.p2 as FeatureConfig
                // Stores p3 as the local boolean override for item.
                featureConfig.localConfigRepository.setBoolean(item, this.p3)
            }

            else -> {
                // For codes outside 0 to 3, a true p3 emits to the primary source and false to the
                // secondary.
                val outerDelegate = this.p1 as TaggedHolder
                val interaction = this.p2 as Interaction
                var flowIndex = outerDelegate.secondaryInteractionSource as MutableInteractionSource

                if (this.p3) {
                    flowIndex = outerDelegate.primaryInteractionSource as MutableInteractionSource
                }
                flowIndex.emit(interaction)
            }
        }
    }
}
