/*
 * Runs one of three actions on target, chosen by kind. Kind 0 enables deferred back-callback
 * propagation on a BackStackController. Kind 1 builds and starts the measurement components of a
 * zznc host and prunes its stored trigger URIs. Any other value clears a StarCheckGroup that has
 * no selection. The target is cast to the type its kind expects, so a mismatched pair fails with a
 * ClassCastException when run.
 */
package app.state;

import android.database.sqlite.SQLiteDatabase;

import androidx.appcompat.widget.StarCheckView;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.measurement.internal.zzag;
import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzfj;
import com.google.android.gms.measurement.internal.zzgm;
import com.google.android.gms.measurement.internal.zzgq;
import com.google.android.gms.measurement.internal.zzgt;
import com.google.android.gms.measurement.internal.zzhj;
import com.google.android.gms.measurement.internal.zzmc;
import com.google.android.gms.measurement.internal.zzmw;
import com.google.android.gms.measurement.internal.zznc;
import com.google.android.gms.measurement.internal.zznm;

import java.util.ArrayList;

import app.measurement.UploadComponent;
import app.measurement.DatabaseHelper;
import app.measurement.ConfigComponent;
import app.measurement.TriggerComponent;
import app.rating.StarCheckGroup;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    // kind selects the action run() performs on target
    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind at 1, so run() performs the host initialization on the given host.
     */
    public DispatchRunnable(zznc host, zznm impl) {
        this.kind = 1;
        this.target = host;
    }

    public final void run() {
        switch (kind) {
            case 0: {
                BackStackController controller = (BackStackController) target;
                controller.setDeferredInvoke(true);
                return;
            }
            case 1: {
                final zznc host = (zznc) target;
        host.zzl().f();
        // Each component built below has k() called before it is stored on host, so the host
        // fields are filled in this fixed order before o is set to true.
        host.m = new zzgq(host);
        DatabaseHelper createdDatabase = new DatabaseHelper(host);
        createdDatabase.k();
        host.d = createdDatabase;
        zzag component = host.N();
        zzgt dependency = host.b;
        Preconditions.checkNotNull(dependency);
        component.f = dependency;
        zzmc persistedState = new zzmc(host);
        persistedState.k();
        host.k = persistedState;
        UploadComponent uploadComponent = new UploadComponent(host);
        uploadComponent.k();
        host.h = uploadComponent;
        ConfigComponent configComponent = new ConfigComponent(host);
        configComponent.k();
        host.j = configComponent;
        zzmw serviceComponent = new zzmw(host);
        serviceComponent.k();
        host.g = serviceComponent;
        host.f = new TriggerComponent(host);
        // A mismatch between t and u is logged with the message shown but does not stop startup.
        if (host.t != host.u) {
            host.zzj().h.a(host.t, "Not all upload components initialized", host.u);
        }
        host.o = true;
        host.zzl().f();
        DatabaseHelper databaseHelper = host.d;
        zznc.v(databaseHelper);
        databaseHelper.i0();
        DatabaseHelper cleanupDatabase = host.d;
        zznc.v(cleanupDatabase);
        cleanupDatabase.f();
        cleanupDatabase.j();
        // Stale trigger URI cleanup runs only when N() is true and the flag value is non-zero, so
        // a value of 0 disables it.
        if (cleanupDatabase.N()) {
            zzfj<Long> maxAgeFlag = zzbf.g0;
            if (maxAgeFlag.a(null).longValue() != 0) {
                SQLiteDatabase database = cleanupDatabase.m();
                ((zzhj) cleanupDatabase.b).p.getClass();
                // abs() removes rows too far from now in either direction. With a limit of
                // 86400000 and now at 100000000, rows stamped 10000000 or 190000000 both differ by
                // 90000000 and are deleted, while a row stamped 50000000 stays.
                int rowsDeleted = database.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(maxAgeFlag.a(null))});
                if (rowsDeleted > 0) {
                    cleanupDatabase.zzj().p.d("Deleted stale trigger uris. rowsDeleted", Integer.valueOf(rowsDeleted));
                }
            }
        }
        // Only an unset (zero) stored value is replaced with the current time, so the first run's
        // timestamp is kept on later runs.
        if (host.k.i.a() == 0) {
            zzgm timestampProperty = host.k.i;
            DefaultClock defaultClock = (DefaultClock) host.zzb();
            defaultClock.getClass();
            timestampProperty.b(System.currentTimeMillis());
        }
        host.B();
        return;
            }
            default: {
                StarCheckGroup group = (StarCheckGroup) target;
                ArrayList<StarCheckView> arrayList = group.stars;
                if (arrayList != null) {
                    int i = group.selectedIndex;
                    // Only a negative selectedIndex resets the group; a non-negative index or a
                    // null star list leaves it untouched.
                    if (i < 0) {
                        group.hasSelection = false;
                        if (arrayList != null) {
                            for (StarCheckView starCheckView : arrayList) {
                                if (starCheckView != null) {
                                    starCheckView.setCheck(false);
                                }
                            }
                        }
                        // With five stars this updates the range 0 to 4; with an empty list the
                        // end index becomes -1.
                        group.updateRange(0, arrayList.size() - 1, true);
                        return;
                    }
                }
                return;
            }
        }
    }
}
