/*
 * Runs one of thirty small bodies behind a single Function0 type: the constructor fixes two
 * captured values and a case number, and each invoke casts those values to the types that case
 * expects and returns its result, which is Unit for the side-effect cases. Several cases reach
 * private members of Compose and kotlinx.serialization objects through three reflective helpers: a
 * declared method, a declared field, or a static companion accessor for calculateTransformedText.
 * Cases 13 and 14 build JSON name tables from a SerialDescriptor, and putOrThrow rejects repeated
 * names. The only state carried between calls is what the captured objects hold, such as the Ref
 * values that cases 0 and 2 write.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.background

import android.content.BroadcastReceiver
import android.content.Context
import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.MarqueeSpacing
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.TextFieldCharSequence
import androidx.compose.foundation.text.input.internal.CodepointTransformation
import androidx.compose.foundation.text.input.internal.OffsetMappingCalculator
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.toVisualText
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.calculateSelectionMagnifierCenterAndroid
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.tooling.CompositionErrorContextImpl
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.IntSize
import androidx.navigation.NavController

import veltenor.charging.evrovex.kitten.cpoi.presentation.TorvoRio
import veltenor.charging.evrovex.kitten.cpoi.presentation.CpoiUiEvent
import veltenor.charging.evrovex.kitten.invoices.presentation.overview.InvoiceItem

import com.kiwi.navigationcompose.typed.createRoutePattern
import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase
import com.daldazo.ui.profile.account.AccountItem
import com.daldazo.ui.vehicle.clima.galsatro.AuxiliaryHeatingViewModel
import com.daldazo.ui.vehicle.seldelia.ixlavik.IxlaVikBottomSheetFragment
import com.daldazo.ui.vehicle.seldelia.ixlavik.IxlaVikViewModel
import com.daldazo.ui.vehicle.notifications.NotificationTopicItem

import io.ktor.http.content.OutgoingContent
import io.ktor.utils.io.writer

import androidx.compose.foundation.MarqueeModifierNode
import androidx.compose.foundation.text.input.internal.SelectionWedgeAffinity

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.reflect.KType
import kotlin.test.messagePrefix

import kotlinx.coroutines.GlobalScope
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.json.internal.namingStrategy
import kotlinx.serialization.json.internal.JsonException

import technology.veltenor.cat.carkeykitui.Screen
import technology.veltenor.cat.genx.protocol.data.BeaconInformation
import technology.veltenor.cat.genx.protocol.data.LinkParameters
import technology.veltenor.cat.genx.protocol.data.ProtocolVersion
import technology.veltenor.cat.genx.services.bl3.BL3MessageHandler
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardAction
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.edisound.model.SoundSettingResponse
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.edisound.model.SoundSettingsStringSwitchControlResponse
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.edisound.model.SoundSettingsValueControlResponse

/**
 * [Function0] whose body is selected by [caseIndex]; [first] and [second] are the values captured by that body.
 */
