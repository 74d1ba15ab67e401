/*
 * Lists the files in the folder named by the CSV_DIR_PATH intent extra, newest first, and lets the
 * user open, share or delete each one. onCreate binds the layout, attaches the adapter and then
 * calls fetchCsvFiles. fetchCsvFiles fills adapter.list with DataLoggerRowVM rows and sets the
 * noFileFound flag held in the binding's data. Tapping a row goes through the view holder's
 * onClick to popOptionMenu, which dispatches by item index to open, share or delete. The binding
 * data and the adapter must both exist before fetchCsvFiles runs, because it dereferences one and
 * writes into the other.
 */
package fenvenix.evive.utils

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.siegmar.fastcsv.writer.CsvWriter
import io.zenrarix.R
import io.zenrarix.databinding.ActivityDataLoggerFilesBinding
import io.zenrarix.databinding.RowDataLoggerFilesBinding
import java.io.File
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Intent extra key whose value is the path of the folder to list.
 */
const val CSV_DIR_PATH = "csvDirPath"

class CSVFilesActivity() : AppCompatActivity() {
  lateinit var mBinding: ActivityDataLoggerFilesBinding
  lateinit var adapter: DataLoggerFilesAdapter

  /**
   * Screen binding model; noFileFound becomes true when the folder is missing or empty, or after
   * the last listed file is deleted.
   */
  class DataLoggerFilesVM(
    val noFileFound: ObservableBoolean
  )

