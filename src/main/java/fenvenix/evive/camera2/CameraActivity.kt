/*
 * Runs a camera screen in which each action goes as a CameraUtilitiesReadData request through one
 * first-in, first-out queue, whether it comes from a button or from a frame sent by the connected
 * service. The actions are opening the front or back camera, flash mode, video quality, zoom,
 * photo capture and video start or stop. appendRequest admits a request, executeRequest dispatches
 * it to a GoldenEye call, and the action's completion calls onRequestExecuted, which drops the
 * finished head and posts the next request 100 ms later. CurrentCameraStatus holds the shared
 * flags and the observable fields bound to the layout. onStart clears the queue and opens the back
 * camera once permitted, and onStop ends recording, releases the camera and clears the queue.
 */
package fenvenix.evive.camera2

import fenvenix.evive.protocol.AcknowledgeFunctions
import fenvenix.evive.protocol.CameraActions
import fenvenix.evive.protocol.CameraUtilitiesFunctions
import fenvenix.evive.protocol.CameraUtilitiesReadData
import fenvenix.evive.protocol.EviveModule
import fenvenix.evive.protocol.ModuleAcknowledgementWriteData
import fenvenix.evive.protocol.TypedFrameCallback
import fenvenix.evive.services.CommManagerService
import fenvenix.ui.AbsActivity
import fenvenix.ui.HelpFragment
import android.Manifest
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.AudioManager
import android.media.MediaActionSound
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.SystemClock
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import co.infinum.goldeneye.GoldenEye
import co.infinum.goldeneye.InitCallback
import co.infinum.goldeneye.config.CameraConfig
import co.infinum.goldeneye.models.Facing
import co.infinum.goldeneye.models.FlashMode
import co.infinum.goldeneye.models.PreviewScale
import co.infinum.goldeneye.models.VideoQuality
import com.google.firebase.analytics.FirebaseAnalytics
import io.zenrarix.R
import io.zenrarix.databinding.ActivityCameraBinding
import java.io.File
import java.io.FileOutputStream
import java.util.Locale
import java.util.concurrent.Executors

/**
 * Also a TypedFrameCallback, so camera frames from the service's camera utilities protocol arrive
 * through onTypedFrame and join the same queue as button taps.
 */
class CameraActivity : AbsActivity(), TypedFrameCallback<CameraUtilitiesReadData> {

    /**
     * Pending requests in arrival order. While isProcessing is true, index 0 is the request being
     * carried out, and it stays there until onRequestExecuted removes it.
     */
    private val processQueue: MutableList<CameraUtilitiesReadData> = mutableListOf()
    /**
     * Set as the layout's data in onCreate, so the observable fields refresh the UI when set.
     * isReady becomes true only in initCallback.onActive, and isProcessing is true from
     * executeRequest until onRequestExecuted finds the queue empty.
     */
    data class CurrentCameraStatus(
        var isReady: Boolean,
        var isPermissionGranted: Boolean,
        var isRecordingSessionOn: ObservableBoolean,
        var lastCapturedImagePath: String,
        var lastCapturedVideoPath: String,
        var currentFLashMode: ObservableField<FlashMode>,
        var currentCameraFacing: Facing,
        var zoomValue: ObservableField<String>,
        var videoQuality: ObservableField<VideoQuality>,
        var isProcessing: Boolean
    )

    private lateinit var mBinding: ActivityCameraBinding

    private lateinit var goldenEye: GoldenEye

    /**
     * Built with the looper of the thread that constructs the activity. It carries
     * queueExecutorRunnable between requests and the delayed steps of testQueue.
     */
    private val handler = Handler()

    /**
     * Plays the shutter and recording sounds, and is released in onDestroy.
     */
    private val mediaActionSound = MediaActionSound()

    /**
     * Starts not ready, without permission, not recording, flash OFF, facing back, with empty zoom
     * text, HIGH quality and an idle queue.
     */
    private val currentCameraStatus = CurrentCameraStatus(
        false,
        false,
        ObservableBoolean(false), "",
        "",
        ObservableField(FlashMode.OFF),
        Facing.BACK,
        ObservableField(""),
        ObservableField(VideoQuality.HIGH), false
    )

    /**
     * Completes the open request issued by openCameraWithFace. onActive and onError each call
     * onRequestExecuted, so the queue moves on only once the camera has opened or failed.
     */
    private val initCallback = object : InitCallback {
        override fun onReady(config: CameraConfig) {
            // The zoom is divided by 100 for display, so a config zoom of 250 shows as "2.50x".
            currentCameraStatus.zoomValue.set("%.02fx".format(config.zoom / 100f))
        }

        override fun onError(t: Throwable) {
            t.printStackTrace()
            runOnUiThread { onRequestExecuted() }
        }

        override fun onActive() {
            runOnUiThread {
                // isReady is set here and nowhere else, so most actions, which return early when
                // not ready, wait for an active camera. onRequestExecuted then removes the open
                // request and starts anything queued behind it.
                goldenEye.config?.previewScale = PreviewScale.AUTO_FILL
                currentCameraStatus.isReady = true
                onRequestExecuted()
            }
        }
    }

