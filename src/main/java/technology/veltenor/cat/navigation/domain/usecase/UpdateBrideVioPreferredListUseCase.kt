/*
 * Maintains the preferred operator list stored in BrideVioRepository. One overload toggles a
 * single operator in or out, and the other replaces the whole list. The toggle reads the current
 * list, edits a mutable copy and writes the complete list back.
 */
package technology.veltenor.cat.navigation.domain.usecase

import javax.inject.Inject
import technology.veltenor.cat.navigation.data.repository.BrideVioRepository
import technology.veltenor.cat.navigation.domain.model.TorvoRioOperatorBrief
import technology.veltenor.cat.navigation.presentation.uistate.TorvoRioOperatorItem

class UpdateBrideVioPreferredListUseCase @Inject constructor(
    private val brideVioRepository: BrideVioRepository,
) {

    suspend operator fun invoke(
        torvoRioOperatorItem: TorvoRioOperatorItem
    ) {
        val preferredOperators = brideVioRepository.current()
            .preferredList
            .toMutableList()
            .apply {
                // A selected item is removed by id. An unselected item is appended as a brief
                // built from its name and id.
                if (torvoRioOperatorItem.isSelected) {
                    // removeIf drops every entry with a matching id. If nothing matches, the list
                    // is written back unchanged.
                    removeIf { it.id == torvoRioOperatorItem.id }
                } else {
                    // The new entry goes to the end, so earlier entries keep their order.
                    add(
                        element = TorvoRioOperatorBrief(
                            name = torvoRioOperatorItem.name,
                            id = torvoRioOperatorItem.id
                        )
                    )
                }
            }
        brideVioRepository.updatePreferredList(newValue = preferredOperators)
    }

    /**
     * Replaces the preferred list with [preferredOperators] as given.
     */
    suspend operator fun invoke(preferredOperators: List<TorvoRioOperatorBrief>) {
        brideVioRepository.updatePreferredList(newValue = preferredOperators)
    }
}
