/*
 * Returns a fixed value chosen by variant from one Function0 class: UI texts for a
 * help-and-feedback screen, log and error messages, a Json instance, and kotlinx serializers for
 * cluster-media model types. Most branches build a new object on every call, so results are not
 * cached between calls. Two branches reuse SwitchFunction1 callbacks: variant 20 names the log
 * sinks and variant 27 configures Json. Several variants return Unit and carry no value. Callers
 * must cast the Any result to what their variant yields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.feedback

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import kotlinx.serialization.internal.createSimpleEnumSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import technology.veltenor.cat.logger.L
import technology.cariad.cat.logger.LogSink
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.model.FullObject
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMActionEnum
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMActionTypeEnum
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMActiveAppStateEnum
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMApp
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMAppTypeEnum
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMConnectionStates
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMContentTypeEnum
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMDownloadStatusEnum
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMKeyEventEnum
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMResourceCategoryEnum
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMServiceStateEnum

/**
 * Supplies texts, log messages and serializers; [variant] selects which one.
 */
class ValueSupplier(@JvmField val variant: Int) : Function0<Any> {

    override fun invoke(): Any {
        return when (variant) {
            0 -> "Help and feedback"
            // Builds "How do we reach you?" as one annotated string in which only "reach you?" is
            // bold.
            1 -> buildAnnotatedString {
                append("How do we ")
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append("reach you?")
                }
            }
            2 -> AnnotatedString("If we have any follow-up questions, how may we contact you?")
            3 -> ""
            // Variants 4 to 8 and 10 to 12 all return Unit.
            4, 5, 6, 7, 8 -> Unit
            // Reports the size of L.sinks and joins the sinks' class names with ", ". With two
            // sinks of classes A and B, it reads "setup(): Log setup completed (2 sinks: A, B)".
            9 -> "setup(): Log setup completed (" + L.sinks.size + " sinks: " +
                L.sinks.joinToString(transform = SwitchFunction1(20) as (LogSink) -> CharSequence) + ")"
            10, 11, 12 -> Unit
            13 -> "Could not parse response"
            14 -> "Set of charging parks to avoid must not exceed 40. Only first 40 will be used to calculate route"
            // Each call returns a new Json with only prettyPrint enabled, set through
            // SwitchFunction1 variant 27.
            15 -> Json(builderAction = SwitchFunction1(27) as JsonBuilder.() -> Unit)
            // Variants 16, 17, 18, 23 and 25 return the serializer generated on each enum's
            // companion.
            16 -> CMActionEnum.Companion.serializer()
            17 -> CMKeyEventEnum.Companion.serializer()
            18 -> CMActionTypeEnum.Companion.serializer()
            // Builds an enum serializer directly from a serial name and the enum's constants. Here
            // the serial name is the enum's fully qualified class name, and values() returns a
            // fresh array on each call.
            19 -> createSimpleEnumSerializer(
                "technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMActionEnum",
                CMActionEnum.values()
            )
            20 -> createSimpleEnumSerializer(
                "technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMActionTypeEnum",
                CMActionTypeEnum.values()
            )
            21 -> createSimpleEnumSerializer(
                "technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMActiveAppStateEnum",
                CMActiveAppStateEnum.values()
            )
            // Returns the serializer for FullObject with CMApp as its type argument. Variant 26
            // does the same for CMConnectionStates.
            22 -> FullObject.Companion.serializer(CMApp.Companion.serializer())
            23 -> CMAppTypeEnum.Companion.serializer()
            24 -> createSimpleEnumSerializer(
                "technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMAppTypeEnum",
                CMAppTypeEnum.values()
            )
            25 -> CMServiceStateEnum.Companion.serializer()
            26 -> FullObject.Companion.serializer(CMConnectionStates.Companion.serializer())
            27 -> createSimpleEnumSerializer(
                "technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMContentTypeEnum",
                CMContentTypeEnum.values()
            )
            // Variant 28 builds the CMDownloadStatusEnum serializer. Any variant above 28, and any
            // negative one, falls through to the CMResourceCategoryEnum serializer.
            28 -> createSimpleEnumSerializer(
                "technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.clustermedia.model.CMDownloadStatusEnum",
                CMDownloadStatusEnum.values()
            )
            else -> CMResourceCategoryEnum.Companion.serializer()
        }
    }
}
