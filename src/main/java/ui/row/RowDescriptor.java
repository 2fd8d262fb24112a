/*
 * Holds public, mutable styling for a row: colors, text sizes and typefaces per text level, a
 * layout style and side padding.
 */
package ui.row;

import android.graphics.Typeface;

public abstract class RowDescriptor {
    /**
     * Set once by the constructor; every other field may change later.
     */
    public final int type;

    public int primaryColor = 0;
    public int primaryTextSize = -1;
    public Typeface primaryTypeface = null;

    public int secondaryColor = 0;
    public int secondaryTextSize = -1;
    public Typeface secondaryTypeface = null;

    public int tertiaryColor = 0;
    public int tertiaryTextSize = -1;

    public int selectedTextSize = -1;
    public Typeface selectedTypeface = null;

    public LayoutStyle layoutStyle;

    public int paddingLeft = 16;
    public int paddingRight = 64;

    public RowDescriptor(int type) {
        this.type = type;
    }

}
