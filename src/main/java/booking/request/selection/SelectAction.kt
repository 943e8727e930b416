/*
 * Packs four different click actions into one no-argument function. The constructor that is used
 * fixes a kind code, and invoke casts the untyped data, item and source back to the types of that
 * kind. Kind 0 picks an entry from a list and resets a flag, kind 1 resolves cached addresses near
 * a coordinate, and kinds 2 and 3 clear focus and then send a toggle event for a service. Every
 * result leaves through the shared callback.
 */
package booking.request.selection

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import technology.veltenor.appointmentbooking.base.domain.model.AvailableServicesCategoryContent
import technology.veltenor.appointmentbooking.base.domain.model.DefaultService
import technology.veltenor.appointmentbooking.base.ui.model.SelectableDefaultService
import technology.veltenor.appointmentbooking.base.ui.model.SelectableService
import technology.veltenor.appointmentbooking.base.ui.screens.newrequest.NewRequestViewEvent
import technology.veltenor.appointmentbooking.base.ui.screens.sbonewrequest.SBONewRequestViewEvent
import technology.veltenor.cat.geokit.AddressManager
import technology.veltenor.cat.geokit.Coordinate
import technology.veltenor.cat.geokit.generateHash
import technology.veltenor.cat.utility.completion.CompletionHandler

class SelectAction private constructor(
    private val kind: Int, // selects which action this instance performs
    private val index: Int, // shared by all
    private val callback: (Any?) -> Unit, // shared by all
    private val data: Any?,
    private val item: Any?,
    private val source: Any?,
) : () -> Unit {

    /**
     * Kind 0: data is the option list, item receives the chosen index, and source is a Boolean
     * flag that is set to false once the choice has been made.
     */
    constructor(
        index: Int,
        callback: (Any?) -> Unit,
        data: List<*>,
        item: MutableState<*>,
        source: MutableState<*>,
    ) : this(0, index, callback, data, item, source)

    /**
     * Kind 1: the address manager, the coordinate to resolve and the completion handler that is
     * passed on to addressIn.
     */
    constructor(
        index: Int,
        callback: (Any?) -> Unit,
        data: AddressManager,
        item: Coordinate,
        source: CompletionHandler,
    ) : this(1, index, callback, data, item, source)

    /**
     * The caller supplies the kind here. A value of 2 selects the default-service branch, and any
     * value other than 0, 1 or 2 selects the service-category branch.
     */
    constructor(
        focusManager: FocusManager,
        callback: (Any?) -> Unit,
        item: Any?,
        index: Int,
        source: Any?,
        kind: Int,
    ) : this(kind, index, callback, focusManager, item, source)

    override fun invoke() {
        when (kind) {
            0 -> {
                val dataList = data as List<Any?>
                val itemState = item as MutableState<Int>
                val sourceState = source as MutableState<Boolean>
                // The index is stored first and then read back, so with index 2 and the list [a,
                // b, c] the callback receives c. An index outside the list throws.
                itemState.value = this.index
                callback(
                    dataList[itemState.value]
                )
                // The flag is reset only after the callback has returned.
                sourceState.value = false
            }
            1 -> {
                val addressManager = data as AddressManager
                val coordinate = item as Coordinate
                val completion = source as CompletionHandler
                // The cache key hashes the source key, the coordinate and the language together,
                // so the same coordinate in another language is a separate entry. The lambda runs
                // when the cache answers, and a null result reaches addressIn as null addresses.
                addressManager.coordinateCache.get(
                    key = generateHash(
                        query = addressManager.sourceKey,
                        spatial = coordinate,
                        language = addressManager.language
                    ),
                ) { addresses ->
                    callback(
                        addressManager.addressIn(
                            addresses = addresses?.addresses,
                            currentLocation = coordinate,
                            completion = completion
                        )
                    )
                }
            }
            2 -> {
                val focusManager = data as FocusManager
                val selectItem = item as DefaultService
                val state = source as SelectableDefaultService
                // Passing true forces focus to clear, and this happens before the event is sent.
                focusManager.clearFocus(true)
                // isChecked is the negation of the current selection, so a selected service sends
                // false and an unselected one sends true.
                callback(
                    NewRequestViewEvent.OnDefaultServiceCheckChanged(
                        service = selectItem,
                        index = this.index,
                        isChecked = !state.isSelected
                    )
                )
            }
            else -> {
                // Follows the same pattern as kind 2, but for a service category and the
                // SBONewRequestViewEvent type.
                val focusManager = data as FocusManager
                val category = item as AvailableServicesCategoryContent
                val state = source as SelectableService
                focusManager.clearFocus(true)
                callback(
                    SBONewRequestViewEvent.OnServiceCheckChanged(
                        category = category,
                        index = this.index,
                        isChecked = !state.isSelected
                    )
                )
            }
        }
    }
}
