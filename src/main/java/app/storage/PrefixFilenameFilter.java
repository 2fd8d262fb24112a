/*
 * Accepts file names by mode: mode 0 takes every name starting with "event", including pinned ones
 * ending in "_", and any other mode defers to m1_2.b.
 */
package app.storage;

import com.my.target.m1_2;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilenameFilter implements FilenameFilter {
    public final int type;

    public PrefixFilenameFilter(int type) {
        this.type = type;
    }

    @Override
    public final boolean accept(File dir, String name) {
        switch (this.type) {
            case 0:
                return name.startsWith("event");
            default:
                return m1_2.b(dir, name);
        }
    }
}
