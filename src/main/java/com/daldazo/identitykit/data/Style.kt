/*
 * Parcelable toolbar settings that can pass between Android components; noToolbar is a preset with
 * the toolbar hidden and no title or icon.
 */
package com.daldazo.identitykit.data

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class Style(
    val showToolbar: Boolean,
    val title: String?,
    @DrawableRes val navigationIcon: Int?,
) : Parcelable {
    companion object {
        val noToolbar: Style = Style(showToolbar = false, title = null, navigationIcon = null)
    }
}
