package app.core.base.model;

/**
 * Manifest settings of a build; AppBuildInfo creates this holder on first request.
 */
public class ManifestSettings {
}
