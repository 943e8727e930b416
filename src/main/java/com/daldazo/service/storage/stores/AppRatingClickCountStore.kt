/*
 * Store for an optional click record, delegating everything to delegate.
 */
package com.daldazo.service.storage.stores

import com.daldazo.lib.storage.Store

public class AppRatingClickCountStore(
  private val delegate: Store<AppRatingClickCountEntity?>,
) : Store<AppRatingClickCountEntity?> by delegate
