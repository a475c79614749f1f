package app.ui.fonts;

import android.graphics.Typeface;

/**
 * The four typefaces of a font family; a face the family lacks stays at Android's default.
 */
public class FontSet {
    /**
     * Each face starts at a default and is never null unless a setter stores null, which the
     * setters do as given.
     */
    private Typeface normal = Typeface.DEFAULT;
    private Typeface bold = Typeface.DEFAULT_BOLD;
    private Typeface italic = Typeface.create(Typeface.DEFAULT, Typeface.ITALIC);
    private Typeface boldItalic = Typeface.create(Typeface.DEFAULT, Typeface.BOLD_ITALIC);

    public void setNormal(Typeface normal) {
        this.normal = normal;
    }

    public void setBold(Typeface bold) {
        this.bold = bold;
    }

    public void setItalic(Typeface italic) {
        this.italic = italic;
    }

    public void setBoldItalic(Typeface boldItalic) {
        this.boldItalic = boldItalic;
    }
}
