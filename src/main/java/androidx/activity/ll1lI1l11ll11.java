/*
 * Packages single deferred actions as a Runnable keyed by an integer selector fixed at
 * construction. run() casts the stored target to the type that selector needs and makes one call,
 * such as executing a background task, starting a MediaCodec or refreshing a view state. Two
 * branches add checks: stored events are dispatched only if the dao returns some, and a task
 * request goes to its handler only when it is not cancelled.
 */
package androidx.activity;

import widget.ViewState;

import android.app.Activity;
import android.media.MediaCodec;

import androidx.compose.ui.text.input.TextInputServiceAndroid;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ComputableLiveData;

import com.cs.bd.buytracker.data.db.entities.EventInfo;
import com.cs.bd.faceDetect.FaceAppUtil;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.therouter.flow.Task;

import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import cache.BackgroundTask;

import data.EventStore;

import task.TaskRequest;
import task.TaskScheduler;

public final class ll1lI1l11ll11 implements Runnable {
    public final int I1IlI1Ill11;
    public final Object ll1l1ll1I1lIl;

    public ll1lI1l11ll11(Object target, int id) {
        this.I1IlI1Ill11 = id;
        this.ll1l1ll1I1lIl = target;
    }

    @Override
    public final void run() {
        int id = this.I1IlI1Ill11;
        Object target = this.ll1l1ll1I1lIl;
        switch (id) {
            case 0:
                ComponentDialog.l1ll11lI1Il((ComponentDialog) target);
                return;
            case 1:
                TextInputServiceAndroid.l1ll11lI1Il((TextInputServiceAndroid) target);
                return;
            case 2:
                ActivityCompat.l1ll11lI1Il((Activity) target);
                return;
            case 3:
                ContentLoadingProgressBar.ll1l1ll1I1lIl((ContentLoadingProgressBar) target);
                return;
            case 4:
                Fragment.l1ll11lI1Il((Fragment) target);
                return;
            case 5:
                ComputableLiveData.l1ll11lI1Il((ComputableLiveData) target);
                return;
            case 6:
                BackgroundTask backgroundTask = (BackgroundTask) target;
                ExecutorService executor = BackgroundTask.executor;
                backgroundTask.execute();
                return;
            case 7:
                EventStore.Dispatcher dispatcher = (EventStore.Dispatcher) target;
                // The list from the dao is passed to dispatch as the same object and is read on
                // whichever thread runs this Runnable.
                List<EventInfo> list = dispatcher.dao.loadAll();
                // Only hand over stored events when there are any
                if (list != null && !list.isEmpty()) {
                    dispatcher.dispatch(list);
                }
                return;
            case 8:
                FaceAppUtil.runTask((FaceAppUtil) target);
                return;
            case 9:
                ((MediaCodec) target).start();
                return;
            case 10:
                TaskRequest request = (TaskRequest) target;
                // Cancellation is checked when run() executes, not when the request is queued, so
                // a request cancelled before then is dropped; one cancelled during dispatch is not
                // stopped.
                if (!request.cancelled) {
                    TaskScheduler.Callback handler = request.handler;
                    handler.dispatch(request);
                }
                return;
            case 11:
                DashMediaSource dashMediaSource = (DashMediaSource) target;
                int ignored = DashMediaSource.I1I1ll1111Ill;
                dashMediaSource.IIlIIl11();
                return;
            case 12:
                ViewState viewState = (ViewState) target;
                Set<Integer> ids = ViewState.ids;
                viewState.refresh();
                return;
            // Every selector above 12, and any negative one, casts the target to Task.
            default:
                Task.l1IIIIlllIII((Task) target);
                return;
        }
    }
}
