// Stand-in for the UMP SDK's R8-renamed class com.google.android.gms.internal.consent_sdk.zzda, an immutable collection (not served here).
package com.google.android.gms.internal.consent_sdk;

import java.util.AbstractCollection;

public abstract class zzda<E> extends AbstractCollection<E> {
}
