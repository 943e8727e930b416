/*
 * Runs one SQL query on a given connection and maps every result row to a LegalTextEntity.
 * Arguments are bound as text in list order, and column positions are looked up by name once
 * before any row is read. Each row is then read field by field: the versions column goes through
 * the dao's converters, and the default_ columns are assembled into a nested Version. The
 * statement is closed whether the mapping finishes or throws.
 */
package app.bravovio

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.daldazo.service.database.bravovio.LegalTextDao_Impl
import com.daldazo.service.database.bravovio.LegalTextEntity

class LegalTextReader(
    private val sql: String,
    private val arguments: List<String>,
    private val dao: LegalTextDao_Impl,
    // Both query kinds map their rows the same way.
    private val queryKind: Int,
) : (SQLiteConnection) -> List<LegalTextEntity> {
    override fun invoke(connection: SQLiteConnection): List<LegalTextEntity> {
        // The prepared statement belongs to this call alone and is released in the finally block
        // below.
        val statement = connection.prepare(sql)
        return try {
            // SQLite parameter positions start at 1, so arguments ["a", "b"] bind to positions 1
            // and 2.
            var index = 1
            arguments.forEach { argument ->
                statement.bindText(index, argument)
                ++index
            }
            buildList<LegalTextEntity> {
                // Each index is resolved once for the whole result set, and a missing column
                // throws here before any row is read.
                val dbIdIndex = getColumnIndexOrThrow(statement, "dbId")
                val idIndex = getColumnIndexOrThrow(statement, "id")
                val keyIndex = getColumnIndexOrThrow(statement, "key")
                val urlIndex = getColumnIndexOrThrow(statement, "url")
                val consentStatusIndex = getColumnIndexOrThrow(statement, "consentStatus")
                val versionsIndex = getColumnIndexOrThrow(statement, "versions")
                val serviceIndex = getColumnIndexOrThrow(statement, "service")
                val publicationDateIndex = getColumnIndexOrThrow(statement, "publicationDate")
                val validUntilDateIndex = getColumnIndexOrThrow(statement, "validUntilDate")
                val defaultCountryCodeIndex = getColumnIndexOrThrow(statement, "default_countryCode")
                val defaultLanguageCodeIndex = getColumnIndexOrThrow(statement, "default_languageCode")
                val defaultMajorIndex = getColumnIndexOrThrow(statement, "default_major")
                val defaultMinorIndex = getColumnIndexOrThrow(statement, "default_minor")
                // Each step() moves to the next row and returns false after the last one, so an
                // empty result gives an empty list.
                while (statement.step()) {
                    val _tmpDbId: String
                    _tmpDbId = statement.getText(dbIdIndex)
                    val _tmpId: String
                    _tmpId = statement.getText(idIndex)
                    val _tmpKey: String
                    _tmpKey = statement.getText(keyIndex)
                    val _tmpUrl: String
                    _tmpUrl = statement.getText(urlIndex)
                    val _tmpConsentStatus: String
                    _tmpConsentStatus = statement.getText(consentStatusIndex)
                    val _tmpVersionList: List<LegalTextEntity.Version>
                    // A SQL NULL in versions is passed to the converter as null rather than read
                    // as text.
                    val _tmp: String?
                    if (statement.isNull(versionsIndex)) {
                        _tmp = null
                    } else {
                        _tmp = statement.getText(versionsIndex)
                    }
                    // The entity needs a non-null version list, so a null result from the
                    // converter stops the mapping with an error.
                    _tmpVersionList = dao.__converters.toVersionList(_tmp) ?: error("Expected NON-NULL 'kotlin.collections.List<com.daldazo.service.database.bravovio.LegalTextEntity.Version>', but it was NULL.")
                    val _tmpService: String
                    _tmpService = statement.getText(serviceIndex)
                    val _tmpPublicationDate: Long?
                    if (statement.isNull(publicationDateIndex)) {
                        _tmpPublicationDate = null
                    } else {
                        _tmpPublicationDate = statement.getLong(publicationDateIndex)
                    }
                    val _tmpValidUntilDate: Long?
                    if (statement.isNull(validUntilDateIndex)) {
                        _tmpValidUntilDate = null
                    } else {
                        _tmpValidUntilDate = statement.getLong(validUntilDateIndex)
                    }
                    // The default Version is built from the columns with the default_ prefix, not
                    // from the versions list.
                    val _tmpDefault: LegalTextEntity.Version
                    val _tmpCountryCode: String
                    _tmpCountryCode = statement.getText(defaultCountryCodeIndex)
                    val _tmpLanguageCode: String
                    _tmpLanguageCode = statement.getText(defaultLanguageCodeIndex)
                    val _tmpMajor: Int?
                    if (statement.isNull(defaultMajorIndex)) {
                        _tmpMajor = null
                    } else {
                        // The stored integer is read as a Long and narrowed with toInt(), which
                        // keeps only the low 32 bits of a larger value.
                        _tmpMajor = statement.getLong(defaultMajorIndex).toInt()
                    }
                    val _tmpMinor: Int?
                    if (statement.isNull(defaultMinorIndex)) {
                        _tmpMinor = null
                    } else {
                        _tmpMinor = statement.getLong(defaultMinorIndex).toInt()
                    }
                    _tmpDefault = LegalTextEntity.Version(_tmpCountryCode,_tmpLanguageCode,_tmpMajor,_tmpMinor)
                    add(LegalTextEntity(_tmpDbId,_tmpId,_tmpKey,_tmpUrl,_tmpConsentStatus,_tmpVersionList,_tmpDefault,_tmpService,_tmpPublicationDate,_tmpValidUntilDate))
                }
            }
        } finally {
            // This runs on success and on any exception from binding, column lookup, conversion or
            // reading.
            statement.close()
        }
    }
}
