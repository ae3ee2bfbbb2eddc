/*
 * Acts as a constraint-layout Interpolator that passes each input fraction to a static Transition
 * function, and also serves as an ad SDK tag type. Its companion holds stateless helpers: string
 * and hash builders, Compose path and box-measure helpers, map filling and canvas restore. Two
 * lookups map path-operation mode numbers 1 to 5 to a name and to whether the mode intersects. The
 * Compose helpers open replaceable groups without closing them, so the caller must end each group,
 * the most recently opened first.
 */
package app.ui.helpers

import android.graphics.Canvas
import android.view.View
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import app.ads.AdSdkManager
import com.anythink.basead.ui.SdkBannerATView
import com.anythink.core.common.c.q
import com.anythink.core.common.s.j
import com.anythink.core.d.b
import com.kwad.sdk.core.d.c
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker

class LayoutHelpers(value: Int) : Interpolator, AdSdkManager.AdSdkTag {

    override fun getInterpolation(v: Float): Float {
        // The output is whatever Transition.l1IIIIlllIII returns for v; v is not clamped to 0..1
        // here.
        return Transition.l1IIIIlllIII(v)
    }

    companion object {
        fun buildLabel(capacity: Int, label: String, index: Int): String {
            // capacity only sizes the builder's initial buffer and does not limit the result:
            // buildLabel(4, "row", 12) still returns "row12".
            return StringBuilder(capacity).append(label).append(index).toString()
        }

        fun hashDpCombine(dp: Dp, seed: Int, factor: Int): Int {
            return (dp.hashCode() + seed) * factor
        }

        fun startBuilder(first: String, number: Int, second: String): StringBuilder {
            return StringBuilder(first).append(number).append(second)
        }

        fun findBannerView(view: SdkBannerATView, type: String, name: String): View? {
            // The id comes from j.a, given the view's context, type and name. findViewById returns
            // null when no view in the banner has that id.
            return view.findViewById<View>(j.a(view.context, type, name))
        }

        fun finishWithFloat(builder: StringBuilder, value: Float, suffix: Char): String {
            // A Float is appended in Java's float format, so 1f becomes "1.0" before the suffix
            // char.
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        fun startPath(x: Float, y: Float): PathBuilder {
            // moveTo returns the same builder, so callers continue the path from (x, y) on the
            // returned instance.
            return PathBuilder().moveTo(x, y)
        }

        fun appendDp(dp: Dp, builder: StringBuilder, suffix: String) {
            // The Dp is written through its toString. The caller's builder is changed in place and
            // nothing is returned.
            builder.append(dp).append(suffix)
        }

        fun restoreCanvas(canvas: Canvas, count: Int) {
            // Pops the canvas save stack back to count and discards every save made after the one
            // that returned count. count must come from an earlier save on this canvas.
            canvas.restoreToCount(count)
        }

        fun concat(first: String, second: String): String {
            return first + second
        }

        fun formatEntry(s: String, i: Int, s1: String, i1: Int, c1: Char): String {
            // formatEntry("(", 1, ",", 2, ')') returns "(1,2)".
            return StringBuilder(s).append(i).append(s1).append(i1).append(c1).toString()
        }

        fun logMessage(prefix: String, message: String, tag: String) {
            c.d(tag, StringBuilder(prefix).append(message).toString())
        }

        fun newPairBuilder(first: String, second: String): StringBuilder {
            return StringBuilder().append(first).append(second)
        }

        fun iteratorOf(it: Iterable<*>, predicate: (Any?) -> Any?): Iterator<*> {
            return it.iterator()
        }

        fun appendMarker(prefix: String, marker: SimpleTypeMarker, suffix: String): StringBuilder {
            return StringBuilder(prefix).append(marker).append(suffix)
        }

        fun affineScale(base: Float, delta: Float, offset: Float, amount: Float): Float {
            // With base 2, delta 3, offset 1 and amount 2, the result is (6 + 1) * 2 = 14.0.
            return (base * delta + offset) * amount
        }

        fun appendIntToString(builder: StringBuilder, digit: Int, suffix: String): String {
            builder.append(digit).append(suffix)
            return builder.toString()
        }

        // Modes 4 (INTERSECT) and 5 (EXCLUDE_INTERSECTIONS) intersect; any mode outside 1..5 is rejected.
        fun isIntersectingMode(mode: Int): Boolean {
            return when (mode) {
                1, 2, 3 -> false
                4, 5 -> true
                else -> throw NullPointerException()
            }
        }

        /**
         * Both groups stay open on return. The caller must end them itself, the inner group before
         * the outer group, or the composer's group nesting no longer balances.
         */
        fun rememberValue(composer: Composer, outerKey: Int, innerKey: Int): Any? {
            composer.startReplaceableGroup(outerKey)
            composer.startReplaceableGroup(innerKey)
            // The value is read while the inner group is open, so it belongs to the slot under
            // innerKey. On a first composition it is Composer.Empty.
            return composer.rememberedValue()
        }

        fun appendBoolChar(builder: StringBuilder, flag: Boolean, suffix: Char): String {
            builder.append(flag).append(suffix)
            return builder.toString()
        }

        fun putAllEntries(
            value0: Int,
            map: java.util.HashMap<String, Int>,
            key0: String,
            value1: Int,
            key1: String,
            value2: Int,
            key2: String,
            value3: Int,
            key3: String
        ) {
            // The puts run in order 0 to 3, so a repeated key ends with the later value. With key1
            // equal to key3, the map holds value3 for that key.
            map.put(key0, value0)
            map.put(key1, value1)
            map.put(key2, value2)
            map.put(key3, value3)
        }

        fun appendTwo(builder: StringBuilder, first: String, second: String): String {
            builder.append(first).append(second)
            return builder.toString()
        }

        fun startLongBuilder(prefix: String, value: Long, suffix: String): StringBuilder {
            return StringBuilder(prefix).append(value).append(suffix)
        }

        fun <T> invokeWithUShortElement(array: ShortArray, index: Int, action: (UShort) -> T): T {
            // The short's 16 bits are reinterpreted, so -1 becomes 65535u. An index outside the
            // array throws ArrayIndexOutOfBoundsException before action runs.
            return action(array[index].toUShort())
        }

        fun newCharSequenceBuilder(
            seq1: CharSequence,
            seq2: CharSequence,
            seq3: CharSequence,
            seq4: CharSequence,
            seq5: CharSequence?
        ): StringBuilder {
            // A null seq5 appends the text "null". A non-null one is copied as its characters.
            return StringBuilder().append(seq5)
        }

        fun topStartBoxPolicy(companion: Alignment.Companion, propagateMin: Boolean, composer: Composer, factory: Int, factory1: Int): MeasurePolicy {
            // The policy aligns children at top-start and receives factory as its final Int
            // argument. A replaceable group keyed by factory1 is then opened and left for the
            // caller to close.
            val policy = rememberBoxMeasurePolicy(companion.topStart, propagateMin, composer, factory)
            composer.startReplaceableGroup(factory1)
            return policy
        }

        fun sumFour(first: Int, second: Int, third: Int, fourth: Int): Int {
            // Int addition wraps on overflow: Int.MAX_VALUE + 1 + 0 + 0 gives Int.MIN_VALUE.
            return first + second + third + fourth
        }

        fun hashName(name: String, base: Int, factor: Int): Int {
            // With base 31 and factor 17, the result is (name.hashCode() + 31) * 17, wrapping on
            // overflow.
            return (name.hashCode() + base) * factor
        }

        fun loadPlacementConfig(): b {
            // Each call runs the q.a().f() chain again and hands its result to b.a.
            return b.a(q.a().f())
        }

        fun modeName(mode: Int): String {
            // Any mode outside 1..5 yields the text "null", not a null reference.
            // isIntersectingMode throws for those same inputs.
            return when (mode) {
                1 -> "MERGE"
                2 -> "ADD"
                3 -> "SUBTRACT"
                4 -> "INTERSECT"
                5 -> "EXCLUDE_INTERSECTIONS"
                else -> "null"
            }
        }
    }
}
