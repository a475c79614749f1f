package app.core.base.model;

/**
 * Drawables of a build; AppBuildInfo only creates and hands out this holder.
 */
public class Drawables {
}
