package app.webview.core;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import runtime.strings.StringDecryptor;
import runtime.reflect.ReflectionInvoker;

/**
 * Builds a copy of an HTML document with a script inserted at the first acceptable pattern match,
 * falling back to prepending; stateless, all members are static.
 */
public class HtmlScriptInjector {

    // Insertion patterns, tried in a fixed order by insertIntoHtml
    private static final Pattern firstWrapPattern = Pattern.compile(
            StringDecryptor.decryptString("8300b3959b656c1bd61a817cd588f38b66061588d18db144e2a626365b02b383"),
            Pattern.CASE_INSENSITIVE);
    /**
     * Patterns are compiled once per class load and used read-only, so concurrent callers can
     * share them.
     */
    private static final Pattern firstPlainPattern = Pattern.compile(
            StringDecryptor.decryptString("8300b3959b656c1bd61a817cd588f38bccd100307885c0358969288d601f68e2"),
            Pattern.CASE_INSENSITIVE);
    private static final Pattern secondPlainPattern = Pattern.compile(
            StringDecryptor.decryptString("2da4dcd19f45c707c80f7be140351d6ada2585102c2913a87dbe1b3328d890f7"),
            Pattern.CASE_INSENSITIVE);
    private static final Pattern secondWrapPattern = Pattern.compile(
            StringDecryptor.decryptString("2da4dcd19f45c707c80f7be140351d6a94a959cf097cb905f266aa71f84b26f2"),
            Pattern.CASE_INSENSITIVE);
    private static final Pattern thirdPlainPattern = Pattern.compile(
            StringDecryptor.decryptString("2bb15f0efdc1beb8d5ceb0f310cfbbb1da2585102c2913a87dbe1b3328d890f7"),
            Pattern.CASE_INSENSITIVE);
    private static final Pattern thirdWrapPattern = Pattern.compile(
            StringDecryptor.decryptString("2bb15f0efdc1beb8d5ceb0f310cfbbb194a959cf097cb905f266aa71f84b26f2"),
            Pattern.CASE_INSENSITIVE);
    private static final Pattern lastPlainPattern = Pattern.compile(
            StringDecryptor.decryptString("f66e02b4b2c2f740a08204aa9edcdfaf72b60c4409c39d7e48114e81c91fec99"),
            Pattern.CASE_INSENSITIVE);

    /**
     * Wraps the script and inserts it into the HTML document.
     *
     * @param script The script content to inject
     * @param html The HTML document
     * @return Modified HTML with script injected
     */
    public static String injectScript(String script, String html) {
        // The script is enclosed between two fixed strings before insertion, so every path in
        // insertIntoHtml receives the enclosed form.
        return insertIntoHtml(html,
                StringDecryptor.decryptString("2cc637dc9903bf82d5738bc4c4babc634e16ef24d38e1f3eeadde597ab2fa495") + script
                + StringDecryptor.decryptString("2aed24e4cb0d2ec307627c9292f17641"));
    }

    /**
     * Finds the ranges of the HTML that start at an opening marker and end at the
     * following closing marker; an unclosed range runs to the end of the document.
     *
     * @param html The HTML document
     * @return Array of [start, end] index pairs representing excluded ranges
     */
    private static int[][] findExcludedRanges(String html) {
        // Ranges are collected left to right and never overlap, because each search restarts past
        // the previous closing marker.
        List<int[]> ranges = new ArrayList<>();
        int len = html.length();
        int pos = 0;

        while (pos < len) {
            // Searching from pos rather than from the start keeps the loop linear and stops a
            // range from being reported twice.
            int rangeStart = html.indexOf(StringDecryptor.decryptString("2bcb10f8033664b83ce7e06c02d4658c"), pos);
            if (rangeStart >= 0) {
                // The closing search starts at rangeStart itself, so a closing marker that
                // overlaps the opening marker's text could end the range early.
                int rangeEnd = html.indexOf(StringDecryptor.decryptString("39cc7f902837507ea524d8b15152c097"), rangeStart);
                if (rangeEnd >= 0) {
                    ranges.add(new int[]{rangeStart, rangeEnd});
                    // Resumes just past the closing marker; for a closing marker of length 3 found
                    // at index 40, the next search starts at 43.
                    pos = StringDecryptor.decryptString("39cc7f902837507ea524d8b15152c097").length() + rangeEnd;
                    continue;
                }
                // An unclosed range extends to len, and the loop then ends, since nothing after it
                // can start outside.
                ranges.add(new int[]{rangeStart, len});
            }

            // No more ranges found
            pos = len;
        }

        // Empty input or a document with no opening marker yields a zero-length array, not null.
        return ranges.toArray(new int[ranges.size()][]);
    }

    /**
     * Checks if a position is within any of the excluded ranges.
     */
    private static boolean isInExcludedRange(int position, int[][] ranges) {
        // Null is treated like no ranges, so a position is then never excluded.
        if (ranges == null) return false;
        for (int[] range : ranges) {
            // Both bounds are inclusive: the stored end is the index of the closing marker's first
            // character, so a match starting exactly there still counts as excluded.
            if (position >= range[0] && position <= range[1]) {
                return true;
            }
        }
        return false;
    }

