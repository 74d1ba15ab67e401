/*
 * Extension functions on ContextWrapper read and change the locale in its base context's resource
 * configuration, using the locale list on API 24 and up or the older single locale field below
 * that. wrap returns a new wrapper, while the setters change the base resources in place.
 */
package fenvenix.evive.utils

import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Build

import java.util.Locale

/**
 * Also sets the JVM default locale process-wide; the copied Configuration keeps the base context's
 * own one unchanged.
 */
fun ContextWrapper.wrap(locale: Locale): ContextWrapper {
    Locale.setDefault(locale)

    with(Configuration(baseContext.resources.configuration)) {
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                setLocale(locale)
            }
            else -> {
                this.locale = locale
            }
        }

        return ContextWrapper(baseContext.createConfigurationContext(this))
    }
}

fun ContextWrapper.getSystemLocalCompat(): Locale {
    return when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> getSystemLocale()
        else -> getSystemLocaleLegacy()
    }
}

fun ContextWrapper.getSystemLocaleLegacy(): Locale {
    return baseContext.resources.configuration.locale
}

fun ContextWrapper.getSystemLocale(): Locale {
    // Index 0 is the highest-priority locale in the list.
    return baseContext.resources.configuration.locales[0]
}

fun ContextWrapper.setSystemLocaleLegacy(locale: Locale) {
    val config = Configuration(baseContext.resources.configuration).also { it.locale = locale }
    baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
}

fun ContextWrapper.setSystemLocale(locale: Locale) {
    val config = Configuration(baseContext.resources.configuration).also { it.setLocale(locale) }
    baseContext.resources.updateConfiguration(config, baseContext.resources.displayMetrics)
}
