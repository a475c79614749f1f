package app.core.base.model;

/**
 * Text settings; AppSettings creates this holder on first request.
 */
public class TextSettings {
}
