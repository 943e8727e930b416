/*
 * Converts MarketResponse to and from a JSON object with Moshi. The constructor asks Moshi for one
 * delegate adapter per field type, and a single list adapter is shared by the three URL lists.
 * fromJson matches each key against a fixed options table and records in a bit mask which
 * defaulted properties appeared. It then calls either the primary constructor or a lazily cached
 * synthetic constructor that fills in defaults. toJson writes every field back under the same JSON
 * keys, in table order.
 */
package com.daldazo.service.http.marketconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MarketResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MarketResponse>() {
    /**
     * Each key's index in this table is what selectName returns and what the when branches in
     * fromJson switch on, so the order must stay aligned with those branches. The keys use the
     * JSON spellings, not the Kotlin property names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "contacts", "services",
        "myVWUrls", "FAQUrls", "admBaseUrl", "UpdateNoteUrls", "location", "languages",
        "loyaltyServices", "digitalManuals")

    /**
     * One adapter serves both string fields, name and admBaseUrl.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "name")

    private val contactsAdapter: JsonAdapter<SupportContactsResponse?> =
        moshi.adapter<SupportContactsResponse?>(SupportContactsResponse::class.java, emptySet(),
        "contacts")

    private val servicesAdapter: JsonAdapter<List<ServicesResponse?>?> =
        moshi.adapter<List<ServicesResponse?>?>(Types.newParameterizedType(List::class.java,
            ServicesResponse::class.java), emptySet(), "services")

    /**
     * Reused for myVWUrls, FAQUrls and UpdateNoteUrls, since all three are lists of UrlResponse.
     */
    private val urlListAdapter: JsonAdapter<List<UrlResponse?>?> =
        moshi.adapter<List<UrlResponse?>?>(Types.newParameterizedType(List::class.java,
            UrlResponse::class.java), emptySet(), "myVwUrls")

    private val locationAdapter: JsonAdapter<LocationResponse?> =
        moshi.adapter<LocationResponse?>(LocationResponse::class.java, emptySet(), "location")

    private val localesAdapter: JsonAdapter<List<LocaleResponse?>?> =
        moshi.adapter<List<LocaleResponse?>?>(Types.newParameterizedType(List::class.java,
            LocaleResponse::class.java), emptySet(), "languages")

    private val loyaltyServicesAdapter: JsonAdapter<LoyaltyServicesResponse?> =
        moshi.adapter<LoyaltyServicesResponse?>(LoyaltyServicesResponse::class.java, emptySet(),
        "loyaltyServices")

    private val digitalManualsAdapter: JsonAdapter<List<DigitalManualResponse?>?> =
        moshi.adapter<List<DigitalManualResponse?>?>(Types.newParameterizedType(List::class.java,
            DigitalManualResponse::class.java), emptySet(), "digitalManuals")

    /**
     * Synthetic defaults constructor, looked up by reflection the first time it is needed and then
     * cached. Volatile lets other threads see the stored reference. Two threads may both look it
     * up before either stores it, and each then stores an equivalent constructor.
     */
    @Volatile
    private var constructor: Constructor<MarketResponse>? = null

    /**
     * Capacity 36 is the exact output length: 20 for GeneratedJsonAdapter, 14 for MarketResponse,
     * plus the two parentheses.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter").append("(").append("MarketResponse").append(")")
    }

    override fun fromJson(reader: JsonReader): MarketResponse = reader.run {
        // All bits start set. A branch clears the bit of a defaulted parameter once its key is
        // seen, even when the value is JSON null. Bit 2 (value 4), for services, is never cleared,
        // because services has no default.
        var mask = -1
        var name: String? = null
        var contacts: SupportContactsResponse? = null
        var services: List<ServicesResponse?>? = null
        var myVwUrls: List<UrlResponse?>? = null
        var faqUrls: List<UrlResponse?>? = null
        var admBaseUrl: String? = null
        var updateNoteUrls: List<UrlResponse?>? = null
        var location: LocationResponse? = null
        var languages: List<LocaleResponse?>? = null
        var loyaltyServices: LoyaltyServicesResponse? = null
        var digitalManuals: List<DigitalManualResponse?>? = null

        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(this)
                    mask = mask and 1.inv()
                }
                1 -> {
                    contacts = contactsAdapter.fromJson(this)
                    mask = mask and 2.inv()
                }
                2 -> {
                    // A key present with a JSON null value fails here, while an absent key fails
                    // after the loop with missingProperty.
                    services = servicesAdapter.fromJson(this) ?: throw Util.unexpectedNull("services",
                        "services", this)
                }
                3 -> { 
                    myVwUrls = urlListAdapter.fromJson(this)
                    mask = mask and 8.inv()
                }
                4 -> { 
                    faqUrls = urlListAdapter.fromJson(this)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    admBaseUrl = stringAdapter.fromJson(this)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    updateNoteUrls = urlListAdapter.fromJson(this)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    location = locationAdapter.fromJson(this)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    languages = localesAdapter.fromJson(this)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    loyaltyServices = loyaltyServicesAdapter.fromJson(this)
                    mask = mask and 0x200.inv()
                }
                10 -> {
                    digitalManuals = digitalManualsAdapter.fromJson(this)
                    mask = mask and 0x400.inv()
                }
                -1 -> { 
                    // selectName does not consume an unknown key, so the name is skipped first and
                    // then its whole value.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // Every optional property was read, so no defaults are needed
        if (mask == -2044) {
            // -2044 is -1 with the ten optional bits cleared (1+2+8+0x10+…+0x400 = 2043), meaning
            // every key except services was present. Services is still checked for absence here.
            MarketResponse(name, contacts, services ?: throw Util.missingProperty("services",
                "services", this), myVwUrls, faqUrls, admBaseUrl, updateNoteUrls, location,
                languages,
                loyaltyServices, digitalManuals)
        } else {
            // Reached when at least one optional key was absent. For example, input with only
            // services and name gives a mask of -1 with bit 1 cleared, which is -2. The synthetic
            // constructor takes the same eleven values plus the mask and a null marker. It uses
            // the null defaults for every parameter whose bit is still set.
            val localConstructor: Constructor<MarketResponse> = this@MarketResponseJsonAdapter.constructor
                ?: MarketResponse::class.java.getDeclaredConstructor(String::class.java,
                    SupportContactsResponse::class.java, List::class.java, List::class.java,
                    List::class.java, String::class.java, List::class.java,
                    LocationResponse::class.java, List::class.java, LoyaltyServicesResponse::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this@MarketResponseJsonAdapter.constructor = it }
            localConstructor.newInstance(name, contacts, services ?: throw Util.missingProperty("services",
                "services", this), myVwUrls, faqUrls, admBaseUrl, updateNoteUrls, location,
                languages,
                loyaltyServices, digitalManuals, mask, null)
        }
    }

    /**
     * Requires a non-null value. Writes all eleven keys in table order, null fields included, and
     * passes each value to its shared delegate adapter.
     */
    override fun toJson(writer: JsonWriter, value_: MarketResponse?): Unit = writer.run {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            beginObject()
            name("name")
            stringAdapter.toJson(writer, value_.name)
            name("contacts")
            contactsAdapter.toJson(writer, value_.contacts)
            name("services")
            servicesAdapter.toJson(writer, value_.services)
            name("myVWUrls")
            urlListAdapter.toJson(writer, value_.myVwUrls)
            name("FAQUrls")
            urlListAdapter.toJson(writer, value_.faqUrls)
            name("admBaseUrl")
            stringAdapter.toJson(writer, value_.admBaseUrl)
            name("UpdateNoteUrls")
            urlListAdapter.toJson(writer, value_.updateNoteUrls)
            name("location")
            locationAdapter.toJson(writer, value_.location)
            name("languages")
            localesAdapter.toJson(writer, value_.languages)
            name("loyaltyServices")
            loyaltyServicesAdapter.toJson(writer, value_.loyaltyServices)
            name("digitalManuals")
            digitalManualsAdapter.toJson(writer, value_.digitalManuals)
            endObject()
        }
    }
}
