// Stand-in for Play Core's app-update component holder, renamed (Java, so that callers may both null-check and use it).
package appupdate;

public final class PrefKeyBuilder {
    public static AppUpdateComponent instance;
}
