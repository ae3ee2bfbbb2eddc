/*
 * One class fills several unrelated roles, picked by its constructor, and stores its state in
 * primary and secondary. The no-argument form, kind 3, is a map of weak values guarded by a
 * ReentrantLock and serves LockableCache. Kind 0 holds the application context and a single-thread
 * executor as the shared instance. Kind 1 holds a player whose position savePlaybackPosition
 * records. Instances from the three-argument constructor act as a Retrofit converter (Gson plus
 * TypeAdapter), as dispatcher runners and error forwarders (EventDispatcher plus EventTarget), or,
 * with kind 2, as a test-failure string. Each method casts primary and secondary to the types its
 * role needs, so calling it on an instance built for another role throws ClassCastException.
 */
package app.ads;

import android.content.Context;

import cache.LockableCache;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.kk.taurus.playerbase.AVPlayer$l1ll11lI1Il;

import dispatch.DispatchRun;
import dispatch.ErrorEvent;
import dispatch.EventDispatcher;

import errors.CompositeFailure;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.locks.ReentrantLock;

import json.JsonTokenReader;

import junit.framework.Test;

import media.Playable;

import observer.EventTarget;

import okhttp3.ResponseBody;

import playback.PlaybackKeys;
import playback.PlaybackRecorder;
import playback.PlayerAccess;
import playback.PositionStore;

import retrofit2.Converter;

import text.ThrowableText;

/**
 * 多用途对象：用途由 kind 决定（弱引用缓存、JSON 转换、播放位置保存、错误分发）
 **/
public final class SharedCache implements com.kk.taurus.playerbase.player.l1IIIIlllIII_2, LockableCache, Converter {

    /**
     * Set once by initInstance and never replaced afterwards.
     */
    public static SharedCache instance;

    /**
     * Only toString reads kind. The other methods rely on their casts.
     */
    public final int kind;
    public final Object primary;
    /**
     * Not final. The player constructor leaves it null, and savePlaybackPosition stores a position
     * only once it holds a Playable.
     */
    public Object secondary;

    public SharedCache() {
        kind = 3;
        primary = new HashMap<>();
        secondary = new ReentrantLock();
    }

