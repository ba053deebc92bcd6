package app.scheduler;

/**
 * Wakes the RiskCheckTask that started this task. It is built on that task's thread, so the
 * constructor records the thread; run waits until the thread is parked in scheduler.lock.wait()
 * (or has ended), so the notify cannot arrive before the wait and be lost.
 */
public final class ScheduleTask implements Runnable {
    private final RiskScheduler scheduler;
    private final Thread waiter;

    public ScheduleTask(RiskScheduler scheduler) {
        this.scheduler = scheduler;
        this.waiter = Thread.currentThread();
    }

    @Override
    public void run() {
        while (waiter.isAlive() && waiter.getState() != Thread.State.WAITING) {
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                // Stop polling but still notify, so the waiting task is never stranded.
                Thread.currentThread().interrupt();
                break;
            }
        }
        synchronized (scheduler.lock) {
            scheduler.lock.notifyAll();
        }
    }
}
