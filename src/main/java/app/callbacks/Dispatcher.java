/*
 * Empty marker interface, taken by EmptyDispatcherListener in its constructor.
 */
package app.callbacks;

public interface Dispatcher {
}