class DispatchingLambda(
    val first: Any?,
    val second: Any?,
    val caseIndex: Int
): Function0<Any?> {
    /**
     * The opt-in covers case 19, which builds a SEALED polymorphic descriptor with
     * buildSerialDescriptor and reads a SealedClassSerializer.
     */
    @OptIn(InternalSerializationApi::class)
    override fun invoke(): Any? {
        // Every branch assigns this before the single return, so the when is exhaustive through
        // its else branch.
        var result: Any?
        when (caseIndex) {
            // Case 0 returns nothing useful; its output goes into the captured ObjectRef, which a
            // caller reads after invoke.
            0 -> {
                val focusNode = second as FocusableNode
                val stack = first as Ref.ObjectRef<Any?>
                // currentValueOf reads the composition local at the node's position, so the node
                // must be attached when this runs.
                stack.element = focusNode.currentValueOf(LocalPinnableContainer)
                result = Unit
            }
            1 -> {
                // Case 1 returns the marquee gap in pixels for the current content and container
                // widths.
                val spacing = first as MarqueeSpacing
                val node = second as MarqueeModifierNode
                // The node's content and container widths are private getters of the library node.
                result = with(spacing) {
                    // The spacing is computed with the node's Density as receiver; requireDensity
                    // fails if the node is not attached.
                    node.requireDensity().calculateSpacing(
                        privateGetter(node, "getContentWidth") as Int,
                        privateGetter(node, "getContainerWidth") as Int
                    )
                }

            }
            // Case 2 returns the stored number, doubled when the node is detached or its window
            // lacks focus, and flips the stored sign on every call.
            2 -> {
                val textFieldCoreModifierNode = first as TextFieldCoreModifierNode
                val intRef = second as Ref.IntRef
                // Reads the node's (private) text field state's visual text, so the caller observes it.
                (privateField(textFieldCoreModifierNode, "textFieldState") as TransformedTextFieldState).visualText
                // The attachment check comes first, so currentValueOf is only read on an attached
                // node.
                val factor = if (!textFieldCoreModifierNode.isAttached ||
                    !textFieldCoreModifierNode.currentValueOf(LocalWindowInfo).isWindowFocused
                ) {
                    2
                } else {
                    1
                }
                // Example: element 3, attached and focused, gives 3 and stores -3; the next call
                // gives -3 and stores 3. Unfocused, the first call gives 6.
                val num = intRef.element
                intRef.element = num * -1
                result = num * factor
            }
            // Case 3 asks the decorator node for focus only when the selection state is not
            // already focused, so a focused field gets no repeated request.
            3 -> {
                val textFieldSelectionState = first as TextFieldSelectionState
                val textFieldDecoratorModifierNode = second as TextFieldDecoratorModifierNode
                if (!textFieldSelectionState.isFocused) {
                    // privateGetter calls a no-argument declared method, so the method's return
                    // value is discarded here and only its effect matters.
                    privateGetter(textFieldDecoratorModifierNode, "requestFocus")
                }
                result = Unit
            }
            // 4 and 5 are the bodies of the state's derived output and codepoint transformed texts:
            // the library's (private) calculateTransformedText on the untransformed text with the
            // output transformation, and on the output text with the codepoint transformation
            // (null when the transformation leaves the text unchanged).
            4 -> {
                // The untransformed text is passed as the input, so the output transformation sees
                // the text before any codepoint change.
                val transformedTextFieldState = first as TransformedTextFieldState
                val outputTransformation = second as OutputTransformation
                result = calculateTransformedText(
                    transformedTextFieldState,
                    transformedTextFieldState.untransformedText,
                    outputTransformation,
                    OutputTransformation::class.java,
                )
            }
            5 -> {
                // This reads outputText, so the codepoint transformation is applied after the
                // output transformation.
                val state = first as TransformedTextFieldState
                val codepointTransformation = second as CodepointTransformation
                result = calculateTransformedText(
                    state,
                    state.outputText,
                    codepointTransformation,
                    CodepointTransformation::class.java,
                )
            }
            // Case 6 builds a failure message for a value that was of a type it should not be; the
            // optional prefix comes from messagePrefix applied to msg.
            6 -> {
                val msg = first as String
                val expected = second as KType
                result = messagePrefix(msg) + "Expected value to not be of type <$expected>."
            }
            7 -> {
                // Case 7 passes the primary button's action of the bottom sheet content to the
                // callback.
                val function1 = first as Function1<Any?, Unit>
                val any = (second as RecommendationCardAction.Companion.BottomSheetContent).primaryButton.action
                function1.invoke(any)
                result = kotlin.Unit
            }
            8 -> {
                val context = first as Context
                val locationEnabledReceiver = second as BroadcastReceiver
                // Android throws IllegalArgumentException if the receiver is not registered on
                // this context, so this case must run at most once per registration.
                context.unregisterReceiver(locationEnabledReceiver)
                result = Unit
            }
            9 -> {
                // Case 9 only formats a log message naming the handle being dragged and the handle
                // the cancel was defined on.
                val textFieldSelectionState = first as TextFieldSelectionState
                val handle = second as Handle
                result =
                    "Selection Handle drag cancelled for draggingHandle: ${textFieldSelectionState.draggingHandle} " +
                    "definedOn: $handle"
            }
            10 -> {
                // Case 10 returns the composer's stack trace for the captured value, which may be
                // null.
                val compositionErrorContextImpl = first as CompositionErrorContextImpl
                val any = second
                // The context's (private) composer gives the stack trace for the value.
                result = (privateField(compositionErrorContextImpl, "composer") as androidx.compose.runtime.ComposerImpl)
                    .stackTraceForValue(any)
            }
            11 -> {
                val ixlaVikViewModel = first as IxlaVikViewModel
                val ixlaVikBottomSheetFragment = second as IxlaVikBottomSheetFragment
                // The web view is opened before the bottom sheet is dismissed, while the fragment
                // is still shown.
                ixlaVikViewModel.openIxlaVikWebView()
                ixlaVikBottomSheetFragment.dismiss()
                result = kotlin.Unit
            }
            12 -> {
                // Case 12 starts a writer coroutine in GlobalScope on the given context and
                // returns its read side at once; the content is written into the channel as the
                // reader consumes it.
                val coroutineContext = first as CoroutineContext
                val writeChannelContent = second as OutgoingContent.WriteChannelContent
                // With autoFlush off, bytes reach the reader when the channel's buffer flushes or
                // when writeTo finishes and the writer closes the channel.
                result = GlobalScope.writer(
                    coroutineContext,
                    autoFlush = false
                ) { writeChannelContent.writeTo(channel) }.channel
            }
            13 -> {
                // Case 13 maps every accepted JSON name to its element index, for decoding keys or
                // enum values.
                val SerialDescriptor = first as SerialDescriptor
                val json = second as Json
                result = run {
                    val map: MutableMap<String, Int> = LinkedHashMap<String, Int>()
                    // Case-insensitive matching applies only to enum descriptors and only when the
                    // Json configuration enables it; names are then stored lowercased.
                    val caseInsensitive =
                        json.configuration.decodeEnumsCaseInsensitive && SerialDescriptor.kind == SerialKind.ENUM
                    // The naming strategy is used only when case-insensitivity is off; the
                    // case-insensitive branch below stores the lowercased element name instead.
                    val annotation =
                        SerialDescriptor.namingStrategy(json)
                    val elementsCount = SerialDescriptor.elementsCount
                    var i = 0
                    while (i < elementsCount) {
                        val annotations = SerialDescriptor.getElementAnnotations(i)
                        // The JsonNames annotations are collected first so that singleOrNull can
                        // skip the element when none or more than one is present.
                        val jsonNamesAnnotations: MutableList<JsonNames?> = ArrayList()
                        for (element in annotations) {
                            if (element is JsonNames) {
                                jsonNamesAnnotations.add(element)
                            }
                        }
                        val jsonNames =
                            jsonNamesAnnotations.singleOrNull() as JsonNames?
                        if (jsonNames != null) {
                            val names =
                                jsonNames.names
                            // Every alternative name goes in before the element's own name, so a
                            // clash is reported against the alternative.
                            if (names != null) {
                                for (name in names) {
                                    putOrThrow(
                                        map,
                                        SerialDescriptor,
                                        if (caseInsensitive) name.lowercase() else name,
                                        i
                                    )
                                }
                            }
                        }
                        // Without case-insensitivity or a naming strategy this stays null, and the
                        // plain element name is not added here.
                        var name2: String? = null
                        name2 =
                            if (caseInsensitive) SerialDescriptor.getElementName(i)
                                .lowercase() else if (annotation != null) annotation.serialNameForJson(
                                SerialDescriptor,
                                i,
                                SerialDescriptor.getElementName(i)
                            ) else null
                        // Example: enum element RED with alternative names "r", case-insensitive,
                        // gives "r"->0 and "red"->0; an alternative "red" would make the second
                        // put throw.
                        if (name2 != null) {
                            putOrThrow(
                                map,
                                SerialDescriptor,
                                name2,
                                i
                            )
                        }
                        i++
                    }
                    // An empty result is replaced by the shared empty map, so callers must not try
                    // to modify it.
                    return@run if (map.isEmpty()) emptyMap<String, Int>() else map
                }
            }
            14 -> {
                // Case 14 returns an array indexed by element position holding each element's name
                // after the naming strategy.
                val SerialDescriptor = first as SerialDescriptor
                val namingStrategy = second as JsonNamingStrategy
                result = run {
                    val elementsCount: Int = SerialDescriptor.elementsCount
                    // The array has exactly elementsCount slots, so an empty descriptor gives an
                    // empty array, and every slot is filled by the loop.
                    val keysNames: Array<String?> = arrayOfNulls(elementsCount)

                    for (index in 0 until elementsCount) {
                        keysNames[index] = namingStrategy.serialNameForJson(
                            SerialDescriptor,
                            index,
                            SerialDescriptor.getElementName(index)
                        )
                    }
                    keysNames
                }
            }
            15 -> {
                // Case 15 reports false to the callback, then pops the back stack down to the
                // Entry screen.
                val v2 = first as Function1<Boolean, Unit>
                val ctrl = second as NavController
                v2.invoke(false)
                // Because inclusive is false, the Entry destination stays on top after the pop,
                // and saveState false discards the popped entries' state.
                ctrl.popBackStack(
                    route = createRoutePattern(Screen.Entry.serializer()),
                    inclusive = false,
                    saveState = false
                )
                result = kotlin.Unit
            }
            16 -> {
                // Cases 16 and 17 only format log messages pairing a raw response with its parsed
                // control.
                val response = first as SoundSettingResponse
                val soundSettingResponse = second as SoundSettingsValueControlResponse
                result = "createValueControl(): parsed response ${response} to $soundSettingResponse"
            }
            17 -> {
                val response = first as SoundSettingResponse
                val soundSettingResponse = second as SoundSettingsStringSwitchControlResponse
                result = "createStringSwitchControl(): parsed response ${response} to $soundSettingResponse"
            }
            18 -> {
                val function1 = first as Function1<Any, Unit>
                val torvoRio = second as TorvoRio
                function1.invoke(CpoiUiEvent.OnTorvoRioClick(torvoRio.connectorDetails))
                result = kotlin.Unit
            }
            // This builds a descriptor of SEALED polymorphic kind named msg, with the elements
            // SealedDescriptorBuilder gives this serializer, built here in place.
            19 -> {
                // Case 19 returns a descriptor for the given serializer; msg is used as the serial
                // name of the outer descriptor.
                val msg = first as String
                val serializer = second as SealedClassSerializer<*>
                // The sealed serializer's own descriptor is this build (its lazy descriptor):
                // SEALED kind named after the class, a "type" string and the contextual "value"
                // of the subclass descriptors. Its subclass map and annotations are private
                // fields of the library serializer.
                result = buildSerialDescriptor(msg, PolymorphicKind.SEALED) {
                    element("type", String.serializer().descriptor)
                    element("value", buildSerialDescriptor("kotlinx.serialization.Sealed<${serializer.baseClass.simpleName}>", SerialKind.CONTEXTUAL) {
                        (privateField(serializer, "serialName2Serializer") as Map<String, KSerializer<*>>).forEach { (name, subclassSerializer) ->
                            element(name, subclassSerializer.descriptor)
                        }
                    })
                    annotations = privateField(serializer, "_annotations") as List<Annotation>
                }
            }
            20 -> {
                // Cases 20 to 23 format log messages that end with the handler's vehicle antenna
                // transport identifier.
                val protocolVersion /* = ProtocolVersion */ =
                    first as ProtocolVersion
                val bl3MessageHandler = second as BL3MessageHandler
                // The expected version is read from BL3MessageHandler's companion, while the
                // received one is the captured value.
                result =
                    "handleStaticInformationResponse(): Version did not match, expected = " +
                            "${BL3MessageHandler.protocolVersion}, received = " +
                            protocolVersion + " - " + bl3MessageHandler.vehicleAntennaTransportIdentifier
            }
            21 -> {
                val responseValues = first as LinkParameters.ResponseValues
                val identifier = (second as BL3MessageHandler).vehicleAntennaTransportIdentifier
                result = "handleLinkParameterResponse(): Received link parameters = " +
                        "$responseValues - $identifier"
            }
            22 -> {
                val requestValues = first as LinkParameters.RequestValues
                val identifier = (second as BL3MessageHandler).vehicleAntennaTransportIdentifier
                result = "sendLinkParameterRequest(): Sending LinkParameterRequest = " +
                        "$requestValues - $identifier"
            }
            23 -> {
                val beaconInformation = first as BeaconInformation
                val identifier = (second as BL3MessageHandler).vehicleAntennaTransportIdentifier
                result = "sendUpdateBeacon(): send $beaconInformation - ${identifier}"
            }
            24 -> {
                // Cases 24 and 25 read the size from a MutableState, so a snapshot observer
                // running this lambda is notified when the size changes.
                val selectionManager = first as SelectionManager
                val state = second as MutableState<IntSize>
                result = calculateSelectionMagnifierCenterAndroid(
                    selectionManager,
                    state.value
                )
            }
            25 -> {
                val selectionManager = first as TextFieldSelectionManager
                val state = second as MutableState<IntSize>
                result = calculateSelectionMagnifierCenterAndroid(
                    selectionManager,
                    state.value
                )
            }
            26 -> {
                // Case 26 passes the captured account item to the callback.
                val model =
                    first as Function1<AccountItem, Unit>
                val accountItem =
                    second as AccountItem
                model.invoke(accountItem)
                result = Unit
            }
            27 -> {
                val model =
                    first as AuxiliaryHeatingViewModel
                val remote =
                    second as GetClimateStatusUseCase.ClimateStatus.AuxiliaryHeating
                // The heating duration in minutes from the captured status is passed to
                // onStopPressed.
                model.onStopPressed(remote.durationMin)
                result = Unit
            }
            28 -> {
                // Case 28 hands the topic's key to the callback; the callback's parameter type
                // allows a null key.
                val function1 = first as Function1<String?, Unit>
                val notificationTopicItem =
                    second as NotificationTopicItem
                function1.invoke(notificationTopicItem.key)
                result = Unit
            }
            else -> {
                // Any caseIndex outside 0 to 28, negative values included, lands here and passes
                // the invoice id to the callback.
                val function1 = first as Function1<Any, Unit>
                val invoice = second as InvoiceItem.Invoice
                function1.invoke(invoice.id)
                result = Unit
            }
        }

        return result
    }
}

