/*
 * Precomputes 101 samples of an easing curve once. solveCurve then interpolates between them to
 * give a position and slope for any fraction clamped to 0..1.
 */
package app.scroll;

import kotlin.ranges.RangesKt;

public abstract class CubicBezier {

    /**
     * samples[i] holds the curve's y at the point where its x equals i/100; index 100 is set to 1
     * directly.
     */
    public static final float[] samples = new float[101];

    // Fills the position table by bisecting the curve parameter for each step.
    static {
        float[] ys = new float[101];
        // xStart carries over between steps because progress rises with i, so the previous
        // parameter is still a valid lower bound; only xEnd resets to 1.
        float xStart = 0.0f;
        float yStart = 0.0f;
        for (int i = 0; i < 100; i++) {
            float progress = ((float) i) / 100;
            float xEnd = 1.0f;
            float dx;
            float invT;
            float factor1;
            float factor2;
            while (true) {
                dx = (xEnd - xStart) / 2.0f + xStart;
                invT = 1.0f - dx;
                factor1 = dx * 3.0f * invT;
                factor2 = dx * dx * dx;
                // This is x of a cubic Bézier from (0,0) to (1,1) with control x values 0.175 and
                // 0.35. The y computed below uses control values 0.5 and 1.
                float guessX = (dx * 0.35000002f + invT * 0.175f) * factor1 + factor2;
                if (Math.abs(guessX - progress) < 1.0E-5d) {
                    break;
                }
                if (guessX > progress) {
                    xEnd = dx;
                    continue;
                }
                xStart = dx;
            }
            samples[i] = (invT * 0.5f + dx) * factor1 + factor2;
            float yEnd = 1.0f;
            float dy;
            float invT2;
            float factor12;
            float factor22;
            while (true) {
                dy = (yEnd - yStart) / 2.0f + yStart;
                invT2 = 1.0f - dy;
                factor12 = dy * 3.0f * invT2;
                factor22 = dy * dy * dy;
                float guessY = (invT2 * 0.5f + dy) * factor12 + factor22;
                if (Math.abs(guessY - progress) < 1.0E-5d) {
                    break;
                }
                if (guessY > progress) {
                    yEnd = dy;
                    continue;
                }
                yStart = dy;
            }
            ys[i] = (dy * 0.35000002f + invT2 * 0.175f) * factor12 + factor22;
        }
        ys[100] = 1.0f;
        samples[100] = 1.0f;
    }

    public static FlingResult solveCurve(float timeInterpolator) {
        float velocity = 0.0f;
        float distance = 1.0f;
        float s = RangesKt.coerceIn(timeInterpolator, 0.0f, 1.0f);
        float count = 100;
        // Cell index: s 0.255 gives 25. s 1 gives 100, which skips interpolation and returns
        // distance 1 with velocity 0.
        int index = (int) (count * s);
        if (index < 100) {
            float time = index / count;
            int nextIndex = index + 1;
            float[] table = samples;
            float sample = table[index];
            // The slope is the sample difference over the 0.01 cell width. For s 0.255 the
            // distance is samples[25] plus 0.005 times that slope.
            velocity = (table[nextIndex] - sample) / (nextIndex / count - time);
            distance = (s - time) * velocity + sample;
        }
        return new FlingResult(distance, velocity);
    }
}
