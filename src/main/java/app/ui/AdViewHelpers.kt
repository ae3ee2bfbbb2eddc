/*
 * Holds static helpers that write inspector properties, build strings with StringBuilder, read
 * JSON and layout data, and forward Compose runtime calls, along with an instance side that
 * implements four interfaces. The companion functions do not call each other and share no state;
 * each one works only on its arguments and returns at once. Each instance method delegates its
 * work: a module list with one entry, an image-request listener factory that returns the no-op
 * listener, a selector that forwards to ItemLookup, and a window insets listener that hands off to
 * another class's static handler.
 */
package app.ui

import app.lookup.ItemLookup
import app.lookup.ItemSelector
import app.moduleentries.ModuleEntryImpl
import app.modules.ModuleEntry
import app.modules.ModuleProvider

import android.view.View

import androidx.compose.foundation.text.selection.BaseTextPreparedSelection
import androidx.compose.runtime.Composer
import androidx.compose.runtime.composeRuntimeError as runtimeError
import androidx.compose.runtime.snapshots.unsupported
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import coil.EventListener
import coil.request.ImageRequest

import com.anythink.basead.ui.component.emdcardimprove.RedPacketPage
import com.anythink.core.common.s.j
import com.cs.bd.genderSwap.GenderSwapActivity
import com.kwad.sdk.core.d.c

import java.util.ArrayList

import org.json.JSONObject

class AdViewHelpers : ModuleProvider, ItemSelector, EventListener.Factory, OnApplyWindowInsetsListener {