/** A private member function of a library object, called by reflection under its declared name. */
private fun privateGetter(owner: Any, name: String): Any? =
    owner.javaClass.getDeclaredMethod(name).apply { isAccessible = true }.invoke(owner)

/** A private field of a library object, read by reflection under its declared name. */
private fun privateField(owner: Any, name: String): Any? =
    owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)

/**
 * TransformedTextFieldState's private calculateTransformedText (through its companion's synthetic
 * accessor) for the given text and transformation, with the state's wedge affinity.
 */
private fun calculateTransformedText(
    state: TransformedTextFieldState,
    text: TextFieldCharSequence,
    transformation: Any,
    transformationType: Class<*>,
): Any? {
    // Both lookups use getMethod, which finds only public methods; static methods are invoked with
    // a null receiver.
    val owner = TransformedTextFieldState::class.java
    // The companion instance is fetched first because the calculateTransformedText accessor takes
    // it as its first argument.
    val companion = owner.getMethod("access\$getCompanion\$p").invoke(null)
    return companion.javaClass.getMethod(
        "access\$calculateTransformedText",
        companion.javaClass,
        TextFieldCharSequence::class.java,
        transformationType,
        SelectionWedgeAffinity::class.java,
    ).invoke(null, companion, text, transformation, state.selectionWedgeAffinity)
}

/**
 * kotlinx.serialization's names-map insertion: a name already mapped to another element of the
 * descriptor is a JsonException.
 */
private fun putOrThrow(map: MutableMap<String, Int>, descriptor: SerialDescriptor, name: String, index: Int) {
    // The entity word only changes the wording of the error message: enum value for ENUM
    // descriptors, property for all others.
    val entity = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
    // The check is on the key alone, so a name repeated for the same element throws just as a name
    // shared by two elements does.
    if (name in map) {
        throw JsonException(
            "The suggested name '$name' for $entity ${descriptor.getElementName(index)} is already one of the names for " +
                "$entity ${descriptor.getElementName(map.getValue(name))} in $descriptor"
        )
    }
    // The entry is written only after the check passes, so a failed put leaves the map unchanged.
    map[name] = index
}
