/*
 * Turns a list of destinations into labelled menu entries and turns a tap on an entry into
 * navigation to that destination. Items are empty until updateSections is called.
 */
package com.daldazo.ui.design.preview.presentation

import com.daldazo.ui.design.preview.domain.NavigateUseCase
import com.daldazo.ui.design.preview.model.Destination
import com.daldazo.ui.design.preview.model.NavigationEvent

class MenuListViewModel(
    private val navigate: NavigateUseCase,
) : StatefulViewModel<MenuListViewModel.State>(MenuListViewModel.State()) {

    data class State(
        val items: List<MenuItem> = emptyList(),
    ) : ViewModelState {
        data class MenuItem(
            val label: String,
            val destination: Destination,
        )
    }

    fun onMenuItem(destination: Destination) = navigate(NavigationEvent.To(destination))

    /**
     * Each call replaces the whole list in the order given. A label is the raw enum name, without
     * word splitting, followed by the menuList size when it is non-empty. For example, a Buttons
     * entry with three children becomes "Buttons (3)", and one with none stays "Buttons".
     */
    fun updateSections(sections: List<Destination>) {
        state = (state.copy(items = sections.map { destination ->
            State.MenuItem(
                buildString {
                    append(destination.name)

                    if (destination.menuList.isNotEmpty()) {
                        append(" (")
                        append(destination.menuList.size)
                        append(")")
                    }
                },
                destination
            )
        }))
    }
}
