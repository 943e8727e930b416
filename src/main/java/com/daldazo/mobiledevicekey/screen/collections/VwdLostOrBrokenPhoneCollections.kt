/*
 * Provides LostOrBrokenPhoneCollections with four bullet items. Each item is a translated string
 * resolved by the injected StringProvider, paired with a plain bullet icon, which is not the
 * filled variant used for the entry bullets. The list keeps resource order 1 to 4 and is rebuilt
 * each time composition calls it.
 */
package com.daldazo.mobiledevicekey.screen.collections

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import technology.cariad.cat.carkeykitui.api.localization.LostOrBrokenPhoneCollections
import technology.veltenor.cat.core.helpers.BlockDrawable

class VwdLostOrBrokenPhoneCollections(
    private val stringProvider: StringProvider,
) : LostOrBrokenPhoneCollections {

    /**
     * Every item uses the same bullet drawable, so reordering or adding entries only means adding
     * string resources. No renumbering of icons is needed.
     */
    @Composable
    override fun textItems(): List<Pair<AnnotatedString, BlockDrawable>> = listOf(
        AnnotatedString(stringProvider.string(R.string.mdk_lost_smartphone_bulletpoint_1)) to BlockDrawable.Vector(
            ImageVector.vectorResource(com.daldazo.lorvenia.common.resources.R.drawable.ic_bulletpoint_24),
        ),
        AnnotatedString(stringProvider.string(R.string.mdk_lost_smartphone_bulletpoint_2)) to BlockDrawable.Vector(
            ImageVector.vectorResource(com.daldazo.lorvenia.common.resources.R.drawable.ic_bulletpoint_24),
        ),
        AnnotatedString(stringProvider.string(R.string.mdk_lost_smartphone_bulletpoint_3)) to BlockDrawable.Vector(
            ImageVector.vectorResource(com.daldazo.lorvenia.common.resources.R.drawable.ic_bulletpoint_24),
        ),
        AnnotatedString(stringProvider.string(R.string.mdk_lost_smartphone_bulletpoint_4)) to BlockDrawable.Vector(
            ImageVector.vectorResource(com.daldazo.lorvenia.common.resources.R.drawable.ic_bulletpoint_24),
        )
    )
}