  /**
   * One row's display data; lastModified is already formatted text, and filePath is turned back
   * into a File for open, share and delete.
   */
  class DataLoggerRowVM(
    val fileName: String,
    val lastModified: String,
    val filePath: String
  )

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    mBinding = DataBindingUtil.setContentView(this, R.layout.activity_data_logger_files)
    adapter = DataLoggerFilesAdapter()
    supportActionBar?.apply {
      setDisplayHomeAsUpEnabled(true)
      setDisplayShowHomeEnabled(true)
    }
    /**
     * Must be set before fetchCsvFiles, which reads mBinding.data with a non-null assertion.
     */
    mBinding.data = DataLoggerFilesVM(ObservableBoolean())
    mBinding.rvDataLogger.apply {
      layoutManager = LinearLayoutManager(this@CSVFilesActivity)
      setHasFixedSize(true)
      adapter = this@CSVFilesActivity.adapter
    }
    /**
     * Runs after the adapter is attached, so its notifyDataSetChanged reaches the RecyclerView.
     */
    fetchCsvFiles()
  }

  override fun onSupportNavigateUp(): Boolean {
    // Makes the action bar Up arrow behave like the Back button.
    onBackPressed()
    return true
  }

  /**
   *
   * Testing utils
   */
  private fun addDummyFiles() {
    // Creates two CSV files under filesDir/DataFiles whose names carry the current time in
    // milliseconds, so each call adds new files instead of overwriting old ones.
    val folderPath = filesDir.toString() + File.separator + "DataFiles"
    if (!File(folderPath).exists()) {
      File(folderPath).mkdirs()
    }
    val file1 = File(folderPath, "foo1_${System.currentTimeMillis()}.csv")
    val file2 = File(folderPath, "foo2_${System.currentTimeMillis()}.csv")
    if (!file1.exists()) {
      file1.createNewFile()
    }
    if (!file2.exists()) {
      file2.createNewFile()
    }
    val csvWriter = CsvWriter()
    val dataLine = arrayListOf<Array<String>>(arrayOf("header1", "header2"))
    dataLine.add(arrayOf("value1", "value2"))
    csvWriter.write(file1, StandardCharsets.UTF_8, dataLine)
    // The same row list is reused, so it is cleared after file1 is written; file2 then gets only
    // its own five rows.
    dataLine.clear()
    dataLine.add(arrayOf("X-Axis", "Y-Axis"))
    dataLine.add(arrayOf("0", "0"))
    dataLine.add(arrayOf("10", "80"))
    dataLine.add(arrayOf("20", "70"))
    dataLine.add(arrayOf("30", "60"))
    csvWriter.write(file2, StandardCharsets.UTF_8, dataLine)
  }

  /**
   * Fetches list of files from the folder passed in the [CSV_DIR_PATH] extra if available and
   * updates them in [RecyclerView], newest first
   */
  private fun fetchCsvFiles() {
    val csvDirPath = intent.getStringExtra(CSV_DIR_PATH)
    val folder = File(csvDirPath)
    if (!folder.exists()) {
      mBinding.data!!.noFileFound.set(true)
      return
    }
    val dirFiles = folder.listFiles()
    // An empty folder shows the empty state and returns without touching the adapter.
    if (dirFiles.isEmpty()) {
      mBinding.data!!.noFileFound.set(true)
      return
    } else {
      mBinding.data!!.noFileFound.set(false)
    }
    // Pattern gives a 12-hour time with an am/pm marker, then the weekday, the month and day, and
    // a two-digit year after a literal apostrophe, with a trailing space; names follow the default
    // locale.
    val dateFormat = SimpleDateFormat("hh:mm aaa EEE, MMM d, ''yy ", Locale.getDefault())
    if (dirFiles.size > 1) {
      // Sorts the array in place by modification time, largest first, so the newest file becomes
      // row 0.
      dirFiles.sortByDescending { it.lastModified() }
    }
    dirFiles.forEach {
      // Appends rows without clearing, so any rows already in the list are kept.
      adapter.list.add(DataLoggerRowVM(it.name, dateFormat.format(it.lastModified()), it.absolutePath))
    }
    adapter.notifyDataSetChanged()
  }

  /**
   * Show the option dialog menu for given (clicked view)
   */
  private fun popOptionMenu(vm: DataLoggerRowVM) {
    AlertDialog.Builder(this)
      .setTitle(vm.fileName)
      .setItems(arrayOf("Open", "Share", "Delete")) { di, i ->
        when (i) {
          // Indexes follow the order of the item labels above; reordering the labels means
          // reordering these branches too.
          0 -> open(vm)
          1 -> share(vm)
          2 -> delete(vm)
        }
      }
      .create()
      .show()
  }

  private fun share(vm: DataLoggerRowVM) {
    // The authority string must match the FileProvider declared for the app, or no content URI is
    // produced.
    FileProvider.getUriForFile(this, "io.zenrarix.fileprovider", File(vm.filePath))
      ?.let { uri ->
        val intent = ShareCompat.IntentBuilder.from(this)
          .setType("text/plain")
          .setSubject("Created with Dabble!")
          .setStream(uri)
          .intent
        // Lets the receiving app read the content URI without having access to the file path.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // The chooser starts only if some activity can handle the intent; otherwise the tap does
        // nothing.
        intent.resolveActivityInfo(packageManager, 0)?.let {
          startActivity(Intent.createChooser(intent, "Share ${vm.fileName}"))
        }
      }
  }

  /**
   * launches implicit intent to open [vm] filePath.
   */
  private fun open(vm: DataLoggerRowVM) {
    try {
      FileProvider.getUriForFile(this, "io.zenrarix.fileprovider", File(vm.filePath))
        ?.let { uri ->
          val intent = Intent(Intent.ACTION_VIEW)
          // The extension is the text after the last dot, or empty when there is no dot; the
          // lookup may return null for unknown extensions.
          intent.setDataAndType(uri, MimeTypeMap.getSingleton().getMimeTypeFromExtension(vm.fileName.substringAfterLast('.', "")))
          intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
          intent.resolveActivityInfo(packageManager, 0)?.let {
            startActivity(Intent.createChooser(intent, "Open ${vm.fileName}"))
          }
        }
    } catch (e: IllegalArgumentException) {
      // getUriForFile throws this when the file lies outside the provider's configured paths; the
      // trace is printed and nothing is opened.
      e.printStackTrace()
    }
  }

  /**
   * Receives [vm] file and show delete confirmation dialog before deleting it.
   */
  private fun delete(vm: DataLoggerRowVM) {
    AlertDialog.Builder(this)
      .setTitle("Are you sure you want to delete ${vm.fileName} ?")
      .setPositiveButton("Delete") { di, i ->
        val file = File(vm.filePath)
        // If the file is already gone, the dialog closes and the row stays in the list.
        if (file.exists()) {
          file.delete()
          adapter.removeItem(vm)
          Toast.makeText(this, "File Deleted", Toast.LENGTH_SHORT).show()
          // Restores the empty-state flag once the last row is removed.
          if (adapter.list.isEmpty()) {
            mBinding.data!!.noFileFound.set(true)
          }
        }
      }
      .setNegativeButton("Cancel", null)
      .create()
      .show()
  }

  inner class DataLoggerFilesAdapter : RecyclerView.Adapter<DataLoggerFilesDH>() {
    /**
     * Rows owned by the adapter: fetchCsvFiles adds to it, and removeItem removes from it.
     */
    val list: MutableList<DataLoggerRowVM> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataLoggerFilesDH {
      return DataLoggerFilesDH(
        LayoutInflater.from(this@CSVFilesActivity).inflate(
          R.layout.row_data_logger_files,
          parent,
          false
        )
      )
    }

    override fun getItemCount(): Int {
      return list.size
    }

    override fun onBindViewHolder(holder: DataLoggerFilesDH, position: Int) {
      holder.setRowData(list[position])
    }

    fun removeItem(vm: DataLoggerRowVM) {
      // The index is read before removal so notifyItemRemoved gets the position the row held.
      // DataLoggerRowVM is a plain class, so indexOf matches by identity.
      val index = list.indexOf(vm)
      list.remove(vm)
      notifyItemRemoved(index)
    }
  }

  inner class DataLoggerFilesDH(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {
    val mBinding = DataBindingUtil.bind<RowDataLoggerFilesBinding>(v)
    /**
     * Remembers the bound row so onClick knows which file was tapped; a click is ignored until the
     * first bind.
     */
    var data: DataLoggerRowVM? = null

    init {
      // The whole row view handles taps, not just a child view.
      v.setOnClickListener(this)
    }

    fun setRowData(data: DataLoggerRowVM) {
      this.data = data
      mBinding!!.data = data
    }

    override fun onClick(v: View) {
      data?.let {
        popOptionMenu(it)
      }
    }

  }
}
