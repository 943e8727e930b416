/*
 * Tracks the shown onboarding page and decides what back and proceed do. Back posts the previous
 * page index through changePage, and on the first page it finishes like proceed. Finishing awaits
 * the injected use case with true, then navigates back to main.
 */
package com.daldazo.ui.onboarding.renaming

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daldazo.lib.event.Event
import com.daldazo.lib.event.EventCreator
import com.daldazo.lib.navigation.Navigator
import com.daldazo.lib.navigation.NavigatorOwner
import kotlinx.coroutines.launch

internal class RenamingOnboardingViewModel(
    private val setRenamingModalShownUseCase: suspend (Boolean) -> Unit,
) : ViewModel(), NavigatorOwner {
    /**
     * Starts at 0, the pager's first page, and changes only through onPageSelected.
     */
    private var currentPage = 0

    override val navigator: Navigator = Navigator.create()
    private val changePageCreator: EventCreator<Int> = EventCreator()
    val changePage: Event<Int> = changePageCreator

    fun onProceedPressed() {
        viewModelScope.launch {
            setRenamingModalShownUseCase(true)
            navigator.rootAction(RenamingOnboardingDirections.backToMain())
        }
    }

    fun onBackPressed() {
        // From page 2 this posts 1; from page 0 it gives -1, so onboarding finishes.
        val previousPage = currentPage - 1
        if (previousPage >= 0) {
            changePageCreator.post(previousPage)
        } else {
            onProceedPressed()
        }
    }

    fun onPageSelected(pageIndex: Int) {
        currentPage = pageIndex
    }
}
