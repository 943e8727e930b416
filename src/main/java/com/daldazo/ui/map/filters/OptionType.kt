/*
 * Each subclass is an immutable data class that holds its own title and selected flag, because the
 * base class declares neither. The filter screen reads both through when branches that list every
 * subclass, so a new subclass needs a branch there too or those exhaustive whens stop compiling.
 */
package com.daldazo.ui.map.filters

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * One selectable option of the map filters: its label, whether it is selected, and for the
 * single- and multi-choice groups the option it stands for.
 */
sealed class OptionType {

    data class Plug(
        @StringRes val title: Int,
        @DrawableRes val iconRes: Int,
        val selected: Boolean,
        val key: String,
        val option: PlugOption,
    ) : OptionType()

    data class Auth(
        @StringRes val title: Int,
        @DrawableRes val iconRes: Int,
        val selected: Boolean,
        val key: String,
        val option: AuthOption,
    ) : OptionType()

    /**
     * Unlike Plug and Auth, the icon is optional: iconRes defaults to null and isIconVisible to
     * false.
     */
    data class MoreForCharging(
        @StringRes val title: Int,
        @DrawableRes val iconRes: Int? = null,
        val selected: Boolean,
        val key: String,
        val isIconVisible: Boolean = false,
        val option: ChargingMoreOption,
    ) : OptionType()

    /**
     * Has no icon and no nested option; it carries only a title, a selected flag and a key.
     */
    data class NowAvailable(
        @StringRes val title: Int,
        val selected: Boolean,
        val key: String,
    ) : OptionType()

    data class OnlyFavorite(
        @StringRes val title: Int,
        val selected: Boolean,
        @DrawableRes val iconRes: Int,
        val key: String,
    ) : OptionType()

    /**
     * The only subtype without a key; the fuel is identified only by its GasTypeOption.
     */
    data class GasType(
        @StringRes val title: Int,
        val selected: Boolean,
        val option: GasTypeOption,
    ) : OptionType()

    data class MoreForCombustion(
        @StringRes val title: Int,
        val selected: Boolean,
        val key: String,
        val option: CombustionMoreOption,
    ) : OptionType()

    enum class PlugOption { Type2, Type2CCS }

    enum class AuthOption { RFID, LanveZo, App, NoAuth }

    enum class ChargingMoreOption { WeCharge, SelectedPartners, Ionity, FreeOfCharge }

    enum class GasTypeOption { Diesel, Super, SuperE10, SuperE85, SuperPlus, Cng, Lpg, Adblue }

    enum class CombustionMoreOption { OpenNow }
}
