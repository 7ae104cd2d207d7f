/*
 * Evaluates filter conditions against string and numeric values, returning a Boolean, or null when
 * the condition cannot be applied. evaluate picks a branch from the remainder of the id modulo a
 * seed-derived divisor. The filter branch reads a StringFilter, upper-cases the expected text for
 * case-insensitive matching and calls matchString, which re-enters evaluate for the comparison
 * itself. The long, double and numeric-string branches build a BigDecimal and re-enter evaluate
 * for one shared comparison against a FilterCondition, passing a tolerance with it. Null means
 * undecided throughout and is kept apart from false, including by the negation branch.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzep;
import com.google.android.gms.internal.measurement.zzew;

import app.loader.ElfUtils;
import app.loader.FastRandomSource;
import app.loader.SlotStore;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public abstract class ConditionMatcher {
    public Boolean matchResult;
    public Boolean negateResult;
    public Long minValue;
    public Long maxValue;
    public final String pattern;
    public final int matchType;

    public abstract Object dispatch(int id, Object... args);

    public ConditionMatcher(String pattern, int matchType) {
        this.pattern = pattern;
        this.matchType = matchType;
    }

    /**
     * Returns null for an unrecognized branch and for every input that fails a check, so callers
     * must treat null as undecided rather than as no match.
     */
    public static Object evaluate(int id, Object... args) {
        Object r;
        switch (id % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 6: {
                String value = (String) args[0];
                zzew matchType = (zzew) args[1];
                boolean ignoreCase = (Boolean) args[2];
                String expected = (String) args[3];
                List<String> list = (List) args[4];
                String regex = (String) args[5];
                Ids owner = (Ids) args[6];
                zzew inList = zzew.IN_LIST;
                r = null;
                // An in-list match needs a non-empty list, and every other type needs an expected
                // string; otherwise the result stays null.
                if (matchType == inList ? list == null || list.size() == 0 : expected == null) {
                    break;
                }
                // When the flag is false, the value is upper-cased so that it lines up with the
                // upper-cased expected text and list built by the filter branch; regex input keeps
                // its case and relies on pattern flags instead.
                if (!ignoreCase && matchType != zzew.REGEXP) {
                    value = value.toUpperCase(Locale.ENGLISH);
                }
                zzep defaultComparison = zzep.UNKNOWN_COMPARISON_TYPE;
                // Branches on the enum ordinal: 1 is a full regex match, 2 to 5 are prefix,
                // suffix, substring and equality tests, and 6 is list membership.
                switch (matchType.ordinal()) {
                    case 1:
                        if (regex == null) {
                            break;
                        }
                        // CASE_INSENSITIVE | UNICODE_CASE
                        int i = true != ignoreCase ? 66 : 0;
                        try {
                            // matches() requires the whole value to match, so the regex "ab" fails
                            // on "xaby".
                            r = Boolean.valueOf(Pattern.compile(regex, i).matcher(value).matches());
                        } catch (PatternSyntaxException e) {
                            // An invalid pattern is logged through the owner when one is given,
                            // and it yields null rather than false.
                            if (owner != null) {
                                ((LogWriter) owner.dispatch(91948)).dispatch(109824, ElfUtils.decodeName("", (short) (SlotStore.initSeed() ^ -13382)), regex);
                            }
                            r = null;
                        }
                        break;
                    case 2:
                        r = Boolean.valueOf(value.startsWith(expected));
                        break;
                    case 3:
                        r = Boolean.valueOf(value.endsWith(expected));
                        break;
                    case 4:
                        r = Boolean.valueOf(value.contains(expected));
                        break;
                    case 5:
                        r = Boolean.valueOf(value.equals(expected));
                        break;
                    case 6:
                        if (list != null) {
                            r = Boolean.valueOf(list.contains(value));
                            break;
                        } else {
                            r = null;
                            break;
                        }
                    default:
                        r = null;
                        break;
                }
                break;
            }
            case 7: {
                Boolean result = (Boolean) args[0];
                boolean negate = (Boolean) args[1];
                if (result == null) {
                    r = null;
                    break;
                }
                // Flips the result when negate is true; a null result passes through, so an
                // undecidable match stays undecidable.
                r = Boolean.valueOf(result.booleanValue() != negate);
                break;
            }
            case 8: {
                String value = (String) args[0];
                StringFilter filter = (StringFilter) args[1];
                Ids owner = (Ids) args[2];
                Preconditions2.checkNotNull(filter);
                String regex = null;
                r = null;
                if (value == null) {
                    break;
                } else if (((Boolean) filter.dispatch(61300)).booleanValue()) {
                    if ((zzew) filter.dispatch(245189) == zzew.UNKNOWN_MATCH_TYPE) {
                        break;
                    } else {
                        zzew filterType = (zzew) filter.dispatch(81733);
                        zzew inList = zzew.IN_LIST;
                        // An in-list filter whose count is zero, or any other filter whose check
                        // is false, also yields null.
                        if (filterType == inList ? ((Integer) filter.dispatch(173683)).intValue() == 0 : !((Boolean) filter.dispatch(71518)).booleanValue()) {
                            break;
                        } else {
                            zzew matchType = (zzew) filter.dispatch(45977);
                            boolean caseSensitive = (Boolean) filter.dispatch(17887);
                            // The expected text is upper-cased only for case-insensitive filters
                            // that are neither regex nor in-list; list entries are upper-cased
                            // separately below.
                            String expected = (caseSensitive || matchType == zzew.REGEXP || matchType == inList) ? (String) filter.dispatch(160909) : ((String) filter.dispatch(94505)).toUpperCase(Locale.ENGLISH);
                            List<String> values = ((Integer) filter.dispatch(183899)).intValue() == 0 ? null : filter.getValuesList();
                            if (!caseSensitive) {
                                if (values != null) {
                                    // Builds a new upper-cased copy and wraps it as unmodifiable,
                                    // so the filter's own list is not changed.
                                    ArrayList<String> upperValues = new ArrayList<>(values.size());
                                    for (String entry : values) {
                                        upperValues.add(entry.toUpperCase(Locale.ENGLISH));
                                    }
                                    values = Collections.unmodifiableList(upperValues);
                                }
                            }
                            if (matchType == zzew.REGEXP) {
                                // For regex filters the expected text also serves as the pattern;
                                // other types pass a null regex.
                                regex = expected;
                            }
                            r = matchString(value, matchType, caseSensitive, expected, values, regex, owner);
                            break;
                        }
                    }
                } else {
                    r = null;
                    break;
                }
            }
            case 9: {
                long number = (Long) args[0];
                FilterCondition condition = (FilterCondition) args[1];
                try {
                    // A long is compared exactly, so the tolerance passed on is zero.
                    BigDecimal bigDecimal = new BigDecimal(number);
                    r = (Boolean) evaluate(214548, bigDecimal, condition, Double.valueOf(0.0d));
                    break;
                } catch (NumberFormatException e) {
                    r = null;
                    break;
                }
            }
            case 10: {
                double number = (Double) args[0];
                FilterCondition condition = (FilterCondition) args[1];
                try {
                    // The tolerance is one ulp of the input, so equality accepts values strictly
                    // within two ulps of the operand; a NaN or infinite input makes the BigDecimal
                    // constructor throw, and the result is null.
                    r = (Boolean) evaluate(214548, new BigDecimal(number), condition, Double.valueOf(Math.ulp(number)));
                    break;
                } catch (NumberFormatException e) {
                    r = null;
                    break;
                }
            }
            case 11: {
                String number = (String) args[0];
                FilterCondition condition = (FilterCondition) args[1];
                // The string is checked before parsing; if the check fails, null is returned
                // without calling the BigDecimal constructor.
                boolean isNumericStringValid = (Boolean) ProtoTextFormatter.dispatchUtil(63865, number);
                r = null;
                if (!isNumericStringValid) {
                    break;
                }
                try {
                    r = (Boolean) evaluate(214548, new BigDecimal(number), condition, Double.valueOf(0.0d));
                    break;
                } catch (NumberFormatException e) {
                    r = null;
                    break;
                }
            }
            case 12: {
                BigDecimal number = (BigDecimal) args[0];
                FilterCondition condition = (FilterCondition) args[1];
                double doubleValue = (Double) args[2];
                Preconditions2.checkNotNull(condition);
                boolean hasComparison = (Boolean) condition.dispatch(245188);
                r = null;
                // A condition without a usable comparison type gives null.
                if (!hasComparison || (zzep) condition.dispatch(242635) == zzep.UNKNOWN_COMPARISON_TYPE) {
                    break;
                }
                zzep conditionType = (zzep) condition.dispatch(28099);
                zzep between = zzep.BETWEEN;
                // BETWEEN needs both bounds to be present, and every other comparison needs its
                // single operand.
                if (conditionType == between ? !((Boolean) condition.dispatch(97062)).booleanValue() || !((Boolean) condition.dispatch(201778)).booleanValue() : !((Boolean) condition.dispatch(232422)).booleanValue()) {
                    break;
                }
                zzep comparison = (zzep) condition.dispatch(252851);
                BigDecimal min;
                BigDecimal max;
                BigDecimal single;
                // Bounds pass the same string check as the numeric-string branch before they are
                // parsed; a parse failure leaves the result null.
                if ((zzep) condition.dispatch(79179) == between) {
                    if (!((Boolean) ProtoTextFormatter.dispatchUtil(63865, (String) condition.dispatch(94509))).booleanValue()
                            || !((Boolean) ProtoTextFormatter.dispatchUtil(63865, (String) condition.dispatch(56201))).booleanValue()) {
                        break;
                    }
                    try {
                        min = new BigDecimal((String) condition.dispatch(71523));
                        max = new BigDecimal((String) condition.dispatch(150699));
                        single = null;
                    } catch (NumberFormatException e) {
                        break;
                    }
                } else {
                    if (!((Boolean) ProtoTextFormatter.dispatchUtil(63865, (String) condition.dispatch(20441))).booleanValue()) {
                        break;
                    }
                    try {
                        single = new BigDecimal((String) condition.dispatch(148141));
                        min = null;
                        max = null;
                    } catch (NumberFormatException e) {
                        break;
                    }
                }
                // Guards against a comparison type that does not agree with the operands parsed
                // above, for example BETWEEN here while only a single value was parsed.
                if (comparison == between ? min == null : single == null) {
                    break;
                }
                zzew defaultMatchType = zzew.UNKNOWN_MATCH_TYPE;
                // Ordinals 1 to 4 mean less than, greater than, equal and inclusive between; any
                // other ordinal leaves the result null.
                switch (comparison.ordinal()) {
                    case 1:
                        if (single == null) {
                            break;
                        }
                        r = Boolean.valueOf(number.compareTo(single) < 0);
                        break;
                    case 2:
                        if (single == null) {
                            break;
                        }
                        r = Boolean.valueOf(number.compareTo(single) > 0);
                        break;
                    case 3:
                        if (single == null) {
                            break;
                        }
                        // With tolerance t, a match must lie strictly inside single ± 2t: for
                        // operand 1.0 and t = 0.5 the range is (0, 2), so 1.9 matches and 2 does
                        // not.
                        if (doubleValue != 0.0d) {
                            r = Boolean.valueOf(number.compareTo(single.subtract(new BigDecimal(doubleValue).multiply(new BigDecimal(2)))) > 0
                                    && number.compareTo(single.add(new BigDecimal(doubleValue).multiply(new BigDecimal(2)))) < 0);
                        } else {
                            // compareTo ignores scale, so 1.0 equals 1 here.
                            r = Boolean.valueOf(number.compareTo(single) == 0);
                        }
                        break;
                    case 4:
                        if (min == null) {
                            break;
                        }
                        // Both ends are inclusive: 5 lies between 1 and 5.
                        r = Boolean.valueOf(number.compareTo(min) >= 0 && number.compareTo(max) <= 0);
                        break;
                    default:
                        break;
                }
                break;
            }
            default:
                r = null;
                break;
        }
        return r;
    }

    /**
     * The flag is boxed and forwarded in the argument order the string branch reads; the result
     * may be null.
     */
    public static Boolean matchString(String s, zzew matchType, boolean ignored, String pattern, List<String> valueList, String regex, Ids protoLogger) {
        return (Boolean) evaluate(135368, s, matchType, ignored ? Boolean.TRUE : Boolean.FALSE, pattern, valueList, regex, protoLogger);
    }
}
