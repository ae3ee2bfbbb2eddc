/*
 * Comparator whose ordering rule is picked by a selector at construction: layout nodes, items by
 * order, ranked objects by rank, size entries by ratio, or, for any other selector, path-fix
 * handles. Mixing object types in one comparator causes ClassCastException.
 */
package androidx.compose.ui.node;

import layout.SizeInfo;

import graph.GraphModel;

import com.therouter.router.NavigatorKt;
import com.therouter.router.interceptor.NavigatorPathFixHandle;

import java.util.Comparator;

import model.Ranked;

public final class l1ll11lI1Il_2 implements Comparator {
    public final int I1IlI1Ill11;

    public l1ll11lI1Il_2(int id) {
        this.I1IlI1Ill11 = id;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (this.I1IlI1Ill11) {
            case 0:
                return LayoutNode.l1ll11lI1Il((LayoutNode) left, (LayoutNode) right);
            case 2:
                return Integer.compare(((GraphModel.Item) left).order, ((GraphModel.Item) right).order);
            case 3:
                // Long.compare avoids the overflow that subtracting ranks could cause; rank 5
                // sorts before rank 9.
                return Long.compare(((Ranked) left).rank, ((Ranked) right).rank);
            case 4:
                SizeInfo.Entry entry = (SizeInfo.Entry) left;
                // Float.compare places NaN after every other value and -0.0 before 0.0.
                return Float.compare(entry.ratio, ((SizeInfo.Entry) right).ratio);
            // Selector 1 has no case of its own and lands here.
            default:
                return NavigatorKt.I1IlI1Ill11((NavigatorPathFixHandle) left, (NavigatorPathFixHandle) right);
        }
    }
}
