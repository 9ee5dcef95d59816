/*
 * Declares a final dispatcher type that adds nothing to its base class.
 */
package dispatch;

import queue.DispatcherBase;

public final class TaskDispatcher extends DispatcherBase {
}
