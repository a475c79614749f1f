package app.core.model.fonts;

import app.core.base.config.fonts.FontItem;

/**
 * One face of a font family of the app: its file in the fonts folder, weight and style.
 */
public class FontFace implements FontItem {
    private final String family;
    private final String fileName;
    private final String weight;
    private final String style;

    public FontFace(String family, String fileName, String weight, String style) {
        this.family = family;
        this.fileName = fileName;
        this.weight = weight;
        this.style = style;
    }

    public String getFamily() {
        return family;
    }

    public String getFileName() {
        return fileName;
    }

    public String getWeight() {
        return weight;
    }

    public String getStyle() {
        return style;
    }

    public boolean isBold() {
        // Only the exact lower-case "bold" counts; "700" or "Bold" do not, and a null weight
        // throws.
        return weight.equals("bold");
    }

    /**
     * The face as a CSS property: "font-family", "font-weight" or "font-style"; others give "".
     */
    public String getProperty(String name) {
        // A null name throws; unknown names give "", as FontProperties does for a missing
        // property.
        switch (name) {
            case "font-family":
                return family;
            case "font-weight":
                return weight;
            case "font-style":
                return style;
            default:
                return "";
        }
    }

    @Override
    public String getSource() {
        // Family and file name go in as they are, so neither may hold a quote or backslash;
        // ("font1", "DejaVuSans.ttf") gives the spec shown in FontItem.
        return "{\"family\":\"" + family + "\",\"source\":[\"" + fileName + "\"]}";
    }
}
