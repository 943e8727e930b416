package mapsearch

import android.view.View
import com.daldazo.ui.map.search.MapSearchViewModel

// Kind 0 handles the legal text link click, any other kind publishes a list of search result items
class SearchEventHandler(
    private val viewModel: MapSearchViewModel,
    private val kind: Int
) : (Any?) -> Unit {
    /**
     * Each kind casts the parameter, so the wrong type throws ClassCastException.
     */
    override fun invoke(param: Any?) {
        when (kind) {
            0 -> {
                val view = param as View
                viewModel.onLegalTextLinkPressed()
            }
            else -> {
                val list = param as List<*>
                // This sets the value directly, unlike the postValue calls used elsewhere.
                viewModel.searchResultItems.value = list
            }
        }
    }
}
