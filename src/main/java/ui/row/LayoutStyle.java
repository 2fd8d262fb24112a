/*
 * Enum with two constants, DEFAULT then COMPACT, whose ordinals 0 and 1 follow that order.
 */
package ui.row;

public enum LayoutStyle {
    DEFAULT,
    COMPACT
}
