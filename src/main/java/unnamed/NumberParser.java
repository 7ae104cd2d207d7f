/*
 * Parses and formats numbers, returning a caller-supplied default or fallback when the input is
 * null or unreadable. formatNumber selects its operation with a KeyProvider-derived divisor.
 * dispatch handles int and long parsing with a divisor derived from FastRandomSource.key(). The
 * public helpers wrap both of them. Formatting uses the default locale's NumberFormat with
 * grouping turned on. Parsing catches exceptions and never throws them for bad text.
 */
package unnamed;

import app.loader.FastRandomSource;
import app.loader.KeyProvider;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

public abstract class NumberParser
{

    public static Object formatNumber(int code, Object... args)
    {
        Object result;
        switch ( code % (0xdfb3eda4 ^ KeyProvider.get())) {
            case 1 :
                {
                    // Formats with no minimum fraction digits and maxDigits as the maximum. It
                    // hands off to a nested call with a null fallback.
                    double value = ((Double) args[0]).doubleValue();
                    int maxDigits = ((Integer) args[1]).intValue();
                    Integer maxBoxed = Integer.valueOf(maxDigits);
                    Integer minBoxed = Integer.valueOf(0);
                    Object[] params = new Object[]{Double.valueOf(value), minBoxed, maxBoxed, null};
                    result = (String) formatNumber(158350, params);
                    break;
                }
            case 2 :

                {
                    Double value = (Double) args[0];
                    int minDigits = ((Integer) args[1]).intValue();
                    int maxDigits = ((Integer) args[2]).intValue();
                    String fallback = (String) args[3];
                    int minFraction = minDigits;
                    int maxFraction = maxDigits;
                    // A null value skips formatting and returns the fallback as given.
                    if (value != null)
                    {
                        // The result depends on the default locale. For example, 1234.5 with min 2
                        // and max 2 gives "1,234.50" in Locale.US.
                        NumberFormat format = DecimalFormat.getInstance(Locale.getDefault());
                        format.setMinimumFractionDigits(minFraction);
                        format.setMaximumFractionDigits(maxFraction);
                        format.setGroupingUsed(true);
                        fallback = format.format(value);
                    }

                    result = fallback;
                    break;
                }
            case 3 :

                {
                    Float value = (Float) args[0];
                    int maxDigits = ((Integer) args[1]).intValue();
                    String fallback = (String) args[2];
                    int maxFraction = maxDigits;
                    result = fallback;
                    if (value != null)
                    {
                        // The minimum fraction is fixed at 0, so trailing zeros are dropped.
                        // DecimalFormat rounds HALF_EVEN by default, so 2.5f with max 0 gives "2".
                        NumberFormat format = DecimalFormat.getInstance(Locale.getDefault());
                        format.setMinimumFractionDigits(0);
                        format.setMaximumFractionDigits(maxFraction);
                        format.setGroupingUsed(true);
                        result = format.format(value);
                    }
                    break;
                }
            case 4 :
                {
                    String text = (String) args[0];
                    double defaultValue = ((Double) args[1]).doubleValue();
                    double parsed = defaultValue;

                    try
                    {
                        // Double.valueOf trims surrounding whitespace, so " 1.5 " parses. "abc"
                        // throws NumberFormatException and null throws NullPointerException. Both
                        // are RuntimeExceptions, so the default is kept.
                        Double boxed = Double.valueOf(text);
                        parsed = boxed.doubleValue();
                    }
                    catch (RuntimeException ignored)
                    {
                    }

                    result = Double.valueOf(parsed);
                    break;
                }
            case 5 :
                {
                    String text = (String) args[0];
                    int parsed = ((Integer) args[1]).intValue();
                    // Empty text never reaches Integer.valueOf. Only NumberFormatException is
                    // caught here, unlike the next case, which catches any RuntimeException.
                    if (!StringUtils.isEmpty(text))
                    {
                        try
                        {
                            parsed = Integer.valueOf(text).intValue();
                        }
                        catch (NumberFormatException ignored)
                        {
                        }
                    }

                    result = parsed;
                    break;
                }
            case 6 :
                {
                    String text = (String) args[0];
                    // The boxed default is returned unchanged when Integer.valueOf fails. For
                    // example, "12x" returns args[1].
                    result = (Integer) args[1];
                    try
                    {
                        result = Integer.valueOf(text);
                    }
                    catch (RuntimeException ignored)
                    {
                    }
                    break;

                }
            case 7 :
                // Math.round rounds half up toward positive infinity, so 2.5f gives 3 and -2.5f
                // gives -2.
                result = Integer.valueOf(Math.round(((Float) args[0]).floatValue()));
                break;
            default :
                result = null;

        }

        return result;
    }

    public static int parseIntOrDefault(String text, int defaultValue)
    {
        return ((Integer)formatNumber(68963, text, defaultValue)).intValue();
    }

    public static int parseInt(String text, int defaultValue)
    {
        return ((Integer)formatNumber(94503, text, defaultValue)).intValue();
    }

    public static long parseLong(String text, long defaultValue)
    {
        // The result is cast to Long, so the selected case must return a long.
        return ((Long)dispatch(43420, text, defaultValue)).longValue();
    }

    public static String format(double value, int maxDigits)
    {
        return (String)formatNumber(1, value, maxDigits);
    }

    public static double parseDouble(String text, double defaultValue)
    {
        return ((Double)formatNumber(4, text, defaultValue)).doubleValue();
    }

    public static Object call(int code, Object... args)
    {
        return formatNumber(code, args);
    }


    /**
     * This selector is separate from formatNumber's. Its divisor comes from FastRandomSource.key()
     * and not from KeyProvider.get().
     */
    public static Object dispatch(int opcode, Object... args) {
        Object result = null;
        switch (opcode % (0xdfb3eda4 ^ FastRandomSource.key())) {
            case 1:
                final String value = (String)args[0];
                final int defaultValue = (Integer)args[1];
                // Both null text and bad digits fall back to the default. For example, "42" gives
                // 42 and "4.2" gives the default.
                try {
                    result = Integer.valueOf(value);
                } catch (NumberFormatException | NullPointerException ignore) {
                    result = defaultValue;
                }
                break;
            case 2:
                final String value1 = (String)args[0];
                final long defaultValue1 = (Long)args[1];
                // Empty text returns the default before any parsing.
                if (StringUtils.isEmpty(value1)) {
                    result = defaultValue1;
                    break;
                }
                try {
                    // Long.valueOf does not trim spaces, so " 7" throws and the default is
                    // returned, while "7" gives 7L.
                    result = Long.valueOf(value1);
                } catch (RuntimeException e) {
                    result = defaultValue1;
                }
                break;
            default:
                return null;
        }
        return result;
    }
}
