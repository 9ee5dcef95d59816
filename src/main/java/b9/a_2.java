package b9;

/**
 * Common marker of the app.functional function types.
 */
public interface a_2 {
}
