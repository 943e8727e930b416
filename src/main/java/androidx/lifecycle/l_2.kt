/*
 * LiveData observer that routes each new value to a target chosen by kind: a producer channel, one
 * of two fragments' lists, a callback, or a state holder. Both the value and the target are cast
 * unchecked, so the kind must match the target type given at construction. For the invitation list
 * it also switches the headline text and continue button between the empty and populated layouts.
 */
package androidx.lifecycle

import actions.ViewClickListener
import androidx.compose.runtime.MutableState
import androidx.core.text.HtmlCompat
import app.coroutines.MultiActionFunction
import com.daldazo.dky.plugin.databinding.FragmentDkyVehicleUserListBinding
import com.daldazo.dky.plugin.invitation.InvitationUserListFragment
import com.daldazo.dky.plugin.mobilekey.DkyOverviewFragment
import com.daldazo.lorvenia.translations.R
import kotlinx.coroutines.channels.ProducerScope
import state.MutableStateHolder

class l_2(
    val target: Any,
    val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (this.kind) {
            // trySend does not suspend, since onChanged cannot. A value is dropped if the channel
            // is full or closed.
            0 -> (this.target as ProducerScope<Any?>).trySend(value)
            1 -> {
                val view = this.target as DkyOverviewFragment
                val items = value as List<Any>

                // The adapter is updated first, then the view model is told which items are shown.
                view.adapter.setItems(items)
                view.viewModel.onListShown(items)
            }
            2 -> (this.target as MultiActionFunction).invoke(value)
            // Writing the value makes Compose recompose readers of this state.
            3 -> (this.target as MutableState<Any?>).value = value
            4 -> (this.target as MutableStateHolder).value = value
            else -> {
                // Every kind from 5 upward ends up here.
                val view = this.target as InvitationUserListFragment
                val users = value as List<Any>

                view.adapter.setItems(users)
                view.viewModel.onUserList(users.size)
                val binding = view.viewBinding as FragmentDkyVehicleUserListBinding
                // The empty-list message and continue button are only shown when there are no users.
                binding.headlineMessage.setVisibility(
                    if (users.isEmpty()) 0 else 8
                )
                // 0 is View.VISIBLE and 8 is View.GONE. An empty list shows both views, while
                // three users hide both.
                binding.ctaBtnContinue.setVisibility(
                    if (users.isEmpty()) 0 else 8
                )
                if (users.isEmpty()) {
                    // fromHtml with flag 0, the legacy mode, turns the translated headline markup
                    // into styled text.
                    binding.headlineLabel.setText(
                        HtmlCompat.fromHtml(
                            view.getString(R.string.screen_settings_mobile_key_mod3_invite_user_empty_userlist_headline),
                            0,
                            null,
                            null
                        )
                    )
                    // The listener is only attached in the empty case, which is the only case
                    // where the button is visible.
                    binding.ctaBtnContinue.setOnClickListener(ViewClickListener(view, 27))
                } else {
                    binding.headlineLabel.setText(
                        HtmlCompat.fromHtml(
                            view.getString(R.string.screen_settings_mobile_key_mod3_invite_user_headline),
                            0,
                            null,
                            null
                        )
                    )
                }
            }
        }
    }
}
