package unnamed;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

import app.integrity.Entropy;

/**
 * Holds the TextClassifier of a given widget.
 */
public final class TextClassifierHolder {

    public TextView textView;
    public TextClassifier classifier;

    public TextClassifierHolder(TextView textView) {
        super();
        this.textView = Preconditions.checkNotNull(textView);
    }

    private Object dispatch(int callType, Object... args) {
        TextClassifier result = null;
        switch (callType % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                result = this.classifier;
                if (result == null) {
                    TextClassificationManager textClassificationManager =
                            this.textView.getContext()
                                    .getSystemService(TextClassificationManager.class);
                    if (textClassificationManager != null) {
                        result = textClassificationManager.getTextClassifier();
                        break;
                    }
                    result = TextClassifier.NO_OP;
                }
                break;
            case 2:
                // args[0] = TextClassifier textClassifier
                this.classifier = (TextClassifier) args[0];
                break;
        }
        return result;
    }

    /**
     * Returns the TextClassifier used by the widget.
     */
    public TextClassifier getTextClassifier() {
        return (TextClassifier) this.dispatch(138710);
    }

    /**
     * Sets the widget's text classifier. If this is null, the system's text classifier
     * is used, or {@link TextClassifier#NO_OP} if none is available.
     */
    public void setTextClassifier(TextClassifier textClassifier) {
        this.dispatch(166923, textClassifier);
    }

    public Object invokeDispatch(int i, Object... args) {
        return this.dispatch(i, args);
    }
}
