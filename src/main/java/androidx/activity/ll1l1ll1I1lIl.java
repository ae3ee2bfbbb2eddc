/*
 * Runnable holding a target and a selector: selector 0 passes the target to a static method on
 * ComponentActivity.ReportFullyDrawnExecutorApi16Impl, and every other value calls invalidateMenu
 * on it as a ComponentActivity.
 */
package androidx.activity;

public final class ll1l1ll1I1lIl implements Runnable {
    public final int I1IlI1Ill11;
    public final Object ll1l1ll1I1lIl;

    public ll1l1ll1I1lIl(Object target, int id) {
        this.I1IlI1Ill11 = id;
        this.ll1l1ll1I1lIl = target;
    }

    @Override
    public final void run() {
        int id = this.I1IlI1Ill11;
        Object target = this.ll1l1ll1I1lIl;
        switch (id) {
            case 0:
                ComponentActivity.ReportFullyDrawnExecutorApi16Impl.l1ll11lI1Il((ComponentActivity.ReportFullyDrawnExecutorApi16Impl) target);
                return;
            default:
                ((ComponentActivity) target).invalidateMenu();
                return;
        }
    }
}
