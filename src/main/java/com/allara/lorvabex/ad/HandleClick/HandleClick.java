package com.allara.lorvabex.ad.HandleClick;

/**
 * Called once when a click's ad flow ends. adDone is true when an ad was shown and closed, false
 * when no ad was shown; callers carry on either way.
 */
public interface HandleClick {
    void Show(boolean adDone);
}
