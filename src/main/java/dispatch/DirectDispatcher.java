package dispatch;

import coroutine.RunContext;

/**
 * Base of UnconfinedDispatcher: runs each block right where it is dispatched.
 */
public abstract class DirectDispatcher extends Dispatcher {

		@Override
		public void dispatch(RunContext context, Runnable block) {
				block.run();
		}
}
