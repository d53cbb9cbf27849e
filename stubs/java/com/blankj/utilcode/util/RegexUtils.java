// Stand-in for AndroidUtilCode (com.blankj.utilcode.util), whose served versions need androidx: only the members this app calls.
package com.blankj.utilcode.util;

import java.util.regex.Pattern;

/** Format checks. */
public class RegexUtils {
    /** A mainland China mobile number: 11 digits, "1" then 3-9. */
    public static boolean isMobileExact(CharSequence input) {
        // Looser than AndroidUtilCode, which accepts only listed number prefixes.
        return input != null && Pattern.matches("^1[3-9]\\d{9}$", input);
    }
}
