/*
 * Builds the library's version string with a debug or release suffix read reflectively, and
 * reports a fixed minimum agent version.
 */
package com.calnelio.tsm.agentlibrary.util;

import android.view.View;
import android.view.ViewConfiguration;

import com.calnelio.tsm.agentlibrary.loader.ClassRegistry;

public class LibraryInfo {

    public static String getVersion() throws IllegalAccessException, NoSuchFieldException {
        int classIndex = View.getDefaultSize(0, 0) + 37;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // The build flavour is read from a flag field of a dynamically resolved class
        Class buildConfig = (Class) ClassRegistry.lookup(classIndex,
                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1,
                (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 28100));
        // The static boolean field picks the suffix, so false gives 7.7.19-RELEASE; a missing
        // field throws NoSuchFieldException to the caller.
        return "7.7.19".concat(buildConfig.getField("toCharArray").getBoolean(null) ? "-DEBUG" : "-RELEASE");
    }

    public static String getMinSKMSAgentVersion() {
        return "1.0.7";
    }
}
