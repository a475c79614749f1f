package app.core.model.fonts;

import java.util.ArrayList;

import app.core.base.util.TextUtils2;

/**
 * The app's font faces. An empty weight or style means "normal".
 */
public class FontFaceSet extends ArrayList<FontFace> {

    private static String orNormal(String value) {
        return TextUtils2.isEmpty(value) ? "normal" : value;
    }

    public boolean hasFonts() {
        return !isEmpty();
    }

    public int countFamily(String family) {
        int count = 0;
        for (FontFace face : this) {
            if (face.getFamily().equals(family)) {
                count++;
            }
        }
        return count;
    }

    public boolean hasFace(String family, String weight, String style) {
        for (FontFace face : this) {
            if (face.getFamily().equals(family) && face.getWeight().equals(orNormal(weight))
                    && face.getStyle().equals(orNormal(style))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The face of the family with that weight and style, else the family's first face, else null.
     */
    public FontFace findFace(String family, String weight, String style) {
        FontFace found = null;
        for (FontFace face : this) {
            if (face.getFamily().equals(family)) {
                if (face.getWeight().equals(orNormal(weight)) && face.getStyle().equals(orNormal(style))) {
                    return face;
                }
                if (found == null) {
                    found = face;
                }
            }
        }
        return found;
    }

    public FontFace findFont(String family) {
        return findFace(family, "", "");
    }
}
