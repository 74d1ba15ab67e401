/*
 * Draws an interactive two-link planar arm whose base sits at the center of a square view, shades
 * every pixel the arm tip can reach, and turns touches into arm moves or recorded paths. A
 * background thread waits on a one-slot queue. When a size, angle or sweep setter flags
 * isParamsChanged, onDraw enqueues a request. The thread then rescales the arm lengths to the view
 * height, lays both arms straight along +x, tests each pixel with the inverse-kinematics check to
 * fill the workspace bitmap, and calls postInvalidate. Touches go through a GestureDetector to the
 * inner SequenceRecorder, which either hands the point to racRecorder or, in drawing mode,
 * collects strokes and tap-to-tap lines and passes them to racRecorder as paths. The public
 * moveArmsToAngles, setCurrentPoint, convertToNativeCoordinate and applyInverseKinematics3 let
 * outside code pose the arm and convert between view pixels and arm units.
 */
package fenvenix.evive.robotarm

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat

import io.zenrarix.eviveui.R

import java.util.ArrayList
import java.util.concurrent.LinkedBlockingQueue

import kotlin.Pair
import kotlin.Triple
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

class RoboticArmView : View {

    /**
     * Optional, and every call on it is null-safe. Without it the view still draws and computes,
     * but touches outside drawing mode and committed paths have no effect.
     */
    var racRecorder: RACRecorder? = null

    /**
     * Set in onLayout to the view's midpoint. It is the base of arm 1 and the origin of the unit
     * coordinates, where y grows downward in pixels but upward in units.
     */
    private var centerY = 0.0
    private var centerX = 0.0
    /**
     * Tip position in arm units shown in the bottom-left label, x to the right and y upward.
     */
    private var restingX = 0.0
    private var restingY = 0.0
    /**
     * Pixel lengths, recomputed by the worker from the unit sizes so that both arms together span
     * half the usable height.
     */
    private var arm1Length = 0.0
    private var arm2Length = 0.0
    /**
     * restingTheta1 holds the arm 1 angle in degrees, taken from the third value of the kinematics
     * triple. restingTheta2 is the elbow's interior angle, and restingTheta2Dash is 180 minus
     * that, the bend of arm 2 away from straight.
     */
    private var restingTheta1 = 0.0
    private var restingTheta2 = 0.0
    private var restingTheta2Dash = 0.0
    /**
     * arm1Length + arm2Length in pixels: the radius of the reachable disc and half the side of the
     * workspace bitmap.
     */
    private var armsCombinedLength = 0.0
    /**
     * Arm 1 always starts at the center; only the elbow and tip points change when the arm is
     * posed.
     */
    private var arm1StartX = 0.0
    private var arm1StartY = 0.0
    private var arm1StopX = 0.0
    private var arm1StopY = 0.0
    private var arm2StartX = 0.0
    private var arm2StartY = 0.0
    private var arm2StopX = 0.0
    private var arm2StopY = 0.0
    /**
     * Set by every geometry setter and by startWorkspaceCalculator, and consumed by
     * drawWorkspace3, which turns it into at most one queued request.
     */
    private var isParamsChanged: Boolean = true
    /**
     * Padding copied in onLayout for use by the drawing and the worker code.
     */
    private var localPaddingLeft: Int = 0
    private var localPaddingRight: Int = 0
    private var localPaddingTop: Int = 0
    private var localPaddingBottom: Int = 0
    /**
     * Loop condition of the worker, also checked per pixel so a detach can cut a pass short.
     */
    private var keepRunning: Boolean = false
    /**
     * Sum of the two unit sizes, written by the worker. Every unit-to-pixel conversion divides or
     * multiplies by it.
     */
    private var armsCombinedUnitLength = 0
    /**
     * True from a request until the bitmap is finished. While it is true, onDraw shows progress
     * text and SequenceRecorder.onDraw draws nothing.
     */
    private var isPreparingWorkSpace: Boolean = false
    private var workspaceCalculatorThread: Thread? = null
    /**
     * Pixel equivalents of common dp sizes, computed once in initDefaultValues.
     */
    private var dp1: Float = 0.toFloat()
    private var dp2: Float = 0.toFloat()
    private var dp4: Float = 0.toFloat()
    private var dp8: Float = 0.toFloat()
    private var dp16: Float = 0.toFloat()
    private var dp24: Float = 0.toFloat()
    private var roboticArmListener: RoboticArmListener? = null
    /**
     * Assigned in initDefaultValues. onLayout reads their intrinsic sizes, so layout depends on
     * init having run.
     */
    private lateinit var drawIcon: Drawable
    private lateinit var undoIcon: Drawable
    private lateinit var configIcon: Drawable
    private lateinit var clearIcon: Drawable

    /**
     * The bitmap which will store the entire workspace
     */
    private var bitmap: Bitmap? = null

    /**
     * Arm 1 sweep angle in radian.
     */
    private var arm1SweepAngleRad: Double = 0.0


    /**
     * Arm 2 sweep angle in radian.
     */
    private var arm2SweepAngleRad: Double = 0.0


    /**
     * Where the arm was moved last time.
     */
    private var pointToMoveTo: PointF? = null

    /**
     * The width for the arms.
     */
    private var _armWidth: Float = 0.toFloat()

    /**
     * Stroke width of both arms and radius of the joint discs in pixels. Like the other setters it
     * flags a workspace recompute, even though the width does not enter the kinematics.
     */
    var armWidth: Float
        get() = _armWidth
        set(value) {
            _armWidth = value
            isParamsChanged = true
            invalidate()
        }

    /**
     * The first arm length in arbitrary unit.
     */
    private var _arm1UnitSize = 20

    /**
     * Only the ratio of the two unit sizes affects the pixel lengths; their sum sets the axis
     * labels and unit conversions. Example: 20 and 20 give equal arms and axis labels of 40.
     */
    var arm1UnitSize: Int
        get() = _arm1UnitSize
        set(value) {
            _arm1UnitSize = value
            isParamsChanged = true
            invalidate()
        }

    /**
     * second arm length in arbitrary unit.
     */
    private var _arm2UnitSize = 20

    var arm2UnitSize: Int
        get() = _arm2UnitSize
        set(value) {
            _arm2UnitSize = value
            isParamsChanged = true
            invalidate()
        }

