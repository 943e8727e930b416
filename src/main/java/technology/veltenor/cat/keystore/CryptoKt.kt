/*
 * Declares the keystore module name, used to prefix log tags, under the Java class name CryptoKt.
 */
@file:JvmName("CryptoKt")

package technology.veltenor.cat.keystore

public const val MODULE_NAME: String = "keystore"
