// Stand-in for com.afollestad.materialdialogs.DialogAction (material-dialogs; the served 0.9.6.0
// needs the pre-AndroidX support library).
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE,
    NEGATIVE
}
