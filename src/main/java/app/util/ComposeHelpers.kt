/*
 * Holds static helpers for Compose node setup, slot groups, vector paths, text selection, string
 * building and task scheduling, along with an instance side that supplies a module list and a
 * supplier object. The helpers share no state. postByMode is the one helper that picks a thread:
 * by mode number it sends a Runnable to a worker handler, the main handler, the dispatcher's
 * executor, a new thread or the calling thread. updateNodeSetters and invokeAndStartGroups act on
 * Composer instances passed in, so they belong inside composition, and any groups they open must
 * be closed by the caller.
 */
package app.util

import android.net.Uri
import android.os.Looper
import android.view.View

import androidx.compose.foundation.text2.input.internal.TextFieldPreparedSelection
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.IntOffset

import com.anythink.basead.ui.thirdparty.ThirdPartyBannerATView
import com.anythink.core.common.c.q
import com.anythink.core.common.s.j
import com.anythink.core.d.a_2
import com.anythink.core.d.b
import com.baidu.mobads.sdk.internal.c

import java.io.File

import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

import app.inject.SupplierContract
import app.lazymodules.LazyModuleImpl
import app.modules.ModuleEntry
import app.modules.ModuleProvider
import app.tasks.TaskDispatcher

class ComposeHelpers : SupplierContract, ModuleProvider {

    companion object {

        @JvmStatic
        fun resolveAdSource(adLoaderWrapper: b): a_2? {
            // Gets o() from q.a(), then looks that value up through the wrapper's b method; the
            // result can be null.
            return adLoaderWrapper.b(q.a().o())
        }

        @JvmStatic
        fun removeAtFromEnd(vector: MutableVector<Any?>, index: Int): Any? {
            // The index counts from the end, so 1 removes the last element and 2 removes the one
            // before it.
            return vector.removeAt(vector.size - index)
        }

        @JvmStatic
        fun concatUri(left: String, uri: Uri): String {
            val sb = StringBuilder(left)
            // The Uri is appended in its string form.
            sb.append(uri)
            return sb.toString()
        }

        @JvmStatic
        fun resetSelectionAndGetLength(
            selection1: TextFieldPreparedSelection,
            selection2: TextFieldPreparedSelection
        ): Int {
            // The cache is reset on selection1 while the length is read from selection2, so the
            // two may be different selections.
            selection1.textPreparedSelectionState.resetCachedX()
            return selection2.text.length
        }

        @JvmStatic
        fun concatIntString(i: Int, suffix: String): String {
            return i.toString() + suffix
        }

        @JvmStatic
        fun addToRangeEnd(range: IntRange, value: Int): Int {
            // Uses the inclusive end, so 0..9 plus 1 gives 10.
            return range.endInclusive + value
        }

        @JvmStatic
        fun updateNodeSetters(
            nodeCompanion: ComposeUiNode.Companion,
            nodeState: Composer,
            measurePolicy: MeasurePolicy,
            currentScopeState: Composer,
            ctx: CompositionLocalMap
        ): ComposeUiNode.(Int) -> Unit {
            // Each Updater is built on its own Composer argument: the measure policy is set
            // through nodeState and the resolved composition locals through currentScopeState. The
            // composite key hash setter that is returned is not applied here; the caller applies
            // it with the hash.
            Updater<ComposeUiNode>(nodeState).set(measurePolicy, nodeCompanion.SetMeasurePolicy)
            Updater<ComposeUiNode>(currentScopeState).set(ctx, nodeCompanion.SetResolvedCompositionLocals)
            return nodeCompanion.SetCompositeKeyHash
        }

        @JvmStatic
        fun childFqName(root: String, parent: FqName, child: String): FqName {
            // The root string plays no part; the result is parent with one identifier segment
            // added, so parent a.b and child c give a.b.c.
            return parent.child(Name.identifier(child))
        }

        @JvmStatic
        fun invokeULongAt(arr: LongArray, index: Int, callback: Function1<ULong, Any?>): Any? {
            // Reinterprets the signed long as unsigned, so -1 reaches the callback as
            // ULong.MAX_VALUE.
            return callback.invoke(arr[index].toULong())
        }

        @JvmStatic
        fun fetchConfigValue(key: String): Any? {
            // Calls c.a(), then a(key), then a() in turn, and returns the last result unchanged.
            return c.a().a(key).a()
        }

        @JvmStatic
        fun invokeAndStartGroups(
            key: Int,
            content: Function3<Any, Composer?, Int, Any?>,
            skippableUpdater: SkippableUpdater<Any>,
            composer: Composer,
            compositeKeyHash: Int,
            replaceableKey: Int
        ) {
            // content receives key as its Int argument. Two replaceable groups are then opened,
            // compositeKeyHash first; the caller must end both, innermost first, to keep the slot
            // table balanced.
            content.invoke(
                skippableUpdater,
                composer,
                key
            )
            composer.startReplaceableGroup(compositeKeyHash)
            composer.startReplaceableGroup(replaceableKey)
        }

        @JvmStatic
        fun concatFourStrings(a: String, b: String, c: String, d: String): String {
            val sb = StringBuilder(a)
            sb.append(b)
            sb.append(c)
            sb.append(d)
            return sb.toString()
        }

        @JvmStatic
        fun buildRelativePath(
            builder: PathBuilder,
            endX: Float,
            endY: Float,
            controlX: Float,
            controlY: Float
        ): List<PathNode> {
            // Both segments are relative, so the second starts where the first ends; close() then
            // ends the subpath. The list returned is the builder's full node list, including nodes
            // added before this call.
            builder.lineToRelative(endX, endY)
            builder.lineToRelative(controlX, controlY)
            builder.close()
            return builder.nodes
        }

        @JvmStatic
        fun appendCharAndGet(sb: StringBuilder, c: Char, @Suppress("UNUSED_PARAMETER") prefix: String): String {
            // Only c is appended; prefix does not reach the result.
            sb.append(c)
            return sb.toString()
        }

        @JvmStatic
        fun postByMode(mode: Int, r: Runnable?, timeout: Long) {
            // A null task returns without scheduling anything.
            if (r == null) return
            when (mode) {
                // Only modes 2 and 3 use timeout, posting with that delay to the worker and main
                // handlers. Modes 4 and 6 go to the dispatcher's execute, mode 5 to a new thread,
                // and 7 and every other value run without delay.
                2 -> TaskDispatcher.getInstance().workerHandler.postDelayed(r, timeout)
                3 -> TaskDispatcher.getInstance().mainHandler.postDelayed(r, timeout)
                4, 6 -> TaskDispatcher.getInstance().execute(r)
                5 -> Thread(r).start()
                7 -> {
                    // On the main thread the task is posted instead of run inline
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        TaskDispatcher.getInstance().mainHandler.post(r)
                    } else {
                        // Off the main thread the task runs on the calling thread, so postByMode
                        // returns only after it finishes.
                        r.run()
                    }
                }
                else -> r.run()
            }
        }

