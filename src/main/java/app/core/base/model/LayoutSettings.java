package app.core.base.model;

/**
 * Layout settings; AppSettings creates this holder on first request.
 */
public class LayoutSettings {
}
