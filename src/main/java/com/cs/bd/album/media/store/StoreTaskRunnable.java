/*
 * Runs one of six deferred actions picked by the integer kind. It casts the untyped owner and
 * payload fields to the types that kind expects and passes them to a static or instance handler.
 * Kinds 0 to 4 each have their own case, and any other value takes the default branch, which
 * reports an unlock to the task's target. The fields are final and set once in the constructor, so
 * an instance always runs the same action.
 */
package com.cs.bd.album.media.store;

import scheduler.StrategyJob;

import core.StaticFlags;

import dispatch.LockDispatcher;

import android.content.Context;

import com.cs.bd.business.ad.strategy.AdStrategyConfig;
import com.cs.bd.business.ad.strategy.ForegroundAdStrategy;

import lock.SyncLock;

import release.UnlockDispatcher;

import collect.Collector;

/**
 * Runs one of several deferred tasks, chosen by {@link #kind}.
 */
public final class StoreTaskRunnable implements Runnable {

    public final int kind;
    public final Object owner;
    public final Object payload;

    /**
     * Callers must pair kind with an owner and payload of matching types; a mismatch surfaces as a
     * ClassCastException only when run executes.
     */
    public StoreTaskRunnable(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MediaDBStore.processMediaInfo((MediaDBStore) owner, (MediaInfo) payload);
                return;
            case 1:
                ForegroundAdStrategy.applyConfig((AdStrategyConfig) owner, (Context) payload);
                return;
            case 2:
                LockDispatcher.LockTask lockTask = (LockDispatcher.LockTask) owner;
                SyncLock sLock = (SyncLock) payload;

                int result;
                // waits until no other thread holds the lock
                synchronized (sLock) {
                }

                result = StaticFlags.flag;
                // This runs only after the monitor on sLock has been entered and released, so the
                // dispatcher hears of the lock once it was free at least briefly.
                lockTask.dispatcher.onLocked(sLock);
                return;
            case 3:
                Collector.CollectTask collectTask = (Collector.CollectTask) owner;
                ((Collector) payload).collect(collectTask.key, collectTask.value);
                return;
            case 4:
                StrategyJob.Companion checkTask = (StrategyJob.Companion) owner;
                StrategyJob strategy = (StrategyJob) payload;
                StrategyJob.Companion companion = StrategyJob.Companion.INSTANCE;

                // getClass on a null owner throws NullPointerException here, before checkState is
                // reached.
                checkTask.getClass();
                StrategyJob.Companion.checkState(strategy);
                return;
            default:
                UnlockDispatcher.UnlockTask unlockTask = (UnlockDispatcher.UnlockTask) owner;
                SyncLock unlockLock = (SyncLock) payload;

                // As in kind 4, a null unlockTask fails here with NullPointerException rather than
                // later inside onUnlocked.
                unlockTask.getClass();
                int switchResult = StaticFlags.flag;
                unlockTask.target.onUnlocked(unlockLock);
        }
    }
}
