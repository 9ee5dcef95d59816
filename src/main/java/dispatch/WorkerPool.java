/*
 * Thread pool. dispatch wraps a block in a timestamped RunnableTask and either keeps it on the
 * calling worker or adds it to the global queue. signalWork then wakes an idle worker or starts a
 * new one. A worker looks for work in its own next-task slot, then its local queue, then the
 * global queue, then other workers' slots and queues. workers and idleWorkers are guarded by the
 * pool's monitor. An idle worker parks for the rest of its keep-alive and exits once the
 * keep-alive has fully passed with no work.
 */
package dispatch;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

import taskmode.TaskContext;

/**
 * Runs tasks on its own named worker threads: one global queue, and a WorkQueue per worker for the
 * tasks a worker dispatches itself, which idle workers steal.
 */
public final class WorkerPool {

		public final int corePoolSize;
		public final int maxPoolSize;
		public final long idleWorkerKeepAliveNs;
		public final String schedulerName;

		private final ConcurrentLinkedQueue<Task> globalQueue = new ConcurrentLinkedQueue<>();
		private final List<Worker> workers = new ArrayList<>();
		private final ArrayDeque<Worker> idleWorkers = new ArrayDeque<>();
		private final AtomicInteger blockingRunning = new AtomicInteger();
		private int createdWorkers;

		public WorkerPool(int corePoolSize, int maxPoolSize, long idleWorkerKeepAliveNs, String schedulerName) {
				this.corePoolSize = corePoolSize;
				this.maxPoolSize = maxPoolSize;
				this.idleWorkerKeepAliveNs = idleWorkerKeepAliveNs;
				this.schedulerName = schedulerName;
		}

		public void dispatch(Runnable block, TaskContext taskContext, boolean tailDispatch) {
				Task task = new RunnableTask(block, System.nanoTime(), taskContext);
				Thread current = Thread.currentThread();
				// A worker keeps its own tasks: a tail dispatch goes to the end of its queue, any
				// other runs next and pushes the previous next-task into the queue.
				if (current instanceof Worker && ((Worker) current).pool() == this) {
						WorkQueue local = ((Worker) current).localQueue;
						if (!tailDispatch) {
								// getAndSet puts the new task in the slot and returns the task it
								// displaced, possibly null. For example, with A in the slot,
								// dispatching B makes B run next and sends A to the queue.
								task = (Task) WorkQueue.lastScheduledTaskUpdater.getAndSet(local, task);
						}
						if (task != null) {
								// addLast returns null when the task fits. When the local queue is
								// full it hands the task back, and the task then goes to the
								// global queue.
								task = local.addLast(task);
						}
				}
				if (task != null) {
						globalQueue.add(task);
				}
				// Every dispatch signals, including tasks kept local. Other workers can reach
				// those tasks only by stealing.
				signalWork(taskContext.taskMode == 1);
		}

		private synchronized void signalWork(boolean blocking) {
				// An idle worker is preferred over starting a thread. An unpark that arrives
				// before the worker parks is not lost, because LockSupport keeps the permit.
				Worker idle = idleWorkers.poll();
				if (idle != null) {
						LockSupport.unpark(idle);
						return;
				}
				// Workers running blocking tasks do not count against the core size.
				int size = workers.size();
				// Example: core 2, max 6, three workers, two of them running blocking tasks. Since
				// 3 - 2 = 1 < 2, a fourth worker starts. A blocking dispatch may grow the pool up
				// to max whatever the core size.
				if (size < maxPoolSize && (blocking || size - blockingRunning.get() < corePoolSize)) {
						// Indexes start at 1 and are never reused after a worker exits, so thread
						// names stay unique.
						Worker worker = new Worker(++createdWorkers);
						workers.add(worker);
						worker.start();
				}
		}

		private final class Worker extends Thread {

				final WorkQueue localQueue = new WorkQueue();

				Worker(int index) {
						super(schedulerName + "-worker-" + index);
						setDaemon(true);
				}

				WorkerPool pool() {
						return WorkerPool.this;
				}

				@Override
				public void run() {
						// idleSince is reset after each task, so the keep-alive measures time
						// since the last task.
						long idleSince = System.nanoTime();
						for (;;) {
								Task task = findTask();
								if (task != null) {
										runTask(task);
										idleSince = System.nanoTime();
										continue;
								}
								long idle = System.nanoTime() - idleSince;
								synchronized (WorkerPool.this) {
										// Recheck under the lock. Otherwise a task added after
										// findTask failed could sit in the queue while this worker
										// parks.
										if (!globalQueue.isEmpty()) {
												continue;
										}
										// Removal from workers happens under the same lock that
										// signalWork uses to read the pool size.
										if (idle >= idleWorkerKeepAliveNs) {
												workers.remove(this);
												return;
										}
										// The worker registers as idle before parking so that
										// signalWork can unpark it. It parks only for the
										// keep-alive time not yet used.
										idleWorkers.push(this);
								}
								LockSupport.parkNanos(this, idleWorkerKeepAliveNs - idle);
								synchronized (WorkerPool.this) {
										// The worker removes itself whether it was unparked or
										// timed out. If signalWork woke it, the poll there has
										// already taken it out.
										idleWorkers.remove(this);
								}
						}
				}

				private void runTask(Task task) {
						boolean blocking = task.taskContext.taskMode == 1;
						if (blocking) {
								// Counting running blocking tasks lets signalWork start workers
								// beyond the core size.
								blockingRunning.incrementAndGet();
								// This worker leaves the core while it blocks: queued tasks may need another.
								if (!globalQueue.isEmpty()) {
										signalWork(false);
								}
						}
						try {
								task.run();
						} catch (Throwable e) {
								// A throwing task goes to this thread's uncaught-exception
								// handler, and the worker keeps looping.
								getUncaughtExceptionHandler().uncaughtException(this, e);
						} finally {
								if (blocking) {
										blockingRunning.decrementAndGet();
								}
						}
				}

				private Task findTask() {
						// The next-task slot comes first, so a non-tail dispatch runs before older
						// local tasks.
						Task task = (Task) WorkQueue.lastScheduledTaskUpdater.getAndSet(localQueue, null);
						if (task == null) {
								task = localQueue.poll();
						}
						if (task == null) {
								task = globalQueue.poll();
						}
						return task != null ? task : steal();
				}

				private Task steal() {
						Worker[] others;
						synchronized (WorkerPool.this) {
								others = workers.toArray(new Worker[0]);
						}
						for (Worker other : others) {
								if (other == this) {
										continue;
								}
								WorkQueue queue = other.localQueue;
								Object last = WorkQueue.lastScheduledTaskUpdater.get(queue);
								// compareAndSet takes the slot only if it still holds the task
								// just read, so the owner and this thief cannot both get it.
								if (last != null && WorkQueue.lastScheduledTaskUpdater.compareAndSet(queue, last, null)) {
										return (Task) last;
								}
								int end = WorkQueue.producerIndexUpdater.get(queue);
								// The scan runs from the consumer index to the producer index. i &
								// 0x7f maps an index onto one of 128 slots, for example 129 onto
								// slot 1.
								for (int i = WorkQueue.consumerIndexUpdater.get(queue); i != end; i++) {
										Task candidate = (Task) queue.buffer.get(i & 0x7f);
										// stealAt receives the candidate's own blocking mode. A
										// null result means the task could not be taken, and the
										// scan moves on.
										if (candidate != null && (candidate = queue.stealAt(i, candidate.taskContext.taskMode == 1)) != null) {
												return candidate;
										}
								}
						}
						return null;
				}
		}
}
