package com.gartalix.waveformseekbar;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int waveAnimDuration = 0x7f0405b0;
        public static final int waveBackgroundColor = 0x7f0405b1;
        public static final int waveCornerRadius = 0x7f0405b2;
        public static final int waveGap = 0x7f0405b4;
        public static final int waveMaxWidth = 0x7f0405b5;
        public static final int waveProgressColor = 0x7f0405b9;
        public static final int waveformSeekBarStyle = 0x7f0405bc;
    }

    public static final class style {
        private style() {}

        public static final int Base_AppTheme_WaveformSeekBar = 0x7f140011;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] WaveformSeekBar = { 0x7f0405b0, 0x7f0405b1, 0x7f0405b2, 0x7f0405b4, 0x7f0405b5, 0x7f0405b9 };

        public static final int WaveformSeekBar_waveAnimDuration = 0;
        public static final int WaveformSeekBar_waveBackgroundColor = 1;
        public static final int WaveformSeekBar_waveCornerRadius = 2;
        public static final int WaveformSeekBar_waveGap = 3;
        public static final int WaveformSeekBar_waveMaxWidth = 4;
        public static final int WaveformSeekBar_waveProgressColor = 5;
    }
}
