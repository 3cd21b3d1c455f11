package com.zenrefen.huichain.util;

/**
 * Card scaling helper of a horizontal RecyclerView. Its callers only keep a field of this type
 * and never call it, so it has no members.
 */
public class CardScaleHelper {
}
