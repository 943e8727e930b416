package com.daldazo.dky.plugin.extensions

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.daldazo.dky.plugin.R
import com.daldazo.dky.plugin.databinding.LayoutKeyActivityItemBinding
import com.daldazo.dky.plugin.mobilekey.uimodel.HistoryItemModel
import com.daldazo.lorvenia.translations.R as TranslationsR

/**
 * A key's row in the key history (layout layout_key_activity_item): its icon and name. The user's
 * own key on this phone is named "my key" (HistoryViewModel gives it no alias of its own) and shows
 * the phone icon; other keys show their alias and the key icon.
 */
class ActivityItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val binding = LayoutKeyActivityItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    fun bind(item: HistoryItemModel) {
        binding.tvAlias.text =
            if (item.asMyKey) context.getString(TranslationsR.string.screen_settings_mobile_key_mod3_label_my_key)
            else item.title
        binding.ivDkyState.setImageResource(if (item.asMyKey) R.drawable.ic_mobile_24 else R.drawable.ic_key_24)
    }
}
