/*
 * Callback contract for three exit paths: back screen, exit screen, double exit.
 */
package com.allara.lorvabex.listeners;

public interface ExitListeners {
    void onBackScreen();
    void onExitScreen();
    void onDoubleExit();
}
