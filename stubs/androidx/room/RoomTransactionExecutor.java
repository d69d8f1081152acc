// Stand-in for Room TransactionExecutor (the real androidx.room.TransactionExecutor is Kotlin-internal): runs queued commands one at a time on its executor (a = scheduleNext).
package androidx.room;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class RoomTransactionExecutor implements Executor {
    private final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    public RoomTransactionExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable command) {
        tasks.offer(new app.callbacks.DualTaskRunnable(1, command, this));
        if (active == null) {
            a();
        }
    }

    public synchronized void a() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
