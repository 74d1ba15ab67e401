// Replaces JoystickView of the virtual-joystick library (io.github.controlwear:virtualjoystick),
// which is not served here. Written from the app's callers only: a round pad that turns the touch
// position into an angle (0-359, counter-clockwise from the right) and a strength (0-100, distance
// from the centre) for OnMoveListener.onMove; lifting the finger reports 0, 0.
package io.github.controlwear.virtual.joystick.android;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class JoystickView extends View {

    public interface OnMoveListener {
        void onMove(int angle, int strength);
    }

    private OnMoveListener listener;
    private final Paint basePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint knobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float knobX;
    private float knobY;

    public JoystickView(Context context) {
        this(context, null);
    }

    public JoystickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Colours are fixed here; the library takes its colours and sizes from layout attributes,
        // which this stub ignores.
        basePaint.setColor(Color.LTGRAY);
        knobPaint.setColor(Color.DKGRAY);
    }

    public void setOnMoveListener(OnMoveListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        knobX = w / 2f;
        knobY = h / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, basePaint);
        canvas.drawCircle(knobX, knobY, r / 3f, knobPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(getWidth(), getHeight()) / 2f;
        int angle = 0;
        int strength = 0;
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            knobX = cx;
            knobY = cy;
        } else {
            float dx = event.getX() - cx;
            float dy = cy - event.getY();
            double d = Math.sqrt(dx * dx + dy * dy);
            if (r > 0 && d > r) {
                dx *= r / d;
                dy *= r / d;
                d = r;
            }
            knobX = cx + dx;
            knobY = cy - dy;
            angle = (int) Math.toDegrees(Math.atan2(dy, dx));
            if (angle < 0) angle += 360;
            strength = r > 0 ? (int) (d * 100 / r) : 0;
        }
        invalidate();
        // Sent once per touch event here; the library also repeats onMove on a timer while the pad
        // is held, so a still finger keeps reporting.
        if (listener != null) listener.onMove(angle % 360, strength);
        return true;
    }
}
