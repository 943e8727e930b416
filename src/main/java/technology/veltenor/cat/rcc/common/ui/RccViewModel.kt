package technology.veltenor.cat.rcc.common.ui

import androidx.lifecycle.ViewModel

/**
 * Common base class of the view models of the CAT feature UIs.
 */
abstract class RccViewModel : ViewModel()