    /**
     * First arm initial angle.
     */
    private var _arm1RestAngle: Int = 0

    var arm1RestAngle: Int
        get() = _arm1RestAngle
        set(value) {
            _arm1RestAngle = value
            isParamsChanged = true
            invalidate()
        }

    /**
     * Second arm initial angle.
     */
    private var _arm2RestAngle = 0

    var arm2RestAngle: Int
        get() = _arm2RestAngle
        set(value) {
            _arm2RestAngle = value
            isParamsChanged = true
            invalidate()
        }

    /**
     * First arm sweep space in degree
     */
    private var _arm1SweepAngle = 180

    /**
     * Converted to radians at once, because the reach checks compare against arm1SweepAngleRad.
     * With 180, arm1Angle may go up to PI.
     */
    var arm1SweepAngle: Int
        get() = _arm1SweepAngle
        set(value) {
            _arm1SweepAngle = value
            arm1SweepAngleRad = rad(_arm1SweepAngle.toDouble())
            isParamsChanged = true
            invalidate()
        }

    /**
     * Second arm sweep space in degree
     */
    private var _arm2SweepAngle = 180

    /**
     * Limits PI minus theta2, the bend of arm 2 away from straight. With 180, any bend is allowed.
     */
    var arm2SweepAngle: Int
        get() = _arm2SweepAngle
        set(value) {
            _arm2SweepAngle = value
            arm2SweepAngleRad = rad(_arm2SweepAngle.toDouble())
            isParamsChanged = true
            invalidate()
        }

    /**
     * Color of the reachable workspace.
     */
    private var _workspaceColor = Color.parseColor("#FF7F50")

    /**
     * Create local queue to keep workspace processing under control.
     */
    private val queue = LinkedBlockingQueue<Int>(1)

    /**
     * Secondary constructor bodies run after every property initializer. The paints, rects and
     * gesture detector declared further down therefore already exist when init runs.
     */
    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    /**
     * Initializing paints and other stuffs.
     */
    private fun init(attrs: AttributeSet?, defStyle: Int) {
        // The TypedArray is recycled inside fetchXMLParams, so it must not be read after that
        // call.
        val a = context.obtainStyledAttributes(attrs, R.styleable.RoboticArmView, defStyle, 0)
        // Order matters here. fetchXMLParams writes the backing fields directly and bypasses the
        // setters, so initDefaultValues must follow to derive the sweep radians. initPaints comes
        // last because it uses dp1.
        fetchXMLParams(a)
        initDefaultValues()
        initPaints()

        // Starts the worker now. It blocks on the queue until the first onDraw enqueues a request.
        startWorkspaceCalculator()
    }

    /**
     * Starts the worker unless the previous one is still alive, and asks for a fresh workspace.
     */
    private fun startWorkspaceCalculator() {
        // Set before the thread starts so its while loop does not exit at once.
        keepRunning = true
        // A worker still alive, for example one finishing a pass after a quick detach and
        // reattach, is reused. It sees keepRunning true again and keeps looping instead of a
        // second thread starting.
        if (workspaceCalculatorThread?.isAlive != true) {
            workspaceCalculatorThread = Thread({
                applyForwardKinematicsToViewPlane()
            }, "workspace_calculator_thread")
            workspaceCalculatorThread?.start()
        }
        // Forces the next onDraw to enqueue a fresh request.
        isParamsChanged = true
        invalidate()
    }

    /**
     * Paints for text, strokes and fills.
     */
    private val paintForText: TextPaint = TextPaint()
    /**
     * paintForDrawing and paintForFilling are shared across the draw methods. Each use sets color
     * and stroke width first, so no state is meant to carry over between calls.
     */
    private val paintForDrawing: Paint = Paint()
    private val paintForFilling: Paint = Paint()
    private val paintForActiveDrawing: Paint = Paint()

    private fun initPaints() {
        val context = context
        paintForText.let {
            it.flags = Paint.ANTI_ALIAS_FLAG
            it.textAlign = Paint.Align.LEFT
            // Text size is 10 dp converted to pixels.
            it.textSize = convertDpToPixel(10f, context)
            it.color = Color.DKGRAY
        }
        paintForFilling.let {
            it.isAntiAlias = true
            it.style = Paint.Style.FILL
        }
        paintForDrawing.let {
            it.isAntiAlias = true
            it.style = Paint.Style.STROKE
        }
        paintForActiveDrawing.let {
            it.isAntiAlias = true
            it.style = Paint.Style.FILL_AND_STROKE
            it.color = Color.GRAY
            it.strokeWidth = dp1
        }
    }

    /**
     * Reading pre-defined values from XML. Indices refer to R.styleable.RoboticArmView.
     */
    private fun fetchXMLParams(a: TypedArray) {
        // Indices are positions in the styleable array. Each default is the current field value,
        // so a missing attribute keeps the initializer's value, such as 20 units or 180 degrees.
        _armWidth = a.getDimension(8, armWidth)
        _arm1UnitSize = a.getInt(3, arm1UnitSize)
        _arm2UnitSize = a.getInt(7, arm2UnitSize)
        _arm1RestAngle = a.getInt(1, arm1RestAngle)
        _arm2RestAngle = a.getInt(5, arm2RestAngle)
        _arm1SweepAngle = a.getInt(2, arm1SweepAngle)
        _arm2SweepAngle = a.getInt(6, arm2SweepAngle)
        a.recycle()
    }

    private fun initDefaultValues() {
        arm1SweepAngleRad = rad(_arm1SweepAngle.toDouble())
        arm2SweepAngleRad = rad(_arm2SweepAngle.toDouble())
        restingTheta1 = 0.0
        restingTheta2 = 0.0
        restingTheta2Dash = 0.0
        // Resting tip in units with both arms straight along +x. For example, 20 + 20 gives the
        // label [40,0].
        restingX = (_arm1UnitSize + _arm2UnitSize).toDouble()
        restingY = 0.0



        val context = context
        dp1 = convertDpToPixel(1f, context)
        dp2 = convertDpToPixel(2f, context)
        dp4 = convertDpToPixel(4f, context)
        dp8 = convertDpToPixel(8f, context)
        dp16 = convertDpToPixel(16f, context)
        dp24 = convertDpToPixel(24f, context)


        // The !! throws if a drawable resource cannot be loaded.
        drawIcon = ContextCompat.getDrawable(context, io.zenrarix.R.drawable.ic_create)!!
        undoIcon = ContextCompat.getDrawable(context, io.zenrarix.R.drawable.ic_undo)!!
        configIcon = ContextCompat.getDrawable(context, io.zenrarix.R.drawable.ic_rac_configs)!!
        clearIcon = ContextCompat.getDrawable(context, io.zenrarix.R.drawable.ic_rac_delete)!!
    }

