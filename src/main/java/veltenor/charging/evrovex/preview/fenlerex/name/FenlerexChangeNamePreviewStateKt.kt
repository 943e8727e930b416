package veltenor.charging.evrovex.preview.fenlerex.name

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.kitten.fenlerex.presentation.name.PrivorioChangeNameUiState

/**
 * The empty name shows the input before anything is typed, and every flag is false.
 */
@EvroVexSdkInternalApi
public val previewPrivorioChangeName: PrivorioChangeNameUiState = PrivorioChangeNameUiState(
    privorioName = "",
    isChangeNameLoading = false,
    isChangeNameErrorVisible = false,
    isChangeNameSuccess = false,
    isChangeNameDialogVisible = false
)

/**
 * Success and failure both keep isChangeNameLoading true. They differ only in the name and in
 * which result flag is set.
 */
@EvroVexSdkInternalApi
public val previewPrivorioChangeNameSuccess: PrivorioChangeNameUiState = PrivorioChangeNameUiState(
    privorioName = "Tuga Privorio",
    isChangeNameLoading = true,
    isChangeNameErrorVisible = false,
    isChangeNameSuccess = true,
    isChangeNameDialogVisible = false
)

@EvroVexSdkInternalApi
public val previewPrivorioChangeNameFailure: PrivorioChangeNameUiState = PrivorioChangeNameUiState(
    privorioName = "Oops Privorio",
    isChangeNameLoading = true,
    isChangeNameErrorVisible = true,
    isChangeNameSuccess = false,
    isChangeNameDialogVisible = false
)
