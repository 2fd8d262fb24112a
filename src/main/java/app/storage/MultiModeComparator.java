/*
 * Compares values in one of four modes chosen at construction: mode 0 sorts files by name in
 * descending order, mode 1 sorts integers with -1 first, mode 2 ranks Ranking.Candidate objects
 * through a CompareChain, and other modes compare ScanResult values through o1_2.f_2.a.
 */
package app.storage;

import selection.Ranking;

import android.net.wifi.ScanResult;

import com.my.target.o1_2;

import ordering.CompareChain;
import ordering.ValueOrder;

import java.io.File;
import java.util.Comparator;

public final class MultiModeComparator implements Comparator {
    public final int type;

    public MultiModeComparator(int type) {
        this.type = type;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.type) {
            case 0:
                // The arguments are swapped, so "b" sorts before "a".
                return ((File) o2).getName().compareTo(((File) o1).getName());
            case 1:
                Integer first = (Integer) o1;
                Integer second = (Integer) o2;
                // -1 sorts before every other value
                if (first.intValue() == -1) {
                    return second.intValue() == -1 ? 0 : -1;
                }
                // Example: (-1, 5) gives -1, (5, -1) gives 1, and (3, 5) gives 3 - 5 = -2.
                return second.intValue() == -1 ? 1 : first.intValue() - second.intValue();
            case 2:
                Ranking.Candidate candidate = (Ranking.Candidate) o1;
                Ranking.Candidate other = (Ranking.Candidate) o2;
                ValueOrder order;
                // The direction for the secondary value and for the final primary step comes from
                // the first argument's flags only.
                if (candidate.withinLimits && candidate.supported) {
                    order = Ranking.ORDER;
                } else {
                    order = Ranking.ORDER.inverse();
                }
                CompareChain.Step chain = CompareChain.START;
                int primaryValue = candidate.primaryValue;
                // The primary value is compared first, in reverse when params.preferLowest is set.
                return chain.compare(primaryValue, other.primaryValue, candidate.params.preferLowest ? Ranking.ORDER.inverse() : Ranking.DEFAULT_ORDER).compare(candidate.secondaryValue, other.secondaryValue, order).compare(primaryValue, other.primaryValue, order).result();
            default:
                return o1_2.f_2.a((ScanResult) o1, (ScanResult) o2);
        }
    }
}
