/*
 * Stand-in for the org.hjh async framework's network task: dispose() runs on a worker thread and
 * reports with sendMessage, which reaches the AppHandler on the main thread.
 */
package org.hjh.async.framework;

public abstract class AsyncNetWorkTask implements Runnable {

    private final AppHandler handler;

    public AsyncNetWorkTask(AppHandler handler) {
        this.handler = handler;
    }

    public abstract void dispose();

    @Override
    public void run() {
        dispose();
    }

    void started() {
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    handler.taskStarted();
                }
            });
        }
    }

    public void sendMessage(int what) {
        sendMessage(what, null);
    }

    public void sendMessage(int what, Object obj) {
        if (handler != null) {
            handler.obtainMessage(what, obj).sendToTarget();
        }
    }
}
