package app.core.base.model.font;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A named style (a CSS selector such as "body.home") with its properties in the order given. A
 * missing property reads as "".
 */
public class FontProperties {
    private final String name;
    private final Map<String, String> properties = new LinkedHashMap<>();

    public FontProperties(String name) {
        this.name = name;
    }

    /**
     * Same name and a copy of the property map, so later changes to either leave the other as it
     * was.
     */
    public FontProperties(FontProperties other) {
        this(other.name);
        properties.putAll(other.properties);
    }

    public String getName() {
        return name;
    }

    public String getProperty(String key) {
        // A missing key gives "" instead of null.
        return properties.getOrDefault(key, "");
    }

    public String getValue(String key) {
        return getProperty(key);
    }

    public void setValue(String key, String value) {
        // Setting a key again keeps its first position in the order.
        properties.put(key, value);
    }

    protected Map<String, String> getProperties() {
        return properties;
    }
}