    companion object {

        @JvmStatic
        fun setDpProperty(dp: Float, sequence: ValueElementSequence, key: String, info: InspectorInfo): ValueElementSequence {
            // Stores the value wrapped as Dp under key, then returns info.properties rather than
            // the sequence argument, so a caller that chains on the result keeps working on the
            // inspector's own properties.
            sequence[key] = Dp(dp)
            return info.properties
        }

        @JvmStatic
        fun setBooleanProperty(value: Boolean, sequence: ValueElementSequence, key: String, info: InspectorInfo): ValueElementSequence {
            // Same steps as setDpProperty, but stores the raw Boolean.
            sequence[key] = value
            return info.properties
        }

        @JvmStatic
        fun appendLongAndGet(sb: StringBuilder, value: Long, suffix: String): String {
            // Appends to the existing contents and returns the whole builder text; e.g. sb holding
            // "t=" with 5 and "ms" gives "t=5ms".
            sb.append(value)
            sb.append(suffix)
            return sb.toString()
        }

        @JvmStatic
        fun aggregateChildKinds(node: LayoutNode): Int {
            // Reads the aggregated child kind bits from the head of the node's modifier node
            // chain.
            return node.nodes.head.aggregateChildKindSet
        }

        @JvmStatic
        fun concatClassName(prefix: String, value: Class<*>?): String {
            val sb = StringBuilder(prefix)
            // A null class appends the text "null", so prefix "cls=" gives "cls=null".
            sb.append(value)
            return sb.toString()
        }

        @JvmStatic
        fun optIntOrDefault(defaultValue: String, jsonObject: JSONObject, key: String): Int {
            // The default is parsed with Integer's String constructor before optInt runs, so a
            // non-numeric default throws NumberFormatException even when key is present.
            return jsonObject.optInt(key, Integer(defaultValue).toInt())
        }

        @JvmStatic
        fun sequenceIterator(
            sequence: Sequence<Any?>,
            tag1: String,
            tag2: Function1<*, *>,
            tag3: String
        ): Iterator<Any?> {
            // The returned iterator depends only on sequence.
            return sequence.iterator()
        }

        @JvmStatic
        fun unsupportedNothing(): Nothing {
            // Declared as Nothing because unsupported() throws and never returns normally.
            unsupported()
        }

        @JvmStatic
        fun concatStringLong(prefix: String, value: Long): String {
            val sb = StringBuilder(prefix)
            sb.append(value)
            return sb.toString()
        }

        @JvmStatic
        fun invokeUByteAt(arr: ByteArray, index: Int, callback: Function1<UByte, Any?>): Any? {
            // Reinterprets the signed byte as unsigned before passing it on, so byte -1 reaches
            // the callback as 255; an index out of range throws before the callback runs.
            return callback.invoke(arr[index].toUByte())
        }

        @JvmStatic
        fun rememberAndApply(
            key: Int,
            composer: Composer,
            value: Int,
            content: Function2<Any?, Int, Unit>
        ) {
            // Stores key as the composer's remembered value at the current slot, then schedules
            // content to run with value against the current node.
            composer.updateRememberedValue(key)
            composer.apply(value, content)
        }

        @JvmStatic
        fun buildCharSequences(
            head: CharSequence,
            sep1: String,
            s1a: CharSequence,
            sep2: String,
            s1b: CharSequence,
            sep3: String,
            s2: CharSequence,
            sep4: String,
            transform: Function2<*, *, *>,
            sep5: String,
            s3: CharSequence
        ): StringBuilder {
            // The builder starts empty and receives only s3, so its text equals s3 whatever the
            // other arguments are.
            val sb = StringBuilder()
            sb.append(s3)
            return sb
        }

        @JvmStatic
        fun newBuilderChecked(@Suppress("UNUSED_PARAMETER") first: String, second: String): StringBuilder {
            // Returns a new empty builder; neither string is appended.
            return StringBuilder()
        }

        @JvmStatic
        fun buildMixedBuilder(first: String, second: Int, rest: String, third: Int, last: String): StringBuilder {
            // Appends in argument order; e.g. ("w=", 3, ", h=", 4, "") gives "w=3, h=4".
            val sb = StringBuilder(first)
            sb.append(second)
            sb.append(rest)
            sb.append(third)
            sb.append(last)
            return sb
        }

        @JvmStatic
        fun concatThree(a: String, b: String, c: String): String {
            return a + b + c
        }

        @JvmStatic
        fun findPageViewByIdName(page: RedPacketPage, type: String, name: String): View? {
            // Searches the page's view tree for the id that j.a returns for type and name with the
            // page's context; the result is null when no view has that id.
            return page.findViewById(j.a(page.context, type, name))
        }

        @JvmStatic
        fun appendIntCharAndGet(sb: StringBuilder, value: Int, suffix: Char): String {
            // Int version with a Char suffix; e.g. 42 and '%' append "42%" and return the full
            // text.
            sb.append(value)
            sb.append(suffix)
            return sb.toString()
        }

        @JvmStatic
        fun composeRuntimeError(first: String): Nothing {
            // Forwards to the Compose runtime error helper, which throws, so the return type is
            // Nothing.
            runtimeError(first)
        }

        @JvmStatic
        fun appendTimeAndGet(sb: StringBuilder): String {
            // Appends the current wall-clock time in epoch milliseconds.
            sb.append(System.currentTimeMillis())
            return sb.toString()
        }

        @JvmStatic
        fun appendErrorMessage(throwable: Throwable, sb: StringBuilder): String {
            // A throwable with no message appends "null".
            sb.append(throwable.message)
            return sb.toString()
        }

        @JvmStatic
        fun appendLongCharAndGet(sb: StringBuilder, value: Long, suffix: Char): String {
            sb.append(value)
            sb.append(suffix)
            return sb.toString()
        }

        @JvmStatic
        fun addUInt(value: UInt, other: Int): Int {
            // Adds in unsigned 32-bit arithmetic, wraps on overflow and reinterprets the bits as
            // Int; e.g. 5u with -1 gives 4, because -1 becomes 4294967295u.
            return (value + other.toUInt()).toInt()
        }

        @JvmStatic
        fun selectionTextLength(selection: BaseTextPreparedSelection<*>): Int {
            // Resets the cached horizontal position as a side effect; the length that comes back
            // is read from the selection's text, not from its state.
            selection.state.resetCachedX()
            return selection.text.length
        }

        @JvmStatic
        fun measureAndAdd(measurable: Measurable, constraints: Constraints, dest: ArrayList<Placeable>, diff: Int, start: Int): Int {
            // Appends the measured Placeable to dest, then returns start + diff no matter what
            // size was measured.
            dest.add(measurable.measure(constraints))
            return start + diff
        }

        @JvmStatic
        fun hashBooleanMix(value: Boolean, base: Int, multiplier: Int): Int {
            // Boolean.hashCode is 1231 for true and 1237 for false, so true with base 0 and
            // multiplier 31 gives 38161.
            val hashVal = value.hashCode()
            return (hashVal + base) * multiplier
        }

        @JvmStatic
        fun logFormatted(prefix: String, condition: Boolean, separator: String) {
            val sb = StringBuilder(prefix)
            // The boolean is appended as "true" or "false"; separator goes to c.d as the first
            // argument and the built text as the second.
            sb.append(condition)
            c.d(separator, sb.toString())
        }
    }

    /**
     * Builds a new one-element array on each call.
     */
    override fun createModules(): Array<ModuleEntry> {
        return arrayOf(
            ModuleEntryImpl(),
        )
    }

    override fun create(request: ImageRequest): EventListener {
        // Every request gets the listener from the library's NONE factory, which ignores all
        // events.
        return EventListener.Factory.NONE.create(request)
    }

    @Throws(ItemLookup.LookupException::class)
    override fun select(resource: String, startPacked: Boolean, endPacked: Boolean): List<*> {
        return ItemLookup.lookup(resource, startPacked, endPacked)
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Returns whatever insets the static handler produces for this view.
        return GenderSwapActivity.applyWindowInsets(v, insets)
    }
}
