package guard.calls;

import runtime.reflect.ReflectionInvoker;

/**
 * The call dispatcher under the name that PageState and Redirect call.
 */
public class CallDispatcher extends ReflectionInvoker {
}
