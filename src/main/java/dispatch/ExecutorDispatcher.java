/*
 * Abstract Dispatcher subtype that declares no members of its own.
 */
package dispatch;

public abstract class ExecutorDispatcher extends Dispatcher {
}