    override fun onEviveServiceConnected(commManagerService: CommManagerService) {
        // Sends NOTIFY_ACTIVITY for the CAMERA_UTILITIES module with the VIDEO_CAM function id.
        // This tells the device which screen is open before frames are listened for.
        commManagerService.moduleAcknowledgementProtocol.writeTypedFrame(
            ModuleAcknowledgementWriteData(
                AcknowledgeFunctions.NOTIFY_ACTIVITY,
                EviveModule.CAMERA_UTILITIES, CameraUtilitiesFunctions.VIDEO_CAM.id
            )
        )
        // From here, frames reach onTypedFrame. The registration is undone in
        // onBeforeServiceGetsDisconnected.
        commManagerService.cameraUtilitiesProtocol.addTypedFrameCallback(this)
    }

    override fun onBeforeServiceGetsDisconnected(commManagerService: CommManagerService) {
        commManagerService.cameraUtilitiesProtocol.removeCallback(this)
    }

    /**
     * Posted by onRequestExecuted after it has removed the finished head, so index 0 is the next
     * request. If onStop has cleared the queue in between, the run does nothing.
     */
    private val queueExecutorRunnable: Runnable = Runnable {
        if (processQueue.isNotEmpty()) {
            executeRequest(processQueue[0])
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_camera)
        mBinding.data = currentCameraStatus
        // Covers camera and audio only. onStart reads this flag to choose between opening the
        // camera and calling handlePermission.
        currentCameraStatus.isPermissionGranted =
            ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this, Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        // Must run before onStart, which uses goldenEye through handlePermission and the open
        // request.
        initGoldenEye()

        mBinding.ivRecordVid.setOnClickListener {
            manualVideoCapture()
        }
        mBinding.ivSwitchCamera.setOnClickListener { manualCameraSwitch() }
        mBinding.ivTakePic.setOnClickListener {
            manualImageCapture()
        }
        mBinding.ivFlash.setOnClickListener {
            manualFlashSwitch()
        }
        mBinding.tvVideoQuality.setOnClickListener {
            val currentQuality = currentCameraStatus.videoQuality.get()!!
            // Preselects the current quality in the dialog: HIGH is row 0, and anything else is
            // row 1.
            manualQualitySwitch(if (currentQuality == VideoQuality.HIGH) 0 else 1)
        }

        // The preference is cleared right after showing, so the help opens by itself only once.
        if (sharedPreferencesManager.getShouldShowCameraHelp()) {
            val sectionTitle: CharSequence = getText(R.string.help_camera_and_video_title)
            val sectionContent: CharSequence = getText(R.string.help_camera_and_video_content)
            HelpFragment.newInstance(sectionTitle, sectionContent)
                .show(supportFragmentManager, "help_frag")
            sharedPreferencesManager.setShouldShowCameraHelp(false)
        }

    }

    override fun onResume() {
        super.onResume()
        FirebaseAnalytics.getInstance(this).setCurrentScreen(
            this,
            getString(R.string.analytics_camera_camera_video),
            null
        )
    }

    private fun initGoldenEye() {
        // Fires when the camera's zoom changes, and is what completes a ZOOM request: changeZoom
        // itself never calls onRequestExecuted.
        goldenEye = GoldenEye.Builder(this)
            .setOnZoomChangedCallback { deviceZoom: Int ->
                currentCameraStatus.zoomValue.set("%.02fx".format(deviceZoom / 100f))
                onRequestExecuted()
            }
            .build()
    }

    override fun onStart() {
        super.onStart()
        // Drops anything queued before the stop. When permission is held, the new back-camera
        // request becomes the only entry, so the camera reopens facing back on each start whatever
        // facing was used before.
        processQueue.clear()
        if (currentCameraStatus.isPermissionGranted) {
            initCameraRequest()
        } else {
            handlePermission()
        }
    }

    override fun onStop() {
        super.onStop()
        // Goes through manualVideoCapture, so VIDEO_OFF is sent. While recording, appendRequest
        // runs VIDEO_OFF at once, which stops the recording before the camera is released below.
        if (currentCameraStatus.isRecordingSessionOn.get()
        ) {
            manualVideoCapture()
        }
        goldenEye.release()
        // Removing the posted runnable keeps a delayed request from running against the released
        // camera after the stop.
        handler.removeCallbacks(queueExecutorRunnable)
        processQueue.clear()
    }

