/*
 * Defines the two placement values, LEFT and RIGHT, for UI items.
 */
package com.cs.bd.kemixiangce.main.ui

enum class ItemPosition {
    LEFT,
    RIGHT,
}
