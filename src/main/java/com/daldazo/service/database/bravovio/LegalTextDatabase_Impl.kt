/*
 * Opens, creates, validates and clears the two tables legal_texts and notified_versions for
 * LegalTextDatabase, and hands out one DAO instance of each kind. Room drives the lifecycle
 * through the delegate from createOpenDelegate. On a new file it runs createAllTables. On each
 * open it checks the live schema with onValidateSchema and then starts the invalidation tracker,
 * whose table list lets DAO flows re-query after writes. The DAOs are built lazily on first
 * request and receive this database, so they share its connections and tracker.
 */
package com.daldazo.service.database.bravovio

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.daldazo.service.database.bravovio.versions.NotifiedLegalTextDao
import com.daldazo.service.database.bravovio.versions.NotifiedLegalTextDao_Impl
import kotlin.Lazy
import kotlin.reflect.KClass

/**
 * Room implementation of [LegalTextDatabase]: the legal_texts and notified_versions tables.
 */
@Suppress("UNCHECKED_CAST")
public class LegalTextDatabase_Impl : LegalTextDatabase() {
  /**
   * Built on the first legalTextDao() call and reused afterwards. The default lazy mode
   * synchronizes the first construction, so concurrent callers get the same instance.
   */
  private val _legalTextDao: Lazy<LegalTextDao> = lazy {
    LegalTextDao_Impl(this)
  }

