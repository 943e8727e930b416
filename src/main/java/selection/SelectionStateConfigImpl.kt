/*
 * Holds selection settings: enabled starts false, and selectionTrigger must be assigned before it
 * is read.
 */
package selection

import com.renbelor.oneadapter.external.states.SelectionStateConfig

class SelectionStateConfigImpl : SelectionStateConfig {
    override var enabled: Boolean = false
    override lateinit var selectionTrigger: SelectionStateConfig.SelectionTrigger
}
