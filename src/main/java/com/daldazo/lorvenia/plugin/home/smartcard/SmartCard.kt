package com.daldazo.lorvenia.plugin.home.smartcard

import android.graphics.drawable.Drawable
import com.daldazo.lorvenia.plugin.PluginNavigator

/**
 * Interface defining the properties of a smart card.
 */
interface SmartCard {

    /**
     * The title of the card.
     */
    val title: String

    /**
     * The background color of the card.
     */
    val backgroundColor: Int

    /**
     * @return true if the card is dismissable, false otherwise
     */
    val isDismissable: Boolean

    /**
     * The image of the card.
     */
    val image: Drawable?

    /**
     * The app provides capability to display background image, if this is true then the text color will be white.
     */
    val hasDarkBackground: Boolean

    /**
     * The description of the card.
     */
    @Deprecated("Won't be used in v2 where cards have only title")
    val description: String

    /**
     * The left button of the card. If the button is present.
     * @see Button
     */
    @Deprecated("Won't be used in v2 where the whole view is clickable")
    val leftButton: Button?

    /**
     * The right button of the card. If the button is present.
     * @see Button
     */
    @Deprecated("Won't be used in v2 where the whole view is clickable")
    val rightButton: Button?

    /**
     * The callback that will be invoked when a user clicks somewhere on the card.
     * @see PluginNavigator
     */
    val callback: (PluginNavigator) -> Unit

    /**
     * The data which will be passed to [SmartCardProvider] to identify which card to return.
     * Also used to determine active service state.
     *
     * @property vin The VIN of the active vehicle
     * @property nickname The nickname of the active vehicle
     */
    data class Payload(val vin: String?, val nickname: String?)

    /**
     * Description of a button that will be shown on a card.
     */
    @Deprecated("Won't be used in v2 where the whole view is clickable")
    interface Button {

        /**
         * The title of the button.
         */
        val title: String

        /**
         * The callback that will be executed when a user clicks on the button.
         * @see PluginNavigator
         */
        val callback: (PluginNavigator) -> Unit
    }
}
