package messages

/**
 * Log message text selected by [index]. Index 10 is the debug line that app/lorriza/DispatchFunction
 * branch 3 logs before it unregisters a connectivity callback. The text is nowhere in the tree;
 * it says what happens.
 */
class IndexedMessage(private val index: Int) : () -> String {
    override fun invoke(): String = when (index) {
        10 -> "Unregistering network callback"
        else -> "Message $index"
    }
}
