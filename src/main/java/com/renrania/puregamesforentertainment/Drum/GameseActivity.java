package com.renrania.puregamesforentertainment.Drum;

import com.renrania.puregamesforentertainment.R;

/**
 * The Ludwig kit: the drum pad screen with the Ludwig kit's sounds.
 */
public class GameseActivity extends DrumDemoActivity {
    @Override
    protected int[] kitSounds() {
        // Same pad order as the parent: kick, snare, hi-hat, clap.
        return new int[]{R.raw.lud_kick, R.raw.lud_snare, R.raw.lud_hihat, R.raw.lud_clap};
    }
}
