package logging

/**
 * A log message text shared by merged code; kind picks the text. Kind 0 is the network image
 * loader's failure to fetch an image (app/compose/lambdas/SwitchedSuspendLambda kind 3 logs it with
 * the failure attached; the tree holds no text for it: the message says what failed).
 */
class LogMessageLambda(private val kind: Int) : () -> String {
    override fun invoke(): String = when (kind) {
        0 -> "Fetching the network image failed"
        else -> "Log message $kind"
    }
}