  /**
   * Follows the same lazy single-instance rule as the legal text DAO. NotifiedLegalTextDao_Impl
   * keeps this database for its transactions and flows.
   */
  private val _notifiedLegalTextDao: Lazy<NotifiedLegalTextDao> = lazy {
    NotifiedLegalTextDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The 1 is the schema version and must equal the @Database version. The two strings are hashes
    // that Room compares with the one stored in room_master_table when it opens an existing file;
    // a mismatch stops the open.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "3c574d38519b84ec783891bcdf11b318", "158808d48504728b33ed8210203cd275") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // Column names and nullability mirror LegalTextEntity. defaultVersion is embedded with
        // prefix default_, so its four fields become default_countryCode through default_minor.
        // The nullable Kotlin fields (the two dates, major and minor) are the only columns without
        // NOT NULL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `legal_texts` (`dbId` TEXT NOT NULL, `id` TEXT NOT NULL, `key` TEXT NOT NULL, `url` TEXT NOT NULL, `consentStatus` TEXT NOT NULL, `versions` TEXT NOT NULL, `service` TEXT NOT NULL, `publicationDate` INTEGER, `validUntilDate` INTEGER, `default_countryCode` TEXT NOT NULL, `default_languageCode` TEXT NOT NULL, `default_major` INTEGER, `default_minor` INTEGER, PRIMARY KEY(`dbId`))")
        // dbId is NotifiedLegalTextEntity.entityId, renamed by @ColumnInfo. It is the primary key
        // that REPLACE inserts collide on.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `notified_versions` (`dbId` TEXT NOT NULL, `id` TEXT NOT NULL, `key` TEXT NOT NULL, `service` TEXT NOT NULL, `versionMajor` INTEGER, `versionMinor` INTEGER, `versionLocale` TEXT NOT NULL, PRIMARY KEY(`dbId`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Row 42 holds this schema's identity hash. INSERT OR REPLACE keeps it a single row if the
        // statement runs again, and later opens compare this value with the delegate's hash.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3c574d38519b84ec783891bcdf11b318')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Room calls this when it rebuilds the schema destructively. createAllTables uses IF NOT
        // EXISTS, so a table not dropped here would survive with its old shape.
        connection.execSQL("DROP TABLE IF EXISTS `legal_texts`")
        connection.execSQL("DROP TABLE IF EXISTS `notified_versions`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Starts the invalidation tracker on this connection. Without it, writes to either table
        // would not reach flows such as NotifiedLegalTextDao.getAll.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes Room's FTS sync triggers before migrations run.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Rebuilds the expected shape of each table and compares it with what SQLite reports. The
      // first mismatch returns a failed result carrying both descriptions, and Room then refuses
      // the database. Tables are checked in order, so a mismatch in legal_texts hides any in
      // notified_versions.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsLegalTexts: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The Column arguments are name, SQL type, NOT NULL, primary-key position (1 for the only
        // key column, 0 otherwise) and default value. Each must match the CREATE statement above,
        // or validation fails even on a freshly created file.
        _columnsLegalTexts.put("dbId", TableInfo.Column("dbId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLegalTexts.put("id", TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLegalTexts.put("key", TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLegalTexts.put("url", TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLegalTexts.put("consentStatus", TableInfo.Column("consentStatus", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLegalTexts.put("versions", TableInfo.Column("versions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLegalTexts.put("service", TableInfo.Column("service", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLegalTexts.put("publicationDate", TableInfo.Column("publicationDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLegalTexts.put("validUntilDate", TableInfo.Column("validUntilDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLegalTexts.put("default_countryCode", TableInfo.Column("default_countryCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLegalTexts.put("default_languageCode", TableInfo.Column("default_languageCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLegalTexts.put("default_major", TableInfo.Column("default_major", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLegalTexts.put("default_minor", TableInfo.Column("default_minor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The two empty sets stand for no foreign keys and no indices. TableInfo equality compares
        // them too, so an index present in the live table would fail validation.
        val _infoLegalTexts: TableInfo = TableInfo("legal_texts", _columnsLegalTexts, mutableSetOf(), mutableSetOf())
        // Reads the table's actual columns, keys and indices from SQLite on this connection.
        val _existingLegalTexts: TableInfo = read(connection, "legal_texts")
        if (!_infoLegalTexts.equals(_existingLegalTexts)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |legal_texts(com.daldazo.service.database.bravovio.LegalTextEntity).
              | Expected:
              |""".trimMargin() + _infoLegalTexts + """
              |
              | Found:
              |""".trimMargin() + _existingLegalTexts)
        }
        // Runs the same check for notified_versions; it is reached only when legal_texts matched.
        val _columnsNotifiedVersions: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsNotifiedVersions.put("dbId", TableInfo.Column("dbId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifiedVersions.put("id", TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifiedVersions.put("key", TableInfo.Column("key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifiedVersions.put("service", TableInfo.Column("service", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifiedVersions.put("versionMajor", TableInfo.Column("versionMajor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifiedVersions.put("versionMinor", TableInfo.Column("versionMinor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNotifiedVersions.put("versionLocale", TableInfo.Column("versionLocale", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _infoNotifiedVersions: TableInfo = TableInfo("notified_versions", _columnsNotifiedVersions, mutableSetOf(), mutableSetOf())
        val _existingNotifiedVersions: TableInfo = read(connection, "notified_versions")
        if (!_infoNotifiedVersions.equals(_existingNotifiedVersions)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |notified_versions(com.daldazo.service.database.bravovio.versions.NotifiedLegalTextEntity).
              | Expected:
              |""".trimMargin() + _infoNotifiedVersions + """
              |
              | Found:
              |""".trimMargin() + _existingNotifiedVersions)
        }
        // Both tables matched, so opening continues.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Lists the observable tables. The empty maps mean no FTS shadow tables and no views, so only
   * writes to legal_texts and notified_versions notify observers.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "legal_texts", "notified_versions")
  }

  public override fun clearAllTables() {
    // false says the schema has no foreign keys, so none are switched off around the deletes. Rows
    // of both tables are deleted but the tables stay, and Room rejects this call on the main
    // thread.
    performClear(false, "legal_texts", "notified_versions")
  }

  /**
   * Returns no auto migrations; the schema exists only at version 1.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
      mutableListOf()

  /**
   * The builder does not need to supply any AutoMigrationSpec classes.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

  /**
   * Maps each DAO interface to the converter classes the builder must supply for it. Both lists
   * come from the DAO implementations themselves.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(LegalTextDao::class, LegalTextDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(NotifiedLegalTextDao::class, NotifiedLegalTextDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Forces the lazy field, so every call returns the same DAO instance.
   */
  public override fun legalTextDao(): LegalTextDao = _legalTextDao.value

  public override fun notifiedLegalTextDao(): NotifiedLegalTextDao = _notifiedLegalTextDao.value
}
