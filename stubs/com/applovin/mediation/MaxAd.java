// Stand-in for the AppLovin SDK's com.applovin.mediation.MaxAd (not served here).
package com.applovin.mediation;

public interface MaxAd {
    MaxAdFormat getFormat();

    String getNetworkName();

    double getRevenue();
}