    override fun onDestroy() {
        mediaActionSound.release()
        super.onDestroy()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_camera, menu)
        return super.onCreateOptionsMenu(menu)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        when (item.itemId) {
            R.id.action_Help -> {
                val sectionTitle: CharSequence = getText(R.string.help_camera_and_video_title)
                val sectionContent: CharSequence = getText(R.string.help_camera_and_video_content)
                HelpFragment.newInstance(sectionTitle, sectionContent)
                    .show(supportFragmentManager, "help_frag")
                return true
            }
            // Of the values built here, only mediaIntent is used. It asks for any app that views
            // images.
            R.id.action_gallery -> {
                val storageDir = File(
                    Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES
                    ), "Dabble"
                )
                val image = File(
                    storageDir,
                    "Pictures"
                )
                val galleryIntent =
                    Intent(Intent.ACTION_VIEW).setFlags(
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )


                val mediaPath = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

                val mediaIntent =
                    Intent(Intent.ACTION_VIEW, mediaPath)
                mediaIntent.type =
                    "image/*"
                val hasApp =
                    mediaIntent
                        .resolveActivityInfo(packageManager, 0)
                // resolveActivityInfo returns null when no installed activity matches. In that
                // case the tap does nothing, but it is still reported as handled.
                if (hasApp != null) {
                    startActivity(mediaIntent)
                }

                return true
            }
            R.id.bluetooth_connect -> {
                handleDeviceClick()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }


