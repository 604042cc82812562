/*
 * Lets work on a worker thread report status back on the main thread. run is empty here, so task
 * code goes in an override that calls the onSuccess, onFailed, onProgress and onComplete
 * overloads. Each overload obtains a Message carrying the matching status code from one handler
 * bound to the main looper, and sends it. RunnableTaskHandler then switches on Message.what and
 * calls the matching listener method, so callbacks run on the main thread in the order the
 * messages were sent. The handler is built in the constructor from the context returned by
 * AppUtils.getAppContext().
 */
package com.galnelia.autils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

/**
 * Runnable线程子类
 * 通过主线程Handler回调任务状态 {@code
 *   TASK_STATUS_SUCCESS   任务执行成功
 *   TASK_STATUS_FAILED    任务执行失败
 *   TASK_STATUS_PROGRESS  任务执行中的状态回调(如:进度)
 *   TASK_STATUS_COMPLETE  任务执行完毕
 * }
 */

@SuppressWarnings("unused")
public class RunnableTask implements Runnable {
    /**
     * These values are the Message.what codes that the send methods post and handleMessage
     * switches on.
     */
    public static final int TASK_STATUS_SUCCESS = 0;
    public static final int TASK_STATUS_FAILED = 1;
    public static final int TASK_STATUS_PROGRESS = 2;
    public static final int TASK_STATUS_COMPLETE = 3;
    /**
     * 异步回调接口
     */
    public interface OnRunnableTaskListener {
        /**
         * 线程执行成功，返回数据
         * @param msg Message
         */
        void onSuccess(Message msg);

        /**
         * 线程执行失败的回调
         * @param msg Message
         */
        void onFailed(Message msg);

        /**
         * 线程执行进行回调
         * @param msg Message
         */
        void onProgress(Message msg);

        /**
         * Receives TASK_STATUS_COMPLETE messages on the main thread, like the other three
         * callbacks.
         */
        void onComplete(Message msg);
    }

    /**
     * 异步回调 Handler
     */
    @SuppressLint("HandlerLeak")
    public static class RunnableTaskHandler extends Handler {
        /**
         * May be null; handleMessage then drops every message without calling anything.
         */
        private OnRunnableTaskListener mListener;

        public RunnableTaskHandler(Context context, OnRunnableTaskListener listener) {
            // Binding to the context's main looper makes handleMessage run on the main thread,
            // whichever thread sends the message.
            super(context.getMainLooper());
            this.mListener = listener;
        }

