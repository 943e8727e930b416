/*
 * Creates the logcat table and checks it on open, and gives Room the pieces it asks a database
 * for. The open delegate builds the schema on first open, starts the invalidation tracker on every
 * open and compares the stored table with the expected one. The invalidation tracker watches only
 * the logcat table, which is how observers of LogcatDao.getLogs learn of inserts and deletes. The
 * DAO is built once, on the first logcatDao() call.
 */
package com.daldazo.lib.trees.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.Lazy
import kotlin.reflect.KClass

/**
 * Room implementation of [LogcatDatabase]: the logcat table.
 */
@Suppress("UNCHECKED_CAST")
public class LogcatDatabase_Impl : LogcatDatabase() {
  /**
   * Built on first use and then shared, so every caller of logcatDao() gets the same object.
   */
  private val _logcatDao: Lazy<LogcatDao> = lazy {
    LogcatDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 1 matches the @Database version; the two hash arguments and the value written into
    // room_master_table below are the same string.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "88320b38dab333fefdbff8d54ee076e4", "88320b38dab333fefdbff8d54ee076e4") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // Columns follow LogcatEntity, and only message and tag are nullable. With AUTOINCREMENT,
        // ids keep rising and are never reused, even after deleteAll. This is what
        // LogcatDao.pushLogcat relies on: with maxId 5200, deleteExtras(200) keeps ids 201 to
        // 5200.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `logcat` (`dbId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `instant` INTEGER NOT NULL, `message` TEXT, `tag` TEXT, `methodName` TEXT NOT NULL, `fileName` TEXT NOT NULL, `lineNumber` INTEGER NOT NULL, `priority` INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '88320b38dab333fefdbff8d54ee076e4')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `logcat`")
      }

      // Nothing extra runs when the database is first created.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // The tracker must start here, or Flow queries such as getLogs would not re-emit after
      // writes.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // This clears any FTS sync triggers before a migration; no FTS table is declared here.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected column list and reads the actual table, then returns a failed result
      // that prints both when they differ. Each Column is given its name, type, not-null flag,
      // primary-key position and default value. dbId is the only key, at position 1.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsLogcat: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLogcat.put("dbId", TableInfo.Column("dbId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLogcat.put("instant", TableInfo.Column("instant", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLogcat.put("message", TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLogcat.put("tag", TableInfo.Column("tag", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLogcat.put("methodName", TableInfo.Column("methodName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLogcat.put("fileName", TableInfo.Column("fileName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLogcat.put("lineNumber", TableInfo.Column("lineNumber", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLogcat.put("priority", TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The two empty sets mean no foreign keys and no indices are expected.
        val _infoLogcat: TableInfo = TableInfo("logcat", _columnsLogcat, mutableSetOf(), mutableSetOf())
        val _existingLogcat: TableInfo = read(connection, "logcat")
        if (!_infoLogcat.equals(_existingLogcat)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |logcat(com.daldazo.lib.trees.db.LogcatEntity).
              | Expected:
              |""".trimMargin() + _infoLogcat + """
              |
              | Found:
              |""".trimMargin() + _existingLogcat)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * There are no shadow tables or views, so only changes to logcat are reported.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "logcat")
  }

  /**
   * The false flag matches the empty foreign-key set checked above.
   */
  public override fun clearAllTables() {
    performClear(false, "logcat")
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
      mutableListOf()

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

  /**
   * Keyed by the DAO type, this lists the converter classes that LogcatDao_Impl reports needing.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(LogcatDao::class, LogcatDao_Impl.getRequiredConverters().map { it.kotlin })
    return _typeConvertersMap
  }

  public override fun logcatDao(): LogcatDao = _logcatDao.value
}
