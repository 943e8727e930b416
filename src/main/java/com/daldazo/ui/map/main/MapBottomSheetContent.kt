package com.daldazo.ui.map.main

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import app.coroutines6.BottomSheetHolder
import app.reference.typed.ViewModelFunctionReference
import com.daldazo.lib.ui.utils.extensions.setTextOrHide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import mapsheet.BottomSheetSectionLambda
import mapsheet.ChargingSectionLambda
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.daldazo.lorvenia.resources.AttributeConverter
import com.daldazo.ui.map.databinding.FragmentMapBinding
import com.daldazo.ui.map.databinding.FragmentMapBottomSheetBinding
import com.daldazo.ui.map.databinding.FragmentMapBottomSheetHeaderBinding
import com.daldazo.ui.map.databinding.FragmentMapOverlayBinding

/** Slides the POI sheet to [state], one of BottomSheetBehavior's state constants. */
internal fun PluginBottomSheetBehavior<*>.slideTo(state: Int) {
    this.state = state
}

/**
 * Applies the overlay state: the filter indicator, the locate-vehicle button, drawn selected while
 * it cannot be used (as ViewState describes it).
 */
internal fun FragmentMapOverlayBinding.setVisibility(viewState: ViewState) {
    filterIndicator.isVisible = viewState.isFilterIndicatorVisible
    fabLocateVehicle.isVisible = viewState.isLocateVehicleCtaVisible
    fabLocateVehicle.isSelected = !viewState.isLocateVehicleCtaIntractable
}

/** Empties the sheet header: texts, logo, partner badge and action buttons. */
internal fun FragmentMapBottomSheetBinding.clearPoiPanelLayout() {
    with(mapBottomSheetHeader) {
        title.text = null
        address.text = null
        zipCode.text = null
        city.text = null
        distance.text = null
        subtitle.text = null
        subtitle.isVisible = false
        stationLogo.setImageDrawable(null)
        stationLogo.isVisible = false
        selectedPartnersContainer.isVisible = false
        @Suppress("UNCHECKED_CAST")
        (poiButtons.adapter as? ListAdapter<PoiActionItem, *>)?.submitList(emptyList())
    }
}

/**
 * Fills the sheet with the selected POI's content ([pagedProduct]) as the first commit's binder
 * does (app/feedback/CapturingLambda 1): the action buttons, the header's texts, a gas station's
 * opening hours, fuel card and fade element, a charging station's header and details from the
 * charging SDK (whose steps lead to [MapViewModel.navigateToChargingPoi]), and the sheet's peek
 * height while either card shows.
 */
