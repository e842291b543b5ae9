package app.audience;

import com.google.android.gms.internal.measurement.a2_2;
import com.google.android.gms.internal.measurement.b2_2;
import com.google.android.gms.internal.measurement.e2_2;
import com.google.android.gms.internal.measurement.f2_2;
import common.Checks;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Base for audience filter evaluation, with shared string and number matching helpers.
 */
public abstract class AudienceMatcher {
    /**
     * Identifies the filter this matcher evaluates; set once at construction and never changed
     * here.
     */
    public final String key;
    public final int priority;
    public Boolean cachedMatch;
    public Boolean cachedBoolean;
    public Long upperBound;
    public Long lowerBound;

    public AudienceMatcher(String key, int priority) {
        this.key = key;
        this.priority = priority;
    }

    /**
     * Applies a negation flag to a result that may be unknown.
     *
     * @param unknownMeansTrue the result to negate, or {@code null} if it is unknown.
     * @param negated          whether a negation should be applied.
     * @return the resulting boolean, or {@code null} if the input was {@code null}.
     */
    public static Boolean applyNegation(Boolean unknownMeansTrue, boolean negated) {
        if (unknownMeansTrue == null) {
            return null;
        }

        // XOR flips a known result only when negated is true: true^true is false, false^true is
        // true.
        return unknownMeansTrue ^ negated;
    }

    /**
     * Runs a string-comparison filter against the input to check if they match. The comparison
     * parameters are read from {@code filterer}.
     *
     * @param str      The String to compare with the <code>filterer</code>.
     * @param filterer defines the conditions to compare against the <code>str</code>.
     * @param logger   receives a warning when the regular expression is invalid.
     * @return {@code true} if the {@code str} satisfies the {@code filterer}; {@code false} if not;
     * {@code null} if the comparison aborted by an error.
     */
    public static Boolean evaluateStringFilter(String str, f2_2 filterer, Logger2 logger) {
        Checks.checkNotNull(filterer);

        // We need a non-null value string to filter on.
        if (str == null) {
            return null;
        }

        // An unset match type and UNKNOWN_MATCH_TYPE both end the evaluation with an unknown
        // result.
        if (!filterer.A() || filterer.s() == e2_2.UNKNOWN_MATCH_TYPE) {
            // Without a known match type there is nothing to do.
            return null;
        }

        // IN_LIST needs at least one list entry; every other match type needs the single
        // comparison string to be set.
        if (filterer.s() == e2_2.IN_LIST) {
            if (filterer.r() == 0) {
                return null;
            }
        } else if (!filterer.z()) {
            return null;
        }

        e2_2 matchType = filterer.s();
        boolean eq = filterer.x();
        String comparisonString = filterer.v();

        // For case-insensitive comparisons other than REGEXP and IN_LIST, the comparison string is
        // upper-cased; the list entries are upper-cased as well.

        String transformedComparisonString;

        String transformedComparisonStringForRegex = null;
        List<String> transformedComparisonStringsList = null;

        // REGEXP keeps its pattern unchanged so regex syntax is not altered; case-insensitivity
        // comes from compile flags instead.
        if (!eq && matchType != e2_2.REGEXP && matchType != e2_2.IN_LIST) {
            // If the comparison is case-insensitive, let's convert everything to upper-case.
            transformedComparisonString = comparisonString.toUpperCase(Locale.ENGLISH);
        } else {
            transformedComparisonString = comparisonString;
        }

        // The list is read whenever entries exist, even for match types other than IN_LIST, where
        // it goes unused.
        if (filterer.r() != 0) {
            transformedComparisonStringsList = filterer.w();

            if (!eq) {
                // When the list is upper-cased, a new copy is built so the list returned by the
                // filterer is not modified.
                ArrayList<String> upperCasedStrings = new ArrayList<>(transformedComparisonStringsList.size());
                for (String value : transformedComparisonStringsList) {
                    upperCasedStrings.add(value.toUpperCase(Locale.ENGLISH));
                }
                transformedComparisonStringsList = Collections.unmodifiableList(upperCasedStrings);
            }
        }

        if (matchType == e2_2.REGEXP) {
            transformedComparisonStringForRegex = transformedComparisonString;
        }

        // Now we have all the data we need, evaluate the match.

        // Abort the evaluation if there is nothing to compare against.
        if (matchType == e2_2.IN_LIST) {
            // An empty list returns null rather than false, so "no entries" stays distinct from
            // "no match".
            if (transformedComparisonStringsList == null || transformedComparisonStringsList.isEmpty()) {
                return null;
            }
        } else if (transformedComparisonString == null) {
            return null;
        }

        // Continue and evaluate the input string.
        if (!eq && matchType != e2_2.REGEXP) {
            // The input is upper-cased to match the upper-cased comparison values, e.g. "abc"
            // becomes "ABC" to equal a stored "ABC".
            str = str.toUpperCase(Locale.ENGLISH);
        }

        switch (FilterSwitchMaps.$SwitchMap$com$google$android$gms$internal$measurement$e2_2[matchType.ordinal()]) {
            case 1:
                // REGEXP
                if (transformedComparisonStringForRegex == null) {
                    return null;
                }

                // CASE_INSENSITIVE on its own folds ASCII only; UNICODE_CASE extends folding to
                // non-ASCII letters.
                int flags = eq ? 0 : Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE;

                try {
                    // matches() requires the whole input to match, so pattern "ab" does not match
                    // "abc".
                    return Boolean.valueOf(Pattern.compile(transformedComparisonStringForRegex, flags).matcher(str).matches());
                } catch (PatternSyntaxException e) {
                    // A malformed pattern is logged and reported as unknown rather than thrown to
                    // the caller.
                    logger.warn.log(transformedComparisonStringForRegex, "Invalid regular expression in REGEXP audience filter. expression");
                    return null;
                }
            case 2:
                return Boolean.valueOf(str.startsWith(transformedComparisonString));
            case 3:
                return Boolean.valueOf(str.endsWith(transformedComparisonString));
            case 4:
                return Boolean.valueOf(str.contains(transformedComparisonString));
            case 5:
                return Boolean.valueOf(str.equals(transformedComparisonString));
            case 6:
                // IN_LIST
                if (transformedComparisonStringsList == null) {
                    return null;
                }
                return Boolean.valueOf(transformedComparisonStringsList.contains(str));
            default:
                return null;
        }
    }

