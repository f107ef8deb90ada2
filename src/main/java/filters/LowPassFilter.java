package filters;

/**
 * Low-pass smoothing of one sensor axis, used by both magnetic meters.
 */
public final class LowPassFilter {
    private LowPassFilter() {
    }

    /**
     * Moves the previous filtered value toward the new input by the fraction alpha: with prev 10,
     * input 20 and alpha 0.4 the result is 14.
     */
    public static float smooth(float input, float prev, float alpha, float prevFiltered) {
        return prevFiltered + alpha * (input - prev);
    }
}
