package app.core.base.model.font;

import java.util.ArrayList;

import app.core.base.style.StyleBuilder;
import app.core.model.styles.KeyboardLayout;

/**
 * The app's styles in the order added. A group only labels the styles that follow it in the
 * tables and is not kept, so iterating gives the styles alone.
 */
public class FontStore extends ArrayList<KeyboardLayout> implements StyleBuilder {
    @Override
    public KeyboardLayout group(String label) {
        // A group has an empty selector and is never added, so iteration and findFont see only
        // styles.
        KeyboardLayout group = new KeyboardLayout("");
        group.setLabel(label);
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
        // The first style with the name wins; a later one with the same name is never found. Null
        // when none.
        for (KeyboardLayout rule : this) {
            if (rule.getName().equals(name)) {
                return rule;
            }
        }
        return null;
    }

    /**
     * This takes a name, unlike ArrayList.get(int), which takes an index.
     */
    public KeyboardLayout get(String name) {
        return findFont(name);
    }
}
