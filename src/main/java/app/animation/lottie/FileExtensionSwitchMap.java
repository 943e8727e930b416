/*
 * Maps each FileExtension ordinal to a switch case number: ZIP to 1, GZIP to 2, every other
 * constant left at 0. Each store is guarded on its own, so a constant absent at run time skips
 * only its slot.
 */
package app.animation.lottie;

import com.airbnb.lottie.network.FileExtension;

public abstract class FileExtensionSwitchMap {
    public static final int[] $SwitchMap$com$airbnb$lottie$network$FileExtension = new int[FileExtension.values().length];

    static {
        try {
            $SwitchMap$com$airbnb$lottie$network$FileExtension[FileExtension.ZIP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$airbnb$lottie$network$FileExtension[FileExtension.GZIP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
