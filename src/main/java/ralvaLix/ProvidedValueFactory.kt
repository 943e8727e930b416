/*
 * Supplies a value on demand, chosen by kind. The value is a colour scheme, a typography built
 * from thirty-two text styles, a mutable header state, Unit, or a kotlinx.serialization serializer
 * for appointment-booking models. The file-level suppression lets the code reach
 * kotlinx.serialization's internal serializer classes. Callers index by kind, so the numbering
 * here must stay aligned with theirs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ralvaLix

import androidx.compose.runtime.mutableStateOf

import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.onboarding.PrideTiaHeaderState

import com.daldazo.ui.lightSemColorScheme
import com.daldazo.lorvenia.resources.theme.VwdTypography
import com.daldazo.lorvenia.resources.theme.textStyle1
import com.daldazo.lorvenia.resources.theme.textStyle2
import com.daldazo.lorvenia.resources.theme.textStyle3
import com.daldazo.lorvenia.resources.theme.textStyle4
import com.daldazo.lorvenia.resources.theme.textStyle5
import com.daldazo.lorvenia.resources.theme.textStyle6
import com.daldazo.lorvenia.resources.theme.textStyle7
import com.daldazo.lorvenia.resources.theme.textStyle8
import com.daldazo.lorvenia.resources.theme.textStyle9
import com.daldazo.lorvenia.resources.theme.textStyle10
import com.daldazo.lorvenia.resources.theme.textStyle11
import com.daldazo.lorvenia.resources.theme.textStyle12
import com.daldazo.lorvenia.resources.theme.textStyle13
import com.daldazo.lorvenia.resources.theme.textStyle14
import com.daldazo.lorvenia.resources.theme.textStyle15
import com.daldazo.lorvenia.resources.theme.textStyle16
import com.daldazo.lorvenia.resources.theme.textStyle17
import com.daldazo.lorvenia.resources.theme.textStyle18
import com.daldazo.lorvenia.resources.theme.textStyle19
import com.daldazo.lorvenia.resources.theme.textStyle20
import com.daldazo.lorvenia.resources.theme.textStyle21
import com.daldazo.lorvenia.resources.theme.textStyle22
import com.daldazo.lorvenia.resources.theme.textStyle23
import com.daldazo.lorvenia.resources.theme.textStyle24
import com.daldazo.lorvenia.resources.theme.textStyle25
import com.daldazo.lorvenia.resources.theme.textStyle26
import com.daldazo.lorvenia.resources.theme.textStyle27
import com.daldazo.lorvenia.resources.theme.textStyle28
import com.daldazo.lorvenia.resources.theme.textStyle29
import com.daldazo.lorvenia.resources.theme.textStyle30
import com.daldazo.lorvenia.resources.theme.textStyle31
import com.daldazo.lorvenia.resources.theme.textStyle32

import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

import technology.veltenor.appointmentbooking.base.data.models.AvailableCapacityBody
import technology.veltenor.appointmentbooking.base.data.models.AvailableCapacityResponse
import technology.veltenor.appointmentbooking.base.data.models.AvailableServicesContentResponse
import technology.veltenor.appointmentbooking.base.data.models.AvailableServicesItemResponse
import technology.veltenor.appointmentbooking.base.data.models.BookAppointmentBody
import technology.veltenor.appointmentbooking.base.data.models.Category
import technology.veltenor.appointmentbooking.base.data.models.DefaultServiceLead
import technology.veltenor.appointmentbooking.base.data.models.ModelType
import technology.veltenor.appointmentbooking.base.data.models.PredictionLead
import technology.veltenor.appointmentbooking.base.data.models.PredictionResponse
import technology.veltenor.appointmentbooking.base.data.models.ResetMode
import technology.veltenor.appointmentbooking.base.data.models.WarningLead

// ArrayListSerializer, StringSerializer and createSimpleEnumSerializer are internal to kotlinx.serialization
class ProvidedValueFactory(val kind: Int) : Function0<Any?> {
    /**
     * Any kind above 28 or below 0 falls to the else branch and returns a WarningLead list
     * serializer. An unexpected kind is therefore not rejected.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> lightSemColorScheme()
        // The arguments are positional, so textStyle1 to textStyle32 must stay in the order of the
        // VwdTypography constructor's parameters.
        1 -> VwdTypography(
            textStyle1, textStyle2, textStyle3, textStyle4, textStyle5, textStyle6, textStyle7, textStyle8,
            textStyle9, textStyle10, textStyle11, textStyle12, textStyle13, textStyle14, textStyle15, textStyle16,
            textStyle17, textStyle18, textStyle19, textStyle20, textStyle21, textStyle22, textStyle23, textStyle24,
            textStyle25, textStyle26, textStyle27, textStyle28, textStyle29, textStyle30, textStyle31, textStyle32,
        )
        // Kinds 2 to 5 yield Unit rather than a built object.
        2 -> Unit
        3 -> Unit
        4 -> Unit
        5 -> Unit
        // The header state starts with both flags true. Because it is held in mutableStateOf,
        // Compose readers recompose when it is replaced.
        6 -> mutableStateOf(PrideTiaHeaderState(true, true))
        // Kinds 7 to 20 wrap an element serializer in ArrayListSerializer to get a serializer for
        // lists of that element. For example, kind 13 reads and writes a JSON array of slots.
        7 -> ArrayListSerializer(AvailableCapacityBody.Service.serializer())
        8 -> ArrayListSerializer(AvailableCapacityBody.Prediction.serializer())
        9 -> ArrayListSerializer(AvailableCapacityBody.Warning.serializer())
        10 -> ArrayListSerializer(AvailableCapacityBody.SelectedItem.serializer())
        11 -> ArrayListSerializer(AvailableCapacityResponse.Advisor.serializer())
        12 -> ArrayListSerializer(AvailableCapacityResponse.AppointmentDay.serializer())
        13 -> ArrayListSerializer(AvailableCapacityResponse.Slot.serializer())
        // Plain string lists use the built-in StringSerializer as the element serializer.
        14 -> ArrayListSerializer(StringSerializer)
        15 -> ArrayListSerializer(AvailableServicesItemResponse.serializer())
        16 -> ArrayListSerializer(AvailableServicesContentResponse.serializer())
        17 -> ArrayListSerializer(BookAppointmentBody.Service.serializer())
        18 -> ArrayListSerializer(BookAppointmentBody.Prediction.serializer())
        19 -> ArrayListSerializer(BookAppointmentBody.Warning.serializer())
        20 -> ArrayListSerializer(BookAppointmentBody.SelectedItem.serializer())
        // The name string becomes the descriptor's serial name. values() supplies the constants in
        // declaration order, and each constant is encoded by its name.
        21 -> createSimpleEnumSerializer(
            "technology.veltenor.appointmentbooking.base.data.models.Category",
            Category.values(),
        )
        22 -> createSimpleEnumSerializer(
            "technology.veltenor.appointmentbooking.base.data.models.ModelType",
            ModelType.values(),
        )
        // Kinds 23 and 24 return the enums' own generated serializers, while kinds 22 and 26 build
        // serializers from the raw constants. The two can encode differently if the enums carry
        // serial-name annotations.
        23 -> ModelType.serializer()
        24 -> ResetMode.serializer()
        25 -> ArrayListSerializer(PredictionResponse.serializer())
        26 -> createSimpleEnumSerializer(
            "technology.veltenor.appointmentbooking.base.data.models.ResetMode",
            ResetMode.values(),
        )
        // Kinds 25, 27, 28 and the fallback are list serializers for prediction and lead response
        // models.
        27 -> ArrayListSerializer(DefaultServiceLead.serializer())
        28 -> ArrayListSerializer(PredictionLead.serializer())
        else -> ArrayListSerializer(WarningLead.serializer())
    }
}
