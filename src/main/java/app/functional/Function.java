package app.functional;

/**
 * Common marker of the app.functional function types.
 */
public interface Function {
}