    /**
     * Inserts the script right after the first match that starts outside the excluded ranges.
     *
     * @param html The HTML document
     * @param sb StringBuilder to append result to
     * @param pattern The pattern to match
     * @param script The script content to insert
     * @param excludedRanges Pre-computed excluded ranges to check against
     * @return true if insertion was successful, false otherwise
     */
    private static boolean appendAfterFirstMatch(String html, StringBuilder sb, Pattern pattern, String script, int[][] excludedRanges) {
        Matcher matcher = pattern.matcher(html);
        int fromIndex = 0;
        // find(int) resets the matcher and scans from fromIndex, so matches never overlap and
        // every candidate is tried until one starts outside the ranges.
        while (matcher.find(fromIndex)) {
            int startPos = matcher.start();
            int endPos = matcher.end();
            fromIndex = endPos;

            // Only the match start is checked; a match that begins outside but runs into an
            // excluded range is still accepted.
            if (!isInExcludedRange(startPos, excludedRanges)) {
                // Script goes after the full match.
                sb.append(html.substring(0, endPos));
                sb.append(script);
                sb.append(html.substring(endPos));
                return true;
            }
        }
        return false;
    }

    /**
     * Rebuilds the document around the first match that starts outside the excluded ranges:
     * the text up to two characters before the match end, the script between separator
     * strings, the match's first group followed by a separator, then the rest of the document.
     *
     * @param html The HTML document
     * @param sb StringBuilder to append result to
     * @param pattern The pattern to match, with at least one group
     * @param script The script content to insert
     * @param excludedRanges Pre-computed excluded ranges to check against
     * @return true if insertion was successful, false otherwise
     */
    private static boolean appendScriptAtMatch(String html, StringBuilder sb, Pattern pattern, String script, int[][] excludedRanges) {
        // Requires pattern to define group 1; otherwise group(1) throws IndexOutOfBoundsException.
        Matcher matcher = pattern.matcher(html);
        int fromIndex = 0;
        while (matcher.find(fromIndex)) {
            int startPos = matcher.start();
            int endPos = matcher.end();
            fromIndex = endPos;

            if (!isInExcludedRange(startPos, excludedRanges)) {
                // The last two matched characters are replaced by the inserted part
                sb.append(html.substring(0, endPos - 2));
                sb.append(StringDecryptor.decryptString("ccd100307885c0358969288d601f68e2")).append(script)
                        .append(StringDecryptor.decryptString("eb3d9bbddea21f26d47193525c850f7b"));
                // group(1) can be null when the group did not take part in the match, and
                // StringBuilder then appends the text "null".
                sb.append(matcher.group(1));
                sb.append(StringDecryptor.decryptString("ccd100307885c0358969288d601f68e2"));
                // Append remaining original content
                sb.append(html.substring(endPos));
                return true;
            }
        }
        return false;
    }


    /**
     * Inserts a script into the HTML document, trying the patterns in a fixed order
     * and prepending the script when none of them matches outside the excluded ranges.
     */
    static String insertIntoHtml(String html, String scriptToInsert) {
        // Runs before any pattern is tried, with the document and a fixed string, whatever the
        // document's content.
        ReflectionInvoker.obfuscate(253, null,
                new Object[]{html,
                StringDecryptor.decryptString("a6c71aefd8b78c6dea1c4aa533f06a76a6f003524e39ab1643b3dbb3f5dd1a12")});

        // Pre-compute excluded ranges based on document structure
        int[][] excludedRanges = findExcludedRanges(html);

        // Pre-allocate StringBuilder
        StringBuilder sb = new StringBuilder(html.length() + scriptToInsert.length() + 16);

        // The builder is only written to by a successful insertion
        if (appendScriptAtMatch(html, sb, firstWrapPattern, scriptToInsert, excludedRanges)) {
            return sb.toString();
        }
        if (appendAfterFirstMatch(html, sb, firstPlainPattern, scriptToInsert, excludedRanges)) {
            return sb.toString();
        }
        if (appendScriptAtMatch(html, sb, secondWrapPattern, scriptToInsert, excludedRanges)) {
            return sb.toString();
        }
        if (appendAfterFirstMatch(html, sb, secondPlainPattern, scriptToInsert, excludedRanges)) {
            return sb.toString();
        }
        if (appendScriptAtMatch(html, sb, thirdWrapPattern, scriptToInsert, excludedRanges)) {
            return sb.toString();
        }
        if (appendAfterFirstMatch(html, sb, thirdPlainPattern, scriptToInsert, excludedRanges)) {
            return sb.toString();
        }
        if (appendAfterFirstMatch(html, sb, lastPlainPattern, scriptToInsert, excludedRanges)) {
            return sb.toString();
        }

        // Final fallback: insert at top (always works)
        return scriptToInsert + html;
    }
}
