// Stand-in for me.ibrahimsn.lib.OnItemSelectedListener (SmoothBottomBar library, not served).
package me.ibrahimsn.lib;

public interface OnItemSelectedListener {
    /** Called with the position of the item the user picked; returns whether it was handled. */
    boolean onItemSelect(int pos);
}
