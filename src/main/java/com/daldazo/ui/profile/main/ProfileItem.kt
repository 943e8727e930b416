/*
 * Models the rows of the profile screen as a sealed hierarchy, so a `when` over ProfileItem can
 * cover every row kind without an else branch. Every row carries a ViewId. Rows that implement
 * IconWithTextItem share a test tag, text, bubble flag and a composable painter. FixedItem gets
 * its image from a drawable resource, while PluginAccountItem loads a Drawable through Coil.
 */
package com.daldazo.ui.profile.main

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import coil.compose.rememberAsyncImagePainter
import com.daldazo.lorvenia.plugin.PluginNavigator
import com.daldazo.lorvenia.plugin.account.AccountItem

sealed interface ProfileItem {

    val id: ViewId

    sealed interface IconWithTextItem : ProfileItem {
        val testTag: String
        val text: String
        val showBubble: Boolean

        @Composable
        fun painter(): Painter
    }

    data class FixedItem(
        override val id: ViewId,
        override val testTag: String,
        @DrawableRes val icon: Int,
        override val text: String,
        override val showBubble: Boolean = false
    ) : IconWithTextItem {
        /**
         * icon must be a valid drawable resource id, because painterResource resolves it at
         * composition time.
         */
        @Composable
        override fun painter(): Painter = painterResource(id = icon)
    }

    data class Header(
        override val id: ViewId,
        val testTag: String,
        val imageUrl: String?,
        val text: String
    ) : ProfileItem

    /**
     * If no id is passed, every instance shares ViewId.PluginDevelopmentItem, and action runs with
     * whatever PluginNavigator the caller supplies.
     */
    data class PluginDevelopmentItem(
        override val id: ViewId = ViewId.PluginDevelopmentItem,
        val icon: Drawable,
        val text: String,
        val action: (PluginNavigator) -> Unit
    ) : ProfileItem

    /**
     * The id and testTag defaults give every plugin account row the same id and
     * PROFILE_PLUGIN_ITEM_TAG unless the caller overrides them.
     */
    data class PluginAccountItem(
        override val id: ViewId = ViewId.PluginAccountItem,
        override val testTag: String = PROFILE_PLUGIN_ITEM_TAG,
        val icon: Drawable,
        override val text: String,
        val accountItem: AccountItem,
        override val showBubble: Boolean = false
    ) : IconWithTextItem {
        /**
         * rememberAsyncImagePainter keeps the painter across recompositions and accepts the
         * Drawable as its model.
         */
        @Composable
        override fun painter(): Painter = rememberAsyncImagePainter(model = icon)
    }

    data class SecureElementItem(
        override val id: ViewId,
        @DrawableRes val icon: Int,
        val text: String,
        val status: String
    ) : ProfileItem
}
