/*
 * Static pass-through helpers with no logic of their own: apart from the empty doNothing, each
 * forwards to one call, adding a content URI trigger to a JobInfo.Builder, deleting a named
 * SharedPreferences file, setting progress with true as the second argument, or building a
 * spliterator over a zzda collection.
 */
package app.locale;

import android.app.job.JobInfo;
import android.content.Context;

import com.google.android.gms.internal.consent_sdk.zzda;
import com.my.target.p8_2;

import java.util.Spliterator;
import java.util.Spliterators;

public final class PlatformHelpers {

    public static void addTriggerUri(JobInfo.Builder builder, JobInfo.TriggerContentUri triggerContentUri) {
        builder.addTriggerContentUri(triggerContentUri);
    }

    public static void deletePrefs(Context context, String name) {
        context.deleteSharedPreferences(name);
    }

    public static void setProgress(p8_2 progressBar, int progress) {
        progressBar.setProgress(progress, true);
    }

    // 1296 = IMMUTABLE | NONNULL | ORDERED
    public static Spliterator toSpliterator(zzda collection) {
        return Spliterators.spliterator(collection, Spliterator.IMMUTABLE | Spliterator.NONNULL | Spliterator.ORDERED);
    }

    public static void doNothing() {
    }
}
