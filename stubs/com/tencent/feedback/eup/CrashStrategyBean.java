// Stands in for the feedback SDK's crash strategy: the ANR capture switches.
package com.tencent.feedback.eup;

public class CrashStrategyBean {
    private boolean catchAnrTrace;
    private boolean recordAnrMainStack;

    public void setEnableCatchAnrTrace(boolean enable) {
        catchAnrTrace = enable;
    }

    public void setEnableRecordAnrMainStack(boolean enable) {
        recordAnrMainStack = enable;
    }
}
