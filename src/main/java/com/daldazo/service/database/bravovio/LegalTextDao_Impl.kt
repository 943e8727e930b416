/*
 * Implements LegalTextDao with explicit SQL statements on Room's connection API. Writes bind each
 * LegalTextEntity to the thirteen columns of legal_texts: the default version is flattened into
 * four default_ columns, and the version list is encoded as JSON text by LegalTextConverters.
 * Reads reverse this in readLegalTextEntity. Suspending calls run through performSuspending with
 * read-only and transaction flags, the flow queries run through createFlow on legal_texts, and
 * deleteAndInsert wraps the interface's default body in a transaction. Multi-key queries build one
 * placeholder per key and bind the keys in list order after any leading argument.
 */
package com.daldazo.service.database.bravovio

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * Room implementation of [LegalTextDao]; the version list goes through [LegalTextConverters].
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class LegalTextDao_Impl(
  __db: RoomDatabase,
) : LegalTextDao {
  private val __db: RoomDatabase

  /**
   * Created once in init and reused by every insertAll call.
   */
  internal val __insertAdapterOfLegalTextEntity: EntityInsertAdapter<LegalTextEntity>

  /**
   * One converter instance, shared by the insert adapter and every read.
   */
  internal val __converters: LegalTextConverters = LegalTextConverters()
  init {
    this.__db = __db
    this.__insertAdapterOfLegalTextEntity = object : EntityInsertAdapter<LegalTextEntity>() {
      // This column list fixes the bind indexes used in bind: 1 is dbId and 13 is default_minor.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `legal_texts` (`dbId`,`id`,`key`,`url`,`consentStatus`,`versions`,`service`,`publicationDate`,`validUntilDate`,`default_countryCode`,`default_languageCode`,`default_major`,`default_minor`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: LegalTextEntity) {
        // entityId fills the dbId column, which readLegalTextEntity reads back as the first
        // constructor argument.
        statement.bindText(1, entity.entityId)
        statement.bindText(2, entity.id)
        statement.bindText(3, entity.key)
        statement.bindText(4, entity.url)
        statement.bindText(5, entity.consentStatus)
        // The whole version list becomes one JSON text value in column 6.
        statement.bindText(6, __converters.fromVersionList(entity.versions))
        statement.bindText(7, entity.service)
        val _tmpPublicationDate: Long? = entity.publicationDate
        // Nullable dates and version numbers bind SQL NULL, which the isNull checks on read turn
        // back into null.
        if (_tmpPublicationDate == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpPublicationDate)
        }
        val _tmpValidUntilDate: Long? = entity.validUntilDate
        if (_tmpValidUntilDate == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpValidUntilDate)
        }
        val _tmpDefaultVersion: LegalTextEntity.Version = entity.defaultVersion
        statement.bindText(10, _tmpDefaultVersion.countryCode)
        statement.bindText(11, _tmpDefaultVersion.languageCode)
        // Int major and minor are widened to Long for binding and narrowed back with toInt on
        // read.
        val _tmpMajor: Int? = _tmpDefaultVersion.major
        if (_tmpMajor == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmpMajor.toLong())
        }
        val _tmpMinor: Int? = _tmpDefaultVersion.minor
        if (_tmpMinor == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpMinor.toLong())
        }
      }
    }
  }

  /**
   * isReadOnly is false and inTransaction is true, so the whole batch is written in one
   * transaction.
   */
  public override suspend fun insertAll(entities: List<LegalTextEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfLegalTextEntity.insert(_connection, entities)
  }

  public override suspend fun deleteAndInsert(entities: List<LegalTextEntity>): Unit = performInTransactionSuspending(__db) {
    // Runs the interface's default body, whose deleteAll and insertAll then execute inside this
    // outer transaction.
    super@LegalTextDao_Impl.deleteAndInsert(entities)
  }

  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM legal_texts")
    try {
      // step executes the DELETE, and finally closes the statement even when step throws.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Read-only, and run without a transaction.
   */
  public override suspend fun getLegalTextByKey(key: String): LegalTextEntity? = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM legal_texts WHERE `key` = ? limit 1")
    try {
      _stmt.bindText(1, key)
      // step returns false when no row matches, which gives null. Otherwise only the current row
      // is read, in line with limit 1.
      if (_stmt.step()) _stmt.readLegalTextEntity(__converters) else null
    } finally {
      _stmt.close()
    }
  }

  /**
   * An empty keys list gives IN (), which SQLite accepts and which matches nothing. The result is
   * then an empty list, never null.
   */
  public override suspend fun getBravoVioByKeys(keys: List<String>): List<LegalTextEntity>? = performSuspending(__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(keysQuery("SELECT * FROM legal_texts WHERE `key` IN (", keys.size))
    try {
      _stmt.bindTexts(1, keys)
      _stmt.readLegalTextEntities(__converters)
    } finally {
      _stmt.close()
    }
  }

  public override fun getAllBravoVio(): Flow<List<LegalTextEntity>?> {
    // createFlow re-runs the block each time legal_texts is invalidated. The false argument means
    // the block is not run in a transaction.
    return createFlow(__db, false, arrayOf("legal_texts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM legal_texts")
      try {
        _stmt.readLegalTextEntities(__converters)
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getBravoVioByKeysFlow(keys: List<String>): Flow<List<LegalTextEntity>?> {
    // The SQL is built once per call from the list size at that moment, and the same keys are
    // rebound on every re-query.
    val _sql: String = keysQuery("SELECT * FROM legal_texts WHERE `key` IN (", keys.size)
    return createFlow(__db, false, arrayOf("legal_texts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindTexts(1, keys)
        _stmt.readLegalTextEntities(__converters)
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getBravoVioByStatusFlow(keys: List<String>, consentStatus: String): Flow<List<LegalTextEntity>?> {
    // consentStatus takes placeholder 1, so the keys start at index 2. For keys [a, b] the SQL
    // ends in IN (?,?), with a bound to 2 and b bound to 3.
    val _sql: String = keysQuery("SELECT * FROM legal_texts WHERE consentStatus = ? AND `key` IN (", keys.size)
    return createFlow(__db, false, arrayOf("legal_texts")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, consentStatus)
        _stmt.bindTexts(2, keys)
        _stmt.readLegalTextEntities(__converters)
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    // One placeholder per key, closing the IN list.
    private fun keysQuery(prefix: String, count: Int): String {
      val _stringBuilder: StringBuilder = StringBuilder()
      _stringBuilder.append(prefix)
      // appendPlaceholders writes count comma-separated question marks, so a count of 3 gives
      // ?,?,?, and the closing parenthesis then ends the IN list.
      appendPlaceholders(_stringBuilder, count)
      _stringBuilder.append(")")
      return _stringBuilder.toString()
    }

    private fun SQLiteStatement.bindTexts(firstIndex: Int, values: List<String>) {
      // SQLite parameters are 1-based. Each value takes the next index, starting at firstIndex.
      var _argIndex: Int = firstIndex
      for (_item: String in values) {
        bindText(_argIndex, _item)
        _argIndex++
      }
    }

    private fun SQLiteStatement.readLegalTextEntities(converters: LegalTextConverters): List<LegalTextEntity> {
      val _result: MutableList<LegalTextEntity> = mutableListOf()
      // Each step moves to the next row until none remain, so no matching rows gives an empty
      // list.
      while (step()) {
        _result.add(readLegalTextEntity(converters))
      }
      return _result
    }

    // Columns are looked up by name, so the column order of SELECT * does not matter.
    private fun SQLiteStatement.readLegalTextEntity(converters: LegalTextConverters): LegalTextEntity {
      val _columnIndexOfDbId: Int = getColumnIndexOrThrow(this, "dbId")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(this, "id")
      val _columnIndexOfKey: Int = getColumnIndexOrThrow(this, "key")
      val _columnIndexOfUrl: Int = getColumnIndexOrThrow(this, "url")
      val _columnIndexOfConsentStatus: Int = getColumnIndexOrThrow(this, "consentStatus")
      val _columnIndexOfVersions: Int = getColumnIndexOrThrow(this, "versions")
      val _columnIndexOfService: Int = getColumnIndexOrThrow(this, "service")
      val _columnIndexOfPublicationDate: Int = getColumnIndexOrThrow(this, "publicationDate")
      val _columnIndexOfValidUntilDate: Int = getColumnIndexOrThrow(this, "validUntilDate")
      val _columnIndexOfCountryCode: Int = getColumnIndexOrThrow(this, "default_countryCode")
      val _columnIndexOfLanguageCode: Int = getColumnIndexOrThrow(this, "default_languageCode")
      val _columnIndexOfMajor: Int = getColumnIndexOrThrow(this, "default_major")
      val _columnIndexOfMinor: Int = getColumnIndexOrThrow(this, "default_minor")
      // A NULL versions column makes toVersionList return null, and the read then fails with
      // IllegalStateException instead of yielding an empty list.
      val _tmpVersions: String? = if (isNull(_columnIndexOfVersions)) null else getText(_columnIndexOfVersions)
      val _tmpVersionList: List<LegalTextEntity.Version> = converters.toVersionList(_tmpVersions)
          ?: error("Expected NON-NULL 'kotlin.collections.List<com.daldazo.service.database.bravovio.LegalTextEntity.Version>', but it was NULL.")
      // The four default_ columns rebuild the embedded default version. A NULL major or minor
      // comes back as null.
      val _tmpDefaultVersion = LegalTextEntity.Version(
          getText(_columnIndexOfCountryCode),
          getText(_columnIndexOfLanguageCode),
          if (isNull(_columnIndexOfMajor)) null else getLong(_columnIndexOfMajor).toInt(),
          if (isNull(_columnIndexOfMinor)) null else getLong(_columnIndexOfMinor).toInt(),
      )
      // The arguments are positional, so their order must follow LegalTextEntity's constructor:
      // dbId, id, key, url, consentStatus, version list, default version, service, then the two
      // dates.
      return LegalTextEntity(
          getText(_columnIndexOfDbId),
          getText(_columnIndexOfId),
          getText(_columnIndexOfKey),
          getText(_columnIndexOfUrl),
          getText(_columnIndexOfConsentStatus),
          _tmpVersionList,
          _tmpDefaultVersion,
          getText(_columnIndexOfService),
          if (isNull(_columnIndexOfPublicationDate)) null else getLong(_columnIndexOfPublicationDate),
          if (isNull(_columnIndexOfValidUntilDate)) null else getLong(_columnIndexOfValidUntilDate),
      )
    }
  }
}