        @Override
        public void handleMessage(Message msg) {
            // Codes outside 0 to 3 fall to default and are ignored; the Message's arg1, arg2 and
            // obj reach the listener unchanged.
            switch (msg.what) {
                case TASK_STATUS_SUCCESS:
                    if (mListener != null) mListener.onSuccess(msg);// 成功
                    break;
                case TASK_STATUS_FAILED:
                    if (mListener != null) mListener.onFailed(msg);// 失败
                    break;
                case TASK_STATUS_PROGRESS:
                    if (mListener != null) mListener.onProgress(msg);// 进度
                    break;
                case TASK_STATUS_COMPLETE:
                    if (mListener != null) mListener.onComplete(msg);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Empty body: running a bare RunnableTask does nothing and sends no message.
     */
    public void run() {
    }

    /**
     * Set once in the constructor and shared by every send method below.
     */
    private RunnableTaskHandler mHandler;

    /**
     * 创建Handler
     *
     * @param listener 异步回调的实现
     */
    public RunnableTask(OnRunnableTaskListener listener) {
        // The context is used only to reach its main looper.
        this.mHandler = new RunnableTaskHandler(AppUtils.getAppContext(), listener);
    }

    /**
     * 发送执行成功消息
     */
    public final void onSuccess() {
        // obtainMessage takes a pooled Message and sendToTarget queues it, so this returns at once
        // without waiting for the listener.
        if (this.mHandler != null)
            this.mHandler.obtainMessage(TASK_STATUS_SUCCESS).sendToTarget();
    }
    /**
     * obj arrives as msg.obj, so a result passed here is read in onSuccess through msg.obj.
     */
    public final void onSuccess(Object obj) {
        if (this.mHandler != null)
            this.mHandler.obtainMessage(TASK_STATUS_SUCCESS, obj).sendToTarget();
    }
    /**
     * Fills msg.arg1 and msg.arg2 and leaves msg.obj null.
     */
    public final void onSuccess(int arg1, int arg2) {
        if (this.mHandler != null)
            this.mHandler.obtainMessage(TASK_STATUS_SUCCESS, arg1, arg2).sendToTarget();
    }
    public final void onSuccess(int arg1, int arg2, Object obj) {
        if (this.mHandler != null)
            this.mHandler.obtainMessage(TASK_STATUS_SUCCESS, arg1, arg2, obj).sendToTarget();
    }

    /**
     * 发送执行失败消息
     */
    public final void onFailed() {
        // The failure overloads match the success ones field for field, differing only in the
        // TASK_STATUS_FAILED code.
        if (this.mHandler != null)
            this.mHandler.obtainMessage(TASK_STATUS_FAILED).sendToTarget();
    }
    public final void onFailed(Object obj) {
        if (this.mHandler != null)
            this.mHandler.obtainMessage(TASK_STATUS_FAILED, obj).sendToTarget();
    }
    public final void onFailed(int arg1, int arg2) {
        if (this.mHandler != null)
            this.mHandler.obtainMessage(TASK_STATUS_FAILED, arg1, arg2).sendToTarget();
    }
    public final void onFailed(int arg1, int arg2, Object obj) {
        if (this.mHandler != null)
            this.mHandler.obtainMessage(TASK_STATUS_FAILED, arg1, arg2, obj).sendToTarget();
    }

    /**
     * 发送执行进度消息
     */
    public final void onProgress() {
        if (this.mHandler != null)
            this.mHandler.obtainMessage(TASK_STATUS_PROGRESS).sendToTarget();
    }
    public final void onProgress(Object obj) {
        if (this.mHandler != null)
            this.mHandler.obtainMessage(TASK_STATUS_PROGRESS, obj).sendToTarget();
    }
    /**
     * For example, onProgress(30, 100) gives the listener msg.arg1 = 30 and msg.arg2 = 100, from
     * which it can show 30 percent.
     */
    public final void onProgress(int arg1, int arg2) {
        if (this.mHandler != null)
            this.mHandler.obtainMessage(TASK_STATUS_PROGRESS, arg1, arg2).sendToTarget();
    }
    public final void onProgress(int arg1, int arg2, Object obj) {
        if (this.mHandler != null)
            this.mHandler.obtainMessage(TASK_STATUS_PROGRESS, arg1, arg2, obj).sendToTarget();
    }

    /**
     * 发送执行完成消息
     */
    public final void onComplete() {
        // Nothing here makes onComplete come last or be sent only once; the listener sees messages
        // in whatever order the task calls these methods.
        if (this.mHandler != null)
            this.mHandler.obtainMessage(TASK_STATUS_COMPLETE).sendToTarget();
    }
    public final void onComplete(Object obj) {
        if (this.mHandler != null)
            this.mHandler.obtainMessage(TASK_STATUS_COMPLETE, obj).sendToTarget();
    }
    public final void onComplete(int arg1, int arg2) {
        if (this.mHandler != null)
            this.mHandler.obtainMessage(TASK_STATUS_COMPLETE, arg1, arg2).sendToTarget();
    }
    public final void onComplete(int arg1, int arg2, Object obj) {
        if (this.mHandler != null)
            this.mHandler.obtainMessage(TASK_STATUS_COMPLETE, arg1, arg2, obj).sendToTarget();
    }
}
