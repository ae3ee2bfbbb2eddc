/*
 * Provides new StateHolder.StateHolderImpl objects through SupplierContract.get. Its companion
 * groups stateless helpers that build strings, fill maps, finish vector paths and drive Compose
 * composer calls. The helpers share no state and work only on their arguments. Several change a
 * caller-owned StringBuilder, map or PathBuilder in place before returning it or its contents. The
 * composer helpers leave a replaceable group open, so the caller must end it.
 */
package app.ui.builders

import app.state.StateHolder
import app.contracts.SupplierContract
import app.util.ArrayFactory
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kwad.sdk.core.d.c
import java.io.File
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KMutableProperty1
import kotlinx.coroutines.CoroutineScope

class StateHelpers : SupplierContract {

    /**
     * Each call constructs a new StateHolderImpl, so two calls never return the same object.
     */
    override fun get(): Any {
        return StateHolder.StateHolderImpl()
    }

    companion object {
        fun validateCharSequences(
            status: CharSequence,
            value: CharSequence,
            limit: CharSequence
        ) {
        }

        fun appendExceptionLabel(builder: RecyclerView, suffix: StringBuilder): String {
            // The RecyclerView's exceptionLabel text is appended to the caller's builder in place,
            // so the returned string also includes anything the builder already held.
            suffix.append(builder.exceptionLabel())
            return suffix.toString()
        }

        fun newBuilder(prefix: String): StringBuilder {
            // The prefix starts the builder's content, and the builder is returned open so callers
            // can keep appending.
            return StringBuilder().append(prefix)
        }

        fun concatThree(first: String, second: String, third: String): String {
            return StringBuilder(first).append(second).append(third).toString()
        }

        fun formatPair(left: String, number: Int, right: String): String {
            // The Int is appended as decimal text, so formatPair("item ", 3, "]") gives "item 3]".
            return StringBuilder(left).append(number).append(right).toString()
        }

        fun putLabeledEntries(
            value: Int,
            map: java.util.HashMap<String, Int>,
            key0: String,
            value1: Int,
            key1: String,
            value2: Int,
            key2: String,
            value3: Int,
            key3: String
        ) {
            // The puts run in order 0 to 3, so a repeated key keeps the later value. With key0
            // equal to key2, the map ends holding value2 for that key.
            map.put(key0, value)
            map.put(key1, value1)
            map.put(key2, value2)
            map.put(key3, value3)
        }

        fun checkNotNullPairs(
            first0: String,
            second0: String,
            first1: String
        ) {
        }

        fun curveAndClose(
            builder: PathBuilder,
            dx1: Float,
            dy1: Float,
            dx2: Float,
            dy2: Float
        ): List<PathNode> {
            // Adds a smooth relative cubic segment whose first control point mirrors the previous
            // curve's, then closes the subpath. The returned list is the builder's accumulated
            // nodes, so it also holds every node added before this call.
            builder.reflectiveCurveToRelative(dx1, dy1, dx2, dy2)
            builder.close()
            return builder.nodes
        }

        fun rememberCanceller(scope: CoroutineScope, composer: Composer): CompositionScopedCoroutineScopeCanceller {
            val canceller = CompositionScopedCoroutineScopeCanceller(scope)
            // Storing the canceller through updateRememberedValue ties the scope's lifetime to
            // this composition slot. The same object is then handed back for immediate use.
            composer.updateRememberedValue(canceller)
            return canceller
        }

        fun <T : SkippableUpdater<*>> invokeUpdater(
            value: Int,
            lambda: (T, Composer, Int) -> Unit,
            descriptor: T,
            composer: Composer,
            methodId: Int
        ) {
            // The lambda runs first, with value as its third argument. Only then is a replaceable
            // group keyed by methodId opened, and that group stays open for the caller to end.
            lambda(descriptor, composer, value)
            composer.startReplaceableGroup(methodId)
        }

        fun appendChecked(
            seq1: CharSequence,
            seq2: CharSequence,
            seq3: CharSequence,
            lambda: (CharSequence, CharSequence) -> Unit,
            seq5: CharSequence?
        ): StringBuilder {
            val builder = StringBuilder()
            // When seq5 is null, StringBuilder writes the four characters "null" instead of
            // skipping it.
            builder.append(seq5)
            return builder
        }

        fun lengthPlus(text: String?, delta: Int): Int {
            // String.valueOf turns a null text into "null", so null counts as length 4.
            // lengthPlus(null, 2) returns 6 and lengthPlus("ab", 1) returns 3.
            return java.lang.String.valueOf(text).length + delta
        }

        fun hashFloatCombine(value: Float, base: Int, multiplier: Int): Int {
            // Int arithmetic here wraps silently on overflow instead of throwing.
            return (value.hashCode() + base) * multiplier
        }

        fun fragmentLabel(prefix: String, fragment: Fragment, suffix: String): String {
            // The fragment is appended through its toString, so the label depends on how Fragment
            // renders itself.
            return StringBuilder(prefix).append(fragment).append(suffix).toString()
        }

        fun ofColorAndValue(color: Color, seed: Int, mult: Int): Int {
            return (color.hashCode() + seed) * mult
        }

        fun affineDelta(base: Float, delta: Float, lerp: Float, factor: Float): Float {
            // With base 2, delta 3, lerp 10 and factor 0.5, the result is (10 - 6) * 0.5 = 2.0.
            return (lerp - base * delta) * factor
        }

        fun intRangeIterator(start: Int, end: Int): IntIterator {
            // The range includes both ends, so (2, 4) yields 2, 3 and 4. A start greater than end
            // yields an empty iterator.
            return (start..end).iterator()
        }

        fun appendStringChar(builder: StringBuilder, text: String, suffix: Char): String {
            builder.append(text).append(suffix)
            return builder.toString()
        }

        fun logHex(bits: Int, builder: StringBuilder, tag: String) {
            // The bits are written as unsigned lowercase hex without leading zeros: -1 appends
            // "ffffffff" and 255 appends "ff". The builder keeps this text after the call.
            builder.append(Integer.toHexString(bits))
            c.d(tag, builder.toString())
        }

        fun mutablePropertyOf(owner: Class<*>, elementType: String, returnType: String, visibility: Int): KMutableProperty1<*, *> {
            // Builds a mutable property reference for owner from the given strings and visibility,
            // and passes it through Reflection.mutableProperty1 before returning it.
            return MutablePropertyReference1Impl(owner, elementType, returnType, visibility).run(Reflection::mutableProperty1)
        }

        fun joinThree(builder: StringBuilder, left: String, mid: String, right: String): String {
            builder.append(left).append(mid).append(right)
            return builder.toString()
        }

        fun fileExists(path: String): Boolean {
            // Returns false for a missing path. A relative path is resolved against the process
            // working directory.
            return File(path).exists()
        }

        fun concatWithChar(first: String, second: String, suffix: Char): String {
            return StringBuilder(first).append(second).append(suffix).toString()
        }

        fun putNewList(map: MutableMap<Any?, Any?>, key: Any?): java.util.ArrayList<Any?> {
            // A fresh empty list replaces any value already under key. The returned list is the
            // object the map holds, so adding to it is visible through the map.
            val list = java.util.ArrayList<Any?>()
            map.put(key, list)
            return list
        }

        fun putNewLinkedList(map: LinkedHashMap<Any?, Any?>, key: Any?): java.util.ArrayList<Any?> {
            // Because this is a LinkedHashMap, replacing an existing key keeps that key at its
            // first insertion position in iteration order.
            val list = java.util.ArrayList<Any?>()
            map.put(key, list)
            return list
        }

        // The comparison result is discarded.
        fun checkUnsignedProduct(left: ULong, right: ULong, product: ULong) {
            product.compareTo(left * right)
        }

        fun newConcatBuilder(first: String, second: String, third: String): StringBuilder {
            return StringBuilder(first).append(second).append(third)
        }

        fun _values(): IntArray {
            return ArrayFactory.create(18)
        }

        fun formatLong(prefix: String, value: Long, suffix: String): String {
            // A Long is appended as signed decimal, so formatLong("id=", -5L, ";") gives "id=-5;".
            return StringBuilder(prefix).append(value).append(suffix).toString()
        }
    }
}
