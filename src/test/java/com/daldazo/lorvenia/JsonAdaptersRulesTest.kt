/*
 * Starts the app so that Koin's global context holds its modules, then takes the app's Moshi and
 * notification factory from it and converts sample JSON and objects through each adapter, checking
 * one field of each result. The launch must come first, since the global context throws when no
 * Koin is started. The filtered enum check builds a Moshi of its own, separate from the app's.
 */
package com.daldazo.lorvenia

import com.daldazo.dky.plugin.mdm.model.EligibilityCheck
import com.daldazo.dky.plugin.mdm.model.EligibilityCheckRequest
import com.daldazo.dky.plugin.mdm.model.MobileDevice
import com.daldazo.dky.plugin.mdm.model.SecureElement
import com.daldazo.dky.plugin.extensions.addFilteredEnum
import com.daldazo.dky.plugin.mobilekey.model.EndingReason
import com.daldazo.domain.models.notification.Notification
import com.daldazo.repository.notification.NotificationFactory
import com.daldazo.salesforce.service.MarketingContactResponse
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import java.io.File
import okio.Buffer
import com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus.EmptyBody as AppEmptyBody
import com.daldazo.lorvenia.retrofit.models.vehicle.status.RangeStatusResponse as AppRangeStatusResponse
import com.daldazo.lorvenia.retrofit.models.vehicle.status.StatusErrorResponse as AppStatusErrorResponse
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.EmptyBody

/**
 * Each class of the build whose @JsonClass asks Moshi for a generated adapter, and that had none,
 * converts through the app's own Moshi (the push payloads through the app's notification factory):
 * a missing adapter throws here. The digital key plugin's filtered enums read an unknown value past
 * it, as the plugin's Moshi registers them.
 */
@RunWith(HostRunner::class)
class JsonAdaptersRulesTest {

    @Test
    fun adaptersConvertTheStandInsAndThePushPayloads() {
        StartApp.launch(null)
        val koin = GlobalContext.get()
        val moshi = koin.get<Moshi>()
        val status = JSONObject(File("../stubs/wiremock/mappings/vehicle-selectivestatus.json").readText())
            .getJSONObject("response").getJSONObject("jsonBody")
        val range = status.getJSONObject("measurements").getJSONObject("rangeStatus").getJSONObject("value").toString()
        // The stub's rangeStatus value must carry 312 as its total range for this to hold.
        assertEquals(312, moshi.adapter(AppRangeStatusResponse::class.java).fromJson(range)!!.totalRange)
        val engine = moshi.adapter(AppRangeStatusResponse.Engine::class.java).fromJson("""{"type":"electric","remainingRange_km":312}""")
        assertEquals(312, engine!!.remainingRangeInKm)
        // Only the code is checked; message and group just need to parse without a missing adapter
        // throwing.
        val error = moshi.adapter(AppStatusErrorResponse::class.java).fromJson("""{"code":4101,"message":"offline","group":2}""")
        assertEquals(4101, error!!.code)
        // Two EmptyBody classes of the same name, one per package, each written as an empty JSON
        // object.
        assertEquals("{}", moshi.adapter(EmptyBody::class.java).toJson(EmptyBody()))
        assertEquals("{}", moshi.adapter(AppEmptyBody::class.java).toJson(AppEmptyBody()))
        assertEquals("c-1", moshi.adapter(MarketingContactResponse::class.java).fromJson("""{"contactId":"c-1"}""")!!.contactId)
        val eligibility = EligibilityCheckRequest(EligibilityCheck(MobileDevice("imei-1"), SecureElement("se-1")))
        // Only the prefix is compared, so the secure element's part may follow in any form; the
        // mobile device must be written first.
        assertTrue(moshi.adapter(EligibilityCheckRequest::class.java).toJson(eligibility).startsWith("""{"checkEligibility":{"mobileDevice":{"imei":"imei-1""""))

        val notifications = koin.get<NotificationFactory>()
        // Each push payload is a map whose "type" entry picks the Notification subtype the factory
        // returns.
        assertTrue(notifications.create(mapOf("type" to "RELATION_DELETED")) is Notification.VehicleListUpdated)
        assertTrue(notifications.create(mapOf("type" to "SMARTCARDS_UPDATE_GENERAL")) is Notification.SmartCardsUpdate)
        assertTrue(notifications.create(mapOf("type" to "USER_IDENT_PROCESS_COMPLETED")) is Notification.UserIdentProcessCompleted)

        val endingReason = Moshi.Builder().addFilteredEnum(EndingReason::class, EndingReason.Unknown).build().adapter(EndingReason::class.java)
        // One reader over an array, opened once, so each fromJson call reads the next element:
        // "Renamed", which the assertion expects to match no constant, falls back to Unknown, and
        // "Revoked" reads as itself.
        val reasons = JsonReader.of(Buffer().writeUtf8("""["Renamed","Revoked"]""")).apply { beginArray() }
        assertEquals(listOf(EndingReason.Unknown, EndingReason.Revoked), listOf(endingReason.fromJson(reasons), endingReason.fromJson(reasons)))
    }
}