    /**
     * Collects only the permissions still missing and asks for them with request code 1, which
     * onRequestPermissionsResult matches. When nothing is missing, it opens the camera directly,
     * provided GoldenEye lists at least one camera.
     */
    private fun handlePermission() {
        val deniedPermissions: MutableList<String> = mutableListOf()
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            deniedPermissions.add(Manifest.permission.CAMERA)
        }
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            deniedPermissions.add(Manifest.permission.RECORD_AUDIO)
        }
        // From Android 11 on, files in DCIM are written without a permission, and the system
        // denies WRITE_EXTERNAL_STORAGE whenever it is asked, so it is asked only before that.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            deniedPermissions.add(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

        if (deniedPermissions.isNotEmpty()) {
            ActivityCompat.requestPermissions(
                this,
                deniedPermissions.toTypedArray(), 1
            )
        } else {
            if (goldenEye.availableCameras.isNotEmpty()) {
                initCameraRequest()
            }
        }

    }

    /**
     * Only request code 1 is handled. An empty result array returns with no dialog and no state
     * change.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            1 -> {
                if (grantResults.isEmpty()) return
                var error = ""
                for ((index, value) in grantResults.withIndex()) {
                    if (value == PackageManager.PERMISSION_GRANTED) {
                        continue
                    }
                    // name the first denied permission
                    error = if (permissions[index] == Manifest.permission.CAMERA)
                        "Camera"
                    else if (permissions[index] == Manifest.permission.RECORD_AUDIO)
                        "Audio record"
                    else if (permissions[index] == Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        "Storage access"
                    else ""
                    break
                }
                // A named denial opens a dialog that can't be cancelled. For example, with CAMERA
                // granted and RECORD_AUDIO denied, it reads "Audio record permission is require…".
                // Retry calls handlePermission again, which asks only for what is still missing,
                // and Exit finishes the activity.
                if (error.isNotEmpty()) {
                    AlertDialog.Builder(this)
                        .setTitle("Info")
                        .setMessage("$error permission is require in order for this module to work")
                        .setPositiveButton("OKay, lets try again") { _, _ ->
                            handlePermission()
                        }
                        .setCancelable(false)
                        .setNegativeButton("Exit") { _, _ ->
                            finish()
                        }
                        .create().show()
                } else {
                    // Set before opening the camera so that later onStart calls and onTypedFrame
                    // treat the screen as permitted.
                    currentCameraStatus.isPermissionGranted = true

                    initCameraRequest()
                }

                return
            }
            else -> {
                // Ignore all other requests.
            }
        }
    }

    /**
     * Ignored until the camera is active. It toggles on currentCameraFacing, which
     * openCameraWithFace updates as soon as it asks to open.
     */
    private fun manualCameraSwitch() {
        if (!currentCameraStatus.isReady) return
        if (currentCameraStatus.currentCameraFacing == Facing.BACK) {
            manualOpenFront()
        } else {
            manualOpenBack()
        }
    }


    /**
     * Unlike appendRequest, this both queues and executes the request without checking isReady or
     * isProcessing, because opening the camera is what makes it ready. On the onStart path the
     * queue was just cleared, so this request is the head that onActive's completion removes.
     */
    private fun initCameraRequest() {
        CameraUtilitiesReadData(true).apply {
            this.cameraActionValue = CameraActions.CAMERA_FACE_BACK.command
            processQueue.add(this)
            executeRequest(this)
        }
    }

    /**
     * Queued like any action. It completes through initCallback when the front camera opens, or at
     * once if no camera faces front.
     */
    private fun manualOpenFront() {
        CameraUtilitiesReadData(true).apply {
            this.cameraActionValue = CameraActions.CAMERA_FACE_FRONT.command
            appendRequest(this)
        }
    }

    private fun manualOpenBack() {
        CameraUtilitiesReadData(true).apply {
            this.cameraActionValue = CameraActions.CAMERA_FACE_BACK.command
            appendRequest(this)
        }
    }

    /**
     * Cycles ON → AUTO → OFF → ON, one step per tap, by queuing the next mode. The shown mode
     * changes only when the switch method finds that mode supported.
     */
    private fun manualFlashSwitch() {
        if (currentCameraStatus.currentFLashMode.get() == FlashMode.ON) {
            CameraUtilitiesReadData(true).apply {
                this.cameraActionValue = CameraActions.FLASH_AUTO.command
                appendRequest(this)
            }
        } else if (currentCameraStatus.currentFLashMode.get() == FlashMode.AUTO) {
            CameraUtilitiesReadData(true).apply {
                this.cameraActionValue = CameraActions.FLASH_OFF.command
                appendRequest(this)
            }
        } else if (currentCameraStatus.currentFLashMode.get() == FlashMode.OFF) {
            CameraUtilitiesReadData(true).apply {
                this.cameraActionValue = CameraActions.FLASH_ON.command
                appendRequest(this)
            }
        }

    }

    private fun manualImageCapture() {
        CameraUtilitiesReadData(true).apply {
            this.cameraActionValue = CameraActions.IMAGE_CAPTURE.command
            appendRequest(this)
        }
    }

    /**
     * Chooses by the recording flag. While recording, appendRequest passes VIDEO_OFF straight
     * through; otherwise VIDEO_ON waits its turn in the queue.
     */
    private fun manualVideoCapture() {
        if (!currentCameraStatus.isRecordingSessionOn.get()) {
            CameraUtilitiesReadData(true).apply {
                this.cameraActionValue = CameraActions.VIDEO_ON.command
                appendRequest(this)
            }
        } else {
            CameraUtilitiesReadData(true).apply {
                this.cameraActionValue = CameraActions.VIDEO_OFF.command
                appendRequest(this)
            }
        }
    }

    /**
     * Row 0 queues QUALITY_HIGH and row 1 queues QUALITY_LOW, then the dialog closes. Dismissing
     * the dialog without a choice queues nothing.
     */
    private fun manualQualitySwitch(currentSelectedItemPos: Int) {
        android.app.AlertDialog.Builder(this).setSingleChoiceItems(
            arrayOf("HIGH", "LOW"), currentSelectedItemPos
        ) { dialog, item ->
            when (item) {
                0 -> {
                    CameraUtilitiesReadData(true).apply {
                        this.cameraActionValue = CameraActions.QUALITY_HIGH.command
                        appendRequest(this)
                    }
                }
                1 -> {
                    CameraUtilitiesReadData(true).apply {
                        this.cameraActionValue = CameraActions.QUALITY_LOW.command
                        appendRequest(this)
                    }
                }
            }
            dialog.dismiss()
        }.create().show()
    }

    /**
     * The VIDEO_ON request stays at the head of the queue for the whole recording. This method
     * never calls onRequestExecuted; onRecordingEnded does, once GoldenEye reports the file saved
     * or the recording failed.
     */
    private fun startVideoCapture() {
        if (!currentCameraStatus.isReady) return
        if (currentCameraStatus.isRecordingSessionOn.get()
        ) {
            Toast.makeText(
                this@CameraActivity,
                "Recording already started",
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        // Set before recording starts, so from now on appendRequest discards all requests except
        // VIDEO_OFF, which it runs directly.
        currentCameraStatus.isRecordingSessionOn.set(true)
        // The name comes from the current epoch milliseconds, and the file goes in the public
        // DCIM/Camera folder, which is created if missing.
        val videoName = "VID_${System.currentTimeMillis()}.mp4"
        var folder = File(
            "${
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            }/Camera"
        )
        if (!File(folder.toString()).exists()) {
            File(folder.toString()).mkdirs()
        }
        val filePath = "$folder/$videoName"
        goldenEye.startRecording(File(filePath), { videoPath ->
            currentCameraStatus.lastCapturedVideoPath = videoPath.absolutePath
            // Scanning adds the new video to the media store so gallery apps can list it. The
            // callback only logs the path and URI.
            MediaScannerConnection.scanFile(
                this,
                arrayOf(currentCameraStatus.lastCapturedVideoPath),
                arrayOf("video/mp4")
            ) { path, uri ->
                logger.logd("path $path")
                logger.logd("uri $uri")
            }
            onRecordingEnded()
        }, { e ->
            Toast.makeText(this@CameraActivity, "Error in recording video", Toast.LENGTH_SHORT)
                .show()
            onRecordingEnded()
        })
        // Setting the base to now makes the on-screen timer count from zero.
        mBinding.chronometerCamera.base = SystemClock.elapsedRealtime()
        mBinding.chronometerCamera.start()
        // Both ON and AUTO are served by the TORCH mode during recording. currentFLashMode keeps
        // its value, which onRecordingEnded reads to decide whether to turn the torch off.
        if (currentCameraStatus.currentFLashMode.get() == FlashMode.ON || currentCameraStatus.currentFLashMode.get() == FlashMode.AUTO) {
            switchOnTorchForVideo()
        }
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The sound plays only in normal ringer mode, so silent and vibrate stay quiet.
        if (audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL) {
            mediaActionSound.play(MediaActionSound.START_VIDEO_RECORDING)
        }

    }

    /**
     * Runs when a recording ends, saved or failed: stops the timer and the torch and completes the
     * request.
     */
    private fun onRecordingEnded() {
        currentCameraStatus.isRecordingSessionOn.set(false)
        mBinding.chronometerCamera.stop()
        if (currentCameraStatus.currentFLashMode.get() == FlashMode.ON || currentCameraStatus.currentFLashMode.get() == FlashMode.AUTO) {
            switchOffTorchForVideo()
        }
        // Completes the VIDEO_ON request still at the head. VIDEO_OFF never entered the queue, so
        // the next request moves up.
        onRequestExecuted()
    }

    /**
     * With a recording running, completion comes later from onRecordingEnded, after GoldenEye
     * finishes the file. With none running, appendRequest had queued this VIDEO_OFF, so it is
     * completed at once.
     */
    private fun stopVideoCapture() {
        if (!currentCameraStatus.isReady) return
        if (!currentCameraStatus.isRecordingSessionOn.get()
        ) {
            onRequestExecuted()
            return
        }

        goldenEye.stopRecording()
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager

        if (audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL) {
            mediaActionSound.play(MediaActionSound.STOP_VIDEO_RECORDING)
        }
    }

    private fun openCameraWithFace(facing: Facing) {
        if (goldenEye.availableCameras.isNotEmpty()) {
            // Takes the first listed camera with the requested facing. If none has it, a toast is
            // shown and the request is completed so the queue goes on.
            val selectedFacing =
                goldenEye.availableCameras.firstOrNull {
                    it.facing == facing
                } ?: run {
                    Toast.makeText(
                        this,
                        "${if (facing == Facing.FRONT) "Front" else "Back"} camera not found",
                        Toast.LENGTH_SHORT
                    ).show()
                    onRequestExecuted()
                    return
                }
            goldenEye.open(
                mBinding.textureView2, selectedFacing,
                initCallback
            )
            // Recorded when the open is requested, before the camera is active.
            currentCameraStatus.currentCameraFacing = facing
        }
    }

    /**
     * The bitmap goes to savePicture, which completes the request after writing. An error
     * completes it at once, and the shutter callback only plays the click.
     */
    private fun captureImage() {
        goldenEye.takePicture({ result ->
            savePicture(result)
        }, { error ->
            Toast.makeText(this@CameraActivity, "Error in capturing picture", Toast.LENGTH_SHORT).show()
            onRequestExecuted()
        }, {
            val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            if (audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL) {
                mediaActionSound.play(MediaActionSound.SHUTTER_CLICK)
            }
        })
    }

    /**
     * Sets the config's flash to TORCH if the camera lists it, leaving currentFLashMode as it was.
     * It completes nothing, since it runs inside the VIDEO_ON request.
     */
    private fun switchOnTorchForVideo() {
        if (!currentCameraStatus.isReady) return
        goldenEye.config?.apply {
            if (this.supportedFlashModes.isNotEmpty()) {
                this.supportedFlashModes.firstOrNull {
                    it == FlashMode.TORCH
                }?.let {
                    this.flashMode = it
                } ?: run {
                    Toast.makeText(this@CameraActivity, "Flash ON mode not supported", Toast.LENGTH_SHORT)
                        .show()
                }
            } else {
                Toast.makeText(this@CameraActivity, "Flash not available for this camera", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * Turns the torch off by setting OFF if listed. Like switchOnTorchForVideo, it runs inside the
     * VIDEO_ON request and completes nothing.
     */
    private fun switchOffTorchForVideo() {
        if (!currentCameraStatus.isReady) return
        goldenEye.config?.apply {
            if (this.supportedFlashModes.isNotEmpty()) {
                this.supportedFlashModes.firstOrNull {
                    it == FlashMode.OFF
                }?.let {
                    this.flashMode = it
                } ?: run {
                    Toast.makeText(this@CameraActivity, "Flash ON mode not supported", Toast.LENGTH_SHORT)
                        .show()
                }
            } else {
                Toast.makeText(this@CameraActivity, "Flash not available for this camera", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * Applies ON only if the camera lists it, updating both the config and the observable shown in
     * the UI. Either way the request is completed, so an unsupported mode shows a toast and the
     * queue moves on.
     */
    private fun switchOnFlash() {
        if (!currentCameraStatus.isReady) return
        goldenEye.config?.apply {
            if (this.supportedFlashModes.isNotEmpty()) {
                this.supportedFlashModes.firstOrNull {
                    it == FlashMode.ON
                }?.let {
                    this.flashMode = it
                    currentCameraStatus.currentFLashMode.set(it)
                } ?: run {
                    Toast.makeText(this@CameraActivity, "Flash ON mode not supported", Toast.LENGTH_SHORT)
                        .show()
                }
            } else {
                Toast.makeText(this@CameraActivity, "Flash not available for this camera", Toast.LENGTH_SHORT)
                    .show()
            }
            onRequestExecuted()
        }
    }

    /**
     * Same pattern as switchOnFlash, for AUTO.
     */
    private fun switchAutoFlash() {
        if (!currentCameraStatus.isReady) return
        goldenEye.config?.apply {
            if (this.supportedFlashModes.isNotEmpty()) {
                this.supportedFlashModes.firstOrNull {
                    it == FlashMode.AUTO
                }?.let {
                    this.flashMode = it
                    currentCameraStatus.currentFLashMode.set(it)
                } ?: run {
                    Toast.makeText(this@CameraActivity, "Flash AUTO mode not supported", Toast.LENGTH_SHORT)
                        .show()
                }
            } else {
                Toast.makeText(this@CameraActivity, "Flash not available for this camera", Toast.LENGTH_SHORT)
                    .show()
            }
            onRequestExecuted()
        }
    }

    /**
     * Same pattern, for OFF. A camera that lists no flash modes completes the request without a
     * toast.
     */
    private fun switchOffFlash() {
        if (!currentCameraStatus.isReady) return
        goldenEye.config?.apply {
            if (this.supportedFlashModes.isNotEmpty()) {
                this.supportedFlashModes.firstOrNull {
                    it == FlashMode.OFF
                }?.let {
                    this.flashMode = it
                    currentCameraStatus.currentFLashMode.set(it)
                } ?: run {
                    Toast.makeText(this@CameraActivity, "Flash OFF mode not supported", Toast.LENGTH_SHORT)
                        .show()
                }
            }
            onRequestExecuted()
        }
    }

    /**
     * Sets HIGH in both the observable and the config. It then walks every supported picture size,
     * keeping any that compares lower than the current one, so the result is the lowest under the
     * size type's ordering.
     */
    private fun switchToHighQuality() {
        if (!currentCameraStatus.isReady) return
        currentCameraStatus.videoQuality.set(VideoQuality.HIGH)
        goldenEye.config?.videoQuality = VideoQuality.HIGH
        var pictureSize = goldenEye.config?.pictureSize
        goldenEye.config?.supportedPictureSizes?.let {
            for (i in it) {
                if (pictureSize != null && (pictureSize > i)) {
                    pictureSize = i
                }
            }
        }
        goldenEye.config?.pictureSize = pictureSize!!
        onRequestExecuted()

    }

    /**
     * Mirror of switchToHighQuality: it sets LOW and keeps any supported size that compares
     * higher, ending at the highest.
     */
    private fun switchToLowQuality() {
        if (!currentCameraStatus.isReady) return
        currentCameraStatus.videoQuality.set(VideoQuality.LOW)
        goldenEye.config?.videoQuality = VideoQuality.LOW
        var pictureSize = goldenEye.config?.pictureSize
        goldenEye.config?.supportedPictureSizes?.let {
            for (i in it) {
                if (pictureSize != null && (pictureSize < i)) {
                    pictureSize = i
                }
            }
        }
        goldenEye.config?.pictureSize = pictureSize!!
        onRequestExecuted()
    }

    /**
     * Maps the 0–100 input linearly onto 100 up to the camera's maxZoom. With maxZoom 400, an
     * input of 50 gives (400 − 100) · 50 / 100 + 100 = 250, shown as "2.50x".
     */
    private fun changeZoom(value: Int) {
        goldenEye.config?.zoom =
            scaledZoomValue(
                value * 1.0,
                0.0, 100.0, 100.0,
                goldenEye.config!!.maxZoom * 1.0
            ).toInt()
    }

    /**
     * Frames that arrive before the camera is active, or without permission, are dropped rather
     * than queued.
     */
    override fun onTypedFrame(t: CameraUtilitiesReadData) {
        if (currentCameraStatus.isReady && currentCameraStatus.isPermissionGranted) {
            appendRequest(t)
        }
    }

    /**
     * Compresses and writes on a new single-thread executor, keeping file I/O off the UI thread.
     * Both outcomes call onRequestExecuted inside runOnUiThread, so the queue is advanced on the
     * main thread.
     */
    private fun savePicture(b: Bitmap) {
        Executors.newSingleThreadExecutor().submit {
            val name = "IMG_${System.currentTimeMillis()}.jpg"
            var folder = File(
                "${
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                }/Camera"
            )
            if (!File(folder.toString()).exists()) {
                File(folder.toString()).mkdirs()
            }
            val filePath = "$folder/$name"
            try {
                FileOutputStream(filePath).use { stream ->
                    b.compress(
                        Bitmap.CompressFormat.JPEG,
                        85,
                        stream
                    ) //" 85" indicates quality 85 percent
                }
            } catch (e: Exception) {
                runOnUiThread {
                    Toast.makeText(this@CameraActivity, "Error in saving picture", Toast.LENGTH_SHORT).show()
                    onRequestExecuted()
                }
                // Leaves only the submitted lambda, so after a failed write the path is not
                // recorded and no scan runs.
                return@submit
            }

            currentCameraStatus.lastCapturedImagePath = filePath

            runOnUiThread {
                MediaScannerConnection.scanFile(
                    this,
                    arrayOf(currentCameraStatus.lastCapturedImagePath),
                    arrayOf("image/jpeg")
                ) { path, uri ->
                    logger.logd("path $path")
                    logger.logd("uri $uri")
                }
                onRequestExecuted()
            }

        }
    }

    /**
     * While recording, only VIDEO_OFF is accepted and it runs without entering the queue; all else
     * is discarded. Otherwise the request joins the tail and starts only when the camera is ready
     * and idle. Example: with FLASH_ON running, a capture tap makes [FLASH_ON, IMAGE_CAPTURE].
     * When FLASH_ON completes, the capture runs 100 ms later.
     */
    private fun appendRequest(data: CameraUtilitiesReadData) {
        if (currentCameraStatus.isRecordingSessionOn.get()
        ) {
            if (data.cameraActionValue != CameraActions.VIDEO_OFF.command) {
                return
            }
            executeRequest(data)
        } else {
            processQueue.add(data)
            if (!currentCameraStatus.isReady || currentCameraStatus.isProcessing) return
            executeRequest(data)
        }
    }

    /**
     * Marks the queue busy and dispatches on the action code. Each branch must lead to exactly one
     * onRequestExecuted, either at once or from a camera callback. A missing call leaves
     * isProcessing true and stalls the queue, and an extra call removes a request that never ran.
     */
    private fun executeRequest(data: CameraUtilitiesReadData) {
        currentCameraStatus.isProcessing = true
        when (data.cameraActionValue) {
            CameraActions.IMAGE_CAPTURE.command -> {
                captureImage()
            }
            CameraActions.VIDEO_ON.command -> {
                startVideoCapture()
            }
            CameraActions.VIDEO_OFF.command -> {
                stopVideoCapture()
            }
            CameraActions.CAMERA_FACE_FRONT.command -> {
                openCameraWithFace(Facing.FRONT)
            }
            CameraActions.CAMERA_FACE_BACK.command -> {
                openCameraWithFace(Facing.BACK)
            }
            CameraActions.FLASH_ON.command -> {
                switchOnFlash()
            }
            CameraActions.FLASH_AUTO.command -> {
                switchAutoFlash()
            }
            CameraActions.FLASH_OFF.command -> {
                switchOffFlash()
            }
            CameraActions.QUALITY_HIGH.command -> {
                switchToHighQuality()
            }
            CameraActions.QUALITY_LOW.command -> {
                switchToLowQuality()
            }
            CameraActions.ZOOM.command -> {
                changeZoom(data.extraValue1)
            }
            else -> {
                // Shows the raw code and still completes, so one unrecognised frame does not block
                // the requests behind it.
                runOnUiThread {
                    Toast.makeText(
                        this@CameraActivity,
                        "Unknown command ${data.cameraActionValue}",
                        Toast.LENGTH_LONG
                    ).show()
                }
                onRequestExecuted()
            }
        }
    }

    /**
     * Removes the finished head. If more are waiting, the next runs 100 ms later through
     * queueExecutorRunnable; otherwise isProcessing turns false so the next appendRequest runs at
     * once. Example: [A, B] becomes [B] and B runs after 100 ms, while [A] becomes [] and the
     * queue goes idle. The first emptiness check allows calls after onStop has cleared the queue.
     */
    private fun onRequestExecuted() {
        if (processQueue.isNotEmpty()) {
            processQueue.removeAt(0)
        }
        if (processQueue.isNotEmpty()) {
            handler.postDelayed(queueExecutorRunnable, 100)
        } else {
            currentCameraStatus.isProcessing = false
        }
    }

    /**
     * A scripted run of the queue. VIDEO_ON comes after 5 s. After 5 s more, IMAGE_CAPTURE is
     * discarded because recording is on, and VIDEO_OFF runs at once. One second later nine
     * requests are appended, including ZOOM at 50. They queue only if the recording has ended by
     * then; otherwise appendRequest discards them.
     */
    private fun testQueue() {
        handler.postDelayed({
            CameraUtilitiesReadData(true).apply {
                this.cameraActionValue = CameraActions.VIDEO_ON.command
                appendRequest(this)
            }
            handler.postDelayed({
                CameraUtilitiesReadData(true).apply {
                    this.cameraActionValue = CameraActions.IMAGE_CAPTURE.command
                    appendRequest(this)
                }
                CameraUtilitiesReadData(true).apply {
                    this.cameraActionValue = CameraActions.VIDEO_OFF.command
                    appendRequest(this)
                }
                handler.postDelayed({
                    CameraUtilitiesReadData(true).apply {
                        this.cameraActionValue = CameraActions.CAMERA_FACE_FRONT.command
                        appendRequest(this)
                    }
                    CameraUtilitiesReadData(true).apply {
                        this.cameraActionValue = CameraActions.ZOOM.command
                        this.extraValue1=50
                        appendRequest(this)
                    }
                    CameraUtilitiesReadData(true).apply {
                        this.cameraActionValue = CameraActions.IMAGE_CAPTURE.command
                        appendRequest(this)
                    }
                    CameraUtilitiesReadData(true).apply {
                        this.cameraActionValue = CameraActions.CAMERA_FACE_BACK.command
                        appendRequest(this)
                    }
                    CameraUtilitiesReadData(true).apply {
                        this.cameraActionValue = CameraActions.CAMERA_FACE_FRONT.command
                        appendRequest(this)
                    }
                    CameraUtilitiesReadData(true).apply {
                        this.cameraActionValue = CameraActions.IMAGE_CAPTURE.command
                        appendRequest(this)
                    }
                    CameraUtilitiesReadData(true).apply {
                        this.cameraActionValue = CameraActions.FLASH_ON.command
                        appendRequest(this)
                    }
                    CameraUtilitiesReadData(true).apply {
                        this.cameraActionValue = CameraActions.QUALITY_LOW.command
                        appendRequest(this)
                    }
                    CameraUtilitiesReadData(true).apply {
                        this.cameraActionValue = CameraActions.IMAGE_CAPTURE.command
                        appendRequest(this)
                    }
                }, 1000)
            }, 5000)
        }, 5000)
    }

    /**
     * Content URIs ask the ContentResolver for their type. Other URIs take the extension from the
     * URL, lowercase it and look it up, so "photo.JPG" gives "jpg" and then "image/jpeg". Both
     * lookups are asserted non-null, so the URI's type must resolve.
     */
    private fun getMimeType(uri: Uri): String {
        val mimeType: String = if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
            val cr: ContentResolver = this.contentResolver
            cr.getType(uri)!!
        } else {
            val fileExtension: String = MimeTypeMap.getFileExtensionFromUrl(
                uri.toString()
            )
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                fileExtension.lowercase(Locale.getDefault())
            )!!
        }
        return mimeType
    }

    /**
     * Linear map from [baseMin, baseMax] onto [limitMin, limitMax], with baseMax required to
     * differ from baseMin. For example, 0 maps to limitMin and baseMax maps to limitMax.
     */
    private fun scaledZoomValue(
        valueIn: Double,
        baseMin: Double,
        baseMax: Double,
        limitMin: Double,
        limitMax: Double
    ): Double {
        return (limitMax - limitMin) * (valueIn - baseMin) / (baseMax - baseMin) + limitMin
    }
}