    fun setListener(roboticArmListener: RoboticArmListener?) {
        this.roboticArmListener = roboticArmListener
    }

    /**
     * Each setter call flags a recompute and invalidates. The resting pose is then reset to
     * straight along +x, matching the straight pose the worker lays out.
     */
    fun applyConfig(racConfigs: RACRecorder.RacConfigs) {
        this.arm1SweepAngle = racConfigs.arm1SwipeAngle
        this.arm2SweepAngle = racConfigs.arm2SwipeAngle
        this.arm1UnitSize = racConfigs.l1
        this.arm2UnitSize = racConfigs.l2
        restingTheta1 = 0.0
        restingTheta2 = 0.0
        restingTheta2Dash = 0.0
        restingX = (_arm1UnitSize + _arm2UnitSize).toDouble()
        restingY = 0.0
    }

    /**
     * Restarts the worker only after a detach has stopped it. The first attach after construction
     * finds keepRunning already true.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!keepRunning) {
            startWorkspaceCalculator()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing the flag alone cannot stop a worker blocked in take(); the offer wakes it so the
        // loop can end.
        keepRunning = false
        queue.offer(0)
    }

    /**
     * Forces a square of the smaller offered dimension, so centerX equals centerY and the
     * workspace disc fits both ways.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        val height = View.MeasureSpec.getSize(heightMeasureSpec)
        val minSize = if (width < height) width else height
        setMeasuredDimension(minSize, minSize)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        localPaddingLeft = paddingLeft
        localPaddingTop = paddingTop
        localPaddingRight = paddingRight
        localPaddingBottom = paddingBottom

        // Center of the view, which is the arm base.
        centerX = width * 1.0 / 2
        centerY = height * 1.0 / 2


        // The draw button sits dp24 in from the bottom-right corner. Undo sits dp16 to its left
        // and clear dp16 further left, each sized by its icon's intrinsic size. onSingleTapUp
        // matches taps against these same rects.
        drawRect.left = (width - (dp24 + drawIcon.intrinsicWidth)).toInt()
        drawRect.top = (height - (dp24 + drawIcon.intrinsicHeight)).toInt()
        drawRect.right = (width - dp24).toInt()
        drawRect.bottom = (height - dp24).toInt()

        undoRect.left = (drawRect.left - (undoIcon.intrinsicWidth + dp16)).toInt()
        undoRect.top = drawRect.top
        undoRect.right = (drawRect.left - dp16).toInt()
        undoRect.bottom = drawRect.bottom

        clearRect.left = (undoRect.left - (clearIcon.intrinsicWidth + dp16)).toInt()
        clearRect.top = drawRect.top
        clearRect.right = (undoRect.left - dp16).toInt()
        clearRect.bottom = drawRect.bottom
    }

    /**
     * Drawing order sets the stacking: workspace bitmap first, then axes, labels, buttons and
     * recorded paths, with the arms last so they stay on top.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawWorkspace3(canvas)
        drawAxis(canvas)
        drawAnglesAndCoordinates(canvas)
        drawTools(canvas)
        sequenceRecorder.onDraw(canvas)
        drawArms(canvas)
    }

    private fun drawWorkspace3(canvas: Canvas) {
        // Skipped when isInEditMode, so no request is ever queued there.
        if (!isInEditMode) {
            if (isParamsChanged) {
                isParamsChanged = false
                // With the worker idle, the old bitmap and marker are dropped because both belong
                // to the old geometry, and the worker is woken.
                if (!isPreparingWorkSpace) {
                    isPreparingWorkSpace = true
                    bitmap = null
                    pointToMoveTo = null
                    queue.put(0)
                } else if (queue.size == 0) {
                    queue.put(0)
                }
            }
        }

        if (isPreparingWorkSpace) {
            val text = "Calculating..."
            val textWidth = paintForText.measureText(text)
            val textHeight = paintForText.fontMetrics.bottom
            // Progress text is placed dp16 inside the top-left padding.
            canvas.drawText(text, (dp16 + localPaddingLeft).toFloat(),
                    (textHeight + localPaddingTop + dp16).toFloat(), paintForText)
        } else {
            // Same offset the worker used to map bitmap pixels to view points, so the shaded disc
            // lines up with the center.
            val l = centerX - armsCombinedLength
            val t = centerY - armsCombinedLength

            bitmap?.let {
                canvas.drawBitmap(it, l.toFloat(), t.toFloat(), null)
            }
        }
    }

    /**
     * Draws both axes, the unit length labels at the ends of the reachable range
     * and tick marks at those ends.
     */
    private fun drawAxis(canvas: Canvas) {
        if (armsCombinedUnitLength.toString().isEmpty()) return

        paintForDrawing.color = Color.parseColor("#CDCDCD")
        paintForDrawing.strokeWidth = dp1

        /** Horizontal axis */
        canvas.drawLine(localPaddingLeft.toFloat(), height / 2f,
                (width.toFloat() - localPaddingRight),
                height / 2f, paintForDrawing)


        /** Vertical axis */
        canvas.drawLine(width / 2f, localPaddingTop.toFloat(),
                width / 2f,
                (height.toFloat() - localPaddingBottom), paintForDrawing)

        /** Creating rectangle to hold text width and height */
        val rect = Rect()

        paintForText.getTextBounds(armsCombinedUnitLength.toString(), 0,
                armsCombinedUnitLength.toString().length, rect)

        // The right label starts at the disc's right edge. If the gap to the right padding is
        // narrower than the text, it is pulled in to end at the padding instead.
        val rightTextPadding = if ((width - localPaddingRight - (centerX + armsCombinedLength)) < rect.width())
            (width - localPaddingRight - rect.width()).toDouble()
        else
            centerX + armsCombinedLength

        /** Unit length text on right side */
        canvas.drawText(armsCombinedUnitLength.toString(), rightTextPadding.toFloat(),
                (centerY + rect.height() + dp4).toFloat(), paintForText)

        /** Unit length text on top side */
        canvas.drawText(armsCombinedUnitLength.toString(), ((centerX) + dp4).toFloat(),
                (centerY - armsCombinedLength).toFloat(), paintForText)
        // The same number with a minus sign labels the negative ends.
        val testString = "-$armsCombinedUnitLength"
        paintForText.getTextBounds(testString, 0, testString.length, rect)

        // If the space left of the disc is narrower than the label, the label starts at the left
        // padding; otherwise it ends at the disc's left edge.
        val leftTextPadding = if ((centerX - armsCombinedLength) < rect.width())
            localPaddingLeft.toDouble()
        else
            (centerX - armsCombinedLength) - rect.width()

        /** negative unit length text to left side */
        canvas.drawText(testString, leftTextPadding.toFloat(),
                (centerY + rect.height() + dp4).toFloat(), paintForText)

        /** negative unit length text to bottom side */
        canvas.drawText(testString, (centerX + dp4).toFloat(),
                (height - (rect.height() + localPaddingTop)).toFloat(), paintForText)

        /** Tick marks at the ends of the reachable range */
        paintForText.color = Color.BLACK
        // Short ticks at the four points where the disc of radius armsCombinedLength crosses the
        // axes.
        canvas.drawLine((centerX + armsCombinedLength).toFloat(), (centerY - dp4).toFloat(),
                (centerX + armsCombinedLength).toFloat(), (centerY + dp4).toFloat(), paintForText)
        canvas.drawLine((centerX - armsCombinedLength).toFloat(), (centerY - dp4).toFloat(),
                (centerX - armsCombinedLength).toFloat(), (centerY + dp4).toFloat(), paintForText)
        canvas.drawLine(centerX.toFloat() - dp4, (centerY - armsCombinedLength).toFloat(),
                centerX.toFloat() + dp4, (centerY - armsCombinedLength).toFloat(), paintForText)
        canvas.drawLine(centerX.toFloat() - dp4, (centerY + armsCombinedLength).toFloat(),
                centerX.toFloat() + dp4, (centerY + armsCombinedLength).toFloat(), paintForText)
    }