        @JvmStatic
        fun concatStringInt(prefix: String, value: Int): String {
            val sb = StringBuilder(prefix)
            sb.append(value)
            return sb.toString()
        }

        @JvmStatic
        fun findViewByIdName(parent: ThirdPartyBannerATView, type: String, name: String): View? {
            // Same lookup as the page helper: the id comes from j.a with the view's context, and
            // the result is null when no descendant has it.
            return parent.findViewById(j.a(parent.context, type, name))
        }

        @JvmStatic
        fun concatMixedValues(a: String, b: Int, c: String, d: Int): String {
            val sb = StringBuilder(a)
            sb.append(b)
            sb.append(c)
            sb.append(d)
            return sb.toString()
        }

        @JvmStatic
        fun invokeSum(a: Int, b: Int, block: Function1<Int, Any?>) {
            // The sum uses Int arithmetic and wraps, so Int.MAX_VALUE plus 1 passes Int.MIN_VALUE
            // to block.
            block.invoke(a + b)
        }

        @JvmStatic
        fun concatIntChar(prefix: String, value: Int, suffix: Char): String {
            val sb = StringBuilder(prefix)
            sb.append(value)
            sb.append(suffix)
            return sb.toString()
        }

        @JvmStatic
        fun concatFile(prefix: String, file: File, suffix: String): String {
            val sb = StringBuilder(prefix)
            // The file is appended through its toString, which is the path it was created with.
            sb.append(file)
            sb.append(suffix)
            return sb.toString()
        }

        @JvmStatic
        fun concatFiveValues(a: String, b: Int, c: String, d: Int, e: String): String {
            val sb = StringBuilder(a)
            sb.append(b)
            sb.append(c)
            sb.append(d)
            sb.append(e)
            return sb.toString()
        }

        @JvmStatic
        fun offsetIntOffset(intOffset: IntOffset, dy: Int, x: Int): IntOffset {
            // x replaces the x component instead of shifting it, while y moves by dy; e.g. (5, 7)
            // with dy 3 and x 2 gives (2, 10).
            return IntOffset(x, intOffset.y + dy)
        }

        @JvmStatic
        fun lerpFloat(start: Float, end: Float, fraction: Float, offset: Float): Float {
            // Multiplies (start - end) by fraction, then adds offset; e.g. 10, 4, 0.5 and 1 give
            // 4.
            return (start - end) * fraction + offset
        }

        @JvmStatic
        fun hashMix(value: Int, base: Int, multiplier: Int): Int {
            // Int.hashCode is the value itself, so the result is (value + base) * multiplier with
            // wrapping; e.g. 2, 3 and 31 give 155.
            return (value.hashCode() + base) * multiplier
        }

        @JvmStatic
        fun multiplyULong(a: Long, b: Long): Long {
            // Unsigned multiplication keeps the low 64 bits, which are the same as for signed
            // multiplication, so -1 times 2 returns -2.
            return (a.toULong() * b.toULong()).toLong()
        }

        @JvmStatic
        fun appendAll(sb: StringBuilder, a: String, b: String, c: Int, d: String) {
            // Appends to the caller's builder in place and returns nothing; the caller reads sb
            // afterwards.
            sb.append(a)
            sb.append(b)
            sb.append(c)
            sb.append(d)
        }
    }

    override fun createModules(): Array<ModuleEntry> {
        // Builds a new one-element array on each call.
        return arrayOf(
            LazyModuleImpl(),
        )
    }

    override fun get(): Any {
        // Each call returns a new SupplierImpl, so callers never share one.
        return Suppliers.SupplierImpl()
    }
}
