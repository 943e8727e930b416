/*
 * Holds the dispatcher that StoreImpl's update and reset switch to; reassigning it affects later
 * calls.
 */
@file:JvmName("StoreImplKt")

package com.daldazo.dky.plugin.store.internal

import com.daldazo.dky.plugin.coroutines.coroutineDispatchers
import kotlinx.coroutines.CoroutineDispatcher

var ioDispatcher: CoroutineDispatcher = coroutineDispatchers.io
