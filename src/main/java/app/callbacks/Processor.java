/*
 * Empty marker interface declaring no methods, fields or constants.
 */
package app.callbacks;

public interface Processor {
}
