/*
 * Eases an animation with a decaying cosine: at time 0 it returns 0, then swings around 1 with
 * shrinking swings, e.g. amplitude 0.2, frequency 20 gives about 0.997 at time 1.
 */
package com.renrania.puregamesforentertainment.AddActivity;

import android.view.animation.Interpolator;

/**
 * Bounce: 1 - e^(-t/amplitude) * cos(frequency * t).
 */
public class DampedCosineInterpolator implements Interpolator {
    private final double amplitude;
    private final double frequency;

    public DampedCosineInterpolator(double amplitude, double frequency) {
        this.amplitude = amplitude;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        return (float) (1 - Math.exp(-time / amplitude) * Math.cos(frequency * time));
    }
}
