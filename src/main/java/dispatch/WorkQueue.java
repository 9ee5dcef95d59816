package dispatch;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

// Ring buffer of 128 tasks; indices are masked with 0x7f
public final class WorkQueue {

		private volatile Object lastScheduledTask;

		private volatile int producerIndex;

		private volatile int consumerIndex;

		public final AtomicReferenceArray buffer = new AtomicReferenceArray(128);

		private volatile int blockingTasksInBuffer;

		/**
		 * Adds the task to the buffer. Returns the task itself when the buffer is full, otherwise null.
		 */
		public Task addLast(Task task) {
				// One slot of 128 always stays empty, so the queue is full at 127 entries. Int
				// subtraction wraps, so producer 200 with consumer 73 also reads as full.
				if (producerIndexUpdater.get(this) - consumerIndexUpdater.get(this) == 127) {
						return task;
				}

				// Task mode 1 marks a blocking task
				if (task.taskContext.taskMode == 1) {
						// The count rises before the task is visible, so for a moment it can
						// exceed what the buffer holds.
						blockingTasksInBuffersUpdater.incrementAndGet(this);
				}

				// Wait until the slot has been released by a consumer
				int index = producerIndexUpdater.get(this) & 0x7f;
				// poll advances consumerIndex before it clears the slot, so the old task can still
				// sit here briefly.
				while (buffer.get(index) != null) {
						Thread.yield();
				}
				// The task is written before the index moves, so a consumer that sees the new
				// index also finds the task.
				buffer.lazySet(index, task);
				// A plain increment, not a CAS: only one thread may call addLast at a time.
				producerIndexUpdater.incrementAndGet(this);

				return null;
		}

		public Task poll() {
				for (;;) {
						final int consumerIndex = consumerIndexUpdater.get(this);
						if (consumerIndex - producerIndexUpdater.get(this) == 0) {
								return null;
						}

						int index = consumerIndex & 0x7f;
						// The CAS claims this index; a loser rereads the indices and retries.
						if (consumerIndexUpdater.compareAndSet(this, consumerIndex, consumerIndex + 1)) {
								Task task = (Task) buffer.getAndSet(index, null);
								// The slot was already taken by a stealer
								if (task == null) continue;

								if (task.taskContext.taskMode == 1) {
										blockingTasksInBuffersUpdater.decrementAndGet(this);
								}

								return task;
						}
				}
		}

		/**
		 * Steals the task at the given index if its blocking mode matches {@code blocking}.
		 */
		public Task stealAt(int index, boolean blocking) {
				// Any int maps into the ring, e.g. 130 becomes 2.
				index = index & 0x7f;
				Task task = (Task) buffer.get(index);
				if (task == null) return null;
				// The mode must match, so the blocking counter is only decremented for blocking
				// tasks.
				if ((task.taskContext.taskMode == 1) != blocking) return null;
				do {
						if (buffer.compareAndSet(index, task, null)) {
								if (blocking) {
										blockingTasksInBuffersUpdater.decrementAndGet(this);
								}
								return task;
						}
				} while (buffer.get(index) == task);
				return null;
		}

		public static final AtomicReferenceFieldUpdater<WorkQueue, Object> lastScheduledTaskUpdater =
				AtomicReferenceFieldUpdater.newUpdater(WorkQueue.class, Object.class, "lastScheduledTask");

		public static final AtomicIntegerFieldUpdater producerIndexUpdater =
				AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "producerIndex");

		public static final AtomicIntegerFieldUpdater consumerIndexUpdater =
				AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "consumerIndex");

		public static final AtomicIntegerFieldUpdater blockingTasksInBuffersUpdater =
				AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class,"blockingTasksInBuffer");
}
