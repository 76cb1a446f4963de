/*
 * Callback contract with one method per ad size: big, medium, small.
 */
package com.allara.lorvabex.listeners;

public interface OnAdSizeHandel {
    void onBigAd();
    void onMediumAd();
    void onSmallAd();
}
