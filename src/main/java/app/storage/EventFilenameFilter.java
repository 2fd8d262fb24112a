/*
 * Accepts file names by mode: mode 0 takes names starting with "event" but not ending in "_",
 * which excludes pinned event files; any other mode takes names starting with "aqs.".
 */
package app.storage;

import java.io.File;
import java.io.FilenameFilter;

public final class EventFilenameFilter implements FilenameFilter {
    public final int type;

    public EventFilenameFilter(int type) {
        this.type = type;
    }

    @Override
    public final boolean accept(File dir, String name) {
        switch (this.type) {
            case 0:
                return name.startsWith("event") && !name.endsWith("_");
            default:
                return name.startsWith("aqs.");
        }
    }
}
