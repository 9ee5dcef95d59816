package coroutine;

/**
 * The context a block is dispatched in; the dispatchers here do not read it.
 */
public interface RunContext {
}
