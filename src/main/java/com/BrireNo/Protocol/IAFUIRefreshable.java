package com.BrireNo.Protocol;

/**
 * Interface for all the UI classes with inner data which has been changed, therefore, require to specifically refresh
 *
 */
public interface IAFUIRefreshable {
    // set current activity's content with respected data
    public abstract void setRespectiveViewContent();
}
