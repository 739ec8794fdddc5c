// Stand-in for Google Analytics' StandardExceptionParser (play-services-analytics-impl is not served):
// describes an exception as "Type (@Class:method:line) {thread}" from its root cause.
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.Collection;

public class StandardExceptionParser {
    /**
     * Both arguments are ignored, unlike the real parser, which picks a frame from these packages.
     */
    public StandardExceptionParser(Context context, Collection<String> additionalPackages) {
    }

    public String getDescription(String threadName, Throwable t) {
        Throwable cause = t;
        while (cause.getCause() != null) {
            cause = cause.getCause();
        }
        StringBuilder sb = new StringBuilder(cause.getClass().getSimpleName());
        StackTraceElement[] trace = cause.getStackTrace();
        if (trace != null && trace.length > 0) {
            StackTraceElement e = trace[0];
            String className = e.getClassName();
            sb.append(" (@").append(className.substring(className.lastIndexOf('.') + 1))
                    .append(':').append(e.getMethodName()).append(':').append(e.getLineNumber()).append(')');
        }
        if (threadName != null) {
            sb.append(" {").append(threadName).append('}');
        }
        return sb.toString();
    }
}
