// Stand-in for Guava's ListenableFuture as CameraX hands it out: a Future that some thread completes
// once, running the listeners added with addListener on their executors when it does.
package concurrent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class PendingResult<V> implements Future<V> {
    private boolean done;
    private boolean cancelled;
    private V value;
    private final List<Runnable> listeners = new ArrayList<>();
    private final List<Executor> executors = new ArrayList<>();

    /** Completes with a value; only the first completion counts. */
    public void set(V result) {
        finish(result, false);
    }

    private void finish(V result, boolean cancel) {
        List<Runnable> toRun;
        List<Executor> on;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            value = result;
            cancelled = cancel;
            toRun = new ArrayList<>(listeners);
            on = new ArrayList<>(executors);
            listeners.clear();
            executors.clear();
            notifyAll();
        }
        // An executor that throws here stops the listeners after it from being dispatched; Guava
        // catches and logs such a RuntimeException and goes on.
        for (int i = 0; i < toRun.size(); i++) {
            on.get(i).execute(toRun.get(i));
        }
    }

    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (!done) {
                listeners.add(listener);
                executors.add(executor);
                return;
            }
        }
        executor.execute(listener);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        finish(null, true);
        return isCancelled();
    }

    @Override
    public synchronized boolean isCancelled() {
        return cancelled;
    }

    @Override
    public synchronized boolean isDone() {
        return done;
    }

    @Override
    public synchronized V get() throws InterruptedException, ExecutionException {
        while (!done) {
            wait();
        }
        return report();
    }

    @Override
    public synchronized V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (!done) {
            long left = end - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return report();
    }

    private V report() {
        if (cancelled) {
            throw new CancellationException();
        }
        return value;
    }
}
