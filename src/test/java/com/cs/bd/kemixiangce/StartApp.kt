/*
 * Drives the app from a JUnit run. An optional returning-user pass comes first, then one launch
 * followed to its last screen, whose texts are printed and whose pixels are saved to
 * target/screen.png. NATIVE graphics mode makes Robolectric draw real pixels, and the qualifiers
 * give a 360x640dp xhdpi screen, which is 720x1280 px.
 */
package com.cs.bd.kemixiangce

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command, not a test: starts the app as a device would (its Application from
 * the manifest, then the launcher activity), runs the main looper past the splash and follows each
 * screen the app opens, then prints the screen's activity and texts and writes a PNG of it.
 * With -Dreturning=true it first plays a first launch (the user agrees and goes on), so that the
 * launch it shows is a returning user's. With -Ddeeplink=URI that launch comes from another app,
 * as a VIEW intent of the URI, which the manifest's filters send to the splash.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        if (System.getProperty("returning") == "true") {
            val splash = AppLauncher.start()
            // Tapping agree saves consent and starts the splash timer, so the follow call runs the
            // splash on to its next screen and sets splash_passed.
            splash.requireViewById<View>(R.id.tv_agree).performClick()
            AppLauncher.follow(splash)
        }
        val link = System.getProperty("deeplink")
        // The URI is parsed as given; its back_url query, if any, is what DeepLinkHelper reads
        // when the splash starts.
        val intent = link?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) } ?: AppLauncher.launchIntent()
        val screen = AppLauncher.follow(AppLauncher.start(intent))
        println("Activity on screen: ${screen.javaClass.name}")
        texts(screen.window.decorView).forEach { println("  text: $it") }
        val root = screen.window.decorView
        // Drawing the decor view after follow captures the laid-out final screen at the size the
        // qualifiers set.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/screen.png").absoluteFile
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $png")
    }

    /**
     * isShown drops hidden and gone subtrees, so only visible text is listed. Compose hosts are
     * read through their semantics tree, because their text is not held in TextViews.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewRootForTest -> semanticsTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * A node's own Text entries come first, then its children's depth-first, which follows the
     * semantics tree order.
     */
    private fun semanticsTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.children.flatMap(::semanticsTexts)
}
