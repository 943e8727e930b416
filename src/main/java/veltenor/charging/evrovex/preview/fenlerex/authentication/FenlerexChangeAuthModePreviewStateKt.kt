package veltenor.charging.evrovex.preview.fenlerex.authentication

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.kitten.fenlerex.presentation.authorization.PrivorioChangeAuthModeUiState

/**
 * Loading state: only isChangeAuthModeLoading is set, so neither result flag nor the dialog is
 * shown.
 */
@EvroVexSdkInternalApi
public val previewPrivorioChangeAuthMode: PrivorioChangeAuthModeUiState = PrivorioChangeAuthModeUiState(
    isAutomaticModeEnabled = true,
    isChangeAuthModeLoading = true,
    isChangeAuthModeErrorVisible = false,
    isChangeAuthModeSuccess = false,
    isChangeAuthModeDialogVisible = false
)

/**
 * Success state: loading is cleared and only the success flag is set.
 */
@EvroVexSdkInternalApi
public val previewPrivorioChangeAuthModeSuccess: PrivorioChangeAuthModeUiState = PrivorioChangeAuthModeUiState(
    isAutomaticModeEnabled = true,
    isChangeAuthModeLoading = false,
    isChangeAuthModeErrorVisible = false,
    isChangeAuthModeSuccess = true,
    isChangeAuthModeDialogVisible = false
)

/**
 * Failure state: the same as success, but with the error flag in place of the success flag.
 */
@EvroVexSdkInternalApi
public val previewPrivorioChangeAuthModeFailure: PrivorioChangeAuthModeUiState = PrivorioChangeAuthModeUiState(
    isAutomaticModeEnabled = true,
    isChangeAuthModeLoading = false,
    isChangeAuthModeErrorVisible = true,
    isChangeAuthModeSuccess = false,
    isChangeAuthModeDialogVisible = false
)
