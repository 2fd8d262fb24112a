// Stand-in for Firebase A/B Testing's AbtRegistrar (not served here); there is no A/B testing component.
package com.google.firebase.abt.component;

public class AbtRegistrar {
    public static Object a(Object container) {
        return null;
    }
}
