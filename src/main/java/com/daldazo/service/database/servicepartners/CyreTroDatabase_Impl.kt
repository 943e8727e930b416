/*
 * Gives CyreTroDatabase its single service_partners table. The delegate from createOpenDelegate
 * creates the table on a new file and compares its shape with the entity on each open. It then
 * starts the invalidation tracker that getCyreTroWithId flows rely on. clearAllTables deletes the
 * rows, dao() hands out one lazily built CyreTroDao_Impl, and the converter map tells Room the
 * builder must supply no converter instance.
 */
package com.daldazo.service.database.servicepartners

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

/**
 * Room implementation of [CyreTroDatabase] (Room.databaseBuilder looks this class up by name).
 * The identity hash is the MD5 of the table's CREATE statement.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class CyreTroDatabase_Impl : CyreTroDatabase() {
  /**
   * The first dao() call builds the DAO with this database; later calls return the same instance.
   */
  private val _daoLazy: Lazy<CyreTroDao> = lazy {
    CyreTroDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Version 1 must equal the @Database version. On opening an existing file, Room compares the
    // two strings with the hash stored in room_master_table, and a mismatch stops the open.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "23b4aedeccde52a97690c7901f21e43b", "2f5715f6059cab69dafaa6a81a91fc98") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // emails, phones, openingHours and services are plain TEXT holding JSON from
        // CyreTroConverters. sboSupport is an INTEGER that the DAO writes as 0 or 1.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `service_partners` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `city` TEXT, `street` TEXT, `zipCode` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `distanceInMeters` INTEGER, `emails` TEXT, `phones` TEXT, `openingHours` TEXT, `services` TEXT, `url` TEXT, `sboSupport` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Writes the single row 42 that later opens compare against the delegate's hash.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '23b4aedeccde52a97690c7901f21e43b')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        // Room calls this to rebuild destructively. createAllTables uses IF NOT EXISTS, so a table
        // left here would survive with its old shape.
        connection.execSQL("DROP TABLE IF EXISTS `service_partners`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        // Registers service_partners with the invalidation tracker, so getCyreTroWithId flows
        // re-query after writes.
        internalInitInvalidationTracker(connection)
      }

      public override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes Room's FTS sync triggers before migrations run.
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected columns of service_partners and compares them with the live table. A
      // mismatch returns a failed result holding both descriptions, which makes Room refuse the
      // database.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columns: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The arguments are name, SQL type, NOT NULL, primary-key position and default value. id
        // is the only key column, at position 1.
        _columns.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columns.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columns.put("city", TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columns.put("street", TableInfo.Column("street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columns.put("zipCode", TableInfo.Column("zipCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columns.put("latitude", TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columns.put("longitude", TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columns.put("distanceInMeters", TableInfo.Column("distanceInMeters", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columns.put("emails", TableInfo.Column("emails", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columns.put("phones", TableInfo.Column("phones", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columns.put("openingHours", TableInfo.Column("openingHours", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columns.put("services", TableInfo.Column("services", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columns.put("url", TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columns.put("sboSupport", TableInfo.Column("sboSupport", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The empty sets mean no foreign keys and no indices, so an index on the live table would
        // fail equality.
        val _info: TableInfo = TableInfo("service_partners", _columns, mutableSetOf(), mutableSetOf())
        val _existing: TableInfo = read(connection, "service_partners")
        if (!_info.equals(_existing)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |service_partners(com.daldazo.service.database.servicepartners.CyreTroEntity).
              | Expected:
              |""".trimMargin() + _info + """
              |
              | Found:
              |""".trimMargin() + _existing)
        }
        // The live table matched, so opening continues.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Only service_partners is observed. The empty maps mean there are no FTS shadow tables and no
    // views.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "service_partners")
  }

  public override fun clearAllTables() {
    // Deletes all rows but keeps the table. false says there are no foreign keys to switch off
    // around the delete.
    super.performClear(false, "service_partners")
  }

  /**
   * The DAO's list is empty because CyreTroDao_Impl builds its own CyreTroConverters.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(CyreTroDao::class, CyreTroDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

  /**
   * No auto migrations exist for this single-version schema.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf()

  /**
   * Forces the lazy field, so every call returns the same DAO.
   */
  public override fun dao(): CyreTroDao = _daoLazy.value
}
