/*
 * Fills one activity row from an ActivityModel. bind shows or hides the top divider, turns the
 * status into a translated label through statusLabel, and copies the ready-made date label.
 */
package com.daldazo.dky.plugin.extensions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.daldazo.dky.plugin.databinding.LayoutSubActivityBinding
import com.daldazo.dky.plugin.mobilekey.model.ActivityType
import com.daldazo.dky.plugin.mobilekey.uimodel.ActivityModel
import com.daldazo.lorvenia.translations.R as TranslationsR

/**
 * One activity under a key's row in the key history (layout layout_sub_activity): what happened
 * and when. The first activity of a key opens with a divider line under the key's row.
 */
class ActivitySubItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * Inflated with this view as the parent, so the layout's views are added directly to this
     * LinearLayout.
     */
    private val binding = LayoutSubActivityBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    fun bind(activity: ActivityModel, isFirst: Boolean) {
        // Only the first activity of a key shows the divider, and later rows hide it, which
        // matters when a view is bound again.
        binding.dividerTop.isVisible = isFirst
        // A status with no label (Unknown) leaves the text empty instead of failing, so the row
        // still shows its timestamp.
        binding.tvStatusLabel.text = statusLabel(activity.status)?.let { context.getString(it) }.orEmpty()
        binding.tvTimestamp.text = activity.dateLabel
    }

    /**
     * The when is an expression with no else, so it must cover every ActivityType; a new type
     * fails to compile until it gets a label or null here.
     */
    @StringRes
    private fun statusLabel(status: ActivityType): Int? = when (status) {
        ActivityType.PermissionGranted -> TranslationsR.string.screen_mobile_key_mod3_history_label_invitation_sent
        ActivityType.PermissionVTanRejected -> TranslationsR.string.screen_mobile_key_mod3_history_label_invitation_not_sent
        ActivityType.PermissionRevokedVerwalter -> TranslationsR.string.screen_mobile_key_mod3_history_label_invitation_revoked
        ActivityType.PermissionAndMkRevokedVerwalter -> TranslationsR.string.screen_mobile_key_mod3_history_label_key_revoked
        // PermissionReturned and MkReturned share the key-returned label, so the list shows the
        // two the same way.
        ActivityType.PermissionReturned -> TranslationsR.string.screen_mobile_key_mod3_history_label_key_returned
        ActivityType.PermissionDeclined -> TranslationsR.string.screen_mobile_key_mod3_history_label_invitation_declined
        ActivityType.MkInstalled -> TranslationsR.string.screen_mobile_key_mod3_history_label_key_created
        ActivityType.MkReturned -> TranslationsR.string.screen_mobile_key_mod3_history_label_key_returned
        ActivityType.PermissionExpired -> TranslationsR.string.screen_mobile_key_mod3_history_label_invitation_expired
        ActivityType.PermissionAndMkExpired -> TranslationsR.string.screen_mobile_key_mod3_history_label_key_expired
        ActivityType.MkRemovalSucceededVerwalter -> TranslationsR.string.screen_mobile_key_mod3_history_label_key_deleted
        ActivityType.MkRemovalFailedVerwalter -> TranslationsR.string.screen_mobile_key_mod3_history_label_delete_not_possible
        ActivityType.MkExtended -> TranslationsR.string.screen_mobile_key_mod3_history_label_key_renewed
        ActivityType.Unknown -> null
    }
}
