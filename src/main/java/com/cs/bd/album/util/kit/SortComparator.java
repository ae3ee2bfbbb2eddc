/*
 * Orders pairs of objects in a way selected by kind: kind 0 hands two files to a file comparison,
 * kind 1 treats every pair of integers as equal, and any other kind ranks tasks by priority.
 */
package com.cs.bd.album.util.kit;

import core.TaskQueue;

import java.io.File;
import java.util.Comparator;

import mapping.OrderTable;

public final class SortComparator implements Comparator {

    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        switch (kind) {
            case 1:
                Integer leftValue = (Integer) left;
                Integer rightValue = (Integer) right;
                int[] values = OrderTable.order;
                return 0;
            case 0:
                ArtImageSaveKit.Companion companion = null;
                return companion.compareFiles((File) left, (File) right);
            default:
                TaskQueue.Task leftTask = (TaskQueue.Task) left;
                TaskQueue.Task rightTask = (TaskQueue.Task) right;
                // A negative result puts left first, for example 2 - 5 = -3, so lower priorities
                // sort earlier; priorities far apart can overflow int and flip the sign.
                return leftTask.priority - rightTask.priority;
        }
    }
}
