package fenvenix.evive.camera2

import androidx.appcompat.app.AppCompatActivity

/**
 * Placeholder for the Face Detector tile, which CameraParentActivity keeps disabled ("Coming
 * soon!"), so it is never started.
 */
class FaceDetectorActivity : AppCompatActivity()
