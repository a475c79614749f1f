package app.core.base.model.font;

import java.util.ArrayList;
import java.util.List;

import app.core.base.style.StyleBuilder;
import app.core.model.styles.KeyboardLayout;

/**
 * The app's styles in the order added. Groups only label the styles that follow them and are
 * kept apart, so iterating gives the styles alone.
 */
public class FontStore extends ArrayList<KeyboardLayout> implements StyleBuilder {
    private final List<KeyboardLayout> groups = new ArrayList<>();

    @Override
    public KeyboardLayout group(String label) {
        KeyboardLayout group = new KeyboardLayout("");
        group.setLabel(label);
        groups.add(group);
        return group;
    }

    @Override
    public KeyboardLayout addStyle(String name, String label, String syntax, String category) {
        KeyboardLayout rule = new KeyboardLayout(name);
        rule.setLabel(label);
        rule.setCategory(category);
        rule.parse(syntax);
        add(rule);
        return rule;
    }

    public KeyboardLayout findFont(String name) {
        for (KeyboardLayout rule : this) {
            if (rule.getName().equals(name)) {
                return rule;
            }
        }
        return null;
    }

    public KeyboardLayout get(String name) {
        return findFont(name);
    }
}
