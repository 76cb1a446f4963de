// Stand-in for com.bluehomestudio.luckywheel.OnLuckyWheelReachTheTarget (LuckyWheel library, not
// served).
package com.bluehomestudio.luckywheel;

public interface OnLuckyWheelReachTheTarget {
    void onReachTarget();
}
