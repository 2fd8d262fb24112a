// Stand-in for Firebase Analytics' AnalyticsConnectorRegistrar (not served here); there is no analytics connector.
package com.google.firebase.analytics.connector.internal;

public class AnalyticsConnectorRegistrar {
    public static Object _lambda$getComponents$0(Object container) {
        return null;
    }
}
