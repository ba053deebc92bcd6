package app.scheduler;

import android.util.Log;

import java.util.Objects;

import lib.base.android.env.CoroutineUtils;

/**
 * Counts one check, starts a ScheduleTask, then parks the calling thread until scheduler.lock is
 * notified.
 */
public final class RiskCheckTask implements Runnable {
    public final RiskScheduler scheduler;

    public RiskCheckTask(RiskScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public final void run() {
        RiskScheduler scheduler = this.scheduler;
        Objects.requireNonNull(scheduler);
        if (CoroutineUtils.debug) {
            Log.d(RiskScheduler.TAG, "check risk");
        }
        scheduler.checkCount++;
        ScheduleTask task = new ScheduleTask(scheduler);
        CoroutineUtils.execute(task);
        // Block this worker until the scheduled check has run; a notify that came first or a
        // wake-up before it ran is caught by the done flag.
        synchronized (scheduler.lock) {
            try {
                // An interrupt ends the wait early; it is logged only when debug is on, and run
                // returns normally.
                while (!task.done) {
                    scheduler.lock.wait();
                }
            } catch (InterruptedException e) {
                if (CoroutineUtils.debug) {
                    Log.e(RiskScheduler.TAG, "exception: " + e);
                    e.printStackTrace();
                }
            }
        }
    }
}
