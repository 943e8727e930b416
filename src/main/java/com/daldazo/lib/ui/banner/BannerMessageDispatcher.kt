package com.daldazo.lib.ui.banner

import com.daldazo.domain.models.bannermessage.BannerMessage
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Dispatches banner messages emitted by [messages]
 */
class BannerMessageDispatcher {

    /**
     * A getter rather than a stored value, so it reads mutableMessages at call time even though
     * that property is declared below.
     */
    val messages: Flow<BannerMessage>
        get() = mutableMessages

    private val mutableMessages = MutableSharedFlow<BannerMessage>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    ).apply {
        // replaying the latest banner message makes it available to anybody who subscribes to [messages]
        tryEmit(BannerMessage.NoMessage) // so we know to hide the banner unless told otherwise
    }

    fun dispatch(message: BannerMessage) {
        // tryEmit never suspends. When the one-slot buffer is full the oldest value is dropped,
        // so the latest message is always kept.
        mutableMessages.tryEmit(message)
    }
}
