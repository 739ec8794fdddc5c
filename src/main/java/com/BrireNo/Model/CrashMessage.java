package com.BrireNo.Model;

/**
 * A mapping data used while the framework output a crash message;
 */
public class CrashMessage {
    /**
     * A plain holder; both fields stay null until assigned.
     */
    public CrashMessage() {

    }
    public String crashContent;
    public String crashTime;
}