    private fun drawArms(canvas: Canvas) {
        // Marker at the last target point, drawn under the arms.
        pointToMoveTo?.let {
            canvas.drawCircle(it.x, it.y, 5f, paintForActiveDrawing)
        }

        // Base joint: a black disc 3 dp wider than the grey hub drawn over it, leaving a ring.
        paintForFilling.color = Color.BLACK
        canvas.drawCircle(centerX.toFloat(), centerY.toFloat(),
                armWidth + convertDpToPixel(3f, context), paintForFilling)

        paintForFilling.color = Color.GRAY
        canvas.drawCircle(centerX.toFloat(), centerY.toFloat(), armWidth, paintForFilling)

        paintForDrawing.color = Color.GRAY
        paintForDrawing.strokeWidth = armWidth
        canvas.drawLine(arm1StartX.toFloat(), arm1StartY.toFloat(), arm1StopX.toFloat(),
                arm1StopY.toFloat(), paintForDrawing)

        // Elbow joint: a grey disc with a dark grey center.
        canvas.drawCircle(arm1StopX.toFloat(), arm1StopY.toFloat(), armWidth, paintForFilling)
        paintForFilling.color = Color.DKGRAY
        canvas.drawCircle(arm1StopX.toFloat(), arm1StopY.toFloat(), armWidth / 2, paintForFilling)

        paintForDrawing.color = Color.DKGRAY
        // Arm 2 is drawn last so it overlaps the elbow joint.
        canvas.drawLine(arm2StartX.toFloat(), arm2StartY.toFloat(), arm2StopX.toFloat(), arm2StopY.toFloat(), paintForDrawing)
    }

    /**
     * Drawing angles and coordinate near arm
     */
    private fun drawAnglesAndCoordinates(canvas: Canvas) {
        // Three labels stack upward from the bottom-left: tip coordinates in units, then the arm 2
        // bend (restingTheta2Dash), then the arm 1 angle. padding adds each label's height so the
        // next one sits above it. Values are truncated to Int.
        var padding: Int
        val r = Rect()

        val coordinates = "[" + restingX.toInt() + "," + restingY.toInt() + "]"
        paintForText.getTextBounds(coordinates, 0, coordinates.length, r)

        canvas.drawText(coordinates, dp4, (height - (r.height() + dp4)).toFloat(), paintForText)

        padding = r.height()

        val theta2Value = "\u00f82 : " + restingTheta2Dash.toInt() + "\u02da"
        paintForText.getTextBounds(theta2Value, 0, theta2Value.length, r)
        canvas.drawText(theta2Value, dp4, (height - (r.height() + dp8 + padding)).toFloat(), paintForText)
        padding += r.height()

        val theta1Value = "\u00f81 : " + restingTheta1.toInt() + "\u02da"
        paintForText.getTextBounds(theta1Value, 0, theta1Value.length, r)
        canvas.drawText(theta1Value, dp4, (height - (r.height() + dp8 + padding)).toFloat(), paintForText)
    }

    private var drawRect = Rect()
    private var undoRect = Rect()
    private var clearRect = Rect()

