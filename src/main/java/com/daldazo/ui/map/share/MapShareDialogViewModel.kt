package com.daldazo.ui.map.share

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.lib.navigation.IntentAction
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner

/**
 * The map share dialog, written from its callers (Koin definition definitions/EntryScreenLambda:
 * the fragment's arguments, then one injected dependency, taken as the string provider for the
 * labels; app/charging2/SwitchLambda 12: onShareOptionSelected) after its sibling
 * CallOptionsViewModel: one row per URI of the arguments; Google Maps opens its URI, share hands
 * the other URI to any app through the chooser; the dialog then closes.
 */
class MapShareDialogViewModel(
    private val args: MapShareDialogFragmentArgs,
    stringProvider: StringProvider,
) : ViewModel(), NavigatorOwner {

    override val navigator: Navigator = Navigator.create()

    private val itemsData = MutableLiveData(
        listOf(
            MapShareDialogItem(stringProvider.string(R.string.data_usage_google_maps_toggle), MapShareOption.GoogleMaps),
            MapShareDialogItem(stringProvider.string(R.string.common_button_share), MapShareOption.AllApps),
        ),
    )
    val items: LiveData<List<MapShareDialogItem>> = itemsData

    fun onShareOptionSelected(option: MapShareOption) {
        when (option) {
            MapShareOption.GoogleMaps -> navigator.intent(IntentAction.View(args.googleMapsShareUri))
            MapShareOption.AllApps -> navigator.intent(IntentAction.ShareWithChooser(args.allAppsShareUri))
        }
        navigator.back()
    }
}
