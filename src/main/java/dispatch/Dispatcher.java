/*
 * Base type: a dispatcher decides where and how a given block runs.
 */
package dispatch;

import coroutine.RunContext;

public abstract class Dispatcher {

		public abstract void dispatch(RunContext context, Runnable block);
}
