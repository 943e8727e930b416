/*
 * Feeds ServiceCardCollections with two lists. The first is five numbered activation steps, and
 * the second is a single alert-style info item. Both map StringProvider text to vector icons and
 * must be called from composition because they load icons with vectorResource.
 */
package com.daldazo.mobiledevicekey.screen.collections

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardCollections
import technology.veltenor.cat.core.helpers.BlockDrawable

class VwdServiceCardCollections(
    private val stringProvider: StringProvider,
) : ServiceCardCollections {

    /**
     * Returns five steps whose icons run ic_number1_24 to ic_number5_24 in step with bulletpoint_1
     * to bulletpoint_5. If a step is inserted, the icons after it have to be shifted as well.
     */
    @Composable
    override fun serviceCardTextItems(): List<Pair<AnnotatedString, BlockDrawable>> = listOf(
        AnnotatedString(stringProvider.string(R.string.mdk_activate_service_card_section_bulletpoint_1)) to BlockDrawable.Vector(
            ImageVector.vectorResource(com.daldazo.lorvenia.common.resources.R.drawable.ic_number1_24),
        ),
        AnnotatedString(stringProvider.string(R.string.mdk_activate_service_card_section_bulletpoint_2)) to BlockDrawable.Vector(
            ImageVector.vectorResource(com.daldazo.lorvenia.common.resources.R.drawable.ic_number2_24),
        ),
        AnnotatedString(stringProvider.string(R.string.mdk_activate_service_card_section_bulletpoint_3)) to BlockDrawable.Vector(
            ImageVector.vectorResource(com.daldazo.lorvenia.common.resources.R.drawable.ic_number3_24),
        ),
        AnnotatedString(stringProvider.string(R.string.mdk_activate_service_card_section_bulletpoint_4)) to BlockDrawable.Vector(
            ImageVector.vectorResource(com.daldazo.lorvenia.common.resources.R.drawable.ic_number4_24),
        ),
        AnnotatedString(stringProvider.string(R.string.mdk_activate_service_card_section_bulletpoint_5)) to BlockDrawable.Vector(
            ImageVector.vectorResource(com.daldazo.lorvenia.common.resources.R.drawable.ic_number5_24),
        )
    )

    /**
     * Returns a one-element list so that callers can render the unpair notice with the same list
     * layout. The notice is paired with an alert icon instead of a number.
     */
    @Composable
    override fun textItems(): List<Pair<AnnotatedString, BlockDrawable>> = listOf(
        AnnotatedString(stringProvider.string(R.string.mdk_service_card_unpair_infobox_text)) to BlockDrawable.Vector(
            ImageVector.vectorResource(com.daldazo.lorvenia.common.resources.R.drawable.ic_alert_mdk_24),
        )
    )
}
