/*
 * Thread named "fonts-androidx" that sets its OS priority inside run(), because setThreadPriority
 * affects only the calling thread.
 */
package font.loader;

public final class FontThread extends Thread {
    public final int priority = 10;

    public FontThread(Runnable runnable) {
        super(runnable, "fonts-androidx");
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        android.os.Process.setThreadPriority(this.priority);
        super.run();
    }
}
