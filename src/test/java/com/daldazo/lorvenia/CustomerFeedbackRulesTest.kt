/*
 * Checks the customer feedback contact rules: email and phone validation, phone formatting, and
 * which preferred contact channels make checkPreferredContactChannel return an error. Fixtures
 * vary only the channel, so each outcome comes from the channel alone. A last test checks that
 * DispatchingLambda, given a name and the contact channel's sealed serializer, yields a sealed
 * descriptor under that name.
 */
package com.daldazo.lorvenia

import app.background.DispatchingLambda
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import technology.cariad.cat.customerfeedback.repository.SendFeedbackError
import technology.veltenor.cat.customerfeedback.formatPhoneNumber
import technology.veltenor.cat.customerfeedback.isValidEmail
import technology.veltenor.cat.customerfeedback.isValidPhoneNumber
import technology.veltenor.cat.customerfeedback.model.Device
import technology.veltenor.cat.customerfeedback.model.Feedback
import technology.veltenor.cat.customerfeedback.model.FeedbackRequestType
import technology.veltenor.cat.customerfeedback.model.Market
import technology.veltenor.cat.customerfeedback.model.PhoneNumber
import technology.veltenor.cat.customerfeedback.model.PreferredContactChannel
import technology.veltenor.cat.customerfeedback.model.ProductCategory
import technology.veltenor.cat.customerfeedback.repository.checkPreferredContactChannel

/** The contact checks that the customer feedback screens run before a feedback is sent. */
class CustomerFeedbackRulesTest {

    /**
     * Every field but the contact channel is fixed, so the checks below differ only by channel.
     */
    private fun feedbackBy(channel: PreferredContactChannel) = Feedback(
        ProductCategory("app"), FeedbackRequestType.IDEA_PROPOSAL, channel, null, Market.GERMANY, "More colours",
        Device("com.daldazo.lorvenia", "1.0", "brand", "model", "Android", "15"),
    )

    @Test
    fun emailAndPhoneNumbersAreChecked() {
        assertTrue("jo@example.com".isValidEmail())
        // An address starting with a digit is rejected, though the rest matches the valid one
        // above.
        assertFalse("1jo@example.com".isValidEmail())
        // A domain without a dot-separated suffix is rejected.
        assertFalse("jo@example".isValidEmail())
        assertTrue(PhoneNumber("DE", "030 1234567").isValidPhoneNumber())
        // With country DE, "030 1234567" loses its leading 0 and spaces and gains +49, giving
        // "+49301234567".
        assertEquals("+49301234567", PhoneNumber("DE", "030 1234567").formatPhoneNumber())
        assertFalse(PhoneNumber("DE", "").isValidPhoneNumber())
        assertFalse(PhoneNumber("DE", "12").isValidPhoneNumber())
        // A string that cannot be parsed as a number is returned as given rather than failing.
        assertEquals("not a number", PhoneNumber("DE", "not a number").formatPhoneNumber())
    }

    @Test
    fun onlyAGivenInvalidContactStopsTheFeedback() {
        assertTrue(feedbackBy(PreferredContactChannel.Email("jo@example")).checkPreferredContactChannel() is SendFeedbackError.EmailInvalid)
        assertTrue(feedbackBy(PreferredContactChannel.Phone(PhoneNumber("DE", "12"))).checkPreferredContactChannel() is SendFeedbackError.PhoneNumberInvalid)
        // A null email is no error: only a given address that is invalid blocks sending.
        assertNull(feedbackBy(PreferredContactChannel.Email(null)).checkPreferredContactChannel())
        assertNull(feedbackBy(PreferredContactChannel.Phone(PhoneNumber("DE", "030 1234567"))).checkPreferredContactChannel())
    }

    /** The contact channel's sealed descriptor, built as the sealed serializer's lazy descriptor builds it, under the name given. */
    @Test
    @OptIn(InternalSerializationApi::class)
    fun contactChannelDescriptorIsTheSealedOne() {
        val serializer = PreferredContactChannel.serializer() as SealedClassSerializer<*>
        // Passed the serializer's own serial name, the built descriptor equals the serializer's
        // descriptor.
        assertEquals(serializer.descriptor, DispatchingLambda(serializer.descriptor.serialName, serializer, 19).invoke())
        // The result is cast to SerialDescriptor so its name and kind can be read.
        val named = DispatchingLambda("contact", serializer, 19).invoke() as SerialDescriptor
        assertEquals("contact", named.serialName)
        assertEquals(PolymorphicKind.SEALED, named.kind)
    }
}