    public SharedCache(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public SharedCache(Context context) {
        kind = 0;
        primary = context;
        secondary = Executors.newSingleThreadExecutor();
    }

    public SharedCache(AVPlayer$l1ll11lI1Il player) {
        kind = 1;
        primary = player;
    }

    /**
     * Keeps the first instance, so the context of any later call is ignored.
     */
    public static void initInstance(Context context) {
        if (instance == null) {
            instance = new SharedCache(context);
        }
    }

    /**
     * Saves only when the player state is none of -2, -1, 0, 1, 5 or 6. Example: state 3 stores
     * getCurrentPosition under PlaybackKeys.keyOf(media) in the recorder's position store. A null
     * player reads as state 0, so nothing is saved. The state is read twice, so a change between
     * the reads can skip the save.
     */
    public final void savePlaybackPosition() {
        int pos = 0;
        PlayerAccess player = (PlayerAccess) primary;
        int state = player != null ? ((AVPlayer$l1ll11lI1Il) player).this$0.getState() : 0;
        boolean available =
                state != -2
                        && state != -1
                        && state != 0
                        && (state != 1
                        && state != 5);

        if (available) {
            player = (PlayerAccess) primary;
            int mState = player != null ? ((AVPlayer$l1ll11lI1Il) player).this$0.getState() : 0;
            if (mState != 6) {
                PlaybackRecorder cache = PlaybackRecorder.getInstance();
                Playable media = (Playable) secondary;
                player = (PlayerAccess) primary;

                if (player != null) {
                    pos = ((AVPlayer$l1ll11lI1Il) player).this$0.getCurrentPosition();
                }
                if (media != null) {
                    PositionStore layer = cache.holder.positionStore;
                    String key = PlaybackKeys.keyOf(media);
                    layer.positions.put(key, pos);
                }
            }
        }
    }

    @Override
    public final void ll1l1ll1I1lIl(int state) {
    }

    // Cached

    @Override
    public final Object getNoLock(Object key) {
        // The NoLock variants expect the caller to hold the lock through lock() and unlock(). Null
        // means either that the key is absent or that its value has been collected.
        Reference ref = (Reference) ((HashMap) primary).get(key);
        if (ref != null) {
            return ref.get();
        }
        return null;
    }

    /**
     * The value is held weakly, so once it is collected the entry stays in the map and reads as
     * null until removed.
     */
    @Override
    public final void putNoLock(Object key, Object value) {
        ((HashMap) primary).put(key, new WeakReference<>(value));
    }

    @Override
    public final void unlock() {
        ((ReentrantLock) secondary).unlock();
    }

    @Override
    public final void clear() {
        ((ReentrantLock) secondary).lock();
        try {
            ((HashMap) primary).clear();
        } finally {
            ((ReentrantLock) secondary).unlock();
        }
    }

    @Override
    public final Object get(Object key) {
        Object value;
        Reference ref;
        ((ReentrantLock) secondary).lock();
        try {
            ref = (Reference) ((HashMap) primary).get(key);
        } finally {
            ((ReentrantLock) secondary).unlock();
        }

        if (ref != null) {
            value = ref.get();
        } else {
            value = null;
        }
        return value;
    }

    @Override
    public final void put(Object key, Object value) {
        ((ReentrantLock) secondary).lock();
        try {
            WeakReference ref = new WeakReference(value);
            ((HashMap) primary).put(key, ref);
        } finally {
            ((ReentrantLock) secondary).unlock();
        }
    }

    @Override
    public final void remove(Object key) {
        ((ReentrantLock) secondary).lock();
        try {
            ((HashMap) primary).remove(key);
        } finally {
            ((ReentrantLock) secondary).unlock();
        }
    }

    @Override
    public final void lock() {
        ((ReentrantLock) secondary).lock();
    }

    /**
     * The lock is reentrant, so the get and remove calls take it again while it is held here,
     * which makes the check and the removal one step. The entry is removed only when its current
     * value is the same object (==) as value and is not null. An entry whose value was collected
     * is never removed here and gives false.
     */
    @Override
    public final boolean removeIfMapped(Object key, Object value) {
        ((ReentrantLock) secondary).lock();
        boolean has = false;
        try {
            Object target = get(key);
            if (target == value) {
                if (target != null) {
                    remove(key);
                    has = true;
                }
            }
        } finally {
            ((ReentrantLock) secondary).unlock();
        }
        return has;
    }

    /**
     * Takes one lock for the whole batch rather than one per key.
     */
    @Override
    public final void removeKeys(ArrayList arrayList) {
        ((ReentrantLock) secondary).lock();
        try {
            Iterator iterator = arrayList.iterator();
            while (iterator.hasNext()) ((HashMap) primary).remove(iterator.next());
        } finally {
            ((ReentrantLock) secondary).unlock();
        }
    }

    public final void runTask() {
        EventDispatcher scheduler = (EventDispatcher) primary;
        EventTarget target = (EventTarget) secondary;
        new DispatchRun(scheduler, target).start();
    }

    public final void notifyTaskDone() {
        EventDispatcher listener = (EventDispatcher) primary;
        EventTarget target = (EventTarget) secondary;
        listener.finish(target);
    }

    /**
     * CompositeFailure is flattened recursively, posting one ErrorEvent per leaf cause in list
     * order. Example: a composite of [A, composite[B, C]] posts A, B, C.
     */
    public final void dispatchError(Throwable throwable) {
        if (throwable instanceof CompositeFailure) {
            CompositeFailure compositeException = (CompositeFailure) throwable;
            List<Throwable> errors = Collections.unmodifiableList(compositeException.causes);
            for (Throwable cause : errors) {
                dispatchError(cause);
            }
        } else {
            EventDispatcher dispatcher = (EventDispatcher) primary;
            ErrorEvent task = new ErrorEvent((EventTarget) secondary, throwable);
            dispatcher.post(task);
        }
    }

    @Override
    public final Object convert(Object body) throws IOException {
        ResponseBody value = (ResponseBody) body;
        Gson gson = (Gson) primary;
        JsonTokenReader jsonReader = gson.newJsonReader(value.charStream());
        Object result;
        try {
            TypeAdapter adapter = (TypeAdapter) secondary;
            result = adapter.read(jsonReader);
            if (jsonReader.peekToken() != 10) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
        } finally {
            // Response 关闭
            value.close();
        }

        return result;
    }

    @Override
    public final String toString() {
        // Only kind 2 formats "<test>: " followed by the throwable text from ThrowableText. Every
        // other kind falls back to Object.toString.
        switch (kind) {
            case 2: {
                StringBuilder builder = new StringBuilder().append((Test) primary).append(": ");
                return ThrowableText.describe((Throwable) secondary, builder);
            }
            default:
                return super.toString();
        }
    }
}
