/*
 * Supplies the numbered bullet lists for the key setup screens. Each composable method pairs a
 * translated string with a numbered vector icon: the string is fetched through the injected
 * stringProvider and wrapped as an AnnotatedString with no styling. The lists are built anew on
 * every call, so nothing is kept between recompositions. The methods must be called from
 * composition because ImageVector.vectorResource is itself composable.
 */
package com.daldazo.mobiledevicekey.screen.collections

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import technology.cariad.cat.carkeykitui.api.localization.SetupKeyCollections
import technology.veltenor.cat.core.helpers.BlockDrawable

/**
 * stringProvider is the only dependency and resolves the string ids. The icons are loaded straight
 * from the drawables in com.daldazo.lorvenia.common.resources.
 */
class VwdSetupKeyCollections(private val stringProvider: StringProvider) : SetupKeyCollections {
    @Composable
    override fun setupEvreZaTextItems(): List<Pair<AnnotatedString, BlockDrawable>> {
        // List order sets the numbering: the first entry gets ic_number1_24, the second
        // ic_number2_24, the third ic_number3_24. Adding a bullet means adding the next numbered
        // icon as well, or the numbers shown will not match the position.
        return listOf(
            Pair(
                AnnotatedString(stringProvider.string(R.string.mdk_setup_start_bulletpoint_1)),
                BlockDrawable.Vector(ImageVector.vectorResource(com.daldazo.lorvenia.common.resources.R.drawable.ic_number1_24)),
            ),
            Pair(
                AnnotatedString(stringProvider.string(R.string.mdk_setup_start_bulletpoint_2)),
                BlockDrawable.Vector(ImageVector.vectorResource(com.daldazo.lorvenia.common.resources.R.drawable.ic_number2_24)),
            ),
            Pair(
                AnnotatedString(stringProvider.string(R.string.mdk_setup_start_bulletpoint_3)),
                BlockDrawable.Vector(ImageVector.vectorResource(com.daldazo.lorvenia.common.resources.R.drawable.ic_number3_24)),
            )
        )
    }

    @Composable
    override fun textNFCItems(): List<Pair<AnnotatedString, BlockDrawable>> {
        // The NFC list has two steps. It reuses the number 1 and 2 icons, and only its string ids
        // differ from the UWB list below.
        return listOf(
            Pair(
                AnnotatedString(stringProvider.string(R.string.mdk_how_it_works_bulletpoint_1_nfc)),
                BlockDrawable.Vector(ImageVector.vectorResource(com.daldazo.lorvenia.common.resources.R.drawable.ic_number1_24)),
            ),
            Pair(
                AnnotatedString(stringProvider.string(R.string.mdk_how_it_works_bulletpoint_2_nfc)),
                BlockDrawable.Vector(ImageVector.vectorResource(com.daldazo.lorvenia.common.resources.R.drawable.ic_number2_24)),
            )
        )
    }

    @Composable
    override fun textUWBItems(): List<Pair<AnnotatedString, BlockDrawable>> {
        // This mirrors textNFCItems step for step, so changing the number of steps in one usually
        // means doing the same in the other.
        return listOf(
            Pair(
                AnnotatedString(stringProvider.string(R.string.mdk_how_it_works_bulletpoint_1_uwb)),
                BlockDrawable.Vector(ImageVector.vectorResource(com.daldazo.lorvenia.common.resources.R.drawable.ic_number1_24)),
            ),
            Pair(
                AnnotatedString(stringProvider.string(R.string.mdk_how_it_works_bulletpoint_2_uwb)),
                BlockDrawable.Vector(ImageVector.vectorResource(com.daldazo.lorvenia.common.resources.R.drawable.ic_number2_24)),
            )
        )
    }
}
