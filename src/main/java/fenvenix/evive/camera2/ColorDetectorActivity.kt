/*
 * Runs a camera screen that turns each preview frame into a grid of colors and reports changes to
 * a connected device. The back camera is opened through GoldenEye, which feeds frames to
 * ColorProcessor. ColorProcessor splits each frame into 1, 9 or 25 cells, takes an average or
 * downscaled color per cell and reduces it to the chosen bit depth. When the cells differ from the
 * last reported frame, the RGB values are written to colorDetectorProtocol at once and posted to
 * the view model on the main thread. Device commands arriving through onTypedFrame, together with
 * the on-screen buttons and seek bar, change the settings through ColorDetectorVM, which copies
 * each one into ColorProcessor.
 */
package fenvenix.evive.camera2

import fenvenix.evive.protocol.AcknowledgeFunctions
import fenvenix.evive.protocol.ColorDetectorFunctions
import fenvenix.evive.protocol.ColorDetectorReadData
import fenvenix.evive.protocol.ColorDetectorWriteData
import fenvenix.evive.protocol.ColorScheme
import fenvenix.evive.protocol.ColorType
import fenvenix.evive.protocol.EviveModule
import fenvenix.evive.protocol.Grid
import fenvenix.evive.protocol.ModuleAcknowledgementWriteData
import fenvenix.evive.protocol.TypedFrameCallback
import fenvenix.evive.services.CommManagerService
import fenvenix.ui.AbsActivity
import fenvenix.ui.HelpFragment

import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import co.infinum.goldeneye.GoldenEye
import co.infinum.goldeneye.InitCallback
import co.infinum.goldeneye.PreviewCallback
import co.infinum.goldeneye.config.CameraConfig
import co.infinum.goldeneye.models.CameraApi
import co.infinum.goldeneye.models.Facing
import co.infinum.goldeneye.models.FlashMode
import co.infinum.goldeneye.models.PreviewScale

import com.google.firebase.analytics.FirebaseAnalytics
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

import io.zenrarix.R
import io.zenrarix.databinding.ActivityColorDetectorBinding

import kotlin.math.pow

/**
 * Registers itself with colorDetectorProtocol while the service is connected, so incoming device
 * frames reach onTypedFrame.
 */
class ColorDetectorActivity : AbsActivity(), TypedFrameCallback<ColorDetectorReadData> {

    /**
     * The four lateinit fields are assigned in onCreate: colorProcessor first, then viewModel,
     * which needs it, and goldenEye in initGoldenEye, which hands colorProcessor to the camera
     * builder.
     */
    private lateinit var viewModel: ColorDetectorVM
    private lateinit var goldenEye: GoldenEye
    private lateinit var mBinding: ActivityColorDetectorBinding
    private lateinit var colorProcessor: ColorProcessor

    /**
     * Sends an acknowledgement frame that names the COLOR_DETECTOR module and the SET_COLOR_DATA
     * function value, then starts receiving device frames.
     */
    override fun onEviveServiceConnected(commManagerService: CommManagerService) {
        commManagerService.moduleAcknowledgementProtocol.writeTypedFrame(
            ModuleAcknowledgementWriteData(
                AcknowledgeFunctions.NOTIFY_ACTIVITY,
                EviveModule.COLOR_DETECTOR,
                ColorDetectorFunctions.SET_COLOR_DATA.value
            )
        )
        commManagerService.colorDetectorProtocol.addTypedFrameCallback(this)
    }

