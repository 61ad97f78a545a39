/*
 * Checks that the app starts the way a user launch does. The application object must be MegaSena,
 * and the package's launch intent must resolve to MainActivity. The activity's view models must
 * then be obtainable through its ViewModelProvider. The test then waits for the local-database
 * view model's first load and checks that the Room file exists on disk, so a start that never
 * opens the database fails here.
 */
package com.velsavio.topmegasena

import androidx.lifecycle.ViewModelProvider
import com.velsavio.topmegasena.ui.main.LocalDatabaseViewModel
import com.velsavio.topmegasena.ui.main.MainActivity
import com.velsavio.topmegasena.ui.main.MainViewModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherComesUpThroughTheApplicationAndItsHiltGraph() {
        // This is set before the activity is built, so the crawl that MainActivity starts goes to
        // a loopback address. This test only needs that crawl to end, not to succeed.
        System.setProperty("megasena.url", "http://127.0.0.1:9/")
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MegaSena)
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        assertTrue(intent.component!!.className == MainActivity::class.java.name)

        val provider = ViewModelProvider(activity)
        provider.get(MainViewModel::class.java)
        val local = provider.get(LocalDatabaseViewModel::class.java)
        // The first LiveData value arrives only after the database read finishes on a background
        // thread. waitFor idles the main looper until then, so the file check below sees the
        // database already created.
        waitFor { local.getDrawResultLiveData().value != null }
        assertTrue(app.getDatabasePath("local_database").exists())
    }
}
