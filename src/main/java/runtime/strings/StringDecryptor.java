/*
 * Stand-in: the hidden strings of this library pass through as their tokens. No decoder is
 * written and no plain text takes a token's place, so decryptString returns its argument as it is.
 */
package runtime.strings;

public class StringDecryptor {

    /**
     * Returns the token unchanged, so null in gives null out.
     */
    public static String decryptString(String token) {
        return token;
    }
}
