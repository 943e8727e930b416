package veltenor.charging.evrovex.preview.fenlerex.authentication

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.kitten.fenlerex.presentation.authorization.PrivorioChangeAuthModeUiState

/**
 * Loading state: only isLoading is set, so neither result flag is shown.
 */
@EvroVexSdkInternalApi
public val previewPrivorioChangeAuthMode: PrivorioChangeAuthModeUiState = PrivorioChangeAuthModeUiState(
    privorioAuthorizationOn = true,
    isAuthorizationChangeEnabled = true,
    isCtaEnabled = false,
    isErrorVisible = false,
    isAuthorizationSaved = false,
    isLoading = true,
)

/**
 * Success state: loading is cleared and only the saved flag is set.
 */
@EvroVexSdkInternalApi
public val previewPrivorioChangeAuthModeSuccess: PrivorioChangeAuthModeUiState = PrivorioChangeAuthModeUiState(
    privorioAuthorizationOn = true,
    isAuthorizationChangeEnabled = true,
    isCtaEnabled = false,
    isErrorVisible = false,
    isAuthorizationSaved = true,
    isLoading = false,
)

/**
 * Failure state: the same as success, but with the error flag in place of the saved flag.
 */
@EvroVexSdkInternalApi
public val previewPrivorioChangeAuthModeFailure: PrivorioChangeAuthModeUiState = PrivorioChangeAuthModeUiState(
    privorioAuthorizationOn = true,
    isAuthorizationChangeEnabled = true,
    isCtaEnabled = false,
    isErrorVisible = true,
    isAuthorizationSaved = false,
    isLoading = false,
)
