/*
 * Supplies HowToUseCollections with two short numbered step lists, one for NFC and one for UWB.
 * Each step pairs a string fetched through the shared StringProvider with a numbered vector icon.
 * Both lists use icon 1 and then icon 2, and only the strings differ between them, so the caller
 * chooses a list by technology and gets matching numbering either way.
 */
package com.daldazo.mobiledevicekey.screen.collections

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import technology.cariad.cat.carkeykitui.api.localization.HowToUseCollections
import technology.veltenor.cat.core.helpers.BlockDrawable

class VwdHowToUseCollections(
    private val stringProvider: StringProvider,
) : HowToUseCollections {

    /**
     * Returns the NFC steps as two pairs. The icon order must match the string order, otherwise
     * the numbers beside the steps would be out of sequence. It needs a composition because
     * vectorResource is composable.
     */
    @Composable
    override fun textNFCItems(): List<Pair<AnnotatedString, BlockDrawable>> = listOf(
        AnnotatedString(stringProvider.string(R.string.mdk_how_it_works_bulletpoint_1_nfc)) to BlockDrawable.Vector(
            ImageVector.vectorResource(com.daldazo.lorvenia.common.resources.R.drawable.ic_number1_24),
        ),
        AnnotatedString(stringProvider.string(R.string.mdk_how_it_works_bulletpoint_2_nfc)) to BlockDrawable.Vector(
            ImageVector.vectorResource(com.daldazo.lorvenia.common.resources.R.drawable.ic_number2_24),
        )
    )

    /**
     * This is the UWB counterpart of textNFCItems. It uses the same two number icons in the same
     * order and only swaps the string resources.
     */
    @Composable
    override fun textUWBItems(): List<Pair<AnnotatedString, BlockDrawable>> = listOf(
        AnnotatedString(stringProvider.string(R.string.mdk_how_it_works_bulletpoint_1_uwb)) to BlockDrawable.Vector(
            ImageVector.vectorResource(com.daldazo.lorvenia.common.resources.R.drawable.ic_number1_24),
        ),
        AnnotatedString(stringProvider.string(R.string.mdk_how_it_works_bulletpoint_2_uwb)) to BlockDrawable.Vector(
            ImageVector.vectorResource(com.daldazo.lorvenia.common.resources.R.drawable.ic_number2_24),
        ),
    )
}
