package com.zenrefen.huichain.widget;

/**
 * Two-page drag layout. Its callers only use its listener type.
 */
public class DragLayout {

    /** Told when the layout has moved to the next or back to the previous page. */
    public interface ShowPageNotifier {
        void onDragNext();

        void onDragLast();
    }
}
