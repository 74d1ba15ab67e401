/*
 * Keeps a capped list of SMS records and the last notification in shared preferences as JSON, and
 * notifies Observable observers after every save. The list is parsed once when the object is
 * built, and an empty or unparsable null result falls back to a new empty list; later saves
 * rewrite the whole list.
 */
package fenvenix.helpers

import fenvenix.evive.storage.SharedPreferencesManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.ArrayList
import java.util.Observable

class History(val sharedPreferencesManager: SharedPreferencesManager, private val gson: Gson):Observable() {
    private val results = gson.fromJson<ArrayList<MessageRequestContent>>(sharedPreferencesManager.getSmsHistory(), object: TypeToken<ArrayList<MessageRequestContent>>(){}.type) ?: ArrayList()

    fun saveSMS(data: MessageRequestContent) {
        // Only one entry is dropped per save, so the list settles at 51: with 50 entries nothing
        // is removed and the add makes 51, while at 51 one is removed and the add restores 51.
        if (results.size > 50) {
            results.removeAt(0)
        }

        results.add(data)
        sharedPreferencesManager.setSmsHistory(gson.toJson(results))

        setChanged()
        notifyObservers()
    }
    /**
     * Returns the live list itself, so caller edits are written out on the next saveSMS.
     */
    fun getList(): MutableList<MessageRequestContent> {
        return results
    }

    fun saveNotification(data: MessageRequestContent) {
        sharedPreferencesManager.setLastNotification(gson.toJson(data))

        setChanged()
        notifyObservers()
    }
    fun getLastNotification(): MessageRequestContent? {
        return gson.fromJson(sharedPreferencesManager.getLastNotification(), MessageRequestContent::class.java)
    }
}
