package technology.veltenor.cat.rcc.common.ui.util

import androidx.lifecycle.ViewModel

/**
 * Holds the value that [SubgraphSharedValue] shares between the destinations of one subgraph; it lives
 * as long as the subgraph root's back stack entry keeps it in its store.
 */
class SharedValueViewModel<SV : Any>(val value: SV) : ViewModel()
