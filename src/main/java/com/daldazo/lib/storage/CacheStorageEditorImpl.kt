/*
 * Stateless singleton that supplies the default CacheStorageEditor read and write helpers.
 */
package com.daldazo.lib.storage

object CacheStorageEditorImpl : CacheStorageEditor
