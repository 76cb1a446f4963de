package com.lorvabex.hdvideo.player.CustomView;

/**
 * Holder of the bubble-text contract that the video adapters implement; no scroller view uses it
 * in this app.
 */
public class FastScroller {

    /**
     * Supplies the text a fast-scroll bubble shows for the item at pos.
     */
    public interface BubbleTextGetter {
        String getTextToShowInBubble(int pos);
    }
}
