package veltenor.charging.evrovex.kitten.subscription.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

/**
 * @property[id] The id string of the tariff.
 * @property[name] The name string of the tariff.
 * @property[legalDisclaimers] A collection of legal disclaimers for the tariff.
 * @property[subscriptionMonthlyFee] The [Quantity] of the monthly fee for the tariff.
 * @property[conditionsSummary] The collection of [Condition] for the tariff.
 * @property[conditionsDetails] The collection of [ConditionsSection] for the tariff.
 * @property[canBeUsedForUpgrade] A boolean status if the tariff can be used for an upgrade.
 * @property[canBeUsedForFollowUp] A boolean status if the tariff can be used for followup.
 * @property[description] The optional description string of the tariff.
 * @property[localizedPdfLinkLabel] The localized label of the PDF link of the tariff.
 * @property[promotionText] The optional promotion text.
 */
@Serializable
data class Tariff(
    val id: String,
    val name: String,
    val legalDisclaimers: List<String>,
    val subscriptionMonthlyFee: Quantity,
    val conditionsSummary: List<Condition>,
    val conditionsDetails: List<ConditionsSection>,
    val canBeUsedForUpgrade: Boolean,
    val canBeUsedForFollowUp: Boolean,
    val localizedPdfLinkLabel: String,
    val promotionText: String? = null,
    val description: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        // The write order here must match the read order in createFromParcel field for field,
        // because a parcel holds bare values with no names; moving one line on either side shifts
        // every later field.
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeStringList(legalDisclaimers)
        subscriptionMonthlyFee.writeToParcel(parcel, flags)
        // Lists are written as their size followed by each element, without per-element markers
        parcel.writeInt(conditionsSummary.size)
        for (condition in conditionsSummary) {
            // Condition.CREATOR must read back exactly what this writes, or everything after the
            // list is misread.
            condition.writeToParcel(parcel, flags)
        }
        parcel.writeInt(conditionsDetails.size)
        for (section in conditionsDetails) {
            section.writeToParcel(parcel, flags)
        }
        // Booleans are stored as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (canBeUsedForUpgrade) 1 else 0)
        parcel.writeInt(if (canBeUsedForFollowUp) 1 else 0)
        parcel.writeString(localizedPdfLinkLabel)
        // These two may be null; writeString records the null, so readString returns null for
        // them.
        parcel.writeString(promotionText)
        parcel.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<Tariff> {
                // The !! reads fail with an exception if a required string was written as null.
                override fun createFromParcel(parcel: Parcel): Tariff =
                    Tariff(
                        id = parcel.readString()!!,
                        name = parcel.readString()!!,
                        legalDisclaimers = parcel.createStringArrayList()!!,
                        subscriptionMonthlyFee = parcelableCreator<Quantity>().createFromParcel(parcel),
                        conditionsSummary = List(parcel.readInt()) { parcelableCreator<Condition>().createFromParcel(parcel) },
                        conditionsDetails = List(parcel.readInt()) { parcelableCreator<ConditionsSection>().createFromParcel(parcel) },
                        canBeUsedForUpgrade = parcel.readInt() != 0,
                        canBeUsedForFollowUp = parcel.readInt() != 0,
                        localizedPdfLinkLabel = parcel.readString()!!,
                        promotionText = parcel.readString(),
                        description = parcel.readString(),
                    )

                override fun newArray(size: Int): Array<Tariff?> = arrayOfNulls(size)
            }
    }
}
