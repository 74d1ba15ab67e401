/*
 * Shows a two-column grid of camera feature tiles. The adapter builds a fixed list of four
 * CameraItemData entries once, in its init block. Each view holder pushes its entry into the row's
 * data binding and keeps it for clicks. A click on an enabled tile starts that tile's activity,
 * and a click on a disabled tile shows a "Coming soon!" toast. The options menu's bluetooth item
 * is handed to handleDeviceClick.
 */
package fenvenix.evive.camera2

import fenvenix.evive.services.CommManagerService
import fenvenix.ui.AbsActivity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.zenrarix.R
import io.zenrarix.databinding.RowCameraItemsBinding

class CameraParentActivity : AbsActivity() {

/**
 * Nothing here depends on the service, so both service callbacks do no work.
 */
override fun onEviveServiceConnected(commManagerService: CommManagerService) {

}

override fun onBeforeServiceGetsDisconnected(commManagerService: CommManagerService) {

}

override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_camera_parent)
    // A fixed size fits here because the list never changes after the adapter is built.
    findViewById<RecyclerView>(R.id.rv_camera_parent)!!.setHasFixedSize(true)
    // With a span of 2, the four tiles fill two rows.
    findViewById<RecyclerView>(R.id.rv_camera_parent)!!.layoutManager = GridLayoutManager(this, 2)
    findViewById<RecyclerView>(R.id.rv_camera_parent)!!.adapter = CameraParentItemAdapter()
}

override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Only bluetooth_connect is consumed and returns true; every other id falls through to super.
    when (item.itemId) {
        R.id.bluetooth_connect -> {
            handleDeviceClick()
            return true
        }
    }

    return super.onOptionsItemSelected(item)
}

override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    val inflater = menuInflater
    inflater.inflate(R.menu.menu_camera_parent, menu)
    return super.onCreateOptionsMenu(menu)
}

inner class CameraParentItemAdapter : RecyclerView.Adapter<CameraParentVH>() {

    /**
     * Insertion order is grid order, so index 0 is the top-left tile.
     */
    private val menuItemList = mutableListOf<CameraItemData>()

    init {
        menuItemList.add(
            CameraItemData(
                R.drawable.ic_camera_video,
                R.drawable.tile_camera_video,
                "Camera and Video",
                CameraActivity::class.java,
                true
            )
        )

        menuItemList.add(
            CameraItemData(
                R.drawable.ic_colour_picker_image,
                R.drawable.tile_color_detector,
                "Color Detector",
                ColorDetectorActivity::class.java,
                true
            )
        )

        // Line Follower and Face Detector have isEnabled false, so tapping them shows the toast
        // instead of starting an activity.
        menuItemList.add(
            CameraItemData(
                R.drawable.ic_line_follower_image,
                R.drawable.tile_line_follower,
                "Line Follower",
                LineFollowerActivity::class.java,
                false
            )
        )

        menuItemList.add(
            CameraItemData(
                R.drawable.ic_face_detector,
                R.drawable.tile_face_detector,
                "Face Detector",
                FaceDetectorActivity::class.java,
                false
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CameraParentVH {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return CameraParentVH(
            LayoutInflater.from(this@CameraParentActivity).inflate(
                R.layout.row_camera_items,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = menuItemList.size

    override fun onBindViewHolder(holder: CameraParentVH, position: Int) {
        // position runs from 0 until getItemCount, so it indexes menuItemList directly.
        holder.setItemData(menuItemList[position])
    }
}

/**
 * It is inner so the click handler can use the activity as the Context for intents and toasts.
 */
inner class CameraParentVH(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {

    /**
     * Set by setItemData; reading it before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var data: CameraItemData
    var mBinding: RowCameraItemsBinding

    init {
        // The !! turns a null result from bind into a NullPointerException at creation time.
        mBinding = DataBindingUtil.bind(v)!!
        v.setOnClickListener(this)
    }

    fun setItemData(menuItemData: CameraItemData) {
        // Both copies are updated so the click action always matches the tile on screen.
        this.data = menuItemData
        mBinding.data = menuItemData
    }

    override fun onClick(v: View?) {
        if (data.isEnabled) {
            this@CameraParentActivity.startActivity(Intent(this@CameraParentActivity, data.classT))
        } else {
            Toast.makeText(this@CameraParentActivity, "Coming soon!", Toast.LENGTH_SHORT).show()
        }
    }

}

/**
 * background is a drawable resource id that is resolved to a Drawable once, at construction, using
 * the outer activity as Context.
 */
inner class CameraItemData(
    var src: Int,
    background: Int,
    var title: String,
    var classT: Class<*>,
    var isEnabled: Boolean
) {
    var backgroundColor: Int = 0
    var background: Drawable? = null

    init {
        this.background = ContextCompat.getDrawable(this@CameraParentActivity, background)
    }
}
}
