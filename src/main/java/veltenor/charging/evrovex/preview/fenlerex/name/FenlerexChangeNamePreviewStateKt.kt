package veltenor.charging.evrovex.preview.fenlerex.name

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.kitten.fenlerex.presentation.name.PrivorioChangeNameUiState

/**
 * The empty name shows the input before anything is typed, and every flag is false.
 */
@EvroVexSdkInternalApi
public val previewPrivorioChangeName: PrivorioChangeNameUiState = PrivorioChangeNameUiState(
    privorioName = "",
    isLoading = false,
    isErrorVisible = false,
    isSuccessVisible = false
)

/**
 * Success and failure both keep isLoading true. They differ only in the name and in
 * which result flag is set.
 */
@EvroVexSdkInternalApi
public val previewPrivorioChangeNameSuccess: PrivorioChangeNameUiState = PrivorioChangeNameUiState(
    privorioName = "Tuga Privorio",
    isLoading = true,
    isErrorVisible = false,
    isSuccessVisible = true
)

@EvroVexSdkInternalApi
public val previewPrivorioChangeNameFailure: PrivorioChangeNameUiState = PrivorioChangeNameUiState(
    privorioName = "Oops Privorio",
    isLoading = true,
    isErrorVisible = true,
    isSuccessVisible = false
)
