package com.daldazo.lorvenia.plugin.home.smartcard

import android.graphics.drawable.Drawable
import com.daldazo.lorvenia.plugin.PluginNavigator

/**
 * Model class for a smart recommendation card containing all information
 * that should be shown to a user.
 *
 * @property image The image loaded into an [ImageView].
 * @property title A title for a card.
 * @property imageBackgroundColor Optional image background color.
 * @property hasDarkBackground indicates whether the image has a dark background or not
 * @property callback The action that should be executed when the user clicks on the card.
 * @property type The identificator for internal analytics. Identifies each card uniquely.
 */
class RecommendationCard private constructor(
    val title: String,
    val image: Drawable?,
    val imageBackgroundColor: Int?,
    val hasDarkBackground: Boolean,
    val callback: (PluginNavigator) -> Unit,
    val type: String
) {

    /**
     * Builder class that allows the creation of a recommendation card in a DSL-like fashion.
     */
    class Builder {
        /**
         * Every field starts null so build() can detect unset values; image and
         * imageBackgroundColor may legitimately stay null.
         */
        var title: String? = null
        var image: Drawable? = null
        var imageBackgroundColor: Int? = null
        var hasDarkBackground: Boolean? = null
        var callback: ((PluginNavigator) -> Unit)? = null
        var type: String? = null

        /**
         * Throws IllegalArgumentException if title, hasDarkBackground, callback or type was never
         * set; the message for type calls it analyticsIdentificator.
         */
        fun build(): RecommendationCard {
            return RecommendationCard(
                title = requireNotNull(title) { "title must not be null" },
                image = image,
                imageBackgroundColor = imageBackgroundColor,
                hasDarkBackground = requireNotNull(hasDarkBackground) { "hasDarkBackground must not be null" },
                callback = requireNotNull(callback) { "callback must not be null" },
                type = requireNotNull(type) { "analyticsIdentificator must not be null" }
            )
        }
    }

    companion object {
        /**
         * Allows you to set the [RecommendationCard] properties in a DSL-like fashion.
         */
        fun build(body: Builder.() -> Unit): RecommendationCard {
            // The body runs before build(), so it must assign every required field.
            return Builder().apply(body).build()
        }
    }
}
