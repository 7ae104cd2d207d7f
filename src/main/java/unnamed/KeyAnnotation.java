/*
 * Annotation with a required int value and a zzy defaulting to DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.firebase_messaging.zzy;

public @interface KeyAnnotation {

    zzy defaultMode() default zzy.DEFAULT;

    int value();
}
