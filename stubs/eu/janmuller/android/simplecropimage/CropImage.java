// Stand-in for the crop screen of the simple-crop-image library (eu.janmuller.android.simplecropimage),
// which no registry here serves: only the class the app starts by name. It crops nothing and
// returns RESULT_CANCELED, which the app's result handling already covers.
package eu.janmuller.android.simplecropimage;

import android.app.Activity;
import android.os.Bundle;

public class CropImage extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
