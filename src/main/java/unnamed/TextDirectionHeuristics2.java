/*
 * Offers text-direction heuristics in dispatch form: fixed LTR and RTL answers, first-strong and
 * any-strong scans of a character range, and a locale-based answer. toDirectionCode turns a
 * Character directionality into 0 for strong right-to-left, 1 for strong left-to-right or 2 for
 * neither. The scanners apply it to each character. HeuristicBase checks the range and converts
 * the scanner's code to a boolean, falling back to its subclass's answer when the scan finds no
 * strong character.
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.Locale;

public final class TextDirectionHeuristics2 {
    public static final DispatchHandler ANY_STRONG_LTR;
    public static final DispatchHandler FIRST_STRONG_LTR;
    public static final DispatchHandler FIRST_STRONG_RTL;
    public static final DispatchHandler LOCALE;
    /**
     * LTR and RTL have no scanner, so HeuristicBase skips scanning and asks its own dispatch for
     * the answer.
     */
    public static final DispatchHandler LTR = new ConstantHeuristic(null, false);
    public static final DispatchHandler RTL = new ConstantHeuristic(null, true);

    static {
        FirstStrongHeuristic firstStrongHeuristic = FirstStrongHeuristic.INSTANCE;
        FIRST_STRONG_LTR = new ConstantHeuristic(firstStrongHeuristic, false);
        FIRST_STRONG_RTL = new ConstantHeuristic(firstStrongHeuristic, true);
        // ANY_STRONG_LTR uses the RTL_INSTANCE scanner, which reports right-to-left as soon as any
        // strong right-to-left character appears; the false passed here is the answer for ranges
        // with no strong character.
        AnyStrongHeuristic anyStrongHeuristic = AnyStrongHeuristic.RTL_INSTANCE;
        ANY_STRONG_LTR = new ConstantHeuristic(anyStrongHeuristic, false);
        // LOCALE has no scanner and answers from the default locale's layout direction.
        LOCALE = LocaleDirectionHeuristic.INSTANCE;
    }

    public static Object toDirectionCode(int i, Object... objArr) {
        switch (i % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            case 2: {
                int intValue = ((Integer) objArr[0]).intValue();
                // Starts at 1 for DIRECTIONALITY_LEFT_TO_RIGHT (0); inputs 1 and 2, RIGHT_TO_LEFT
                // and RIGHT_TO_LEFT_ARABIC, become 0, and anything else becomes 2.
                int code = 1;
                if (intValue != 0) {
                    if (intValue != 1) {
                        code = 2;
                        if (intValue == 2) {
                            code = 0;
                        }
                    } else {
                        code = 0;
                    }
                }
                return code;
            }
            case 3:
                int intValue2 = ((Integer) objArr[0]).intValue();
                if (intValue2 == 0) {
                    return 1;
                }
                if (intValue2 == 1) {
                    return 0;
                }
                if (intValue2 == 2) {
                    return 0;
                }
                // This opcode also treats LRE and LRO (14, 15) as left-to-right and RLE and RLO
                // (16, 17) as right-to-left; for example, 17 returns 0 while 13 returns 2.
                switch (intValue2) {
                    case 14:
                    case 15:
                        break;
                    case 16:
                    case 17:
                        return 0;
                    default:
                        return 2;
                }
                return 1;
            default:
                return null;
        }
    }

    /**
     * Scans a range for strong characters of either direction; returnRtl picks which direction
     * ends the scan as soon as it is found.
     */
    public static class AnyStrongHeuristic implements DirectionHeuristic {
        public static final AnyStrongHeuristic RTL_INSTANCE = new AnyStrongHeuristic(true);
        public final boolean returnRtl;

        public AnyStrongHeuristic(boolean returnRtl) {
            this.returnRtl = returnRtl;
        }

        @Override
        public Object dispatch(int i, Object... objArr) {
            if (i % (0xdfb3eda4 ^ FastRandomSource.getSeed()) != 302) {
                return null;
            }
            CharSequence charSequence = (CharSequence) objArr[0];
            int intValue = ((Integer) objArr[1]).intValue();
            // intValue2 is the exclusive end, start plus count; this method does no range check of
            // its own, since HeuristicBase performs it.
            int intValue2 = ((Integer) objArr[2]).intValue() + intValue;
            int result = 0;
            boolean foundStrong = false;
            while (true) {
                if (intValue >= intValue2) {
                    // Reached only when no character stopped the scan: 2 if no strong character
                    // was seen, otherwise the non-stopping direction's code; for example,
                    // returnRtl with only left-to-right characters gives 1.
                    result = foundStrong ? (this.returnRtl ? 1 : 0) : 2;
                    break;
                }
                int direction = ((Integer) TextDirectionHeuristics2.toDirectionCode(17880, Integer.valueOf(Character.getDirectionality(charSequence.charAt(intValue))))).intValue();
                // Code 0 stops the scan with result 0 when returnRtl is set, and code 1 stops it
                // with result 1 when it is not; the other strong code only sets foundStrong.
                if (direction != 0) {
                    if (direction == 1) {
                        if (!this.returnRtl) {
                            result = 1;
                            break;
                        }
                        foundStrong = true;
                    }
                } else {
                    if (this.returnRtl) {
                        break;
                    }
                    foundStrong = true;
                }
                intValue++;
            }
            return result;
        }
    }

    /**
     * Pairs an optional scanner, kept in HeuristicBase, with the fixed answer isRtl that opcode 1
     * returns.
     */
    public static class ConstantHeuristic extends HeuristicBase {
        public final boolean isRtl;

        public ConstantHeuristic(DirectionHeuristic directionHeuristic, boolean isRtl) {
            super(directionHeuristic);
            this.isRtl = isRtl;
        }

        private Object dispatchConstant(int i, Object... objArr) {
            int op = i % (0xdfb3eda4 ^ FastRandomSource.getSeed());
            if (op != 1) {
                return super.dispatch(op, objArr);
            }
            return this.isRtl;
        }

        @Override
        public Object dispatch(int i, Object... objArr) {
            return dispatchConstant(i, objArr);
        }
    }

    public static class LocaleDirectionHeuristic extends HeuristicBase {
        public static final LocaleDirectionHeuristic INSTANCE = new LocaleDirectionHeuristic();

        public LocaleDirectionHeuristic() {
            super(null);
        }

        private Object dispatchLocale(int i, Object... objArr) {
            int op = i % (0xdfb3eda4 ^ FastRandomSource.getSeed());
            if (op != 1) {
                return super.dispatch(op, objArr);
            }
            // True only when the locale utility reports layout direction 1 for
            // Locale.getDefault(), which is read afresh on each call.
            return ((Integer) LocaleUtils2.getLayoutDirection(125149, Locale.getDefault())).intValue() == 1;
        }

        @Override
        public Object dispatch(int i, Object... objArr) {
            return dispatchLocale(i, objArr);
        }
    }

    /**
     * Validates the range and turns a scanner code into a boolean: 0 gives true, 1 gives false,
     * and any other code defers to the subclass's answer.
     */
    public abstract static class HeuristicBase implements DispatchHandler {
        public final DirectionHeuristic heuristic;

        public HeuristicBase(DirectionHeuristic directionHeuristic) {
            this.heuristic = directionHeuristic;
        }

        private Object dispatchHeuristic(int i, Object... objArr) {
            int op = i % (0xdfb3eda4 ^ FastRandomSource.getSeed());
            if (op != 2) {
                if (op != 498) {
                    return null;
                }
                CharSequence charSequence = (CharSequence) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                int intValue2 = ((Integer) objArr[2]).intValue();
                // Rejects null text, a negative start or count, and ranges past the end. The
                // subtraction form avoids overflowing start plus count; for example, length 5,
                // start 3 and count 3 fail because 5 - 3 < 3.
                if (charSequence == null || intValue < 0 || intValue2 < 0 || charSequence.length() - intValue2 < intValue) {
                    throw new IllegalArgumentException();
                } else if (this.heuristic == null) {
                    return ((Boolean) dispatch(91945)).booleanValue();
                } else {
                    return ((Boolean) dispatch(247740, charSequence, Integer.valueOf(intValue), Integer.valueOf(intValue2))).booleanValue();
                }
            } else {
                CharSequence charSequence2 = (CharSequence) objArr[0];
                int intValue3 = ((Integer) objArr[1]).intValue();
                int intValue4 = ((Integer) objArr[2]).intValue();
                // Assumes heuristic is non-null; a null one here throws NullPointerException.
                int direction = ((Integer) this.heuristic.dispatch(253148, charSequence2, Integer.valueOf(intValue3), Integer.valueOf(intValue4))).intValue();
                if (direction == 0) {
                    return true;
                }
                if (direction != 1) {
                    // No strong character was found, so the subclass supplies the default answer.
                    return ((Boolean) dispatch(153241)).booleanValue();
                }
                return false;
            }
        }

        @Override
        public Object dispatch(int i, Object... objArr) {
            return dispatchHeuristic(i, objArr);
        }
    }

    /**
     * Returns the code of the first character in the range whose code is not 2, or 2 if no such
     * character exists; for example, a neutral followed by a right-to-left letter gives 0.
     */
    public static class FirstStrongHeuristic implements DirectionHeuristic {
        public static final FirstStrongHeuristic INSTANCE = new FirstStrongHeuristic();

        @Override
        public Object dispatch(int i, Object... objArr) {
            if (i % (0xdfb3eda4 ^ FastRandomSource.getSeed()) != 302) {
                return null;
            }
            CharSequence charSequence = (CharSequence) objArr[0];
            int intValue = ((Integer) objArr[1]).intValue();
            int intValue2 = ((Integer) objArr[2]).intValue() + intValue;
            int direction = 2;
            // Stops as soon as a strong code appears, so later characters are never read.
            while (intValue < intValue2 && direction == 2) {
                direction = ((Integer) TextDirectionHeuristics2.toDirectionCode(112379, Integer.valueOf(Character.getDirectionality(charSequence.charAt(intValue))))).intValue();
                intValue++;
            }
            return Integer.valueOf(direction);
        }
    }

    /**
     * As HeuristicBase uses it, dispatch takes text, start and count and returns a direction code
     * boxed as an Integer.
     */
    public interface DirectionHeuristic {
        Object dispatch(int i, Object... objArr);
    }
}
