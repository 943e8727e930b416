/*
 * Phone number split into country, dialing code and national number, each empty by default.
 */
package technology.veltenor.cat.customerfeedbackui.contactdetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SimplifiedPhoneNumber(
    val countryAlpha2: String = "",
    val dialingCode: String = "",
    val nationalNumber: String = ""
) : Parcelable
