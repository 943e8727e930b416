package technology.veltenor.cat.storage.di

import android.database.sqlite.SQLiteDatabase
import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module
import org.koin.core.module.dsl.DefinitionOptions
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named

// The definitions that createStorageModule registers. Nothing in the tree reads the settings or
// the queries yet, so they carry no members beyond what the module itself uses.

/** The storage module's key-value settings. */
class Settings

/** The version of the storage module's database schema. */
class DbVersionProvider(val version: Int)

/** The queries on the storage module's database. */
class DminderQueries internal constructor(internal val database: SQLiteDatabase)

/** The storage module's database, held in memory. */
class DminderDatabase internal constructor(database: SQLiteDatabase) {
    val dminderQueries = DminderQueries(database)
}

internal fun getSettings() = Settings()

internal fun getDbVersionProvider() = DbVersionProvider(version = 1)

internal fun getDminderDatabase(dbVersionProvider: DbVersionProvider) =
    DminderDatabase(SQLiteDatabase.create(null).apply { version = dbVersionProvider.version })

/** Registers the single that [constructor] builds, as Koin's singleOf does. */
internal inline fun <reified R> Module.definitionOf(
    crossinline constructor: () -> R,
    noinline options: DefinitionOptions<R>? = null,
) = singleOf(constructor, options)

internal inline fun <reified R, reified T1> Module.definitionOf(
    crossinline constructor: (T1) -> R,
    noinline options: DefinitionOptions<R>? = null,
) = singleOf(constructor, options)

/** Puts the definition under the scope's qualifier, as the other modules' definitions are. */
internal fun BeanDefinition<*>.scope(scope: String) {
    qualifier = named(scope)
}
