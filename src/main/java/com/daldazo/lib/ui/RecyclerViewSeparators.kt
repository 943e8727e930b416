package com.daldazo.lib.ui

import android.graphics.drawable.ColorDrawable
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import com.daldazo.lorvenia.resources.R
import com.daldazo.lorvenia.resources.utils.AttributeConverter

/**
 * Draws a separator in the theme's line colour below every row, inset on both sides by
 * [paddingResource]; without [showLastSeparator] the last row gets none.
 */
fun RecyclerView.addSeparator(@DimenRes paddingResource: Int, showLastSeparator: Boolean = true) {
    val padding = resources.getDimension(paddingResource)
    addItemDecoration(
        LinearDividerDecoration(
            divider = ColorDrawable(AttributeConverter.getThemeColor(context, R.attr.linePrimary)),
            dividerHeight = resources.getDimension(R.dimen.separator_horizontal_height),
            dividerPaddingLeft = padding,
            dividerPaddingRight = padding,
            removedLastSeparatorCount = if (showLastSeparator) 0 else 1,
        )
    )
}

/** [addSeparator] with the standard separator inset. */
fun RecyclerView.addDefaultSeparator(showLastSeparator: Boolean = true) =
    addSeparator(R.dimen.separator_horizontal_padding_m, showLastSeparator)
