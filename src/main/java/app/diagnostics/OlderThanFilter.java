/*
 * Accepts files last modified strictly before the given date; File.lastModified reports 0 for a
 * missing file, so such files pass.
 */
package app.diagnostics;

import java.io.File;
import java.io.FileFilter;
import java.util.Date;

public final class OlderThanFilter implements FileFilter {
    public final Date date;

    public OlderThanFilter(Date date) {
        this.date = date;
    }

    @Override
    public final boolean accept(File file) {
        return file.lastModified() < this.date.getTime();
    }
}
