/*
 * Callback contract for the outcomes of loading app settings: update, redirect, maintenance,
 * success, failure, status change.
 */
package com.allara.lorvabex.listeners;

public interface AppSettingListeners {
    void onAppUpdate(String versionCode);
    void onAppRedirect(String appPackage);
    void onUnderMaintenance();
    void onResponseSuccess();
    void onResponseFail();
    void onStatusChange();
}
