/*
 * Connects the POI cache database to Room. It hands out a single lazily built DAO and an open
 * delegate that creates, drops and validates the poi_cache table at schema version 1. An
 * invalidation tracker watches poi_cache so that DAO flows query again after writes. No
 * auto-migrations, migration specs or type converters are registered.
 */
package com.daldazo.service.database.pois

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

@Suppress("UNCHECKED_CAST")
public class PoiCacheDatabase_Impl : PoiCacheDatabase() {
  /**
   * The DAO is built on the first dao() call and shared after that; Kotlin's default lazy
   * initialisation is synchronized, so concurrent first calls still create only one instance.
   */
  private val daoHolder: Lazy<PoiCacheDao> = lazy {
    PoiCacheDao_Impl(this)
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
      mutableListOf()

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // The first hash string is the one createAllTables writes into room_master_table, and Room
    // compares the stored hash with it on open, so the two literals must stay identical.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "acbba9e2931e4aac131652d62d081e06", "ddfda76421da3be37ba041819d463229") {
      public override fun createAllTables(connection: SQLiteConnection) {
        // Column names, types, nullability and the primary key here must match the expected
        // TableInfo in onValidateSchema, or validation fails.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `poi_cache` (`id` TEXT NOT NULL, `chargingPower` REAL NOT NULL, `filter` TEXT, `isFavorite` INTEGER NOT NULL, `data` TEXT NOT NULL, `type` TEXT NOT NULL, `sineLatitudeRadian` REAL NOT NULL, `cosineLatitudeRadian` REAL NOT NULL, `sineLongitudeRadian` REAL NOT NULL, `cosineLongitudeRadian` REAL NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'acbba9e2931e4aac131652d62d081e06')")
      }

      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `poi_cache`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Starts invalidation tracking on every open so that flows built with createFlow see later
      // writes.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Removes FTS sync triggers before a migration runs; this schema declares no FTS tables.
      public override fun onPreMigrate(connection: SQLiteConnection): Unit {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Builds the expected description of poi_cache and compares it with the one read from the
      // live connection; any difference in a column's type, nullability or primary-key position
      // fails validation, and the message includes both descriptions.
      public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        val _columnsPoiCache: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The fourth argument 1 marks id as the first and only primary-key column, while every
        // other column passes 0.
        _columnsPoiCache.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsPoiCache.put("chargingPower", TableInfo.Column("chargingPower", "REAL", true, 0, null, 1))
        _columnsPoiCache.put("filter", TableInfo.Column("filter", "TEXT", false, 0, null, 1))
        _columnsPoiCache.put("isFavorite", TableInfo.Column("isFavorite", "INTEGER", true, 0, null, 1))
        _columnsPoiCache.put("data", TableInfo.Column("data", "TEXT", true, 0, null, 1))
        _columnsPoiCache.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
        _columnsPoiCache.put("sineLatitudeRadian", TableInfo.Column("sineLatitudeRadian", "REAL", true, 0, null, 1))
        _columnsPoiCache.put("cosineLatitudeRadian", TableInfo.Column("cosineLatitudeRadian", "REAL", true, 0, null, 1))
        _columnsPoiCache.put("sineLongitudeRadian", TableInfo.Column("sineLongitudeRadian", "REAL", true, 0, null, 1))
        _columnsPoiCache.put("cosineLongitudeRadian", TableInfo.Column("cosineLongitudeRadian", "REAL", true, 0, null, 1))
        val _foreignKeysPoiCache: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPoiCache: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPoiCache: TableInfo = TableInfo("poi_cache", _columnsPoiCache, _foreignKeysPoiCache, _indicesPoiCache)
        val _existingPoiCache: TableInfo = read(connection, "poi_cache")
        if (!_infoPoiCache.equals(_existingPoiCache)) {
          return ValidationResult(false, """
              |poi_cache(com.daldazo.service.database.pois.PoiCacheEntity).
              | Expected:
              |""".trimMargin() + _infoPoiCache + """
              |
              | Found:
              |""".trimMargin() + _existingPoiCache)
        }
        return ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * No shadow tables or views are declared, so poi_cache is the only table tracked.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "poi_cache")
  }

  /**
   * Deletes all rows from poi_cache.
   */
  public override fun clearAllTables(): Unit = performClear(false, "poi_cache")

  /**
   * Maps the DAO to its converter list, which is always empty.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _map: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _map.put(PoiCacheDao::class, PoiCacheDao_Impl.getRequiredConverters())
    return _map
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _set: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _set
  }

  public override fun dao(): PoiCacheDao {
    return daoHolder.value
  }

  public companion object {
    public const val DEFAULT_INDEX: Int = 0
  }
}
