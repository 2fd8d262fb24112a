/*
 * Small static wrappers around platform and library calls: a UTC ICU time zone, a LocaleList built
 * from an array, and a spliterator over a zzac collection; doNothing has an empty body.
 */
package app.locale;

import android.icu.util.TimeZone;
import android.os.LocaleList;

import com.google.android.gms.internal.common.zzac;

import java.util.Locale;
import java.util.Spliterator;
import java.util.Spliterators;

public final class CompatUtils {

    public static TimeZone utcTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }

    public static LocaleList toLocaleList(Locale[] array) {
        return new LocaleList(array);
    }

    // 1296 = IMMUTABLE | NONNULL | ORDERED
    public static Spliterator toSpliterator(zzac iterable) {
        return Spliterators.spliterator(iterable, Spliterator.IMMUTABLE | Spliterator.NONNULL | Spliterator.ORDERED);
    }

    public static void doNothing() {
    }
}
