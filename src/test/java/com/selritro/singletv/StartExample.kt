package com.selritro.singletv

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.Button
import backend.StubBackend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.URI
import java.nio.file.Paths

/**
 * The start, not part of the test suite: serves the stub backend on the base_url setting, launches
 * MainActivity, waits for the home screen to load, prints its visible texts and writes
 * target/home.png. Run: mvn -B test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartExample {
    @Test
    fun start() {
        val port = URI(RuntimeEnvironment.getApplication().getString(R.string.base_url)).port
        val backend = StubBackend(port, Paths.get("stubs/backend/channel.json")).start()
        try {
            val home = launch()
            waitFor { home.findViewById<Button>(R.id.btnWatchNow).isEnabled && home.findViewById<Button>(R.id.btnFacebook).isEnabled }
            println("Home screen: " + texts(home).joinToString(" | "))
            val bitmap = Bitmap.createBitmap(home.width, home.height, Bitmap.Config.ARGB_8888)
            home.draw(Canvas(bitmap))
            File("target/home.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: target/home.png")
        } finally {
            backend.stop()
        }
    }
}
