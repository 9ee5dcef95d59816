// Stand-in for the Task library's result-dropping step (kinds 23 and 24): the chain goes on with a null result.
package continuations;

import java.util.function.Function;

import taskutil.TaskUtil;

import tasks.PendingTaskImpl;

public class ResultContinuation implements Function<Object, PendingTaskImpl> {
	public ResultContinuation(int kind) {
	}

	@Override
	public PendingTaskImpl apply(Object result) {
		return TaskUtil.forResult(null);
	}
}
