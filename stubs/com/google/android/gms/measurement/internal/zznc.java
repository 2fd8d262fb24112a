// Stand-in for the Google Play services measurement internal com.google.android.gms.measurement.internal.zznc (R8-renamed; not served here).
package com.google.android.gms.measurement.internal;

import android.util.Log;

import app.measurement.ConfigComponent;
import app.measurement.DatabaseHelper;
import app.measurement.TriggerComponent;
import app.measurement.UploadComponent;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public class zznc {
    public zzgq m;
    public DatabaseHelper d;
    public zzgt b = new zzgt();
    public zzmc k;
    public UploadComponent h;
    public ConfigComponent j;
    public zzmw g;
    public TriggerComponent f;
    public int t;
    public int u;
    public boolean o;
    private final zzag component = new zzag();

    public static void v(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload component not created");
        }
    }

    public Worker zzl() {
        return Worker.INSTANCE;
    }

    public zzag N() {
        return component;
    }

    public Logs zzj() {
        return Logs.INSTANCE;
    }

    public Clock zzb() {
        return DefaultClock.getInstance();
    }

    public void B() {
    }

    public void w(boolean success, int responseCode, java.io.IOException e, byte[] body) {
        Log.d("FA", "upload response " + responseCode);
    }

    public static final class Worker {
        static final Worker INSTANCE = new Worker();

        public void f() {
        }
    }

    public static final class Logs {
        static final Logs INSTANCE = new Logs();
        public final Level h = new Level();
    }

    public static final class Level {
        public void a(Object first, String message, Object second) {
            Log.w("FA", message + ": " + first + ", " + second);
        }
    }
}