    /**
     * Each button is a grey disc 4 dp wider than its icon's half-width, with the icon on top. In
     * drawing mode the draw icon takes the workspace color and undo and clear appear. Otherwise
     * the config icon occupies the undo slot, and onSingleTapUp sends taps there to
     * onConfigurationIconClick.
     */
    private fun drawTools(canvas: Canvas) {
        paintForFilling.color = ContextCompat.getColor(context, io.zenrarix.R.color.general_grey_bg)
        drawIcon.bounds = drawRect
        canvas.drawCircle(drawRect.exactCenterX(), drawRect.exactCenterY(), drawRect.width() / 2 + dp4, paintForFilling)
        if (sequenceRecorder.isEnabled) {
            drawIcon.setTint(_workspaceColor)
            undoIcon.bounds = undoRect
            canvas.drawCircle(undoRect.exactCenterX(), undoRect.exactCenterY(), undoRect.width() / 2 + dp4, paintForFilling)
            undoIcon.draw(canvas)
            undoIcon.bounds = undoRect
            canvas.drawCircle(undoRect.exactCenterX(), undoRect.exactCenterY(), undoRect.width() / 2 + dp4, paintForFilling)
            undoIcon.draw(canvas)
            clearIcon.bounds = clearRect
            canvas.drawCircle(clearRect.exactCenterX(), clearRect.exactCenterY(), clearRect.width() / 2 + dp4, paintForFilling)
            clearIcon.draw(canvas)
        } else {
            drawIcon.setTint(Color.BLACK)
            configIcon.bounds = undoRect
            canvas.drawCircle(undoRect.exactCenterX(), undoRect.exactCenterY(), undoRect.width() / 2 + dp4, paintForFilling)
            configIcon.draw(canvas)
        }
        drawIcon.draw(canvas)
    }

    /**
     * Runs on the workspace thread: whenever a request is queued, recomputes the arm lengths
     * and renders the reachable workspace into [bitmap].
     */
    private fun applyForwardKinematicsToViewPlane() {
        // The loop ends only once keepRunning is false and the thread is woken, either by a
        // request or by the offer in onDetachedFromWindow.
        while (keepRunning) {
            // Blocks until onDraw queues a request; the value taken is ignored.
            queue.take()

            // Also set here to cover requests queued while the previous pass was still running,
            // which onDraw does not mark itself.
            isPreparingWorkSpace = true

            // Callbacks are posted through the view's handler. When the handler is null, for
            // example while detached, they are skipped.
            handler?.post {
                roboticArmListener?.onCreatingWorkspace()
            }


            // Usable radius is half of the height minus vertical padding and dp24. Example: height
            // 1000 px, no padding and density 3, so dp24 is 72, give 464 px. Units 20 and 20 then
            // give 232 px per arm.
            val totalUnitWidth = (height - (localPaddingTop + localPaddingBottom + dp24)) / 2.0
            armsCombinedUnitLength = arm1UnitSize + arm2UnitSize

            arm1Length = (arm1UnitSize*totalUnitWidth / armsCombinedUnitLength).toDouble()
            arm2Length = (arm2UnitSize*totalUnitWidth / armsCombinedUnitLength).toDouble()

            armsCombinedLength = arm1Length + arm2Length

            // Both arms are laid straight along +x from the center, and any earlier pose is
            // discarded.
            arm1StartX = centerX
            arm1StartY = centerY
            arm1StopX = centerX + arm1Length
            arm1StopY = centerY

            arm2StartX = centerX + arm1Length
            arm2StartY = centerY
            arm2StopX = centerX + arm1Length + arm2Length
            arm2StopY = centerY

            // The scale passed is units per pixel, for example 40 / 464 in the example above.
            racRecorder?.setNewCoordinatorNormalizer(RACRecorder.CoordinateNormalizer(
                centerX.toFloat(), centerY.toFloat(),
                armsCombinedUnitLength / armsCombinedLength
            ))


            // The bitmap side is the disc diameter, 928 px in the example. Testing every pixel
            // takes about 861,000 reach checks per pass.
            bitmap = Bitmap.createBitmap((2 * armsCombinedLength).toInt(), (2 * armsCombinedLength).toInt(), Bitmap.Config.ARGB_8888)

            // l and t map bitmap pixel (i, j) to view point (i + l, j + t). drawWorkspace3 draws
            // the bitmap at the same offset.
            val l = (centerX - armsCombinedLength).toInt()
            val t = (centerY - armsCombinedLength).toInt()

            run outer@{
                (0 until bitmap!!.width).forEach { i ->
                    (0 until bitmap!!.height).forEach { j ->
                        if (!keepRunning)
                            return@outer
                        if (validateInverseKinematics2(i.toFloat() + l, j.toFloat() + t)) {
                            bitmap?.setPixel(i, j, _workspaceColor)
                        } else {
                            // The background color is read again for every unreachable pixel.
                            bitmap?.setPixel(i, j, getWorkspaceBackgroundColor())
                        }
                    }
                }
            }

            // Cleared before postInvalidate so the next onDraw shows the bitmap rather than the
            // progress text.
            isPreparingWorkSpace = false
            handler?.post {
                roboticArmListener?.onWorkspacePrepared()
            }
            postInvalidate()
        }
    }

    private fun square(i: Double): Double {
        return i * i
    }

    /**
     * Example: deg(PI) is 180, and rad(180) is PI.
     */
    fun deg(rad: Double): Double {
        return (rad * 180) / Math.PI
    }

    fun rad(deg: Double): Double {
        return (deg * Math.PI) / 180
    }

    val sequenceRecorder = SequenceRecorder()
    /**
     * The detector is created with sequenceRecorder as its listener, so every gesture callback
     * lands there.
     */
    private val racGestureDetector = GestureDetector(context, sequenceRecorder)


    override fun onTouchEvent(event: MotionEvent): Boolean {
        // ACTION_UP reaches onUp before the detector sees it, because OnGestureListener has no
        // plain up callback. A dragged stroke is therefore committed before any onSingleTapUp from
        // the same event.
        if (event.action == MotionEvent.ACTION_UP)
            sequenceRecorder.onUp(event)
        return racGestureDetector.onTouchEvent(event)
    }


    private fun isTouchedWithinDrawRect(x: Float, y: Float): Boolean {
        // Touch coordinates are truncated to Int before the hit test.
        return drawRect.contains(x.toInt(), y.toInt())
    }

    private fun isTouchedWithinUndoRect(x: Float, y: Float): Boolean {
        return undoRect.contains(x.toInt(), y.toInt())
    }

    private fun isTouchedWithinClearRect(x: Float, y: Float): Boolean {
        return clearRect.contains(x.toInt(), y.toInt())
    }

