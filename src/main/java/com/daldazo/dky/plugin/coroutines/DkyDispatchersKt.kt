package com.daldazo.dky.plugin.coroutines

import app.dispatchers.DefaultDkyDispatchers

/**
 * Dispatchers are used to schedule work for execution.
 *
 * @return the [DkyDispatchers] used to switch the work execution context
 */
fun getCoroutineDispatchers(): DkyDispatchers = dispatchers

/**
 * Every caller of getCoroutineDispatchers gets this same shared object.
 */
private val dispatchers = DefaultDkyDispatchers.instance
