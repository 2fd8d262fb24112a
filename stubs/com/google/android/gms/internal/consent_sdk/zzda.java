// Stand-in for the UMP SDK's internal immutable collection zzda (not served here).
package com.google.android.gms.internal.consent_sdk;

import java.util.AbstractCollection;

public abstract class zzda<E> extends AbstractCollection<E> {
}
