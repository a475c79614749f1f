package app.core.base.model.format;

import app.core.model.fonts.FontFaceSet;

/**
 * The app's font faces, as AppSettings holds them.
 */
public class FormatConfig extends FontFaceSet {
}
