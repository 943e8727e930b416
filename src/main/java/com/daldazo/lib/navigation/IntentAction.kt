/*
 * Describes the actions as plain values in one sealed hierarchy, so a `when` over IntentAction can
 * cover every case, with plugin and debug actions in nested sealed groups.
 */
package com.daldazo.lib.navigation

import android.content.Intent

/**
 * This class represents the all possible Intent-based actions app can do
 */
sealed class IntentAction {
    data class Call(val phone: String) : IntentAction()
    /**
     * Attachments may be null, which is separate from an empty list.
     */
    data class Email(
        val address: String,
        val subject: String,
        val content: String,
        val attachments: List<EmailAttachmentDescriptor>?
    ) : IntentAction()

    /**
     * The optional adjuster is a lambda with an Intent receiver, so it can change that Intent
     * directly.
     */
    data class Share(
        val data: String,
        val intentAdjuster: (Intent.() -> Unit)? = null
    ) : IntentAction()

    data class ShareWithChooser(
        val data: String,
        val excludeCurrent: Boolean = false
    ) : IntentAction()

    data class View(val uri: String) : IntentAction()
    object Settings : IntentAction()
    object AppNotificationSettings : IntentAction()
    data object LocationSettings : IntentAction()

    sealed class PluginAction : IntentAction() {
        data class StartActivity(val intent: Intent) : PluginAction()
    }

    sealed class Debug : IntentAction() {
        /**
         * Logcat is not a data class, so two instances are equal only when they are the same
         * object.
         */
        class Logcat(
            val email: String,
            val vin: String,
            val environment: String,
            val featureFlags: Array<Pair<String, Boolean>>,
        ) : Debug()
    }
}
