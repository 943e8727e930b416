/*
 * Writes observed profile state into the profile screen's views, according to kind. Kind 0 takes a
 * nullable UserState and fills the name, nickname and email fields. When an avatar URL is present,
 * it also sets the avatar ComposeView content from AvatarImageContent. Any other kind takes a
 * DataCheckState: it sets or clears each name field's error, shows an indefinite snackbar for an
 * action error and updates the toolbar progress indicator.
 */
package app.profile.listeners

import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.daldazo.ui.profile.R
import com.daldazo.ui.profile.databinding.FragmentProfileDetailsBinding
import com.daldazo.ui.profile.details.DataCheckState
import com.daldazo.ui.profile.details.ProfileDetailFragment
import com.daldazo.ui.profile.details.UserState
import com.daldazo.common.translations.R as CommonTranslation
import com.daldazo.lorvenia.common.resources.R as CommonResources
import actions.ViewClickListener

class ProfileStateObserver(
    private val binding: FragmentProfileDetailsBinding,
    private val fragment: ProfileDetailFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                // A null user state leaves every view as it was, because the function returns
                // before touching the binding.
                val state = o as UserState? ?: return
                binding.firstName.editText.setText(state.firstName)
                binding.lastName.editText.setText(state.lastName)
                binding.nickName.editText.setText(state.nickname)
                binding.emailAddress.text = state.email
                // Without an avatar URL the text fields are still filled, but the avatar view
                // keeps whatever content it had before.
                val avatarUrl = state.avatarUrl ?: return
                // Kind 0 wraps the image in VwdTheme. The camera shape drawable, resolved with the
                // fragment's theme, appears only if the image fails to load.
                binding.pictureComposeView.setContent(
                    content = AvatarImageContent(
                        avatarUrl,
                        ResourcesCompat.getDrawable(fragment.resources, R.drawable.shape_camera, fragment.requireContext().theme),
                        0,
                    ).content,
                )
            }
            else -> {
                val state = o as DataCheckState
                val firstNameError = state.firstNameError
                // Each non-null error is converted with toInt and passed to showError. A null
                // error clears the field, so every emission fully replaces the error state of all
                // three fields.
                if (firstNameError != null) binding.firstName.showError(firstNameError.toInt()) else binding.firstName.clearError()
                val lastNameError = state.lastNameError
                if (lastNameError != null) binding.lastName.showError(lastNameError.toInt()) else binding.lastName.clearError()
                val nicknameError = state.nicknameError
                if (nicknameError != null) binding.nickName.showError(nicknameError.toInt()) else binding.nickName.clearError()
                val action = state.actionError
                if (action != null) {
                    // Without a fragment view, the action error is dropped, but the progress
                    // indicator below is still updated.
                    val v = fragment.view
                    if (v != null) {
                        // The snackbar stays until it is dismissed, and its close action uses
                        // ViewClickListener kind 12. It is anchored above the activity's bottom
                        // navigation view whenever the activity and that view are found.
                        fragment.snackbar.show(
                            Snackbar.make(
                                v,
                                action.toInt(),
                                BaseTransientBottomBar.LENGTH_INDEFINITE,
                            )
                                .setAction(
                                    CommonTranslation.string.common_button_close,
                                    ViewClickListener(fragment, 12),
                                )
                                .setAnchorView(
                                    fragment.activity?.findViewById<View>(CommonResources.id.bottom_navigation_view),
                                ),
                        )
                    }
                }

                // This step runs on every DataCheckState, whether or not any error was present.
                binding.toolbar.progressVisibility(state.isLoadingVisible)
            }
        }
    }
}
