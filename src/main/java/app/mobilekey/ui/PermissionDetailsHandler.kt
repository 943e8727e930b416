/*
 * Drives the key details screen from two kinds of events, with the mode fixed per instance
 * deciding which one each call expects. In mode 0 it takes a PermissionDetailsState and redraws
 * the screen: it hides every action button, fills in the VIN, name rows, toolbar and expiry line,
 * then shows and wires only the buttons listed in state.actions. In any other mode it takes a
 * PermissionActionState and reacts to the outcome of an action with a dialog or by leaving the
 * screen. The event is cast without a check, so an event of the other type throws
 * ClassCastException. Button clicks are handed to PermissionDetailsClickListener and
 * CreateMoreKeysClickListener with mode numbers that select the action.
 */
package app.mobilekey.ui

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.daldazo.dky.plugin.base.ToolbarActivity
import com.daldazo.dky.plugin.databinding.FragmentKeyDetailsBinding
import com.daldazo.dky.plugin.extensions.showGenericErrorDialog
import com.daldazo.dky.plugin.extensions.simpleDialog
import com.daldazo.dky.plugin.mobilekey.PermissionDetailsFragment
import com.daldazo.dky.plugin.mobilekey.model.InstallationState
import com.daldazo.dky.plugin.mobilekey.model.State
import com.daldazo.dky.plugin.mobilekey.model.isExpiringSoon
import com.daldazo.dky.plugin.mobilekey.uimodel.PermissionActionButton
import com.daldazo.dky.plugin.mobilekey.uimodel.PermissionActionState
import com.daldazo.dky.plugin.mobilekey.uimodel.PermissionActionType
import com.daldazo.dky.plugin.mobilekey.uimodel.PermissionDetailsState

