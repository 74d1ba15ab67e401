// Replaces the listener interface of the croller library (com.sdsmdg.harjot:croller), which is not
// served here. Written from the app's callers only.
package com.sdsmdg.harjot.crollerTest;

public interface OnCrollerChangeListener {
    void onProgressChanged(Croller croller, int progress);

    void onStartTrackingTouch(Croller croller);

    void onStopTrackingTouch(Croller croller);
}
