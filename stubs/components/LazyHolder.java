// Stand-in for Firebase's OptionalProvider, renamed (Java, so that callers may both clear and use its pending handler).
package components;

public class LazyHolder {
    public static final Object EMPTY = new Object();

    public Object provider = EMPTY;

    public Handler pendingHandler;

    public interface Handler {
        void handle(Object provider);
    }
}