    /**
     * Handles the touch gestures: records drawn sequences as RAC paths in drawing mode,
     * otherwise moves the arm to the touched point.
     */
    inner class SequenceRecorder : GestureDetector.OnGestureListener {

        /**
         * Drawing mode flag. It decides whether touches record paths or go to racRecorder as arm
         * targets.
         */
        var isEnabled = false

        fun enableDrawing() {
            isEnabled = true
            this@RoboticArmView.invalidate()
        }

        fun disableDrawing() {
            isEnabled = false
            this@RoboticArmView.invalidate()
        }

        /**
         * Clears both pending sequences and the marker, and asks racRecorder to clear every
         * recorded step.
         */
        private fun clearAllSequence() {
            currentTouchSequence?.clear()
            continuedTouchSequence?.clear()
            this@RoboticArmView.pointToMoveTo = null
            this@RoboticArmView.racRecorder?.clearAllStep()
        }

        fun onUp(e: MotionEvent) {
            // A one-point stroke, left by a plain tap, is kept rather than committed. It is drawn
            // as a dot and replaced by the next onDown.
            if (isEnabled) {
                currentTouchSequence?.let {
                    // We will create a new sequence.
                    if (it.size > 1) {
                        appendToSequence(it)
                        currentTouchSequence = null
                    }
                }
            }
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // Buttons are tested in the order draw, undo, clear, and a hit consumes the tap. Only
            // a tap outside all of them reaches the drawing logic.
            if (this@RoboticArmView.isTouchedWithinDrawRect(e.x, e.y)) {
                if (isEnabled) {
                    disableDrawing()
                    roboticArmListener?.onDrawingModeOff()
                } else {
                    enableDrawing()
                    roboticArmListener?.onDrawingModeOn()
                }
                this@RoboticArmView.pointToMoveTo = null
                this@RoboticArmView.invalidate()
                return true
            }
            if (this@RoboticArmView.isTouchedWithinUndoRect(e.x, e.y)) {
                if (isEnabled) {
                    performUndo()
                    this@RoboticArmView.pointToMoveTo = null
                    this@RoboticArmView.invalidate()
                } else {
                    roboticArmListener?.onConfigurationIconClick()
                }
                return true
            }
            if (this@RoboticArmView.isTouchedWithinClearRect(e.x, e.y)) {
                if (isEnabled) {
                    clearAllSequence()
                    this@RoboticArmView.invalidate()
                } else {
                    roboticArmListener?.onConfigurationIconClick()
                }
                return true
            }

            // Taps out of reach or outside the sweeps are ignored, because applyInverseKinematics3
            // returns NaN for them.
            if (isEnabled) {
                // Check if the point is within range of the movement.
                val (x, y, z) = applyInverseKinematics3(e.x.toDouble(), e.y.toDouble())
                if (!x.isNaN() && !y.isNaN()) {
                    // A second reachable tap closes the line. The two-point list is committed as a
                    // straight path and the slot is emptied for the next pair.
                    continuedTouchSequence?.let {
                        it.add(PointF(e.x, e.y))
                        appendToSequence(it)
                        continuedTouchSequence = null
                    } ?: run {
                        continuedTouchSequence = ArrayList()
                        continuedTouchSequence!!.add(PointF(e.x, e.y))
                    }
                }
            }
            this@RoboticArmView.invalidate()
            return true
        }

        /**
         * Whenever drawing mode is off, the arm is moved to the touched point right away.
         */
        override fun onDown(e: MotionEvent): Boolean {
            // A stroke left open because an up was missed is committed first. A new stroke then
            // starts if the point is reachable.
            if (isEnabled) {
                // Check if user might have forgotten to do a ACTION_UP after this.
                currentTouchSequence?.let {
                    // We will create a new sequence.
                    if (it.size > 1) {
                        appendToSequence(it)
                        currentTouchSequence = null
                    }
                }

                // Check if the point is within range of the movement.
                val (x, y, z) = applyInverseKinematics3(e.x.toDouble(), e.y.toDouble())
                if (!x.isNaN() && !y.isNaN()) {
                    currentTouchSequence = ArrayList<PointF>().apply { add(PointF(e.x, e.y)) }
                }
            } else {
                // Drawing mode is off: move the arm to the touched point.
                racRecorder?.moveToAbsPoint(PointF(e.x, e.y))
            }
            this@RoboticArmView.invalidate()
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // Flings are consumed without any effect.
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // With every new scroll, we'll update the path.
            if (this@RoboticArmView.sequenceRecorder.isEnabled) {
                // Unreachable points are dropped, so the next segment joins the last reachable
                // point to the next reachable one.
                val (x, y, z) = applyInverseKinematics3(e2.x.toDouble(), e2.y.toDouble())
                if (!x.isNaN() && !y.isNaN()) {
                    currentTouchSequence?.add(PointF(e2.x, e2.y))
                }
            } else {
                // Drawing mode is off: the arm follows the finger.
                racRecorder?.moveToAbsPoint(PointF(e2.x, e2.y))
            }
            this@RoboticArmView.invalidate()
            return true
        }

        override fun onShowPress(e: MotionEvent) {
            // Do nothing!
        }

        override fun onLongPress(e: MotionEvent) {
            // Do nothing!
        }

        private fun performUndo() {
            // A one-point stroke from the last tap is dropped too, so its dot disappears. Undoing
            // recorded steps is left to racRecorder.
            if (isEnabled) {
                currentTouchSequence?.let {
                    if (it.size == 1)
                        currentTouchSequence = null
                }
                racRecorder?.undoLastStep()
            }
        }

        private fun createDotsFromLine(list: List<PointF>): List<PointF> {
            // Places a dot every dp8 along the segment from the first point to the second and
            // keeps both ends. It reads only the first two points, so it needs at least two.
            // Example: dp8 = 24 px and d = 100 give 4 dots at t = 0.24, 0.48, 0.72, 0.96, or 6
            // points in all. Below 24 px only the two ends are returned, and when d is an exact
            // multiple of dp8 the last dot coincides with the end.
            val d = this@RoboticArmView.getDistance(list[0].x.toDouble(), list[0].y.toDouble(), list[1].x.toDouble(), list[1].y.toDouble())
            var noOfDots = if (d < dp8) 0 else (d / dp8).toInt()
            val returnSequence = ArrayList<PointF>()
            returnSequence.add(list[0])
            if (noOfDots >= 1) {
                for (i in 1..noOfDots) {
                    val t = (i * dp8) / d
                    val x = (1 - t) * list[0].x + (t) * list[1].x
                    val y = (1 - t) * list[0].y + (t) * list[1].y
                    returnSequence.add(PointF(x.toFloat(), y.toFloat()))
                }
            }
            returnSequence.add(list[1])
            return returnSequence
        }

        /**
         * Tap-to-tap line: the first reachable tap starts it with one point, and the second adds
         * its end and commits it.
         */
        private var continuedTouchSequence: ArrayList<PointF>? = null
        /**
         * Drag stroke: onDown opens it on a reachable point, onScroll grows it, and onUp or the
         * next onDown commits it once it has more than one point.
         */
        private var currentTouchSequence: ArrayList<PointF>? = null
        private var endingPointOfLastPath = PointF()

        private fun appendToSequence(list: List<PointF>) {
            // Exactly two points, whether from two taps or a very short drag, are flagged as
            // isSpline and densified. Longer lists are sent as drawn, as a mutable copy.
            val isSpline = list.size == 2
            val finalList = if (isSpline) createDotsFromLine(list) else list
            racRecorder?.createPath(isSpline, finalList.toMutableList())
        }

        fun onDraw(canvas: Canvas) {
            // Nothing is drawn while the workspace is being rebuilt. In drawing mode, pending
            // sequences and every recorded step appear as dark grey polylines. Otherwise each
            // step's points are drawn as small dots, cyan when its uiVars marks it selected.
            if (this@RoboticArmView.isPreparingWorkSpace) {
                return
            }
            if (isEnabled) {
                paintForActiveDrawing.color = Color.DKGRAY
                // Drawing unclosed path
                currentTouchSequence?.let {
                    // A single point has no segment, so it is shown as a dot.
                    if (it.size == 1) {
                        canvas.drawCircle(it[0].x, it[0].y, dp2, paintForActiveDrawing)
                    } else {
                        (0 until (it.size - 1)).forEach { i ->
                            canvas.drawLine(it[i].x, it[i].y, it[i + 1].x, it[i + 1].y, paintForActiveDrawing)
                        }
                    }
                }
                continuedTouchSequence?.let {
                    if (it.size == 1) {
                        canvas.drawCircle(it[0].x, it[0].y, dp2, paintForActiveDrawing)
                    } else {
                        (0 until (it.size - 1)).forEach { i ->
                            canvas.drawLine(it[i].x, it[i].y, it[i + 1].x, it[i + 1].y, paintForActiveDrawing)
                        }
                    }
                }
                racRecorder?.steps?.forEach { step ->
                    (0 until (step.racPath.paths.size - 1)).forEach { i ->
                        canvas.drawLine(step.racPath.paths[i].x, step.racPath.paths[i].y, step.racPath.paths[i + 1].x, step.racPath.paths[i + 1].y, paintForActiveDrawing)
                    }
                }
            } else {
                racRecorder?.steps?.forEach { step ->
                    if (step.uiVars.isSelected)
                        paintForActiveDrawing.color = Color.CYAN
                    else
                        paintForActiveDrawing.color = Color.GRAY
                    (0 until step.racPath.paths.size).forEach { i ->

                        canvas.drawCircle(step.racPath.paths[i].x, step.racPath.paths[i].y, dp1, paintForActiveDrawing)
                    }
                }
            }
        }
    }

