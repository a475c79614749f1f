package app.core.base.util;

import java.text.Normalizer;

/**
 * Text helpers shared by the app. Null is treated as empty throughout.
 */
public final class TextUtils2 {

    private TextUtils2() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    public static boolean isBlank(CharSequence text) {
        // Only white space counts as blank; trim drops characters up to U+0020, so a no-break
        // space is kept.
        return text == null || text.toString().trim().isEmpty();
    }

    public static boolean isNotBlank(CharSequence text) {
        return !isBlank(text);
    }

    public static String trim(String text) {
        return text == null ? "" : text.trim();
    }

    /**
     * NFC form, trimmed, so text from a page compares equal to the same text in code.
     */
    public static String normalize(String text) {
        return Normalizer.normalize(trim(text), Normalizer.Form.NFC);
    }

    /**
     * Collapses each run of white space to one space.
     */
    public static String normalizeSpaces(String text) {
        // Null throws; a leading or trailing run becomes one space and is not removed.
        return text.replaceAll("\\s+", " ");
    }

    /**
     * The whole text as a decimal int; anything else gives 0.
     */
    public static int toInt(CharSequence text) {
        try {
            // Surrounding space and a sign are allowed; null, decimals and out-of-range values
            // give 0, e.g. " 42 " gives 42 and "4.2" gives 0.
            return Integer.parseInt(trim(text == null ? null : text.toString()));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Zero-padded to the width, e.g. pad(5, 2) gives "05".
     */
    public static String pad(int value, int width) {
        // A longer value is not cut, e.g. pad(123, 2) gives "123"; a sign counts in the width,
        // e.g. pad(-5, 3) gives "-05".
        return String.format("%0" + width + "d", value);
    }

    /**
     * Replaces the XML entities &lt; &gt; &quot; &apos; and &amp;; other text is kept as it is.
     */
    public static String unescape(String text) {
        // &amp; is replaced last, so "&amp;lt;" gives "&lt;" and not "<".
        return text.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
                .replace("&apos;", "'").replace("&amp;", "&");
    }

    /**
     * Keeps letters, digits, "_", "-" and "."; every other character is dropped.
     */
    public static String sanitizeName(String name) {
        // \p{L} and \p{N} take letters and digits of any script, e.g. "Ño da.txt" gives
        // "Ñoda.txt".
        return name.replaceAll("[^\\p{L}\\p{N}_.-]", "");
    }

    /**
     * The text after the last "." of the file name, or "" when it has none.
     */
    public static String getExtension(String fileName) {
        // Only the file name is searched, so a dot in a folder name does not count, e.g. "a.b/c"
        // gives "".
        String name = getFileName(fileName);
        int dot = name.lastIndexOf('.');
        return dot >= 0 ? name.substring(dot + 1) : "";
    }

    /**
     * The dot must lie inside the file name, so "a.b/c" stays as it is and "x/y.tar.gz" gives
     * "x/y.tar".
     */
    public static String stripExtension(String fileName) {
        int dot = fileName.lastIndexOf('.');
        return dot > fileName.length() - getFileName(fileName).length() - 1
                ? fileName.substring(0, dot) : fileName;
    }

    /**
     * The part of a path after its last "/" or "\".
     */
    public static String getFileName(String path) {
        // Both separators count; with neither, slash is -1 and the whole path comes back.
        int slash = Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
        return path.substring(slash + 1);
    }
}
