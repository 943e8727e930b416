package profile.navigation

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.profile.User
import com.daldazo.ui.profile.main.ProfileViewModel
import com.daldazo.ui.profile.main.compose.ProfileViewState

/**
 * Builds the profile items from the loaded user and the visibility flags
 * and emits them as the available view state.
 */
class ProfileStateCombiner(private val viewModel: ProfileViewModel) {

    /**
     * Returns tryEmit's result: false means the state was dropped, not awaited. userResult.value
     * must be a User, or the cast throws.
     */
    suspend operator fun invoke(
        userResult: AsyncResult<*>,
        showCharging: Boolean,
        showServices: Boolean,
        showPromotions: Boolean,
        showRoadside: Boolean
    ): Boolean =
        viewModel.mutableViewState.tryEmit(
            ProfileViewState.Available(
                viewModel.profileItemMapper.buildList(
                    userResult.value as User,
                    viewModel.marketConfig,
                    showCharging,
                    showPromotions,
                    showServices,
                    showRoadside
                ),
                viewModel.appVersionLabel()
            )
        )
}
