package guard.strings;

import runtime.strings.StringDecryptor;

/**
 * The string stand-in under the name that PageState and Redirect call.
 */
public class StringDecoder extends StringDecryptor {
}
