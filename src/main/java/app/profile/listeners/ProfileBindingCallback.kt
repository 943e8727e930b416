/*
 * Pushes an observed value into the profile screen's view binding according to kind. Kind 0 takes
 * a ToolbarState for the toolbar's edit mode and save button; any other kind takes a Boolean that
 * shows or hides the spinner.
 */
package app.profile.listeners

import android.view.View
import com.daldazo.ui.profile.databinding.FragmentProfileDetailsBinding
import com.daldazo.ui.profile.details.ToolbarState

class ProfileBindingCallback(
    private val binding: FragmentProfileDetailsBinding,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val state = o as ToolbarState
                binding.toolbar.setEditModeEnabled(state.isInEditMode)
                binding.toolbar.setSaveButtonEnabled(state.isSaveEnabled)
            }
            else -> binding.spin.visibility = if (o as Boolean) View.VISIBLE else View.GONE
        }
    }
}
