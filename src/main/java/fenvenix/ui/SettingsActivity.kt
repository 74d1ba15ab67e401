package fenvenix.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import fenvenix.evive.storage.SharedPreferencesManager
import io.zenrarix.R
import io.zenrarix.databinding.ActivitySettingsBinding

/**
 * The two user preferences nothing else writes: auto-connect to the last device (switch7) and the
 * news subscription read by the push service (switch8). Each switch shows the stored value and
 * stores every change at once.
 */
class SettingsActivity : AppCompatActivity() {

    private lateinit var mBinding: ActivitySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_settings)
        val sharedPreferencesManager = SharedPreferencesManager(this)

        mBinding.switch7.isChecked = sharedPreferencesManager.isAutoConnectToLastDevice()
        mBinding.switch7.setOnCheckedChangeListener { _, isChecked ->
            sharedPreferencesManager.setAutoConnectToLastDevice(isChecked)
        }

        mBinding.switch8.isChecked = sharedPreferencesManager.isSubscribedToDabbleNews()
        mBinding.switch8.setOnCheckedChangeListener { _, isChecked ->
            sharedPreferencesManager.setSubscribedToDabbleNews(isChecked)
        }

        mBinding.tvSettingVersion.text =
            getString(R.string.settings_version, packageManager.getPackageInfo(packageName, 0).versionName)
    }
}
