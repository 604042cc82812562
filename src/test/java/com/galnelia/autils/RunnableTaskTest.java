/*
 * Robolectric tests of RunnableTask and ThreadPool. The first runs a task on the pool that reports
 * progress, success and completion from its worker thread. It checks that listener calls arrive
 * only once the main looper is idled, in call order, and on the main thread. The second shows the
 * shared pool accepting and running work again after shutdown.
 */
package com.galnelia.autils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * RunnableTask, ThreadPool.
 */
@RunWith(RobolectricTestRunner.class)
public class RunnableTaskTest {

    @Test
    public void taskStatesReachTheListenerOnTheMainThread() throws Exception {
        AppUtils.initialize(RuntimeEnvironment.getApplication());
        final List<String> calls = new ArrayList<>();
        RunnableTask.OnRunnableTaskListener listener = new RunnableTask.OnRunnableTaskListener() {
            private void add(String s) {
                // Asserts that each listener call runs on the main looper, not on the pool's
                // worker thread.
                assertTrue(Looper.myLooper() == Looper.getMainLooper());
                calls.add(s);
            }

            @Override
            public void onSuccess(Message msg) {
                add("success " + msg.obj);
            }

            @Override
            public void onFailed(Message msg) {
                add("failed");
            }

            @Override
            public void onProgress(Message msg) {
                add("progress " + msg.arg1);
            }

            @Override
            public void onComplete(Message msg) {
                add("complete");
            }
        };
        final CountDownLatch ran = new CountDownLatch(1);
        RunnableTask task = new RunnableTask(listener) {
            @Override
            public void run() {
                // The first progress value arrives in msg.arg1, as the expected "progress 50"
                // shows.
                onProgress(50, 0);
                onSuccess("done");
                onComplete();
                ran.countDown();
            }
        };
        assertTrue(ThreadPool.getInstance().execute(task));
        // Waits for the worker to finish, so all three reports are queued before the checks run.
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        // Still empty because the posted messages wait on the main looper until it is idled.
        assertTrue(calls.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // The order matches the calls in run: progress, then success with msg.obj, then complete.
        assertEquals("[progress 50, success done, complete]", calls.toString());
    }

    @Test
    public void threadPoolRunsAgainAfterShutdown() throws Exception {
        ThreadPool pool = ThreadPool.getInstance();
        // The pool is a shared singleton, so the execute below is what leaves it running again for
        // any later use.
        pool.shutdown();
        assertTrue(pool.isShutdown());
        final CountDownLatch ran = new CountDownLatch(1);
        assertTrue(pool.execute(new Runnable() {
            @Override
            public void run() {
                ran.countDown();
            }
        }));
        // execute after shutdown returns true, runs the task, and clears the shutdown state.
        assertFalse(pool.isShutdown());
        assertTrue(ran.await(5, TimeUnit.SECONDS));
    }
}
