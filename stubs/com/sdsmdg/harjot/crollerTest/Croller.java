// Replaces the Croller dial of the croller library (com.sdsmdg.harjot:croller), which is not served
// here. Written from the app's callers only: a dial with min (android:min), max (android:max) and
// progress, done by a plain SeekBar underneath. Every progress change, from a drag or from
// setProgress, reaches the listener; a drag is framed by onStartTrackingTouch/onStopTrackingTouch.
package com.sdsmdg.harjot.crollerTest;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class Croller extends SeekBar {

    private OnCrollerChangeListener listener;

    public Croller(Context context) {
        super(context);
        init();
    }

    public Croller(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) listener.onProgressChanged(Croller.this, progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) listener.onStartTrackingTouch(Croller.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) listener.onStopTrackingTouch(Croller.this);
            }
        });
    }

    public void setOnCrollerChangeListener(OnCrollerChangeListener listener) {
        this.listener = listener;
    }
}
