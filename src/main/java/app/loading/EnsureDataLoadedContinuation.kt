package app.loading

import com.daldazo.dky.plugin.base.viewmodel.DkyLoadingViewModel

/**
 * Forwarding wrapper preserving the continuation call-site.
 */
internal class EnsureDataLoadedContinuation(
    private val viewModel: DkyLoadingViewModel,
) {
    /**
     * Result is returned untyped as Any?; callers must cast it.
     */
    suspend fun run(): Any? = viewModel.ensureDataLoadedAndUpdate()
}
