/*
 * Converts a LanveZoOverviewGetResponse from the models package into a LanveZoOverviewUiState for
 * the overview screen. map is the entry point: it picks the upsell call to action, converts the
 * optional promoted contract and the contract list with the two enum-mapping helpers, and
 * translates which screen to show. The object holds no state, so its functions can be called in
 * any order.
 */
package veltenor.charging.evrovex.kitten.lanvezo.presentation.overview

import veltenor.charging.evrovex.kitten.lanvezo.models.Contract
import veltenor.charging.evrovex.kitten.lanvezo.models.LanveZoOverviewGetResponse

object LanveZoOverviewMapper {

    /**
     * This is an exhaustive when with no else branch, so adding a ContractStatus constant stops
     * compilation here until it is mapped.
     */
    fun mapContractStatus(contractStatus: Contract.ContractStatus): Status {
        return when (contractStatus) {
            Contract.ContractStatus.ACTIVE -> Status.Active
            Contract.ContractStatus.NOT_ACTIVE -> Status.NotActive
            Contract.ContractStatus.ERROR -> Status.Error
            Contract.ContractStatus.UPDATE_REQUIRED -> Status.UpdateRequired
        }
    }


    /**
     * The same exhaustive rule applies to PopUpToShow.
     */
    fun mapPopUpToShow(popUpToShow: Contract.PopUpToShow): PopUp {
        return when (popUpToShow) {
            Contract.PopUpToShow.DONT_SHOW_POPUP -> PopUp.DoNotShowPopUp
            Contract.PopUpToShow.SHOW_DEFAULT_POPUP -> PopUp.ShowDefaultPopUp
            Contract.PopUpToShow.SHOW_VEHICLE_POPUP -> PopUp.ShowVehiclePopUp
        }
    }


    fun map(
        lanveZoOverviewGetResponse: LanveZoOverviewGetResponse
    ): LanveZoOverviewUiState {

        // Only SHOW_SUBSCRIBE_CTA yields a CTA, because SHOW_UPGRADE_CTA and NONE both map to
        // null; for example, an upgrade response leaves upsellCta null.
        val upsellCta = when (lanveZoOverviewGetResponse.linkOutCta) {
            LanveZoOverviewGetResponse.LinkOutCta.SHOW_SUBSCRIBE_CTA -> {
                UpsellCta.Subscribe
            }

            LanveZoOverviewGetResponse.LinkOutCta.SHOW_UPGRADE_CTA -> {
                null
            }

            LanveZoOverviewGetResponse.LinkOutCta.NONE -> {
                null
            }
        }


        // A null promoted contract stays null; the title comes from serviceProviderName, and both
        // modal flags start false.
        val promotedContract = lanveZoOverviewGetResponse.promotedContract?.let {

            LanveZoContract(
                emaid = it.emaid,
                title = it.serviceProviderName,
                subtitle = it.subtitle,
                contractStatus = mapContractStatus(it.contractStatus),
                popUp = mapPopUpToShow(it.popUpToShow),
                isDefaultModalOpen = false,
                isVehicleModalOpen = false,
            )
        }

        // Keeps the response order, and an empty list maps to an empty list, using the same field
        // mapping as the promoted contract.
        val contracts =
            lanveZoOverviewGetResponse.contracts.map {
                LanveZoContract(
                    emaid = it.emaid,
                    title = it.serviceProviderName,
                    subtitle = it.subtitle,
                    contractStatus = mapContractStatus(it.contractStatus),
                    popUp = mapPopUpToShow(it.popUpToShow),
                    isDefaultModalOpen = false,
                    isVehicleModalOpen = false
                )
            }


        val screenToShow = when (lanveZoOverviewGetResponse.screenToShow) {
            LanveZoOverviewGetResponse.ScreenToShow.SHOW_OVERVIEW_SCREEN -> {
                ScreenToShow.ShowOverviewScreen
            }

            LanveZoOverviewGetResponse.ScreenToShow.SHOW_INSTALLATION_SCREEN -> {
                ScreenToShow.ShowInstallationScreen
            }

            LanveZoOverviewGetResponse.ScreenToShow.SHOW_UNINSTALLATION_SCREEN -> {
                ScreenToShow.ShowUninstallationScreen
            }
        }

        return LanveZoOverviewUiState(
            upsellCta = upsellCta,
            promotedContract = promotedContract,
            contracts = contracts,
            screenToShow = screenToShow,
        )
    }
}
