/*
 * Models the cards of a vehicle recommendation list as a sealed hierarchy of three variants that
 * share display fields and a vin. Each variant overrides equality and hashing so that cards
 * compare by identity keys instead of every field. Normal cards compare by smart card key and vin,
 * other cards by type and vin, and plugin cards by key when one exists, otherwise by all display
 * fields. getDrawableColor and analyticsType turn the stored values into a drawn color and a
 * tracking label.
 */
package com.daldazo.ui.vehicle.main.composable

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

import com.daldazo.domain.models.smartcards.SmartCard
import com.daldazo.lorvenia.plugin.PluginNavigator
import com.daldazo.lorvenia.resources.utils.AttributeConverter

sealed class RecommendationCard<T> {
    abstract val type: RecommendationCardType
    abstract val drawable: Drawable?

    @get:AttrRes
    abstract val drawableBackgroundColor: Int?
    abstract val text: String
    abstract val hasDarkBackground: Boolean
    abstract val isCloseVisible: Boolean
    abstract val data: T?
    abstract val vin: String?

    fun getDrawableColor(context: Context): Int? =
        if (this is PluginCard) {
            drawableBackgroundColor
        } else {
            // A null attribute yields null without touching the theme.
            drawableBackgroundColor?.let {
                AttributeConverter.getThemeColor(context, it)
            }
        }

    // The base equality compares hash codes; each card type overrides it with its own identity fields.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        return hashCode() == other?.hashCode()
    }

    /**
     * Mixes every display field but not vin; the variants replace it, and PluginCard reaches it
     * through super only when it has no smart card key.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + (drawable?.hashCode() ?: 0)
        // The color or attribute id is added directly as an Int, with null counted as 0.
        result = 31 * result + (drawableBackgroundColor ?: 0)
        result = 31 * result + text.hashCode()
        result = 31 * result + hasDarkBackground.hashCode()
        result = 31 * result + isCloseVisible.hashCode()
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    data class NormalCard(
        override val type: RecommendationCardType,
        override val drawable: Drawable?,
        @AttrRes override val drawableBackgroundColor: Int? = null,
        override val text: String,
        override val hasDarkBackground: Boolean,
        override val isCloseVisible: Boolean,
        override val data: SmartCard,
        override val vin: String?,
    ) : RecommendationCard<SmartCard>() {
        /**
         * This override compares only the identity fields; without it the data class would generate
         * field-by-field equals.
         */
        override fun equals(other: Any?): Boolean {
            // The same smart card key under two different vins gives two distinct cards; text,
            // drawable and flags never affect the result.
            return other is NormalCard && data.smartCardKey == other.data.smartCardKey && vin == other.vin
        }

        override fun hashCode(): Int {
            // Hashes exactly the two fields that equals reads, so equal cards always hash alike.
            var result = data.smartCardKey.hashCode()
            result = 31 * result + (vin?.hashCode() ?: 0)
            return result
        }
    }

    data class PluginCard(
        override val type: RecommendationCardType,
        override val drawable: Drawable?,
        @ColorInt override val drawableBackgroundColor: Int? = null,
        override val text: String,
        override val hasDarkBackground: Boolean,
        override val isCloseVisible: Boolean,
        override val data: SmartCard? = null,
        override val vin: String?,
        val analyticsId: String?,
        val callback: (PluginNavigator) -> Unit,
    ) : RecommendationCard<SmartCard>() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // A vin mismatch rejects before any key is checked.
            if (other !is PluginCard || vin != other.vin) return false
            val key = data?.smartCardKey
            val otherKey = other.data?.smartCardKey
            // If either side has a key, the keys alone decide, so a card with key "a" never equals
            // a keyless card.
            if (key != null || otherKey != null) return key == otherKey
            // Without keys every display field is compared, but analyticsId and callback are not.
            return type == other.type && drawable == other.drawable &&
                drawableBackgroundColor == other.drawableBackgroundColor && text == other.text &&
                hasDarkBackground == other.hasDarkBackground && isCloseVisible == other.isCloseVisible &&
                data == other.data
        }

        override fun hashCode(): Int {
            // The base hash covers the same display fields as the keyless branch of equals, so
            // keyless cards that are equal also hash alike.
            var result = data?.smartCardKey?.hashCode() ?: super.hashCode()
            result = 31 * result + (vin?.hashCode() ?: 0)
            return result
        }

        /**
         * Prefers the explicit analyticsId, then the smart card's type, then the base mapping by
         * card type.
         */
        override val analyticsType: String
            get() = analyticsId ?: data?.type ?: super.analyticsType
    }

    data class OtherCard<T>(
        override val type: RecommendationCardType,
        override val drawable: Drawable?,
        @AttrRes override val drawableBackgroundColor: Int? = null,
        override val text: String,
        override val hasDarkBackground: Boolean = false,
        override val isCloseVisible: Boolean = false,
        override val data: T? = null,
        override val vin: String?,
    ) : RecommendationCard<T>() {
        override fun equals(other: Any?): Boolean {
            // Payload and text are ignored, so two cards of one type for one vin are equal even
            // with different data.
            return other is OtherCard<*> && type == other.type && vin == other.vin
        }

        override fun hashCode(): Int {
            return 31 * type.hashCode() + (vin?.hashCode() ?: 0)
        }
    }

    /**
     * Any SmartCard payload supplies the label; only cards without one fall through to the mapping
     * by card type.
     */
    open val analyticsType: String
        get() = (data as? SmartCard)?.type ?: when (type) {
            RecommendationCardType.TelvaTiaFailed -> "TelvaTiaFailed"
            RecommendationCardType.TelvaTia -> "TelvaTiaNotStarted"
            is RecommendationCardType.LicenceMissing -> "LicenseMissing"
            RecommendationCardType.BatterCareModeCard -> "BatterCareModeCard"
            // Plugin and low temperature cards share the same fallback label.
            RecommendationCardType.PluginCard -> "UnknownSmartcard"
            RecommendationCardType.LowTempCard -> "UnknownSmartcard"
            RecommendationCardType.SecondaryUserInvitation -> "SecondaryUserInvitation"
            RecommendationCardType.ServiceSchedulingCard -> "ServiceScheduling"
            RecommendationCardType.ConsentClusterTTDSGCard -> "ConsentTTDSGDataProcessing"
            RecommendationCardType.PreferredCyreTroCard -> "PreferredCyreTroCard"
        }
}
