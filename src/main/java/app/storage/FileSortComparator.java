/*
 * Compares values in one of four ways chosen by the constructor's mode: mode 0 orders files by
 * name prefix, mode 1 orders lists by their largest Ranking.Entry, mode 2 passes both to da.a, and
 * any other mode puts the most recently modified file first.
 */
package app.storage;

import selection.Ranking;

import com.my.target.b8_2;
import com.my.target.da;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class FileSortComparator implements Comparator {
    public final int type;

    public FileSortComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.type) {
            case 0:
                File file = (File) o1;
                File otherFile = (File) o2;
                String name = file.getName();
                int length = EventFileStore.PREFIX_LENGTH;
                // Only the 15-character prefix is compared, so the "_" pin mark is ignored and a
                // pinned and an unpinned file with the same counter compare equal.
                return name.substring(0, length).compareTo(otherFile.getName().substring(0, length));
            case 1:
                List list = (List) o1;
                List otherList = (List) o2;
                return ((Ranking.Entry) Collections.max(list)).compareTo((Ranking.Entry) Collections.max(otherList));
            case 2:
                return da.a((b8_2) o1, (b8_2) o2);
            default:
                return Long.compare(((File) o2).lastModified(), ((File) o1).lastModified());
        }
    }
}
