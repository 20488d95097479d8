/*
 * Uncaught exception handler that writes the throwable's stack trace to the log and tells the
 * analytics library the process is ending. It then kills its own process and calls System.exit(0).
 * No other handler is called, so the crash handling ends here.
 */
package com.veldania.zmall.exception;

import android.content.Context;
import android.os.Process;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 异常处理类
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "DefaultExceptionHandler";

    private Context context;

    public CrashHandler(Context context) {
        this.context = context;
    }

    private void handleException(Throwable ex) {
        Log.e(TAG, "zmall exception: ==========>" + getStackTraceText(ex));

        MobclickAgent.onKillProcess(context);
        Process.killProcess(Process.myPid());
        System.exit(0);

    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        handleException(ex);

    }

    /**
     * 获取堆栈信息
     */
    private String getStackTraceText(Throwable ex) {
        StringWriter stringWriter = new StringWriter();
        PrintWriter pWriter = new PrintWriter(stringWriter);
        ex.printStackTrace(pWriter);
        // Closing flushes the PrintWriter so the StringWriter holds the full trace before it is
        // read.
        pWriter.close();

        return stringWriter.toString();
    }
}
