/*
 * Defines a range bar chart that hands the stacked type to its parent and builds its type
 * identifier once, at class load, from a runtime key. getChartType and dispatch both go through
 * the private selector method, which answers one selector itself and passes the rest to the
 * parent.
 */
package org.achartengine.chart;

import support.CharCodec;
import support.CodePointReader;
import support.DecodeKey;
import support.RuntimeKey;
import support.StringDecoder;

/**
 * The range stacked bar chart rendering class.
 */
public class RangeStackedBarChart extends RangeBarChart {
  /** The constant to identify this chart type. */
  public static final String TYPE;

  static {
    // Each code point is shifted by a runtime key plus its position.
    int key = RuntimeKey.value();
    // Equals key XOR 0x70f2, cut to 16 bits.
    short mask = (short) (~28914 & key | ~key & 0x70f2);
    int[] codePoints = new int["".length()];
    CodePointReader reader = new CodePointReader("");
    int index = 0;
    while (reader.hasNext()) {
      int codePoint = reader.next();
      CharCodec codec = CharCodec.forCodePoint(codePoint);
      int decoded = codec.decode(codePoint);
      int sum = mask;
      int carry = index;
      // Adds index to sum without +; for example 5 and 3 give 6 with carry 2, then 4 and 4, then 0
      // and 8, then 8.
      while (carry != 0) {
        int partial = sum ^ carry;
        carry = (sum & carry) << 1;
        sum = partial;
      }
      // Adds the decoded value the same way.
      while (decoded != 0) {
        int partial = sum ^ decoded;
        decoded = (sum & decoded) << 1;
        sum = partial;
      }
      codePoints[index] = codec.encode(sum);
      index++;
    }
    // Uses only the slots that were filled.
    TYPE = new String(codePoints, 0, index);
  }

  public RangeStackedBarChart() {
    super(org.achartengine.chart.BarChart.Type.STACKED);
  }

  private Object handle(int i, Object... objArr) {
    int selector = i % (0xd5431455 ^ RuntimeKey.value());
    switch (selector) {
      case 35:
        return StringDecoder.decode("",
            (short) (DecodeKey.value() ^ 0xffffddc4));
      default:
        // Any other selector goes to the parent with the same arguments.
        return super.dispatch(selector, objArr);
    }
  }

  /**
   * Returns the chart type identifier.
   * @return the chart type
   */
  @Override
  public String getChartType() {
    return (String) handle(174725);
  }

  @Override
  public Object dispatch(int i, Object... objArr) {
    return handle(i, objArr);
  }
}
