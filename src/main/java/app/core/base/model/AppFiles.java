package app.core.base.model;

/**
 * Files of a build, named by a template that may hold %variables%.
 */
public class AppFiles {
    /**
     * Starts empty, so getTemplate never returns null.
     */
    private String template = "";

    public String getTemplate() {
        return template;
    }
}