    override fun onBeforeServiceGetsDisconnected(commManagerService: CommManagerService) {
        // Unregisters before disconnect so that frames stop reaching onTypedFrame and
        // handleCommands.
        commManagerService.colorDetectorProtocol.removeCallback(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_color_detector)

        // The no-argument Handler binds to the looper of the calling thread; onCreate runs on the
        // main thread, so posts from ColorProcessor run there.
        val handler = Handler()
        // The first lambda runs directly inside onFrameRead; the second runs later through the
        // handler.
        colorProcessor =
            ColorProcessor(handler, { colorsRGB ->
                sendColorArrayToDevice(colorsRGB)
            }, { color, colorsRGB ->
                setColorArray(color, colorsRGB)
            })
        // The view model's init calls the setters that write into colorProcessor and lay out the
        // seek bar, so both must exist before this call.
        viewModel =
            ColorDetectorVM(
                colorProcessor,
                mBinding.isbBitDepth,
                Grid.ONE_BY_ONE,
                ColorScheme.RGB_24_BIT,
                ColorType.DOMINANT
            )
        mBinding.data = viewModel

        initGoldenEye()
        // The listener is attached only after the view model's init has set the seek bar progress,
        // and the listener itself reads viewModel, which now exists.
        mBinding.isbBitDepth.setOnSeekChangeListener(seekBarProgressListener)

        // The help dialog is shown automatically once; the stored flag is cleared right after it
        // is shown.
        if (sharedPreferencesManager.getShouldShowColorDetectorHelp()) {
            val helpFragment = HelpFragment.newInstance(
                getText(R.string.help_color_detector_title), getText(
                    R.string.help_color_detector_content
                )
            )
            helpFragment.show(supportFragmentManager, "help_frag")
            sharedPreferencesManager.setShouldShowColorDetectorHelp(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen name to analytics on every resume.
        FirebaseAnalytics.getInstance(this).setCurrentScreen(
            this@ColorDetectorActivity,
            this@ColorDetectorActivity.getString(R.string.analytics_camera_color_detector),
            null
        )
    }

    override fun onStart() {
        super.onStart()
        // The camera opens on each start and is released in onStop, so it is held only while the
        // screen is visible.
        if (ActivityCompat.checkSelfPermission(
                this,
                android.Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            openCameraWithFace(Facing.BACK)
        } else {
            handlePermission()
        }
    }

    override fun onStop() {
        super.onStop()
        // Clearing isCameraActive makes the flash switches return early until onActive sets it
        // again.
        goldenEye.release()
        viewModel.isCameraActive.set(false)
    }

    /**
     * onReady adjusts the configuration, and onActive marks the camera as active and applies the
     * stored flash mode.
     */
    private val initCallback: InitCallback = object : InitCallback {
        override fun onReady(config: CameraConfig) {

            config.apply {
                isPinchToZoomEnabled = false
                previewScale = PreviewScale.MANUAL_FILL
                // Sizes the preview below 360 pixels wide where possible, which keeps the pixel
                // count per frame small.
                setOptimumPreviewSize(this)
            }
        }

        override fun onError(t: Throwable) {
            t.printStackTrace()
        }

        override fun onActive() {
            // The observable and any flash toast are touched only on the UI thread.
            runOnUiThread {
                goldenEye.config?.let {
                    viewModel.isCameraActive.set(true)
                    // This must follow the set(true) above, because both flash switches do nothing
                    // while isCameraActive is false.
                    setDefaultFlashMode()
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Shows the same help dialog as the first-run path in onCreate.
            R.id.action_Help -> {
                val helpFragment = HelpFragment.newInstance(
                    getText(R.string.help_color_detector_title), getText(
                        R.string.help_color_detector_content
                    )
                )
                helpFragment.show(supportFragmentManager, "help_frag")
                true
            }
            R.id.bluetooth_connect -> {
                handleDeviceClick()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_color_detector, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Requests CAMERA with request code 1, which onRequestPermissionsResult matches. If the
     * permission is already granted, it opens the back camera, provided GoldenEye reports at least
     * one camera.
     */
    private fun handlePermission() {
        val permissionsRequired = ArrayList<String>()
        if (ActivityCompat.checkSelfPermission(
                this,
                android.Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            permissionsRequired.add(android.Manifest.permission.CAMERA)
        }

        if (permissionsRequired.isNotEmpty()) {
            val permissions = permissionsRequired.toTypedArray()
            ActivityCompat.requestPermissions(this, permissions, 1)
        } else if (goldenEye.availableCameras.isNotEmpty()) {
            openCameraWithFace(Facing.BACK)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {

        when (requestCode) {
            // Only request code 1 is handled. grantResults[0] belongs to CAMERA because
            // handlePermission requests only that permission.
            1 -> {
                if (grantResults.isNotEmpty()) {
                    if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                        // The dialog cannot be cancelled, and Exit finishes the activity, so the
                        // user either retries or leaves.
                        val builder = AlertDialog.Builder(this)
                        builder.setTitle("Info")
                        builder.setCancelable(false)
                        builder.setNegativeButton("Exit") { dialog, id ->
                            finish()
                        }
                        when {
                            // When Android still shows a rationale, the positive button asks again
                            // through handlePermission. Otherwise the dialog has only Exit and
                            // tells the user to use the system settings.
                            ActivityCompat.shouldShowRequestPermissionRationale(
                                this,
                                android.Manifest.permission.CAMERA
                            ) -> {
                                builder.setMessage("Camera permission is require in order for this module to work")
                                builder.setPositiveButton("OKay, lets try again") { dialog, id ->
                                    handlePermission()
                                }
                            }
                            else -> builder.setMessage("Camera permission is require in order for this module to work, please enable it from settings")
                        }
                        val dialog = builder.create()
                        dialog.show()
                    } else {
                        openCameraWithFace(Facing.BACK)
                    }
                }
            }
        }
    }

    private fun initGoldenEye() {
        // Uses the Camera1 API. colorProcessor receives preview frames as Bitmaps through
        // onFrameRead, and library logs go to the activity logger.
        goldenEye = GoldenEye.Builder(this)
            .setCameraApi(CameraApi.CAMERA1)
            .setPreviewCallback(colorProcessor)
            .setLogger({ s -> logger.logd(s) }, { t -> logger.logException(t) })
            .build()
    }

    /**
     * Opens the first camera with the requested facing. A toast is shown if none matches, and
     * nothing happens when no cameras are reported.
     */
    private fun openCameraWithFace(face: Facing) {
        if (goldenEye.availableCameras.isNotEmpty()) {
            val cameraInfo = goldenEye.availableCameras.firstOrNull { it.facing == face }
            if (cameraInfo != null) {
                goldenEye.open(mBinding.textureView3, cameraInfo, initCallback)
            } else {
                val facingStr = if (face == Facing.FRONT) "Front" else "Back"
                Toast.makeText(this, "$facingStr camera not found", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Runs on the main thread through the handler. The packed colors always update colorArray, but
     * the text label is written only in the 1x1 grid, from the RGB values of the first cell.
     */
    private fun setColorArray(color: IntArray, colorsRGB: MutableList<IntArray>) {
        if (color.isEmpty()) {
            logger.logd("skipping Empty buffer")
            return
        }

        viewModel.colorArray.set(color)

        if (colorsRGB.isEmpty()) {
            logger.logd("skipping Empty rgb buffer")
            return
        }

        if (viewModel.gridLevel.get() == Grid.ONE_BY_ONE) {
            viewModel.singleColorRGBText.set("[${colorsRGB[0][0]},${colorsRGB[0][1]},${colorsRGB[0][2]}]")
        }
    }

    /**
     * Writes only while the service is connected. The non-null assertions rely on the view model's
     * init having set the grid, color type and scheme fields.
     */
    private fun sendColorArrayToDevice(colorsRGB: MutableList<IntArray>) {
        if (isServiceConnected) {
            commManagerService.colorDetectorProtocol.writeTypedFrame(
                ColorDetectorWriteData(
                    viewModel.gridLevel.get()!!,
                    viewModel.colorType.get()!!,
                    viewModel.colorScheme.get()!!,
                    colorsRGB
                )
            )
        }
    }

    /**
     * Keeps the widest supported width below 360. For example, with a current size 1280 wide and
     * supported widths 176, 320, 352 and 640, the result is 176, then 320, then 352, and 640 is
     * skipped, giving 352. If no width is below 360, or the current width is exactly 360, the size
     * stays as it was.
     */
    private fun setOptimumPreviewSize(cameraConfig: CameraConfig) {
        var selectedPreviewSize = cameraConfig.previewSize
        cameraConfig.supportedPreviewSizes.forEach { size ->
            if (size.width < 360) {
                if (selectedPreviewSize.width > 360 || size.width > selectedPreviewSize.width) {
                    selectedPreviewSize = size
                }
            }
        }
        cameraConfig.previewSize = selectedPreviewSize
    }

    /**
     * The view model starts with TORCH, so the first activation tries to switch the torch on.
     */
    private fun setDefaultFlashMode() {
        if (viewModel.flashMode.get() == FlashMode.TORCH) {
            switchOnFlashAsTorch()
        } else {
            switchOffFlash()
        }
    }

    /**
     * Changes both the camera config and the view model only when TORCH is in the supported list;
     * otherwise it shows a toast and leaves flashMode unchanged.
     */
    private fun switchOnFlashAsTorch() {
        if (!viewModel.isCameraActive.get()) return
        goldenEye.config?.let { config ->
            if (config.supportedFlashModes.isNotEmpty()) {
                val selectedFlashMode = config.supportedFlashModes.firstOrNull { it == FlashMode.TORCH }
                selectedFlashMode?.let {
                    config.flashMode = it
                    viewModel.flashMode.set(it)
                } ?: run {
                    Toast.makeText(this, "Flash ON mode not supported", Toast.LENGTH_SHORT).show()
                }
            } else
                Toast.makeText(this, "Flash not available for this camera", Toast.LENGTH_SHORT)
                    .show()
        }
    }

    /**
     * Unlike the switch-on path, this stays silent when the camera reports no flash modes at all.
     */
    private fun switchOffFlash() {
        if (!viewModel.isCameraActive.get()) return
        goldenEye.config?.let { config ->
            if (config.supportedFlashModes.isNotEmpty()) {
                val selectedFlashMode =
                    config.supportedFlashModes.firstOrNull { it == FlashMode.OFF }
                selectedFlashMode?.let {
                    config.flashMode = it
                    viewModel.flashMode.set(it)
                } ?: run {
                    Toast.makeText(this, "Flash OFF mode not supported", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Keeps the comparison state between frames. grid, colorScheme and colorType are written by
     * ColorDetectorVM's setters and read on every frame.
     */
    inner class ColorProcessor(
        val handler: Handler,
        val onResult: (MutableList<IntArray>) -> Unit,
        val onResultMainThread: (IntArray, MutableList<IntArray>) -> Unit
    ) : PreviewCallback {

        /**
         * The defaults of these three fields are overwritten when ColorDetectorVM's init calls its
         * setters.
         */
        var grid: Grid = Grid.ONE_BY_ONE

        var colorScheme: ColorScheme = ColorScheme.RGB_24_BIT

        var colorType: ColorType = ColorType.DOMINANT

        /**
         * Holds the packed cells of the last reported frame; it is empty until the first frame
         * arrives.
         */
        private var previousCellArray: IntArray = IntArray(0)

        /**
         * A new array is allocated for every frame. Because of that, keeping it as
         * previousCellArray or posting it to the main thread is not disturbed by the next frame's
         * writes.
         */
        private var currentCellArray: IntArray = IntArray(0)

        /**
         * This one list is handed to the device callback and is cleared and refilled at the start
         * of every frame. Anyone holding the reference sees that change. The main-thread callback
         * receives a copy.
         */
        private val currentCellArrayARGB: MutableList<IntArray> = ArrayList()

        /**
         * Reports a frame only if its cells changed. The very first frame only seeds the
         * comparison and is not reported. Copying the list is enough for the main thread, because
         * each cell's IntArray is newly created in mapToBitDepth.
         */
        override fun onFrameRead(b: Bitmap) {
            val valuePairs = processFrame(b)
            if (!isSameColor()) {
                val colorsRGBCopy = valuePairs.second.toMutableList()
                handler.post {
                    onResultMainThread(valuePairs.first, colorsRGBCopy)
                }
                onResult(valuePairs.second)
            }
        }

        /**
         * Fills cells row by row, so the cell at row i and column j lands at index i*n+j; in the
         * 3x3 grid, index 4 is the center cell.
         */
        private fun processFrame(bitmap: Bitmap): Pair<IntArray, MutableList<IntArray>> {
            currentCellArrayARGB.clear()
            when (grid) {
                Grid.ONE_BY_ONE -> {
                    currentCellArray = IntArray(Grid.ONE_BY_ONE.value * Grid.ONE_BY_ONE.value)
                    val res = mapToBitDepth(calculateCell(bitmap, 0, 0, 1), colorScheme)
                    currentCellArray[0] = res.first
                    currentCellArrayARGB.add(res.second)
                }
                Grid.THREE_BY_THREE -> {
                    currentCellArray =
                        IntArray(Grid.THREE_BY_THREE.value * Grid.THREE_BY_THREE.value)
                    var index = 0
                    for (i in 0..2) {
                        for (j in 0..2) {
                            val res =
                                mapToBitDepth(calculateCell(bitmap, i, j, 3), colorScheme)
                            currentCellArray[index++] = res.first
                            currentCellArrayARGB.add(res.second)
                        }
                    }
                }
                Grid.FIVE_BY_FIVE -> {
                    currentCellArray =
                        IntArray(Grid.FIVE_BY_FIVE.value * Grid.FIVE_BY_FIVE.value)
                    var index = 0
                    for (i in 0..4) {
                        for (j in 0..4) {
                            val res =
                                mapToBitDepth(calculateCell(bitmap, i, j, 5), colorScheme)
                            currentCellArray[index++] = res.first
                            currentCellArrayARGB.add(res.second)
                        }
                    }
                }
            }
            return Pair(currentCellArray, currentCellArrayARGB)
        }

        private fun calculateCell(image: Bitmap, row: Int, column: Int, grid: Int): Int {
            // Cell sizes use integer division, so leftover edge pixels are never sampled. For
            // example, a width of 352 in a 3x3 grid gives cells 117 pixels wide starting at x 0,
            // 117 and 234, and column 351 is left out. Each dimension must be at least the grid
            // size, because Bitmap.createBitmap rejects a width or height of zero.
            val maxWidth = image.width / grid
            val maxHeight = image.height / grid
            val startX = maxWidth * column
            val startY = maxHeight * row
            val widthToUse = if (image.width - startX < maxWidth) image.width - startX else maxWidth
            val heightToUse =
                if (image.height - startY < maxHeight) image.height - startY else maxHeight
            val croppedBitmap = Bitmap.createBitmap(
                image,
                startX,
                startY,
                widthToUse,
                heightToUse,
                null,
                false
            )
            // Both branches rebuild the color with Color.rgb, which drops the source alpha and
            // yields an opaque color.
            return when (colorType) {
                ColorType.AVERAGE -> {
                    val averageColor = getAverageColor(croppedBitmap)
                    android.graphics.Color.rgb(
                        android.graphics.Color.red(averageColor),
                        android.graphics.Color.green(averageColor),
                        android.graphics.Color.blue(averageColor)
                    )
                }
                ColorType.DOMINANT -> {
                    // DOMINANT is the single pixel of a filtered 1x1 scale-down of the cell, not a
                    // count of the most frequent color.
                    val smallBitmap = Bitmap.createScaledBitmap(croppedBitmap, 1, 1, true)
                    val pixel: Int = smallBitmap.getPixel(0, 0)
                    android.graphics.Color.rgb(
                        android.graphics.Color.red(pixel),
                        android.graphics.Color.green(pixel),
                        android.graphics.Color.blue(pixel)
                    )
                }
            }
        }

        /**
         * Sums each channel over all pixels and divides with truncation. The Int sums stay in
         * range for up to about 8.4 million pixels, since 255 times that count is near
         * Int.MAX_VALUE.
         */
        private fun getAverageColor(bitmap: Bitmap): Int {
            var blueBucket = 0
            var greenBucket = 0
            var redBucket = 0

            val pixelCount = bitmap.width * bitmap.height
            val pixels = IntArray(pixelCount)

            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)

            for (pixel in pixels) {
                redBucket += android.graphics.Color.red(pixel)
                greenBucket += android.graphics.Color.green(pixel)
                blueBucket += android.graphics.Color.blue(pixel)
            }

            return android.graphics.Color.rgb(
                redBucket / pixelCount, greenBucket / pixelCount,
                blueBucket / pixelCount
            )
        }

        // Reduces each channel to the scheme's bit depth and rescales it back to 0..255.
        private fun mapToBitDepth(color: Int, colorSchema: ColorScheme): Pair<Int, IntArray> {
            var c = color
            // Grayscale schemes first replace the color with the truncated mean of its channels,
            // for example (10+20+31)/3 = 20, and use the full depth. RGB schemes split the depth
            // over three channels.
            val bitDepth: Int = if (colorSchema.isGrayscale) {
                val gray: Int =
                    (android.graphics.Color.red(c) + android.graphics.Color.green(c) + android.graphics.Color.blue(
                        c
                    )) / 3
                c = android.graphics.Color.rgb(gray, gray, gray)
                colorSchema.depth
            } else {
                colorSchema.depth / 3
            }
            val red = android.graphics.Color.red(c)
            val g = android.graphics.Color.green(c)
            val b = android.graphics.Color.blue(c)
            val shift = 8 - bitDepth
            // half holds the scale factor 255/(2^bits−1). For example, with 8 bits per channel the
            // shift is 0 and the factor is 1, so values pass unchanged. With 4 bits the shift is 4
            // and the factor is 17, so red 200 becomes 200>>>4 = 12, then 12*17 = 204.
            val half = (255.0 / (2.0.pow(bitDepth.toDouble()) - 1.0))

            val newR = Math.round((red ushr shift) * half).toInt()
            val newG = Math.round((g ushr shift) * half).toInt()
            val newB = Math.round((b ushr shift) * half).toInt()

            // Returns the quantized color both packed, for change detection and display, and as an
            // [r,g,b] array for the device.
            return Pair(
                android.graphics.Color.rgb(newR, newG, newB),
                intArrayOf(newR, newG, newB)
            )
        }

        // Compares the current frame's cells with the last reported ones.
        private fun isSameColor(): Boolean {
            // The first call stores the current cells and returns true, which suppresses the first
            // report.
            if (previousCellArray.isEmpty()) {
                previousCellArray = currentCellArray
                return true
            } else {
                // A size mismatch means the grid changed, for example 1 cell against 9, and falls
                // through to return false, so that frame is reported.
                if (currentCellArray.size == previousCellArray.size) {
                    for (i in previousCellArray.indices) {
                        if (currentCellArray[i] != previousCellArray[i]) {
                            previousCellArray = currentCellArray
                            return false
                        }
                    }
                    return true
                }
            }
            previousCellArray = currentCellArray
            return false
        }


    }

    /**
     * Applies a device command. SET_GRID and SET_COLOR_TYPE match their enum's value, while
     * SET_COLOR_SCHEME matches depth, not index. Unknown values and any other function are
     * ignored.
     */
    private fun handleCommands(function: ColorDetectorFunctions, functionData: Int) {

        when (function) {
            ColorDetectorFunctions.SET_GRID -> {
                val grid = Grid.values().firstOrNull { it.value == functionData }
                grid?.let {
                    logger.logd("### change grid " + grid.value)
                    viewModel.setGrid(grid)
                }
            }

            ColorDetectorFunctions.SET_COLOR_TYPE -> {
                val colorType = ColorType.values().firstOrNull { it.value == functionData }
                colorType?.let {
                    viewModel.setColorType(colorType)
                    logger.logd("### change color type " + colorType.value)
                }
            }

            ColorDetectorFunctions.SET_COLOR_SCHEME -> {
                val colorScheme =
                    ColorScheme.values().firstOrNull { it.depth == functionData }
                colorScheme?.let {
                    viewModel.setColorScheme(colorScheme)
                    logger.logd("### change color scheme " + colorScheme.depth)
                }
            }

            else -> {
            }
        }
    }

    /**
     * Holds the data-bound state for the layout. Each setter updates both the observable and the
     * matching ColorProcessor field, so the screen and the frame processing stay in step.
     */
    inner class ColorDetectorVM(
        private val colorProcessor: ColorProcessor,
        private val seekBar: IndicatorSeekBar,
        grid: Grid,
        colorScheme: ColorScheme,
        colorType: ColorType
    ) {

        /**
         * Built once in init, holding the tick labels for the non-grayscale and grayscale schemes,
         * each in enum declaration order.
         */
        private lateinit var rgbIndicatorList: Array<String>
        private lateinit var greyscaleIndicatorList: Array<String>

        val gridLevel = ObservableField<Grid>()
        val colorType = ObservableField<ColorType>()
        /**
         * This starting value is not null, so the first setColorScheme call rearranges the seek
         * bar only if the new scheme's isGrayscale flag differs from it.
         */
        val colorScheme = ObservableField<ColorScheme>(ColorScheme.GRAYSCALE_8_BIT)
        val flashMode = ObservableField<FlashMode>()
        val colorArray = ObservableField<IntArray>()
        val singleColorRGBText = ObservableField<String>()

        val showColorOverlay = ObservableBoolean(true)
        /**
         * This is true only from onActive until onStop, and it gates both flash switches.
         */
        var isCameraActive =
            ObservableBoolean(false)

        /**
         * createIndicatorList must run first, because setColorScheme may read the label arrays to
         * arrange the seek bar.
         */
        init {
            createIndicatorList()
            setGrid(grid)
            setColorScheme(colorScheme)
            setColorType(colorType)
            flashMode.set(FlashMode.TORCH)
        }

        private fun createIndicatorList() {
            val rgbSchemes = mutableListOf<String>()
            ColorScheme.values().forEach {
                if (!it.isGrayscale) rgbSchemes.add("${it.depth} Bit")
            }
            rgbIndicatorList = rgbSchemes.toTypedArray()
            // Clearing is safe here because toTypedArray has already copied the labels into
            // rgbIndicatorList.
            rgbSchemes.clear()

            ColorScheme.values().forEach {
                if (it.isGrayscale) rgbSchemes.add("${it.depth} Bit")
            }
            greyscaleIndicatorList = rgbSchemes.toTypedArray()
        }

        fun onOneByOneGridClicked(v: View) {
            setGrid(Grid.ONE_BY_ONE)
        }

        fun onThreeByThreeGridClicked(v: View) {
            setGrid(Grid.THREE_BY_THREE)
        }

        fun onFiveByFiveGridClicked(v: View) {
            setGrid(Grid.FIVE_BY_FIVE)
        }

        fun onCameraIconClicked(v: View) {
            showColorOverlay.set(!showColorOverlay.get())
        }

        fun onDominantColorClicked(v: View) {
            setColorType(ColorType.DOMINANT)
        }

        fun onAverageColorClicked(v: View) {
            setColorType(ColorType.AVERAGE)
        }

        fun onRGBColorSchemeClicked(v: View) {
            setColorScheme(ColorScheme.RGB_24_BIT)
        }

        fun onGreyscaleColorSchemeClicked(v: View) {
            setColorScheme(ColorScheme.GRAYSCALE_8_BIT)
        }

        /**
         * Toggles based on the stored mode. If the camera does not support the target mode,
         * flashMode keeps its old value.
         */
        fun onFlashClicked(v: View) {
            if (flashMode.get() == FlashMode.TORCH) {
                switchOffFlash()
            } else {
                switchOnFlashAsTorch()
            }
        }

        fun setGrid(grid: Grid) {
            gridLevel.set(grid)
            colorProcessor.grid = grid
        }

        fun setColorType(type: ColorType) {
            this.colorType.set(type)
            colorProcessor.colorType = type
        }

        /**
         * The seek bar's range and labels are rebuilt only when the grayscale flag changes. Its
         * progress is then set to the new scheme's index.
         */
        fun setColorScheme(scheme: ColorScheme) {
            val oldColorScheme = this.colorScheme.get()
            if (oldColorScheme == null || oldColorScheme.isGrayscale != scheme.isGrayscale) {
                if (scheme.isGrayscale) {
                    arrangeSeekBarForGreyscaleScheme()
                } else {
                    arrangeSeekBarForRGBScheme()
                }
            }
            this.colorScheme.set(scheme)
            colorProcessor.colorScheme = scheme
            seekBar.setProgress(scheme.index.toFloat())
        }

        private fun arrangeSeekBarForRGBScheme() {
            // The range runs from 1 to the number of labels, with one tick per label.
            seekBar.min = 1f
            seekBar.max = rgbIndicatorList.size.toFloat()
            seekBar.tickCount = rgbIndicatorList.size
            seekBar.customTickTexts(rgbIndicatorList)
        }

        private fun arrangeSeekBarForGreyscaleScheme() {
            seekBar.min = 1f
            seekBar.max = greyscaleIndicatorList.size.toFloat()
            seekBar.tickCount = greyscaleIndicatorList.size
            seekBar.customTickTexts(greyscaleIndicatorList)
        }

    }

    /**
     * Maps the seek bar progress to the scheme that is in the current grayscale family and has a
     * matching index; a progress with no match is ignored.
     */
    private val seekBarProgressListener = object : OnSeekChangeListener {

        override fun onSeeking(seekParams: SeekParams?) {
            seekParams?.let {
                val colorScheme = ColorScheme.values().firstOrNull {
                    it.isGrayscale == viewModel.colorScheme.get()!!
                        .isGrayscale && it.index == seekParams.progress
                }
                colorScheme?.let {
                    viewModel.setColorScheme(it)
                }
            }
        }

        override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {

        }

        override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {

        }
    }

    /**
     * Frames that are not valid are dropped without any action.
     */
    override fun onTypedFrame(t: ColorDetectorReadData) {
        if (t.isValid) {
            handleCommands(t.function, t.functionValue)
        }
    }
}
