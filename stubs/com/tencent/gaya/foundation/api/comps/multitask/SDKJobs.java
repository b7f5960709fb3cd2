// Stands in for the gaya SDK's job component: makes a job of a task.
package com.tencent.gaya.foundation.api.comps.multitask;

import com.tencent.gaya.foundation.api.comps.multitask.job.JobWorker;

import java.util.concurrent.Callable;

public interface SDKJobs {
    <T> JobWorker<T> newJob(Callable<T> task);
}
