/*
 * Animator evaluator that interpolates float arrays element by element, writing into the array
 * given at construction or, when that is null, into a new array sized like the start array.
 */
package unnamed;

import android.animation.TypeEvaluator;

import app.loader.FastRandomSource;

public class FloatArrayEvaluator implements TypeEvaluator<float[]> {

    public float[] values;

    public FloatArrayEvaluator(float[] values) {
        this.values = values;
    }

    @Override
    public float[] evaluate(float fraction, float[] startValue, float[] endValue) {
        return (float[]) interpolate(98049, fraction, startValue, endValue);
    }

    private Object interpolate(int task, Object... args) {
        switch (task % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            // Computes start + (end - start) * fraction at each index; for example start 2, end 6
            // and fraction 0.25 give 3. The loop runs over result's length, so the start and end
            // arrays must be at least that long.
            case 1:
                float fraction = (float) args[0];
                float[] startValue = (float[]) args[1];
                float[] endValue = (float[]) args[2];
                // A non-null values array is returned and overwritten on every call, so an earlier
                // result changes when the next frame is evaluated.
                float[] result = values;
                if (null == result) {
                    result = new float[startValue.length];
                }
                for (int i = 0; i < result.length; i++) {
                    float start = startValue[i];
                    result[i] = start + (endValue[i] - start) * fraction;
                }
                return result;
            // Re-enters the switch through dispatch with another task code and the same three
            // arguments.
            case 997:
                float fraction2 = (float) args[0];
                float[] startArray = (float[]) args[1];
                float[] endArray = (float[]) args[2];
                float[] nullValues = (float[]) dispatch(107269,
                        fraction2, startArray, endArray);
                return nullValues;
        }
        return null;
    }

    public Object dispatch(int task, Object... args) {
        return interpolate(task, args);
    }
}