    /**
     * Runs a number-comparison filter against the input to check if they match. The comparison
     * parameters are read from {@code comparer}.
     *
     * @param val       the value to compare.
     * @param comparer  defines the conditions to compare against the value.
     * @param precision tolerance for equality comparisons; 0 means an exact match.
     * @return {@code true} if the <code>val</code> satisfies the <code>comparer</code>; {@code false} if not;
     * {@code null} if the comparison aborted by an error.
     */
    public static Boolean evaluateNumberFilter(BigDecimal val, b2_2 comparer, double precision) {
        Checks.checkNotNull(comparer);

        // Ensure we can use the comparer.
        if (!comparer.y()) {
            return null;
        } else if (comparer.r() == a2_2.UNKNOWN_COMPARISON_TYPE) {
            return null;
        }

        BigDecimal parsedVal;
        BigDecimal parsedVal2 = null;

        // Ensure the correct values are set on the comparer. We need 2 values for 'between',
        // and 1 otherwise.
        if (comparer.r() == a2_2.BETWEEN) {
            // BETWEEN requires both bounds; one missing bound makes the result unknown.
            if (!comparer.C() || !comparer.B()) {
                return null;
            }
        } else if (!comparer.z()) {
            return null;
        }

        // Now parse the values.
        try {
            if (comparer.r() == a2_2.BETWEEN) {
                // The numeric check runs before parsing so malformed bounds return null; the catch
                // handles anything that still fails to parse.
                if (!NumberUtils.isNumeric(comparer.w()) || !NumberUtils.isNumeric(comparer.v())) {
                    return null;
                }
                parsedVal = new BigDecimal(comparer.w());
                parsedVal2 = new BigDecimal(comparer.v());
            } else {
                if (!NumberUtils.isNumeric(comparer.u())) {
                    return null;
                }
                parsedVal = new BigDecimal(comparer.u());
            }
        } catch (NumberFormatException e) {
            // Failed to parse the comparer values.
            return null;
        }

        // Check the values are set on the comparer.
        if (comparer.r() == a2_2.BETWEEN) {
            // We need 2 values for 'between' comparison.
            if (parsedVal == null) {
                return null;
            }
        } else {
            // We need 1 value for all other supported comparisons.
            if (parsedVal == null) {
                return null;
            }
        }

        switch (FilterSwitchMaps.$SwitchMap$com$google$android$gms$internal$measurement$a2_2[comparer.r().ordinal()]) {
            case 1:
                if (parsedVal != null) {
                    return Boolean.valueOf(val.compareTo(parsedVal) < 0);
                }
                break;
            case 2:
                if (parsedVal != null) {
                    return Boolean.valueOf(val.compareTo(parsedVal) > 0);
                }
                break;
            case 3:
                if (parsedVal != null) {
                    if (precision != 0.0) {
                        // The tolerance band is twice the precision on each side, exclusive: value
                        // 10 with precision 0.5 matches anything strictly between 9 and 11.
                        return Boolean.valueOf(
                                val.compareTo(parsedVal.subtract(new BigDecimal(precision).multiply(new BigDecimal(2)))) > 0
                                        && val.compareTo(parsedVal.add(new BigDecimal(precision).multiply(new BigDecimal(2)))) < 0);
                    }

                    return Boolean.valueOf(val.compareTo(parsedVal) == 0);
                }
                break;
            case 4:
                // BETWEEN
                if (parsedVal != null) {
                    // Both bounds are inclusive, so with bounds 1 and 5, the values 1 and 5 both
                    // match.
                    return Boolean.valueOf(val.compareTo(parsedVal) >= 0 && val.compareTo(parsedVal2) <= 0);
                }
                break;
            default:
                return null;
        }

        return null;
    }
}
