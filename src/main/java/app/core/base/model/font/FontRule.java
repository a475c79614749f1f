package app.core.base.model.font;

/**
 * A style as AppSettings reads and copies it; the same style as FontProperties.
 */
public class FontRule extends FontProperties {
    public FontRule(String name) {
        super(name);
    }

    /**
     * Copies name and properties; changes to the copy leave the original unchanged.
     */
    public FontRule(FontRule other) {
        super(other);
    }

    public void set(String key, String value) {
        setValue(key, value);
    }
}
