// Stand-in for com.crystal.crystalrangeseekbar.interfaces.OnSeekbarFinalValueListener
// (CrystalRangeSeekbar library, not served).
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnSeekbarFinalValueListener {
    void finalValue(Number value);
}
