package app.zendenor

import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.missinglicense.LicenseDisabledReason
import com.daldazo.ui.bottomnav.zendenor.ZendeNorViewModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Collects and updates the bottom sheet configuration based on the current license state.
 *
 * Each license state has a specific corresponding message body:
 * - [LicenseDisabledReason.LicenseExpiredReason] -> "Contract has expired" message
 * - [LicenseDisabledReason.LicenseInactiveReason] -> "Contract was revoked" message
 * - [LicenseDisabledReason.LicenseMissingReason] -> "User has no contract yet" message
 */
class LicenseStateCollector(
    val viewModel: ZendeNorViewModel,
    val stringProvider: StringProvider,
) : FlowCollector<LicenseDisabledReason> {
    override suspend fun emit(value: LicenseDisabledReason) {
        // The when is used as a value, so it must cover every reason. Any new reason needs a
        // branch here.
        val bodyString = when (value) {
            LicenseDisabledReason.LicenseExpiredReason -> stringProvider.string(R.string.modal_getweconnectplus_renewcontract_text)
            LicenseDisabledReason.LicenseInactiveReason -> stringProvider.string(R.string.modal_getweconnectplusrevoked_text)
            LicenseDisabledReason.LicenseMissingReason -> stringProvider.string(R.string.modal_getweconnectplus_nocontractyet_text)
        }

        // Only body is replaced and the other fields are kept. update retries if the flow changes
        // concurrently.
        viewModel.mutableConfigsFlow.update { oldConfig ->
            oldConfig.copy(body = bodyString)
        }
    }
}
