/*
 * Base class for loaders that read text files. Subclasses implement readFileContent, and
 * loadFileText decides whether an extension must be added before delegating to it. readFileText is
 * a static helper that reads a whole file as UTF-8.
 */
package app.core.base;

import app.core.base.util.TextUtils2;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

public abstract class TextFileLoader {

    // region Helpers
    public static boolean hasNoExtension(String file) {
        // A name is treated as lacking an extension only when it is non-null and contains no dot
        // anywhere.
        return file != null && !file.contains(".");
    }

    /**
     * Each line is appended followed by "\n", so line endings become "\n" and a final newline is
     * always added. If an IOException occurs, the stack trace is printed and the text read so far
     * is returned; the result is never null.
     */
    public static StringBuilder readFileText(String filePath) {
        StringBuilder contents = new StringBuilder();
        try (FileInputStream stream = new FileInputStream(filePath)) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "UTF8"));

            String line;
            while ((line = reader.readLine()) != null) {
                contents.append(line);
                contents.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return contents;
    }
    // endregion

    // region Public API
    protected String loadFileText(String fileName) {
        // A blank name gives null, and so does a null result from readFileContent.
        String result = null;

        if (TextUtils2.isNotBlank(fileName)) {
            boolean extensionAdded = TextFileLoader.hasNoExtension(fileName);
            StringBuilder data = readFileContent(fileName, extensionAdded);
            result = data != null ? data.toString() : null;
        }
        return result;
    }
    // endregion

    // region Abstract
    public abstract StringBuilder readFileContent(String file, boolean addExtension);
    // endregion
}
