package unnamed;

import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import app.integrity.CharCursor;
import app.integrity.CodeStrategy;
import app.integrity.Entropy;
import app.integrity.SeedSource;

public abstract class ScaledReplacementSpan extends ReplacementSpan {
    public final Paint.FontMetricsInt fontMetrics;
    public final TypefaceTextRenderer spec;
    public float scale;
    public short scaledHeight;
    public short scaledWidth;

    public ScaledReplacementSpan(final TypefaceTextRenderer typefaceTextRenderer) {
        final short key = (short) (SeedSource.getSeed() ^ 0xfffffe3b);
        final int[] chars = new int[">7G597K9x=<JKMS\u007fCG\u0003RZRS".length()];
        final CharCursor charCursor = new CharCursor(">7G597K9x=<JKMS\u007fCG\u0003RZRS");
        int index = 0;
        while (charCursor.hasNext()) {
            final int nextChar = charCursor.nextChar();
            final CodeStrategy strategy = CodeStrategy.strategyFor(nextChar);
            chars[index] = strategy.encode(strategy.decode(nextChar) - (key + index));
            ++index;
        }
        this.fontMetrics = new Paint.FontMetricsInt();
        this.scaledWidth = -1;
        this.scaledHeight = -1;
        this.scale = 1.0f;
        Preconditions.checkNotNullWithMessage(typefaceTextRenderer, new String(chars, 0, index));
        this.spec = typefaceTextRenderer;
    }

    private Object dispatch(final int method, final Object... args) {
        switch (method % (0x5eca1f1a ^ Entropy.lazyHash())) {
            default: {
                return null;
            }
            case 2: {
                return (int) this.scaledHeight;
            }
            case 1: {
                return this.spec;
            }
            case 7: {
                final Paint paint = (Paint) args[0];
                final CharSequence charSequence = (CharSequence) args[1];
                final int start = (int) args[2];
                final int end = (int) args[3];
                final Paint.FontMetricsInt fontMetricsInt = (Paint.FontMetricsInt) args[4];
                paint.getFontMetricsInt(this.fontMetrics);
                final Paint.FontMetricsInt fontMetrics = this.fontMetrics;
                this.scale = Math.abs(fontMetrics.descent - fontMetrics.ascent) * 1.0f / this.spec.length();
                this.scaledWidth = (short) (this.spec.length() * this.scale);
                this.scaledHeight = (short) (this.spec.width() * this.scale);
                if (fontMetricsInt != null) {
                    final Paint.FontMetricsInt fontMetrics2 = this.fontMetrics;
                    fontMetricsInt.ascent = fontMetrics2.ascent;
                    fontMetricsInt.descent = fontMetrics2.descent;
                    fontMetricsInt.top = fontMetrics2.top;
                    fontMetricsInt.bottom = fontMetrics2.bottom;
                }
                return (int) this.scaledHeight;
            }
        }
    }

    public final int getScaledHeight() {
        return (int) this.dispatch(178678, new Object[0]);
    }

    public final TypefaceTextRenderer getSpec() {
        return (TypefaceTextRenderer) this.dispatch(232750, new Object[0]);
    }

    @Override
    public int getSize(final Paint paint, final CharSequence charSequence, final int start, final int end, final Paint.FontMetricsInt fontMetricsInt) {
        return (int) this.dispatch(77590, paint, charSequence, start, end, fontMetricsInt);
    }

    public Object invoke(final int method, final Object... args) {
        return this.dispatch(method, args);
    }
}
