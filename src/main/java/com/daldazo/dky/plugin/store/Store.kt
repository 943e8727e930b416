package com.daldazo.dky.plugin.store

import android.content.SharedPreferences
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.daldazo.dky.plugin.store.internal.BooleanSerializer
import com.daldazo.dky.plugin.store.internal.MoshiSerializer
import com.daldazo.dky.plugin.store.internal.Serializer
import com.daldazo.dky.plugin.store.internal.StoreImpl
import com.daldazo.dky.plugin.store.internal.StringSerializer
import kotlinx.coroutines.flow.Flow

/**
 * A simple [SharedPreferences] based data store for values written through a [Serializer].
 */
interface Store<T> {

  /**
   * The current value of the store.
   */
  val current: T

  /**
   * Update the value stored within the Store.
   *
   * @param value the new value to be persisted.
   */
  suspend fun update(value: T)

  /**
   * Triggers the store's reset.
   */
  suspend fun reset()

  /**
   * Converts the [Store] into a [Flow] of its values.
   */
  fun asFlow(): Flow<T>

  /** Factory for [Store]. */
  companion object Factory {
    // Reified T supplies the class. For a generic type such as List<String>, only the raw class
    // reaches Moshi, so type arguments are lost.
    inline fun <reified T : Any> moshiSerializer(moshi: Moshi): Serializer<T> =
      moshiSerializer(moshi, T::class.java)

    fun stringSerializer(): Serializer<String> = StringSerializer

    fun booleanSerializer(): Serializer<Boolean> = BooleanSerializer

    // The adapter is built here, so a class Moshi cannot handle throws at creation rather than on
    // later use.
    fun <T> moshiSerializer(moshi: Moshi, klazz: Class<T>): Serializer<T> {
      val adapter: JsonAdapter<T> = moshi.adapter(klazz)

      return MoshiSerializer(adapter)
    }

    fun <T> create(
      key: String,
      serializer: Serializer<T>,
      preferences: SharedPreferences,
      defaultValue: T
    ): Store<T> = StoreImpl(
        key = key,
        serializer = serializer,
        preferences = preferences,
        defaultValue = defaultValue
    )
  }
}