    /**
     * Convert dimension in dp to pixel.
     */
    private fun convertDpToPixel(dp: Float, context: Context): Float {
        // densityDpi / 160 gives pixels per dp. For example, 480 dpi gives 3, so 8 dp becomes 24
        // px.
        return dp * (context.resources.displayMetrics.densityDpi.toFloat() / 160)
    }

    /**
     * Find out the distance between two points.
     */
    private fun getDistance(x1: Double, y1: Double, x2: Double, y2: Double): Double {
        return sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2))
    }

    /**
     * Convert a coordinate in arm units to view coordinates.
     */
    fun convertToNativeCoordinate(x: Int, y: Int): Pair<Double, Double> {
        // Scales by armsCombinedLength / armsCombinedUnitLength pixels per unit and flips y.
        // Example: with 40 units over 464 px, (20, 10) maps to centerX + 232, centerY - 116.
        // Meaningful only after the worker has set both lengths.
        return Pair(centerX + x * 1.0 / armsCombinedUnitLength * armsCombinedLength,
                centerY - y * 1.0 / armsCombinedUnitLength * armsCombinedLength)
    }

    fun setCurrentPoint(pointF: PointF) {
        // Moves only the marker; the arms stay where they are.
        this.pointToMoveTo = pointF
        invalidate()
    }

    /**
     * Move arms to given point.
     */
    fun moveArmsToAngles(pointF: PointF, angles: Triple<Double, Double, Double>) {
        // Expects the triple from applyInverseKinematics3: theta1, theta2 and arm1Angle. The
        // marker is placed even for NaN angles, but the arms, labels and recorder update only for
        // a reachable point.
        this.pointToMoveTo = pointF

        if (!angles.first.isNaN() && !angles.second.isNaN()) {
            applyForwardKinematicsAndMoveArms(angles.first, angles.second)
            // Pixel offset from the center with y flipped upward, then scaled to units. A point
            // 232 px right of center, with 40 units over 464 px, gives restingX 20.
            val restingX = pointF.x - centerX
            val restingY = centerY - pointF.y
            restingTheta1 = deg(angles.third)
            restingTheta2 = deg(angles.second)
            restingTheta2Dash = deg(PI - angles.second)
            this.restingX = restingX * armsCombinedUnitLength / armsCombinedLength
            this.restingY = restingY * armsCombinedUnitLength / armsCombinedLength

            racRecorder?.onArmMovedTo(RACRecorder.ArmRestingPoint(pointF, PointF(this.restingX.toFloat(), this.restingY.toFloat()), restingTheta1, restingTheta2, restingTheta2Dash))
        }
        invalidate()
    }

    fun moveArmsToAngles(angles: Triple<Double, Double, Double>) {
        // Same update as the overload above, but the tip point is taken from the
        // forward-kinematics result instead of being passed in.
        applyForwardKinematicsAndMoveArms(angles.first, angles.second)
        val x1 = arm2StopX - centerX
        val y1 = centerY - arm2StopY
        restingTheta1 = deg(angles.third)
        restingTheta2 = deg(angles.second)
        restingTheta2Dash = deg(PI - angles.second)
        restingX = x1 * armsCombinedUnitLength / armsCombinedLength
        restingY = y1 * armsCombinedUnitLength / armsCombinedLength
        this.pointToMoveTo = PointF(arm2StopX.toFloat(), arm2StopY.toFloat())

        racRecorder?.onArmMovedTo(RACRecorder.ArmRestingPoint(PointF(arm2StopX.toFloat(), arm2StopY.toFloat()),
            PointF(restingX.toFloat(), restingY.toFloat()), restingTheta1, restingTheta2, restingTheta2Dash))
        invalidate()
    }

    /**
     * Positions both arms for the given joint angles.
     */
    private fun applyForwardKinematicsAndMoveArms(theta1: Double, theta2: Double) {
        // Arm 1 ends at angle theta1 from the center. The tip is placed by distance and direction
        // rather than by chaining arm 2. hypotenuse is the base-to-tip distance from the law of
        // cosines with the interior elbow angle theta2, and the tip direction is theta1 - beta.
        // Example: 100 px arms, theta2 = PI/2 and theta1 = 0 give beta = PI/4 and hypotenuse about
        // 141.4. Arm 1 then ends at (100, 0) and the tip at (100, -100) from center, up and right
        // on screen.
        val beta = calculateArm1Angle_beta(theta2)
        val hypotenuse = sqrt(square(arm1Length) + square(arm2Length) - 2 * arm1Length * arm2Length * cos(theta2))

        arm1StopX = (centerX + arm1Length * cos(theta1))
        arm2StopX = (centerX + cos(theta1 - beta) * hypotenuse)
        arm1StopY = (centerY + arm1Length * sin(theta1))
        // Arm 2 starts at the elbow; the arm 1 start is left at the center.
        arm2StartY = arm1StopY
        arm2StartX = arm1StopX
        arm2StopY = (centerY + hypotenuse * sin(theta1 - beta))
    }


    private fun validateInverseKinematics2(touchedX: Float, touchedY: Float): Boolean {
        // Is arm 2 angle within its sweep angle?
        val hypotenuse = getDistance(centerX, centerY, touchedX.toDouble(), touchedY.toDouble())
        // NaN when the distance is beyond arm1Length + arm2Length or inside |arm1Length -
        // arm2Length|, because acos then gets an argument outside [-1, 1].
        val theta2 = calculateArm2Angle_theta2(hypotenuse)
        if (theta2.isNaN())
            return false
        // PI - theta2 is the bend away from straight: 0 at full reach, PI when folded back.
        if (PI - theta2 > arm2SweepAngleRad)
            return false

        val alpha = calculateArm1Angle_alpha(touchedX - centerX, touchedY - centerY)
        val beta = calculateArm1Angle_beta(theta2)
        // Screen angles: y grows downward, so negative angles point above the horizontal axis.
        val theta1 = alpha + beta

        if (theta1.isNaN())
            return false

        // Without this test, a target just above the +x axis (alpha slightly negative) would give
        // a small positive theta1, with arm 1 pointing below the axis. It would still pass the
        // sweep test through abs(theta1).
        if (abs(alpha) < beta)
            return false

        // Is arm 1 angle within sweep angle?
        val arm1Angle = if (alpha > 0) {
            PI * 2 - theta1
        } else {
            abs(theta1)
        }

        if (arm1Angle > arm1SweepAngleRad) {
            return false
        }
        return true
    }

    fun applyInverseKinematics3(touchedX: Double, touchedY: Double): Triple<Double, Double, Double> {
        // Returns (theta1, theta2, arm1Angle) in radians, or all NaN when a sweep or the beta test
        // fails. Distance is not checked directly. An out-of-reach point makes theta2 NaN, which
        // spreads into beta and theta1, and every comparison with NaN is false, so the first two
        // values are still NaN, which is what callers test.
        val hypotenuse = getDistance(centerX, centerY, touchedX, touchedY)
        val theta2 = calculateArm2Angle_theta2(hypotenuse)

        val alpha = calculateArm1Angle_alpha(touchedX - centerX, touchedY - centerY)
        val beta = calculateArm1Angle_beta(theta2)
        val theta1 = alpha + beta

        if (abs(alpha) < beta)
            return Triple(Double.NaN, Double.NaN, Double.NaN)

        // Is Arm 1 angle within sweep angle?
        val arm1Angle = if (alpha > 0) {
            PI * 2 - theta1
        } else {
            abs(theta1)
        }

        if (arm1Angle > arm1SweepAngleRad) {
            return Triple(Double.NaN, Double.NaN, Double.NaN)
        }

        // Is Arm 2 angle within its sweep angle?
        if (PI - theta2 > arm2SweepAngleRad) {
            return Triple(Double.NaN, Double.NaN, Double.NaN)
        }

        return Triple(theta1, theta2, arm1Angle)
    }

    private fun calculateArm2Angle_theta2(hypotenuse: Double): Double {
        // Interior elbow angle by the law of cosines. It is PI when both arms are in line at full
        // reach, since h = l1 + l2 makes the argument -1.
        return Math.acos((square(arm1Length) + square(arm2Length) - square(hypotenuse)) / (2 * arm1Length * arm2Length))
    }

    private fun calculateArm1Angle_alpha(disFromCenterX: Double, disFromCenterY: Double): Double {
        // Direction from the base to the target in screen coordinates, in the range -PI to PI.
        return Math.atan2(disFromCenterY, disFromCenterX)
    }

    private fun calculateArm1Angle_beta(theta2: Double): Double {
        // Angle at the base between arm 1 and the base-to-tip line, for an elbow bend of PI -
        // theta2. It is 0 when the arm is straight. With equal arms it is half the bend, for
        // example PI/4 for a PI/2 bend.
        return Math.atan2(arm2Length * sin(PI - theta2), arm1Length + arm2Length * cos(PI - theta2))
    }

    private fun getWorkspaceBackgroundColor(): Int {
        // Unreachable pixels take the view's solid background color. Any other kind of background
        // gets a fixed color.
        val backgroundDrawable = background
        return if (backgroundDrawable is ColorDrawable) {
            backgroundDrawable.color
        } else {
            Color.parseColor("#EEEEEE")
        }
    }
}
