package app.loading

import com.daldazo.dky.plugin.base.viewmodel.DkyLoadingViewModel

/**
 * Forwarding wrapper preserving the continuation call-site.
 */
internal class LoadingStateContinuation(
    private val viewModel: DkyLoadingViewModel,
) {
    /**
     * Passes false and returns the result untyped as Any?.
     */
    suspend fun run(): Any? = viewModel.resolveVehicleState(false)
}
