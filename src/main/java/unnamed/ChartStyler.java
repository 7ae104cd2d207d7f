/*
 * Builds and styles AChartEngine datasets and renderers with a fixed colour palette. The palette
 * is computed once at class load: each colour's text is decoded with keys taken from several seed
 * sources and then parsed by Color.parseColor. createChartRenderer sets the shared look, and
 * createBarRenderer adds bar sizing on top of it. addSeries and addSeriesRenderers fill the
 * dataset and renderer, and removeEmptySeries, setRanges and applyMargins finish them. Series and
 * renderers are paired by index, so they have to be added in matching order.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;

import com.cynelix.healowmom.utilities.CommonUtilities;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

import org.achartengine.model.XYMultipleSeriesDataset;
import org.achartengine.model.XYSeries;
import org.achartengine.renderer.XYMultipleSeriesRenderer;
import org.achartengine.renderer.XYSeriesRenderer;

import integrity.CharCursor;
import integrity.CharCodec;
import app.integrity.TwisterRandom;
import integrity.StringDecoder;
import app.integrity.PcgRandom;
import app.integrity.AppUtils;
import integrity.KeyTable;
import app.integrity.ApkUtils;
import app.integrity.XorShiftRandom;
import app.integrity.SeedSource;
import app.integrity.BitHash;
import app.integrity.Entropy;

public class ChartStyler {
    /**
     * Computed during class initialisation. If Color.parseColor cannot parse a decoded text it
     * throws, and loading the class fails.
     */
    public static final int backgroundColor = Color.parseColor(StringDecoder.decodeTextA("", (short) (SeedSource.getSeed() ^ 0xFFFFA894), (short) (SeedSource.getSeed() ^ 0xFFFFC338)));
    public static final int gridColor;
    public static final int axisColor;
    public static final int labelColor;
    public static final int primaryColor;
    public static final int secondaryColor;
    public static final int tertiaryColor;
    public static final int highlightColor;
    public static final int shadowColor;
    public static final int warningColor;
    public static final int successColor;

    static {
        // Grid and axes share one color
        String gridColorText = ApkUtils.decodeShortKey("", (short) (BitHash.getKey() ^ 0xFFFFBD76));
        gridColor = Color.parseColor(gridColorText);
        axisColor = Color.parseColor(gridColorText);

        // Each character is decoded by adding twice the key plus its index to its code.
        // CharCodec.forChar selects the mapping that turns a character into a code and back.
        short labelKey = (short) (BitHash.getKey() ^ 0xFFFF9D7F);
        int[] labelChars = new int["".length()];
        CharCursor labelCursor = new CharCursor("");
        int labelLength = 0;
        while (labelCursor.hasNext()) {
            int ch = labelCursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            labelChars[labelLength] = codec.fromCode(labelKey + labelKey + labelLength + codec.toCode(ch));
            labelLength++;
        }
        labelColor = Color.parseColor(new String(labelChars, 0, labelLength));

        primaryColor = Color.parseColor(ApkUtils.decodeString("", (short) (XorShiftRandom.nextInt() ^ 0xFFFFA85A), (short) (XorShiftRandom.nextInt() ^ 0xFFFFAFE5)));

        // Here the per-character shift is the index times the step, XORed with the key.
        short secondaryKey = (short) (PcgRandom.getSeed() ^ 0x4E40);
        short secondaryStep = (short) (PcgRandom.getSeed() ^ 0x1D8B);
        int[] secondaryChars = new int["".length()];
        CharCursor secondaryCursor = new CharCursor("");
        int secondaryLength = 0;
        while (secondaryCursor.hasNext()) {
            int ch = secondaryCursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            secondaryChars[secondaryLength] = codec.fromCode((secondaryLength * secondaryStep ^ secondaryKey) + codec.toCode(ch));
            secondaryLength++;
        }
        secondaryColor = Color.parseColor(new String(secondaryChars, 0, secondaryLength));

        tertiaryColor = Color.parseColor(StringDecoder.decodeTextB("", (short) (PcgRandom.getSeed() ^ 0x652D), (short) (PcgRandom.getSeed() ^ 0x18E5)));

        // Subtracts a KeyTable entry chosen cyclically by index. Because + binds tighter than ^,
        // the expression is keys[i % n] XOR (i * step + key).
        short highlightKey = (short) (TwisterRandom.next() ^ 0x43E6);
        short highlightStep = (short) (TwisterRandom.next() ^ 0x6D0);
        int[] highlightChars = new int["".length()];
        CharCursor highlightCursor = new CharCursor("");
        int highlightLength = 0;
        while (highlightCursor.hasNext()) {
            int ch = highlightCursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short[] keys = KeyTable.values;
            highlightChars[highlightLength] = codec.fromCode(code - (keys[highlightLength % keys.length] ^ highlightLength * highlightStep + highlightKey));
            highlightLength++;
        }
        highlightColor = Color.parseColor(new String(highlightChars, 0, highlightLength));

        // Here the per-character shift is the key plus the index, minus the offset.
        short shadowKey = (short) (TwisterRandom.next() ^ 0x2926);
        short shadowOffset = (short) (TwisterRandom.next() ^ 0x7B4B);
        int[] shadowChars = new int["".length()];
        CharCursor shadowCursor = new CharCursor("");
        int shadowLength = 0;
        while (shadowCursor.hasNext()) {
            int ch = shadowCursor.nextChar();
            CharCodec codec = CharCodec.forChar(ch);
            shadowChars[shadowLength] = codec.fromCode(shadowKey + shadowLength + codec.toCode(ch) - shadowOffset);
            shadowLength++;
        }
        shadowColor = Color.parseColor(new String(shadowChars, 0, shadowLength));

        // The last two colours use the library decoders, each taking one or two keys from the seed
        // sources.
        warningColor = Color.parseColor(AppUtils.decodeTextAlt("", (short) (SeedSource.getSeed() ^ 0xFFFFCBC1)));
        successColor = Color.parseColor(ApkUtils.decodeStringWithTable("", (short) (Entropy.lazyHash() ^ 0x0B52), (short) (Entropy.lazyHash() ^ 0x20B6)));
    }

    public ChartStyler() {
    }

    /**
     * Points whose y is Double.MAX_VALUE or zero are treated as having no data and are skipped.
     * Each kept point is labelled with its formatted y, placed at annotationX rather than at the x
     * value. All three arrays are read up to yValues.length, so the other two must be at least
     * that long, and a null y throws when it is unboxed.
     */
    public void addSeries(XYMultipleSeriesDataset dataset, String title, Double[] xValues, Double[] yValues, Double[] annotationX) {
        XYSeries series = new XYSeries(title);

        for (int i = 0; i < yValues.length; i++) {
            if (yValues[i] != Double.MAX_VALUE && yValues[i] != 0) {
                series.add(xValues[i], yValues[i]);
                series.addAnnotation(formatValue(yValues[i]), annotationX[i], yValues[i]);
            }
        }
        dataset.addSeries(series);
    }

    public XYMultipleSeriesDataset createDataset() {
        return new XYMultipleSeriesDataset();
    }

    /**
     * Adds one renderer per colour in order, so colors[i] styles the i-th series. Point values are
     * hidden because the annotations made by addSeries act as the labels.
     */
    public void addSeriesRenderers(Context context, XYMultipleSeriesRenderer renderer, int[] colors) {
        for (int i = 0; i < colors.length; i++) {
            XYSeriesRenderer seriesRenderer = new XYSeriesRenderer();
            seriesRenderer.setColor(colors[i]);

            seriesRenderer.setChartValuesTextSize(CommonUtilities.dpToPixels(context, 11));
            seriesRenderer.setDisplayChartValues(false);

            seriesRenderer.setAnnotationsColor(labelColor);
            seriesRenderer.setAnnotationsTextSize(CommonUtilities.dpToPixels(context, 11));
            seriesRenderer.setAnnotationsTextAlign(Paint.Align.CENTER);

            renderer.addSeriesRenderer(seriesRenderer);
        }
    }

    public final XYMultipleSeriesRenderer createChartRenderer(Context context) {
        XYMultipleSeriesRenderer renderer = new XYMultipleSeriesRenderer();
        renderer.setApplyBackgroundColor(true);
        renderer.setBackgroundColor(backgroundColor);
        renderer.setGridColor(gridColor);
        // Order matters here: setShowGrid sets both axes at once, so the per-axis calls after it
        // decide which grid lines are drawn.
        renderer.setShowGrid(false);
        renderer.setShowGridX(true);
        renderer.setShowGridY(false);
        renderer.setMargins(new int[]{
                0,
                CommonUtilities.dpToPixels(context, 35),
                CommonUtilities.dpToPixels(context, 5),
                0
        });
        // The margin area uses the background colour, so the plot blends into its surroundings.
        renderer.setMarginsColor(backgroundColor);

        // Axes
        renderer.setAxesColor(axisColor);
        renderer.setLabelsColor(labelColor);

        // X Axis
        renderer.setXAxisColor(axisColor);
        renderer.setXLabelsAlign(Paint.Align.CENTER);
        renderer.setXLabelsColor(labelColor);
        renderer.setXLabelsPadding(CommonUtilities.dpToPixels(context, 2));

        // Y Axis
        renderer.setYAxisColor(axisColor);
        renderer.setYLabelsAlign(Paint.Align.RIGHT);
        renderer.setYLabelsColor(0, labelColor);
        renderer.setYLabelsPadding(CommonUtilities.dpToPixels(context, 2));

        // General
        renderer.setShowTickMarks(true);
        renderer.setShowLegend(false);
        renderer.setDisplayValues(true);
        renderer.setPanEnabled(false, false);
        renderer.setZoomEnabled(false, false);
        renderer.setZoomButtonsVisible(false);
        renderer.setZoomRate(1.1f);
        renderer.setLabelsTextSize(CommonUtilities.dpToPixels(context, 11));

        return renderer;
    }

    public XYMultipleSeriesRenderer createBarRenderer(Context context) {
        // Starts from the shared chart setup. The bar width is converted from 8dp, and the spacing
        // value is the float 0.2f widened to double.
        XYMultipleSeriesRenderer renderer = createChartRenderer(context);
        renderer.setBarWidth(CommonUtilities.dpToPixels(context, 8));
        renderer.setBarSpacing(0.20000000298023224);
        return renderer;
    }

    /**
     * Uses the default locale with grouping and at most two decimals, building a new formatter on
     * each call. For example, 1234.5 gives 1,234.5 in an English locale, and 3.0 gives 3.
     */
    public String formatValue(double value) {
        NumberFormat formatter = DecimalFormat.getInstance(Locale.getDefault());
        formatter.setMinimumFractionDigits(0);
        formatter.setMaximumFractionDigits(2);
        formatter.setGroupingUsed(true);

        return formatter.format(value);
    }

    /**
     * Removes the renderer and the series at the same index for each series with no points. The
     * scan restarts after every removal because the indices shift, and it stops after a pass that
     * removes nothing. Renderer and dataset must stay index-aligned for this to work.
     */
    public void removeEmptySeries(XYMultipleSeriesRenderer renderer, XYMultipleSeriesDataset dataSet) {
        boolean removedSeries = true;
        while (removedSeries) {
            removedSeries = false;
            for (int i = 0; i < dataSet.getSeriesCount(); i++) {
                XYSeries series = dataSet.getSeriesAt(i);
                if (series.getItemCount() == 0) {
                    renderer.removeSeriesRenderer(renderer.getSeriesRendererAt(i));
                    dataSet.removeSeries(i);
                    removedSeries = true;
                    break;
                }
            }
        }
    }

    public void setRanges(XYMultipleSeriesRenderer renderer, double xMin, double xMax, int xLabels, double yMin, double yMax, int yLabels) {
        renderer.setXAxisMin(xMin);
        renderer.setXAxisMax(xMax);
        renderer.setXLabels(xLabels);

        renderer.setYAxisMin(yMin);
        renderer.setYAxisMax(yMax);
        renderer.setYLabels(yLabels);
    }

    /**
     * The left margin widens with the largest y value. For example, 25000 is above 10000 but not
     * above 100000, so it gets 38dp, and values up to 1000 get 25dp. The other margins are given
     * by the caller in dp.
     */
    public void applyMargins(Context context, XYMultipleSeriesRenderer renderer, float top, AxisRange yRange, float right, float bottom) {
        float left;
        if (yRange.maxValue > 500000) left = 52;
        else if (yRange.maxValue > 100000) left = 46;
        else if (yRange.maxValue > 10000) left = 38;
        else if (yRange.maxValue > 1000) left = 32;
        else left = 25;

        renderer.setMargins(new int[]{
                CommonUtilities.dpToPixels(context, top),
                CommonUtilities.dpToPixels(context, left),
                CommonUtilities.dpToPixels(context, right),
                CommonUtilities.dpToPixels(context, bottom),
        });
    }

    public Object invoke(int op, Object... args) {
        // The op code is reduced as in the other invoke methods, and unmatched results return
        // null. Arguments arrive boxed, so case 9 needs Float objects for its float parameters.
        switch (op % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 1:
                addSeriesRenderers((Context) args[0], (XYMultipleSeriesRenderer) args[1], (int[]) args[2]);
                return null;
            case 2:
                addSeries((XYMultipleSeriesDataset) args[0], (String) args[1], (Double[]) args[2], (Double[]) args[3], (Double[]) args[4]);
                return null;
            case 3:
                return createBarRenderer((Context) args[0]);
            case 4:
                return createDataset();
            case 5:
                return createChartRenderer((Context) args[0]);
            case 6:
                return formatValue((Double) args[0]);
            case 7:
                removeEmptySeries((XYMultipleSeriesRenderer) args[0], (XYMultipleSeriesDataset) args[1]);
                return null;
            case 8:
                setRanges((XYMultipleSeriesRenderer) args[0], (Double) args[1], (Double) args[2], (Integer) args[3], (Double) args[4], (Double) args[5], (Integer) args[6]);
                return null;
            case 9:
                applyMargins((Context) args[0], (XYMultipleSeriesRenderer) args[1], (float) args[2], (AxisRange) args[3], (float) args[4], (float) args[5]);
                return null;
            default:
                return null;
        }
    }
}
