package app.scheduler;

/**
 * Wakes the RiskCheckTask that started this task: under scheduler.lock it marks itself done and
 * notifies, so the waiting task sees done whether it began waiting before or after.
 */
public final class ScheduleTask implements Runnable {
    private final RiskScheduler scheduler;
    public boolean done;

    public ScheduleTask(RiskScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        synchronized (scheduler.lock) {
            done = true;
            scheduler.lock.notifyAll();
        }
    }
}
