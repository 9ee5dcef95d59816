package taskmode;

public final class TaskContext {

		/**
		 * 1 marks blocking tasks, 0 non-blocking ones.
		 */
		public final int taskMode;

		public TaskContext(int taskMode) {
				this.taskMode = taskMode;
		}
}
