/*
 * Tests dispatch through SchedulerDispatcher and IoDispatcher onto pool workers, WorkQueue
 * capacity and index wrap-around, the WorkQueue count of blocking tasks, and the string form of
 * RunnableTask.
 */
package dispatch;

import static org.junit.Assert.*;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import taskmode.TaskContext;

public class DispatchTest {

    private static final TaskContext CPU = TaskContexts.defaultContext, IO = TaskContexts.ioContext;

    /**
     * Each block records its thread name and then waits until every block has started. They can
     * all finish only if each has its own worker. The 5 s timeout stops a starved run from
     * hanging.
     */
    private static Runnable await(CountDownLatch all, List<String> threads) {
        return () -> {
            threads.add(Thread.currentThread().getName());
            all.countDown();
            try { all.await(5, TimeUnit.SECONDS); } catch (InterruptedException e) { }
        };
    }

    @Test
    public void dispatchersRunBlocksOnPoolWorkers() throws Exception {
        SchedulerDispatcher one = new SchedulerDispatcher(1, 4, TimeUnit.SECONDS.toNanos(1), "One") {};
        List<String> serial = new CopyOnWriteArrayList<>(), blocking = new CopyOnWriteArrayList<>(), io = new CopyOnWriteArrayList<>();
        CountDownLatch done = new CountDownLatch(3);
        // With a core size of 1 and no blocking work, signalWork starts only one worker (1 - 0 < 1
        // is false), so all three tasks run on One-worker-1.
        for (int i = 0; i < 3; i++) one.dispatch(null, () -> { serial.add(Thread.currentThread().getName()); done.countDown(); });
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(List.of("One-worker-1", "One-worker-1", "One-worker-1"), serial);
        CountDownLatch together = new CountDownLatch(3);
        // IO tasks count as blocking, so each dispatch may start a worker past the core size, up
        // to 4. Three blocks waiting on one latch need three distinct workers.
        for (int i = 0; i < 3; i++) one.scheduler.dispatch(await(together, blocking), IO, false);
        assertTrue(together.await(5, TimeUnit.SECONDS));
        assertEquals(3, blocking.stream().filter(n -> n.startsWith("One-worker-")).distinct().count());

        int core = Schedulers.defaultScheduler.scheduler.corePoolSize;
        // The IoDispatcher blocks must run on DefaultDispatcher workers all at once: core + 1 of
        // them, one more than the core size.
        CountDownLatch all = new CountDownLatch(core + 1);
        for (int i = 0; i <= core; i++) IoDispatcher.INSTANCE.dispatch(null, await(all, io));
        assertTrue(all.await(5, TimeUnit.SECONDS));
        assertEquals(core + 1, io.stream().filter(n -> n.startsWith("DefaultDispatcher-worker-")).distinct().count());
    }

    @Test
    public void workQueueIsFullAt127AndWraps() {
        WorkQueue q = new WorkQueue();
        Task[] tasks = new Task[128];
        for (int i = 0; i < 128; i++) tasks[i] = new RunnableTask(() -> { }, i, CPU);
        // 127 adds fit. The 128th task is handed back, so the buffer holds at most 127 tasks.
        for (int i = 0; i < 127; i++) assertNull(q.addLast(tasks[i]));
        assertSame(tasks[127], q.addLast(tasks[127]));
        for (int i = 0; i < 127; i++) assertSame(tasks[i], q.poll());
        assertNull(q.poll());
        // After 127 polls both indexes are 127. The next adds go to indexes 127, 128 and 129,
        // which are slots 127, 0 and 1.
        for (int i = 0; i < 3; i++) assertNull(q.addLast(tasks[i]));
        assertSame(tasks[1], q.buffer.get(0));
        // Stealing index 129 (slot 1) takes the newest task, and poll still returns the two older
        // ones in order.
        assertSame(tasks[2], q.stealAt(129, false));
        assertSame(tasks[0], q.poll());
        assertSame(tasks[1], q.poll());
        assertNull(q.poll());
    }

    @Test
    public void workQueueCountsBlockingTasks() {
        WorkQueue q = new WorkQueue();
        Task a = new RunnableTask(() -> { }, 1, IO), b = new RunnableTask(() -> { }, 2, IO);
        q.addLast(a);
        q.addLast(new RunnableTask(() -> { }, 3, CPU));
        q.addLast(b);
        // The count is 2 because two IO tasks were added.
        assertEquals(2, WorkQueue.blockingTasksInBuffersUpdater.get(q));
        // Index 2 holds the blocking task b, so a false flag returns null and leaves b in place.
        assertNull(q.stealAt(2, false));
        assertSame(b, q.stealAt(2, true));
        assertEquals(1, WorkQueue.blockingTasksInBuffersUpdater.get(q));
        // poll lowers the blocking count when it takes a blocking task.
        assertSame(a, q.poll());
        assertEquals(0, WorkQueue.blockingTasksInBuffersUpdater.get(q));
        assertEquals(CPU, q.poll().taskContext);
        assertNull(q.poll());
    }

    @Test
    public void runnableTaskToString() {
        Runnable block = () -> { };
        // Expected form: Task[class name@hex identity hash, submission time, context].
        String name = block.getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(block));
        assertEquals("Task[" + name + ", 1000, " + IO + "]", new RunnableTask(block, 1000, IO).toString());
    }
}
