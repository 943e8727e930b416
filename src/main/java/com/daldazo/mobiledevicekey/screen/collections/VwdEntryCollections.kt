/*
 * Builds the four bullet items that an EntryCollections consumer shows. Each item pairs a
 * translated string, looked up through the injected StringProvider, with the same filled bullet
 * vector icon. Callers get the pairs in resource order, 1 to 4.
 */
package com.daldazo.mobiledevicekey.screen.collections

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import technology.cariad.cat.carkeykitui.api.localization.EntryCollections
import technology.veltenor.cat.core.helpers.BlockDrawable

class VwdEntryCollections(
    private val stringProvider: StringProvider,
) : EntryCollections {

    @Composable
    override fun evreZaItems(): List<Pair<AnnotatedString, BlockDrawable>> = listOf(
        AnnotatedString(stringProvider.string(R.string.mdk_entry_point_bulletpoint_1)) to BlockDrawable.Vector(
            ImageVector.vectorResource(com.daldazo.lorvenia.common.resources.R.drawable.ic_bulletpoint_filled_24),
        ),
        AnnotatedString(stringProvider.string(R.string.mdk_entry_point_bulletpoint_2)) to BlockDrawable.Vector(
            ImageVector.vectorResource(com.daldazo.lorvenia.common.resources.R.drawable.ic_bulletpoint_filled_24),
        ),
        AnnotatedString(stringProvider.string(R.string.mdk_entry_point_bulletpoint_3)) to BlockDrawable.Vector(
            ImageVector.vectorResource(com.daldazo.lorvenia.common.resources.R.drawable.ic_bulletpoint_filled_24),
        ),
        AnnotatedString(stringProvider.string(R.string.mdk_entry_point_bulletpoint_4)) to BlockDrawable.Vector(
            ImageVector.vectorResource(com.daldazo.lorvenia.common.resources.R.drawable.ic_bulletpoint_filled_24),
        )
    )
}
