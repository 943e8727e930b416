/*
 * Combines the root, contact-details, request-sent and interruption string sets into one type that
 * a host implements to supply every text.
 */
package technology.veltenor.cat.customerfeedbackui.api

import technology.cariad.cat.customerfeedbackui.api.CustomerFeedbackContactDetailsStrings

interface CustomerFeedbackStrings :
    CustomerFeedbackRootStrings,
    CustomerFeedbackContactDetailsStrings,
    CustomerFeedbackRequestSentStrings,
    CustomerFeedbackInterruptionStrings
