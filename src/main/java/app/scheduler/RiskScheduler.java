/*
 * Holds the state that RiskCheckTask shares: a one-thread scheduled executor, the monitor a check
 * waits on until its ScheduleTask is done, and a running count of checks.
 */
package app.scheduler;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

import lib.base.android.env.CoroutineUtils;
import lib.text.format.concat.StringConcat;
import threading.NamedThreadFactory;

public final class RiskScheduler {
    public static final String TAG = StringConcat.withClass(RiskScheduler.class, CoroutineUtils.decode("CC."));
    public static RiskScheduler instance;
    public ScheduledFuture future;
    /**
     * A pool of one thread runs scheduled jobs one at a time.
     */
    public final ScheduledExecutorService executor = Executors.newScheduledThreadPool(1, new NamedThreadFactory("pool_c_r"));
    /**
     * RiskCheckTask.run waits on this monitor until its ScheduleTask sets done.
     */
    public Object lock = new Object();
    /**
     * Incremented once per RiskCheckTask.run.
     */
    public int checkCount = 0;
}
