package app.listeners;

/**
 * The host of the question pages (TestContentActivity); the page listeners reach the screen through it.
 */
public interface TestContentListener {
}