internal class PermissionDetailsHandler(
    private val fragment: PermissionDetailsFragment,
    private val binding: FragmentKeyDetailsBinding,
    // 0: render the permission details, otherwise: handle a permission action result
    private val mode: Int,
) : (Any) -> Unit {
    override fun invoke(event: Any) {
        when (mode) {
            0 -> (event as PermissionDetailsState).let { state ->
                binding.run {
                    // Every button is reset to hidden first so that buttons shown for an earlier
                    // state do not stay visible when the new state lists fewer actions; the
                    // forEach below turns the needed ones back on.
                    voucherActions.isVisible = false
                    ctaInvite.isVisible = false
                    ctaRevoke.isVisible = false
                    ctaRemove.isVisible = false
                    ctaRenewRevoke.isVisible = false
                    ctaRenewRemove.isVisible = false
                    ctaBuyMoreVouchersRemove.isVisible = false
                    ctaBuyMoreVouchersRevoke.isVisible = false
                    ctaCreateForMyself.isVisible = false
                    ctaInvite.isVisible = false
                    ctaInviteOnly.isVisible = false
                    ctaRecreate.isVisible = false
                    ctaAcceptAndCreate.isVisible = false
                    ctaDeclineInvitation.isVisible = false
                    tvVin.text = state.vin
                    // A received invitation shows no key card; it shows the second name row and
                    // its divider instead, and the other branch hides them again.
                    fragment.viewBinding.key.contentContainer.isVisible = !state.isReceivedInvitation
                    fragment.viewBinding.item2Name.isVisible = state.isReceivedInvitation
                    fragment.viewBinding.item2Title.isVisible = state.isReceivedInvitation
                    fragment.viewBinding.divider2.isVisible = state.isReceivedInvitation
                    if (state.isReceivedInvitation) {
                        // When mkVerwalterUserName is null, item1 and the toolbar are not touched
                        // and keep whatever text they had before.
                        state.element.mkVerwalterUserName?.let { mkVerwalter ->
                            with(fragment.viewBinding) {
                                item1Title.text =
                                    fragment.getString(com.daldazo.lorvenia.translations.R.string.common_primaryuser)

                                item1Name.text =
                                    mkVerwalter
                            }
                            with(fragment) {
                                (activity as? ToolbarActivity)?.setToolbar(
                                    toolbarModel = ToolbarActivity.ToolbarModel(
                                        customLabel = getString(
                                            com.daldazo.lorvenia.translations.R.string.screen_settings_mobile_key_mod3_label_sent_invitation_from,
                                            mkVerwalter
                                        )
                                    )
                                )
                            }
                        }
                        with(fragment.viewBinding) {
                            item2Title.text =
                                fragment.getString(com.daldazo.lorvenia.translations.R.string.screen_settings_mobile_key_mod3_label_related_email)
                        }
                        // Likewise, item2Name is left unchanged when mkNutzerUserName is null;
                        // only its title is always set.
                        state.element.mkNutzerUserName?.let {
                            with(fragment.viewBinding) {
                                item2Name.text = it
                            }
                        }
                    } else {
                        with(fragment.viewBinding.key) {
                            contentContainer.isVisible = true
                            // A null alias and an empty alias both count as having no alias, so an
                            // alias of "" falls through to the state checks below.
                            val hasAlias = state.element.frontendAlias?.isNotEmpty() ?: false
                            // Branches are checked in order: an alias wins over everything;
                            // otherwise a used key is labelled as the user's own when installed on
                            // this phone or as a key for the named user, and any other state reads
                            // as an invitation sent to that user.
                            tvKeyName.text = when {
                                hasAlias -> {
                                    state.element.frontendAlias
                                }

                                state.element.state == State.Used -> {
                                    if (state.isInstalledOnCurrentPhone)
                                        fragment.getString(com.daldazo.lorvenia.translations.R.string.screen_settings_mobile_key_mod3_label_my_key)
                                    else
                                        fragment.getString(
                                            com.daldazo.lorvenia.translations.R.string.screen_settings_mobile_key_mod3_label_key_for,
                                            state.element.mkNutzerUserName
                                        )
                                }

                                else -> {
                                    fragment.getString(
                                        com.daldazo.lorvenia.translations.R.string.screen_settings_mobile_key_mod3_label_sent_invitation_to,
                                        state.element.mkNutzerUserName
                                    )
                                }
                            }

                            // Mode 2 tells the click listener this is a tap on the key card
                            // itself.
                            contentContainer.setOnClickListener(
                                PermissionDetailsClickListener(fragment, state, 2)
                            )
                        }
                        with(fragment) {
                            viewBinding.item1Title.text =
                                getString(com.daldazo.lorvenia.translations.R.string.screen_settings_mobile_key_mod3_label_related_email)
                            viewBinding.item1Name.text =
                                state.element.mkNutzerUserName
                            (activity as? ToolbarActivity).let {
                                val newTitleText =
                                    if (state.element.state == State.Used) {
                                        if (state.isInstalledOnCurrentPhone) {
                                            getString(com.daldazo.lorvenia.translations.R.string.screen_settings_mobile_key_mod3_label_my_key)
                                        } else {
                                            getString(com.daldazo.lorvenia.translations.R.string.screen_settings_mobile_key_mod3_shared_key)
                                        }
                                    } else {
                                        getString(
                                            com.daldazo.lorvenia.translations.R.string.screen_settings_mobile_key_mod3_label_sent_invitation_to,
                                            state.element.mkNutzerUserName
                                        )
                                    }
                                it?.setToolbar(
                                    toolbarModel = ToolbarActivity.ToolbarModel(
                                        navigationIconId = com.daldazo.lorvenia.resources.R.drawable.ic_arrow_back,
                                        customLabel = newTitleText,
                                    )
                                )
                            }
                        }
                    }

                    if (state.isReceivedInvitation) {
                        // For a received invitation only the text changes; the text colour is left
                        // as it was.
                        tvExpirationDate.text =
                            fragment.getString(com.daldazo.lorvenia.translations.R.string.screen_settings_mobile_key_mod3_label_invitation_pending)
                    } else {
                        // Failed installation is shown only for a key in the Used state; a Failed
                        // installation state on any other state still shows the validity date.
                        val showInstallationFailed =
                            state.element.state == State.Used && state.element.installationState == InstallationState.Failed
                        if (showInstallationFailed) {
                            tvExpirationDate.text =
                                fragment.getString(com.daldazo.lorvenia.translations.R.string.dialog_mobile_key_mod3_installation_failed)
                        } else {
                            tvExpirationDate.text =
                                state.validUntil
                        }

                        tvExpirationDate.setTextColor(
                            ResourcesCompat.getColor(
                                root.resources,
                                if (showInstallationFailed || state.element.isExpiringSoon) {
                                    com.daldazo.lorvenia.resources.R.color.red_100
                                } else {
                                    com.daldazo.lorvenia.resources.R.color.grey_400
                                },
                                null
                            )
                        )
                    }
                    // The actions container is shown on every render; which buttons appear inside
                    // it depends only on state.actions.
                    permissionActions.isVisible = true
                    // Each listed action shows one button and attaches a listener that carries
                    // this state and a mode number naming the action; an action that is not listed
                    // leaves its button hidden from the reset above.
                    state.actions.forEach { action ->
                        when (action) {
                            PermissionActionButton.RemovePermission -> {
                                ctaRemove.isVisible = true
                                // Remove, revoke, renew and decline buttons are disabled while any
                                // permission action is running, which keeps a second request from
                                // starting; the buy-more, recreate and accept buttons here are not
                                // gated this way.
                                ctaRemove.isEnabled = !state.isAnyPermissionActionInProgress
                                ctaRemove.setOnClickListener(
                                    PermissionDetailsClickListener(fragment, state, 3)
                                )
                            }

                            PermissionActionButton.BuyMoreKeysRevoke -> {
                                ctaBuyMoreVouchersRevoke.isVisible = true
                                // Mode 0 and mode 1 distinguish the revoke-side and remove-side
                                // buy-more buttons for CreateMoreKeysClickListener.
                                ctaBuyMoreVouchersRevoke.setOnClickListener(
                                    CreateMoreKeysClickListener(fragment, 0)
                                )
                            }

                            PermissionActionButton.BuyMoreKeysRemove -> {
                                ctaBuyMoreVouchersRemove.isVisible = true
                                ctaBuyMoreVouchersRemove.setOnClickListener(
                                    CreateMoreKeysClickListener(fragment, 1)
                                )
                            }

                            PermissionActionButton.RenewRevokePermission -> {
                                ctaRenewRevoke.isVisible = true
                                ctaRenewRevoke.isEnabled = !state.isAnyPermissionActionInProgress
                                // This renew button is gated both through isEnabled and
                                // toggleDisableStated, and its spinner follows isRenewalInProgress
                                // rather than the general in-progress flag.
                                ctaRenewRevoke.toggleDisableStated(!state.isAnyPermissionActionInProgress)
                                ctaRenewRevoke.setProgress(state.isRenewalInProgress)
                                ctaRenewRevoke.setOnButtonClickListener(
                                    PermissionDetailsClickListener(fragment, state, 4)
                                )
                            }

                            PermissionActionButton.RenewRemovePermission -> {
                                ctaRenewRemove.isVisible = true
                                // Unlike the revoke variant, this one is gated only through
                                // toggleDisableStated, not isEnabled.
                                ctaRenewRemove.toggleDisableStated(!state.isAnyPermissionActionInProgress)
                                ctaRenewRemove.setProgress(state.isRenewalInProgress)
                                ctaRenewRemove.setOnButtonClickListener(
                                    PermissionDetailsClickListener(fragment, state, 5)
                                )
                            }

                            PermissionActionButton.RevokePermission -> {

                                ctaRevoke.isVisible = true
                                ctaRevoke.isEnabled = !state.isAnyPermissionActionInProgress
                                ctaRevoke.setOnClickListener(
                                    PermissionDetailsClickListener(fragment, state, 6)
                                )
                            }

                            PermissionActionButton.ReCreatePermission -> {
                                ctaRecreate.isVisible = true
                                // Recreate and accept pass the state before the fragment, using
                                // the other argument order of PermissionDetailsClickListener, with
                                // modes 7 and 0.
                                ctaRecreate.setOnClickListener(
                                    PermissionDetailsClickListener(state, fragment, 7)
                                )
                            }

                            PermissionActionButton.AcceptPermission -> {
                                ctaAcceptAndCreate.isVisible = true
                                ctaAcceptAndCreate.setOnClickListener(
                                    PermissionDetailsClickListener(state, fragment, 0)
                                )
                            }

                            PermissionActionButton.DeclinePermission -> {
                                ctaDeclineInvitation.isVisible = true
                                ctaDeclineInvitation.isEnabled =
                                    !state.isAnyPermissionActionInProgress
                                ctaDeclineInvitation.setOnClickListener(
                                    PermissionDetailsClickListener(fragment, state, 1)
                                )
                            }

                        }
                    }
                }
            }

            else -> (event as PermissionActionState).let { state ->
                if (state.type == PermissionActionType.PermissionRenew) {
                    // For renewals, success shows a confirmation dialog whose callback does
                    // nothing, failure shows the generic error dialog, and a state that is neither
                    // changes nothing here.
                    when {
                        state.succeeded -> {
                            fragment.simpleDialog(
                                com.daldazo.lorvenia.translations.R.string.dialog_mobile_key_mod3_renewed_headline,
                                com.daldazo.lorvenia.translations.R.string.dialog_mobile_key_mod3_renewed_text,
                                com.daldazo.lorvenia.translations.R.string.common_confirm
                            ) {}
                        }

                        state.failed -> {
                            val permissionDetailsDialogCallback =
                                PermissionDetailsDialogCallback(fragment, 0)
                            fragment.showGenericErrorDialog(
                                permissionDetailsDialogCallback
                            )
                        }
                    }
                    // Both renew spinners follow inProgress after any renewal update, whatever the
                    // outcome, so a finished or failed renewal stops them.
                    binding.ctaRenewRemove.setProgress(state.inProgress)
                    binding.ctaRenewRevoke.setProgress(state.inProgress)
                } else {
                    // For every other action type, success pops this screen with navigateUp, since
                    // the permission shown here has changed; failure shows the same generic error
                    // dialog as a failed renewal.
                    when {
                        state.succeeded -> {
                            fragment.navController?.navigateUp()
                        }

                        state.failed -> {
                            val permissionDetailsDialogCallback =
                                PermissionDetailsDialogCallback(fragment, 0)
                            fragment.showGenericErrorDialog(
                                permissionDetailsDialogCallback
                            )
                        }
                    }
                }
            }
        }
    }
}
