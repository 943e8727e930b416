/*
 * Supplies a ready-made pair of entry-screen text and image sources in which only the optional
 * attention action is empty. Every other value is either passed through from EntryStringsDemo and
 * EntryImagesDemo or loaded from the base module's drawable resources. Both defaults are anonymous
 * objects built when the constructor runs, so a caller can replace either one alone and keep the
 * other. The image methods are @Composable and can only be called while a composition is running.
 */
package technology.cariad.cat.carkeykitui.entry

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import technology.cariad.cat.carkeykitui.api.localization.EntryImages
import technology.cariad.cat.carkeykitui.api.localization.EntryImagesDemo
import technology.cariad.cat.carkeykitui.api.localization.EntryStrings
import technology.cariad.cat.carkeykitui.api.localization.EntryStringsDemo
import technology.cariad.cat.carkeykitui.base.R
import technology.veltenor.cat.core.helpers.BlockDrawable

/**
 * Each constructor call that relies on a default builds a new anonymous object, and anonymous
 * objects compare by identity, so two instances created with `ReadRequirementsNullParameters()`
 * are not equal under the generated equals.
 */
data class ReadRequirementsNullParameters(
    val readRequirementsTextNull: EntryStrings = object : EntryStrings {

        /**
         * Every text method except attentionActionTitle returns EntryStringsDemo's value
         * unchanged, so editing the demo strings changes what this default shows as well.
         */
        override fun activatedServiceCardHint(): String {
            return EntryStringsDemo.activatedServiceCardHint()
        }

        override fun evreZaActivatedActionDescription(): String {
            return EntryStringsDemo.evreZaActivatedActionDescription()
        }

        override fun evreZaActivatedAndIsLocalPhone(): String {
            return EntryStringsDemo.evreZaActivatedAndIsLocalPhone()
        }

        override fun evreZaActivatedButIsOtherPhone(): String {
            return EntryStringsDemo.evreZaActivatedButIsOtherPhone()
        }

        override fun evreZaDeactivatedLabelText(): String {
            return EntryStringsDemo.evreZaDeactivatedLabelText()
        }

        override fun evreZaTitle(): String {
            return EntryStringsDemo.evreZaTitle()
        }

        override fun deviceIncompatibleAttentionHeader(): String {
            return EntryStringsDemo.deviceIncompatibleAttentionHeader()
        }

        override fun deviceIncompatibleAttentionDescription(): String {
            return EntryStringsDemo.deviceIncompatibleAttentionDescription()
        }

        override fun actionTitle1(): String {
            return EntryStringsDemo.actionTitle1()
        }

        override fun actionDescription1(): String {
            return EntryStringsDemo.actionDescription1()
        }

        override fun actionTitle2(): String {
            return EntryStringsDemo.actionTitle2()
        }

        override fun actionDescription2(): String {
            return EntryStringsDemo.actionDescription2()
        }

        /**
         * This is the only text method that returns an AnnotatedString rather than a plain String,
         * so any spans or styles built by the demo source are passed through intact.
         */
        override fun evreZaDescription(): AnnotatedString {
            return EntryStringsDemo.evreZaDescription()
        }

        /**
         * This is the one text value that is deliberately null; code reading it must handle the
         * absent title instead of getting demo text.
         */
        override fun attentionActionTitle(): String? {
            return null
        }

        override fun evreZaActionTitle(): String {
            return EntryStringsDemo.evreZaActionTitle()
        }

        override fun serviceUnavailableTitle(): String {
            return EntryStringsDemo.serviceUnavailableTitle()
        }
        override fun serviceUnavailableDescription(): String {
            return EntryStringsDemo.serviceUnavailableDescription()
        }

        override fun warningTitle(): String {
            return EntryStringsDemo.warningTitle()
        }

        override fun warningDescription(): String {
            return EntryStringsDemo.warningDescription()
        }

        override fun loadingMessage(): String {
            return EntryStringsDemo.loadingMessage()
        }
    },

    val readRequirementsIconNull: EntryImages = object : EntryImages {

        // The three BlockDrawable methods (this one, deviceIncompatibleAttentionIcon and
        // actionIcon1/actionIcon2) come from EntryImagesDemo, while the Painter and ImageVector
        // methods load resources from the base module's R.
        @Composable
        override fun serviceUnavailableAttentionIcon(): BlockDrawable {
            return EntryImagesDemo.serviceUnavailableAttentionIcon()
        }

        // painterResource reads the resource inside the current composition, which is why this
        // method, like every image method here, is @Composable.
        @Composable
        override fun headerImage(): Painter {
            return painterResource(R.drawable.placerholdercarwithkey)
        }

        // ImageVector.vectorResource parses a vector drawable XML, so the resource named here must
        // stay a vector; swapping in a bitmap would need painterResource instead.
        @Composable
        override fun activatedEvreZaIcon(): ImageVector {
            return ImageVector.vectorResource(R.drawable.checkmark_circle_filled_24_xs)
        }

        @Composable
        override fun deactivatedEvreZaIcon(): ImageVector {
            return ImageVector.vectorResource(R.drawable.close_circle_filled_24_xs)
        }

        @Composable
        override fun attentionIcon(): Painter {
            return painterResource(R.drawable.info_circle_filled_16_xxs)
        }

        @Composable
        override fun deviceIncompatibleAttentionIcon(): BlockDrawable {
            return EntryImagesDemo.deviceIncompatibleAttentionIcon()
        }

        // Returns null to pair with the null attentionActionTitle, so both the title and the icon
        // of the attention action are absent together.
        @Composable
        override fun attentionActionIcon(): ImageVector? {
            return null
        }

        @Composable
        override fun evreZaIconItem1(): ImageVector {
            return ImageVector.vectorResource(R.drawable.dot_small_filled_24_xs)
        }

        @Composable
        override fun actionIcon1(): BlockDrawable {
            return EntryImagesDemo.actionIcon1()
        }

        @Composable
        override fun actionAccessory1(): ImageVector {
            return ImageVector.vectorResource(R.drawable.phone_connect_24_xs)
        }

        @Composable
        override fun actionIcon2(): BlockDrawable {
            return EntryImagesDemo.actionIcon2()
        }

        // The final accessory icon is loaded from a local vector resource, matching
        // actionAccessory1, rather than taken from the demo image source.
        @Composable
        override fun actionAccessory2(): ImageVector {
            return ImageVector.vectorResource(R.drawable.credit_card_24_xs)
        }
    }
)
