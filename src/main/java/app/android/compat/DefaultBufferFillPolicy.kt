package app.android.compat

import androidx.core.os.BufferFillPolicy

/** [BufferFillPolicy] with the given policy value. */
class DefaultBufferFillPolicy(value: Int) : BufferFillPolicy(value)
