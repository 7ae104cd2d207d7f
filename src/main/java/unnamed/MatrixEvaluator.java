package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

import app.loader.FastRandomSource;

/**
 * This evaluator can be used to perform type interpolation between two 3x3 matrices represented
 * by Matrix objects.
 */
public class MatrixEvaluator implements TypeEvaluator<Matrix> {

    // Reused buffers for the start and end values, to avoid allocations.
    public final float[] startValues = new float[9];
    public final float[] endValues = new float[9];

    /**
     * Case 1 linearly interpolates between the start Matrix args[1] and the end Matrix args[2]
     * with the fraction args[0], on each component value: result = v0 + (v1 - v0) * fraction.
     * The returned Matrix is reused between calls.
     */
    private Object evaluateInternal(int id, Object... args) {
        Object obj = null;
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 1:
                Float f = (Float) args[0];
                Matrix matrix = (Matrix) args[1];
                Matrix matrix2 = (Matrix) args[2];
                matrix.getValues(this.startValues);
                matrix2.getValues(this.endValues);

                for (int i = 0; i < 9; i++) {
                    float[] fArr = this.endValues;
                    fArr[i] = fArr[i] - this.startValues[i];
                    fArr[i] = this.startValues[i] + (this.endValues[i] * f.floatValue());
                }

                this.tempMatrix.setValues(this.endValues);
                obj = this.tempMatrix;
                break;

        }
        return obj;
    }

    public Object dispatch(int id, Object... args) {
        return evaluateInternal(id, args);
    }

    public final Matrix tempMatrix = new Matrix();

    @Override
    public Matrix evaluate(float f, Matrix matrix, Matrix matrix2) {
        return (Matrix) evaluateInternal(168565, f, matrix, matrix2);
    }
}
