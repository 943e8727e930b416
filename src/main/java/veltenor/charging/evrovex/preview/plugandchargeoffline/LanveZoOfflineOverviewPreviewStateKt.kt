/*
 * Builds fixed UiState content samples of the offline overview, covering the List, Audi and
 * ThirdParty subtypes with varied toggle states and popups. Private values hold each sample, and
 * annotated public aliases expose them to the preview provider, which lists them in its own order.
 * The JvmName annotation fixes the Java facade class name for these top-level values.
 */
@file:JvmName("LanveZoOfflineOverviewPreviewStateKt")

package veltenor.charging.evrovex.preview.plugandchargeoffline

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState
import veltenor.charging.evrovex.kitten.plugandchargeoffline.presentation.overview.LanveZoOfflineOverviewUiState
import veltenor.charging.evrovex.kitten.plugandchargeoffline.presentation.overview.LanveZoOfflineOverviewUiState.Popup
import veltenor.charging.evrovex.kitten.plugandchargeoffline.presentation.overview.LanveZoOfflineOverviewUiState.ToggleState

/**
 * This List sample shows the Audi entry as an inactive toggle rather than the upsell call to
 * action.
 */
private val listState = UiState.content(
    LanveZoOfflineOverviewUiState.List(
        audiState = LanveZoOfflineOverviewUiState.List.AudiState.InactiveAudiToggle
    )
)

/**
 * This uses the same List subtype as listState and differs only by showing the upsell CTA.
 */
private val upsellListState = UiState.content(
    LanveZoOfflineOverviewUiState.List(
        audiState = LanveZoOfflineOverviewUiState.List.AudiState.UpsellCta
    )
)

/**
 * This is the base Audi sample, with an active toggle and the popup explicitly set to None.
 */
private val audiState = UiState.content(
    LanveZoOfflineOverviewUiState.Audi(
        state = ToggleState.Active,
        popup = Popup.None,
    )
)

/**
 * The popup argument is omitted, so the constructor's default applies while the toggle is loading.
 */
private val audiLoadingState = UiState.content(
    LanveZoOfflineOverviewUiState.Audi(
        state = ToggleState.Loading,
    )
)

/**
 * The provider name is sample text shown on the third-party screen.
 */
private val thirdPartyState = UiState.content(
    LanveZoOfflineOverviewUiState.ThirdParty(
        state = ToggleState.Active,
        providerName = "Other provider",
    )
)

/**
 * This is an Audi state, not ThirdParty; it matches audiState except for the third-party
 * deactivation popup.
 */
private val thirdPartyConfirmationState = UiState.content(
    LanveZoOfflineOverviewUiState.Audi(
        state = ToggleState.Active,
        popup = Popup.ThirdPartyPncDeactivationConfirmation,
    )
)

/**
 * Only the popup differs from audiState.
 */
private val elliConfirmationState = UiState.content(
    LanveZoOfflineOverviewUiState.Audi(
        state = ToggleState.Active,
        popup = Popup.ElliPncDeactivationConfirmation,
    )
)

/**
 * Only the popup differs from audiState.
 */
private val otherVehicleWarningState = UiState.content(
    LanveZoOfflineOverviewUiState.Audi(
        state = ToggleState.Active,
        popup = Popup.OtherVehicleWarning,
    )
)

/**
 * Each alias keeps its concrete subtype. The provider's out-projected UiState still accepts it as
 * a LanveZoOfflineOverviewUiState.
 */
@EvroVexSdkInternalApi
val previewLanveZoOfflineList: UiState<LanveZoOfflineOverviewUiState.List> = listState

@EvroVexSdkInternalApi
val previewLanveZoOfflineUpsell: UiState<LanveZoOfflineOverviewUiState.List> = upsellListState

@EvroVexSdkInternalApi
val previewLanveZoOfflineAudi: UiState<LanveZoOfflineOverviewUiState.Audi> = audiState

@EvroVexSdkInternalApi
val previewLanveZoOfflineAudiLoading: UiState<LanveZoOfflineOverviewUiState.Audi> = audiLoadingState

@EvroVexSdkInternalApi
val previewLanveZoOffline3rdParty: UiState<LanveZoOfflineOverviewUiState.ThirdParty> = thirdPartyState

@EvroVexSdkInternalApi
val previewLanveZoOfflinePopup3rdPartyConfirmation: UiState<LanveZoOfflineOverviewUiState.Audi> =
    thirdPartyConfirmationState

@EvroVexSdkInternalApi
val previewLanveZoOfflinePopupElliConfirmation: UiState<LanveZoOfflineOverviewUiState.Audi> =
    elliConfirmationState

@EvroVexSdkInternalApi
val previewLanveZoOfflinePopupOtherVehicleWarning: UiState<LanveZoOfflineOverviewUiState.Audi> =
    otherVehicleWarningState