@Suppress("UNUSED_PARAMETER")
internal fun setPoiPanelContent(
    pagedProduct: BottomSheetData,
    poiActionItems: List<PoiActionItem>,
    poiActionsAdapter: ListAdapter<PoiActionItem, out RecyclerView.ViewHolder>,
    mapBottomSheetBinding: FragmentMapBottomSheetBinding,
    mapFragment: MapFragment,
    viewModel: MapViewModel,
    configuration: MapFragment.BottomSheetConfiguration,
    binding: FragmentMapBinding,
) {
    val data = pagedProduct
    val sheetHolder = BottomSheetHolder(BottomSheetBehavior.from(mapBottomSheetBinding.root) as PluginBottomSheetBehavior<*>)
    // The action row is scrolled back to its start before the new list goes in, so new data never
    // opens mid-list.
    mapBottomSheetBinding.mapBottomSheetHeader.poiButtons.scrollToPosition(0)
    poiActionsAdapter.submitList(poiActionItems)
    val viewModelAction = ViewModelFunctionReference(viewModel, 18)
    with(mapBottomSheetBinding.mapBottomSheetHeader) {
        title.text = data.label
        stationLogo.setImageResource(data.stationLogoResId)
        stationLogo.isVisible = data.stationLogoResId != 0
        address.setTextOrHide(data.address)
        zipCode.setTextOrHide(data.zipCode)
        city.setTextOrHide(data.city)
        distance.setTextOrHide(data.distance.styled(mapFragment.requireContext()))
        subtitle.setTextOrHide(data.subtitle?.let { listOf(it).styled(mapFragment.requireContext()) })
        openingHoursInfo.visibility = if (data.gasStationData != null) View.VISIBLE else View.GONE
        openingHoursInfo.setContent(
            composableLambdaInstance(218372176, true, BottomSheetSectionLambda(data, 1)) as @Composable () -> Unit
        )
        // Gas station data takes precedence. The charging header shows only for a charging
        // station that has none.
        val showChargingHeader = data.isChargingStation && data.gasStationData == null
        chargingHeader.visibility = if (showChargingHeader) View.VISIBLE else View.GONE
        if (showChargingHeader) {
            chargingHeader.setContent(
                composableLambdaInstance(-1403387669, true, ChargingSectionLambda(viewModel, data, viewModelAction, 1)) as @Composable () -> Unit
            )
        }
        selectedPartnersContainer.visibility = if (data.showSelectedPartnerLogo) View.VISIBLE else View.GONE
    }
    // The details scroll is reset so new data always starts at the top.
    mapBottomSheetBinding.scrollContainerChargingDetails.scrollTo(0, 0)
    // When neither card is shown, peekHeight is not touched and keeps whatever value it had
    // before.
    val showFuelCard = !data.gasStationData?.fuelSpots.isNullOrEmpty()
    val showChargingDetails = data.isChargingStation && data.gasStationData == null
    if (showFuelCard || showChargingDetails) {
        sheetHolder.behavior.peekHeight = 225
    }
    mapBottomSheetBinding.chargingDetails.visibility = if (showChargingDetails) View.VISIBLE else View.GONE
    if (showChargingDetails) {
        mapBottomSheetBinding.chargingDetails.setContent(
            composableLambdaInstance(-2133360442, true, ChargingSectionLambda(viewModel, data, viewModelAction, 0)) as @Composable () -> Unit
        )
    }
    mapBottomSheetBinding.fuelCardInfo.visibility = if (showFuelCard) View.VISIBLE else View.GONE
    // Content is set even when the view is hidden, so its visibility alone decides whether it
    // appears.
    mapBottomSheetBinding.fuelCardInfo.setContent(
        composableLambdaInstance(1382267636, true, BottomSheetSectionLambda(data, 0)) as @Composable () -> Unit
    )
    binding.fadeElement.visibility = if (showFuelCard) View.VISIBLE else View.GONE
    binding.fadeElement.setContent(`ComposableSingletons$MapFragmentKt`.`getLambda$_1058065215$ui_map_release`())
}

/** The sheet content changed outside a POI: without content the sheet is emptied. */
internal fun MapFragment.updateContent(bottomSheetData: BottomSheetData?) {
    val sheet = FragmentMapBinding.bind(requireView()).mapBottomSheet
    if (bottomSheetData == null) {
        sheet.clearPoiPanelLayout()
    } else {
        sheet.mapBottomSheetHeader.fill(bottomSheetData, requireContext())
        @Suppress("UNCHECKED_CAST")
        (sheet.mapBottomSheetHeader.poiButtons.adapter as? ListAdapter<PoiActionItem, *>)?.submitList(bottomSheetData.actions)
    }
}

private fun FragmentMapBottomSheetHeaderBinding.fill(data: BottomSheetData, context: Context) {
    title.text = data.label
    stationLogo.isVisible = data.stationLogoResId != 0
    if (data.stationLogoResId != 0) stationLogo.setImageResource(data.stationLogoResId)
    address.text = data.address
    zipCode.text = data.zipCode
    city.text = data.city
    distance.text = data.distance.styled(context)
    subtitle.text = data.subtitle?.let { listOf(it).styled(context) }
    subtitle.isVisible = data.subtitle != null
    selectedPartnersContainer.isVisible = data.showSelectedPartnerLogo
}

/** The spans one after the other, each in the theme colour its attribute names. */
private fun List<StyledSpan>.styled(context: Context): CharSequence {
    val builder = SpannableStringBuilder()
    forEach { span ->
        val start = builder.length
        builder.append(span.text)
        builder.setSpan(
            ForegroundColorSpan(AttributeConverter.getThemeColor(context, span.attrResId)),
            start,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }
    return builder
}
