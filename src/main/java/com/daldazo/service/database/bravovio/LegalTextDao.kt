/*
 * Declares the queries on the legal_texts table: lookups by one key or by a list of keys, flows
 * that re-emit when the table changes, a replacing bulk insert, and a delete-then-insert that
 * swaps the whole table contents.
 */
package com.daldazo.service.database.bravovio

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.TypeConverters
import kotlinx.coroutines.flow.Flow

@Dao
@TypeConverters(LegalTextConverters::class)
interface LegalTextDao {

    /**
     * key is backtick-quoted because it is an SQL keyword. limit 1 makes a duplicated key return
     * only one row.
     */
    @Query("SELECT * FROM legal_texts WHERE `key` = :key limit 1")
    suspend fun getLegalTextByKey(key: String): LegalTextEntity?

    @Query("SELECT * FROM legal_texts WHERE `key` IN (:keys)")
    suspend fun getBravoVioByKeys(keys: List<String>): List<LegalTextEntity>?

    @Query("SELECT * FROM legal_texts")
    fun getAllBravoVio(): Flow<List<LegalTextEntity>?>

    @Query("SELECT * FROM legal_texts WHERE `key` IN (:keys)")
    fun getBravoVioByKeysFlow(keys: List<String>): Flow<List<LegalTextEntity>?>

    /**
     * Returns only rows whose consentStatus equals the argument exactly and whose key is in the
     * list.
     */
    @Query("SELECT * FROM legal_texts WHERE consentStatus = :consentStatus AND `key` IN (:keys)")
    fun getBravoVioByStatusFlow(keys: List<String>, consentStatus: String): Flow<List<LegalTextEntity>?>

    /**
     * On a primary-key or unique conflict, REPLACE removes the existing row and stores the new
     * one.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(entities: List<LegalTextEntity>)

    @Query("DELETE FROM legal_texts")
    suspend fun deleteAll()

    /**
     * Replaces every stored legal text with [entities] in one transaction.
     */
    @Transaction
    suspend fun deleteAndInsert(entities: List<LegalTextEntity>) {
        // Delete runs first, so rows whose keys are absent from entities are removed too. Inside
        // @Transaction, a failing insert rolls the delete back.
        deleteAll()
        insertAll(entities)
    }
}
