package app.core.base.model;

/**
 * Plug-ins of a build; AppBuildInfo only creates and hands out this holder.
 */
public class Plugins {
}
