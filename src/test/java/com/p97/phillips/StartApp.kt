package com.p97.phillips

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.navigation.Navigation
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (see the README), not a test: runs the app in its host, Robolectric. It starts the local
 * server, the Application and MainActivity from the manifest with the location permission granted and a device
 * location in the server's city, settles,
 * prints the destination and the visible texts and saves target/screenshots/start-0.png. A user's taps can be
 * given as view id names in -Dstart.taps=a,b,…: after each tap the same is printed and start-N.png saved.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        val activity = AppHost.launch().get()
        AppHost.placeDevice(activity)
        report(activity, 0)
        System.getProperty("start.taps").orEmpty().split(',').filter { it.isNotBlank() }.forEachIndexed { i, name ->
            val id = activity.resources.getIdentifier(name.trim(), "id", activity.packageName)
            println("tap: $name")
            activity.window.decorView.findViewById<android.view.View>(id).performClick()
            AppHost.placeDevice(activity)
            report(activity, i + 1)
        }
        AppHost.stop()
    }

    private fun report(activity: MainActivity, step: Int) {
        val destination = Navigation.findNavController(activity, R.id.nav_host_main).currentDestination
        println("destination: ${destination?.label} (${destination?.route ?: destination?.displayName})")
        AppHost.shownTab(activity)?.let { println("tab: ${it.javaClass.simpleName}") }
        println("texts: ${AppHost.texts(activity.window.decorView)}")
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val out = File("target/screenshots/start-$step.png").apply { parentFile.mkdirs() }
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: ${out.path}")
    }
}
