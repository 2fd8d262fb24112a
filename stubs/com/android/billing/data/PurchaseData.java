// Stand-in for the in-house billing wrapper's PurchaseData (com.android.billing, not in this repo).
package com.android.billing.data;

import java.util.Collections;
import java.util.List;

public class PurchaseData {
    private final List<String> purchaseList;

    public PurchaseData() {
        this(Collections.emptyList());
    }

    public PurchaseData(List<String> purchaseList) {
        this.purchaseList = purchaseList;
    }

    public List<String> getPurchaseList() {
        return purchaseList;
    }
}
