package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

// EasingCurve routes its methods through one dispatch switch: 2555 adds a point, 217092 reads the slope.
public class EasingCurveTest {

    @Test
    public void aPointAddedBeforeAnEarlierOneKeepsEachValueWithItsPosition() {
        EasingCurve curve = new EasingCurve();
        curve.dispatch(2555, 1.0, 3f);
        curve.dispatch(2555, 0.0, 1f);

        assertEquals(2.0, (double) curve.dispatch(217092, 0.5), 1e-9);
    }
}
