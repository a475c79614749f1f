package app.core.base.build;

/**
 * Options of a build; AppBuildInfo only creates and hands out this holder.
 */
public class BuildOptions {
}
