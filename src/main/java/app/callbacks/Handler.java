/*
 * Empty marker interface; EmptyHandlerListener holds one as its field.
 */
package app.callbacks;

public interface Handler {
}
