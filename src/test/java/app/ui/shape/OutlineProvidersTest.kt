/*
 * Checks the bounds that OvalOutlineProvider and RoundRectOutlineProvider write into an Outline,
 * using Robolectric views laid out at fixed sizes. With null bounds, the oval is the largest
 * circle centred in the view and the round rect covers the whole view; with a Rect given, that
 * Rect is used as it is.
 */
package app.ui.shape

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OutlineProvidersTest {

    private fun view(width: Int, height: Int) =
        View(ApplicationProvider.getApplicationContext()).apply { layout(0, 0, width, height) }

    /**
     * getRect fills the Rect only for rect and round-rect outlines and returns false otherwise, so
     * the assertion fails there instead of comparing an empty Rect.
     */
    private fun outlineRect(outline: Outline) = Rect().also { assertTrue(outline.getRect(it)) }

    private fun ovalOf(provider: OvalOutlineProvider, view: View) =
        Outline().also { provider.getOutline(view, it) }.let(::outlineRect)

    @Test
    fun ovalIsTheCentredCircle() {
        // In a 200x100 view the diameter is the shorter side, 100, so the circle is centred
        // horizontally and spans x 50 to 150.
        assertEquals(Rect(50, 0, 150, 100), ovalOf(OvalOutlineProvider(null), view(200, 100)))
        assertEquals(Rect(0, 50, 100, 150), ovalOf(OvalOutlineProvider(null), view(100, 200)))
        assertEquals(Rect(10, 10, 40, 40), ovalOf(OvalOutlineProvider(Rect(10, 10, 40, 40)), view(200, 100)))
    }

    @Test
    fun roundRectHasItsRadiusOnViewOrFixedBounds() {
        val outline = Outline()
        RoundRectOutlineProvider(null, 12f).getOutline(view(200, 100), outline)
        assertEquals(Rect(0, 0, 200, 100), outlineRect(outline))
        assertEquals(12f, outline.radius, 0f)

        RoundRectOutlineProvider(Rect(5, 5, 50, 30), 8f).getOutline(view(200, 100), outline)
        assertEquals(Rect(5, 5, 50, 30), outlineRect(outline))
        assertEquals(8f, outline.radius, 0f)
    }
}
