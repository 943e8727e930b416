package com.daldazo.ui.map.main

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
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
 * Fills the sheet header with the selected POI's content ([pagedProduct]) and its action buttons.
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
    mapBottomSheetBinding.mapBottomSheetHeader.fill(pagedProduct, mapFragment.requireContext())
    poiActionsAdapter.submitList(poiActionItems)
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
