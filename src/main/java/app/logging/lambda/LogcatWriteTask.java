/*
 * Carries one captured log line, and when run, writes it into the tree's logcat store through
 * LogcatDao.pushLogcat. All fields are fixed at construction, so the task can be handed to another
 * thread and run later without touching the original caller.
 */
package app.logging.lambda;

import com.daldazo.lib.trees.SequoiaTree;
import com.daldazo.lib.trees.db.LogcatDao;
import com.daldazo.lib.trees.db.LogcatEntity;

import java.time.Instant;

public final class LogcatWriteTask implements Runnable {
    public final SequoiaTree tree;
    public final Instant time;
    public final String tag;
    public final String message;
    /**
     * The caller may be null. Method and file then become "unknown" and the line number becomes
     * -1.
     */
    public final StackTraceElement caller;
    public final int priority;

    public LogcatWriteTask(SequoiaTree tree, Instant time, String tag, String message, StackTraceElement caller, int priority) {
        this.tree = tree;
        this.time = time;
        this.tag = tag;
        this.message = message;
        this.caller = caller;
        this.priority = priority;
    }

    @Override
    public final void run() {
        String methodName;
        String fileName;
        LogcatDao logcatDao = this.tree.logcatDao;
        StackTraceElement stackTraceElement = this.caller;
        int lineNumber = -1;
        // The method and file names are checked for null separately, because a StackTraceElement
        // can carry a method without a file name.
        if (stackTraceElement == null || (methodName = stackTraceElement.getMethodName()) == null) {
            methodName = "unknown";
        }
        if (stackTraceElement == null || (fileName = stackTraceElement.getFileName()) == null) {
            fileName = "unknown";
        }
        if (stackTraceElement != null) {
            // getLineNumber can itself be negative when the line is unavailable, so -1 is not the
            // only value meaning "no line".
            lineNumber = stackTraceElement.getLineNumber();
        }
        // The constructor takes the message before the tag, the reverse of this class's field
        // order, and 0L as the id.
        logcatDao.pushLogcat(new LogcatEntity(0L, this.time, this.message, this.tag, methodName, fileName, lineNumber, this.priority));
    }
}
