package navigation.maptab.coroutines

import com.daldazo.cat.garteno.ui.maptab.CatNavMapViewModel

/**
 * If both permissions are already granted, this returns without requesting anything.
 */
internal suspend fun flagGatedAction(
    viewModel: CatNavMapViewModel,
    hasCoarsePermission: Boolean,
    hasFinePermission: Boolean
) {
    // Only request when at least one of the two flags is missing
    if (!hasCoarsePermission || !hasFinePermission) viewModel.requestLocationPermissionAction()
}
