/*
 * Supplies the three coroutine dispatchers that the dispatchers interface asks for. These are the
 * IO dispatcher for blocking work, the main dispatcher for UI work and the Default dispatcher for
 * CPU-bound work. Each is read once into a static field, and the getters return that field.
 */
package app.dispatchers;

import com.daldazo.dky.plugin.coroutines.DkyDispatchers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class DefaultDkyDispatchers implements DkyDispatchers {
    @Override
    public final CoroutineDispatcher getIo() {
        return io;
    }

    @Override
    public final CoroutineDispatcher getUi() {
        return ui;
    }

    @Override
    public final CoroutineDispatcher getWork() {
        return work;
    }

    /**
     * This shared instance is created before the dispatcher fields below are set. That order
     * causes no problem, because the constructor reads none of those fields and the getters read
     * them only when called.
     */
    public static final DefaultDkyDispatchers instance = new DefaultDkyDispatchers();
    public static final CoroutineDispatcher io = Dispatchers.getIO();
    /**
     * Dispatchers.getMain needs a main-thread dispatcher, such as the Android one, on the
     * classpath; without one, any use of this dispatcher fails.
     */
    public static final MainCoroutineDispatcher ui = Dispatchers.getMain();
    public static final CoroutineDispatcher work = Dispatchers.getDefault();
}
