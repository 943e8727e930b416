/*
 * Tests how the CAT workers treat a job that throws and a run after stop. The thread-pool test
 * posts through the shared WorkerHandler and reads the failure from its runnableFailureFlow. The
 * coroutine test hands a Failures delegate to CoroutineScopeWorker twice: once on the test's own
 * scope and once on the worker's default scope, with the default uncaught handler swapped for a
 * recorder. Each test waits on a latch or flow with a timeout, and restores the shared handler or
 * worker state in finally blocks so later tests start clean.
 */
package com.daldazo.lorvenia

import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import technology.veltenor.cat.utility.worker.CoroutineScopeWorker
import technology.veltenor.cat.utility.worker.ThreadPoolExecutorWorker
import technology.veltenor.cat.utility.worker.Worker
import technology.veltenor.cat.utility.worker.WorkerHandler

/** How the CAT workers report a failed job to their delegate, and refuse jobs once stopped. */
class CatWorkerRulesTest {

    /**
     * Records every reported failure in order; the latch opens on the first report, so a waiting
     * test resumes once any failure arrives.
     */
    private class Failures : Worker.Delegate {
        val seen = mutableListOf<Pair<Runnable, Throwable>>()
        val latch = CountDownLatch(1)
        override fun runnableFailed(runnable: Runnable, throwable: Throwable) {
            seen += runnable to throwable
            latch.countDown()
        }
    }

    @Test
    fun threadPoolWorkerReportsTheCallersRunnableThroughTheHandler() = runBlocking {
        val release = CountDownLatch(1)
        // The job blocks until release is counted down, so it fails only after post has returned.
        val job = Runnable { release.await(); error("boom") }
        WorkerHandler.setWorker(ThreadPoolExecutorWorker())
        try {
            WorkerHandler.post(job)
            release.countDown()
            // first() takes one emission; withTimeout fails the test after 5 seconds instead of
            // hanging.
            val failure = withTimeout(5_000) { WorkerHandler.runnableFailureFlow.first() }
            assertSame(job, failure.runnable)
            // The assertions expect the thrown error wrapped in an ExecutionException whose cause
            // carries the job's message.
            assertTrue(failure.throwable is ExecutionException)
            assertEquals("boom", failure.throwable.cause?.message)
        } finally {
            // Runs in finally, so it happens even when an assertion above fails.
            WorkerHandler.resetWorker()
        }
    }

    @Test
    fun coroutineWorkerReportsFailuresAndRefusesJobsOnceStopped() {
        val failures = Failures()
        // The scope's own handler takes the failure, as an app scope's would; the worker reports it too.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default + CoroutineExceptionHandler { _, _ -> })
        val worker = CoroutineScopeWorker(scope, scope.coroutineContext)
        worker.delegate = failures
        val job = Runnable { error("broken") }
        worker.run(job)
        // await returns false on timeout, which makes assertTrue fail rather than block.
        assertTrue(failures.latch.await(5, TimeUnit.SECONDS))
        // single() also checks that exactly one failure was reported.
        assertSame(job, failures.seen.single().first)
        assertEquals("broken", failures.seen.single().second.message)

        // The default WorkerScope logs the failure and keeps it from the uncaught handler.
        val uncaught = mutableListOf<Throwable>()
        // Kept so the finally block can put it back for other tests.
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught += e }
        try {
            val scopeFailures = Failures()
            CoroutineScopeWorker().apply { delegate = scopeFailures }.run(job)
            assertTrue(scopeFailures.latch.await(5, TimeUnit.SECONDS))
            // An empty list means the default scope's failure never reached the process-wide
            // handler.
            assertEquals(emptyList<Throwable>(), uncaught)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }

        worker.stop(false)
        // runCatching turns the refusal into a value; if run does not throw, this is null and the
        // message check fails.
        val refused = runCatching { worker.run(Runnable {}) }.exceptionOrNull()
        assertEquals("Stopped.", refused?.message)
    }
}
