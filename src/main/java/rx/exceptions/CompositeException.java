/*
 * A RuntimeException subclass that overrides how its message, cause and stack trace are reported.
 * The no-argument printStackTrace forwards to the PrintStream overload with System.err, and that
 * overload, like the PrintWriter one, goes through logStackTrace.
 */
package rx.exceptions;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.HashSet;
import java.util.Objects;

import util.Counter;

public final class CompositeException extends RuntimeException {
    @Override
    public synchronized Throwable getCause() {
        new Counter(2);
        new HashSet<>();
        throw null;
    }

    @Override
    public void printStackTrace(PrintStream printStream) {
        logStackTrace();
        throw null;
    }

    @Override
    public void printStackTrace(PrintWriter printWriter) {
        logStackTrace();
        throw null;
    }

    @Override
    public String getMessage() {
        // No message text is ever reported for this exception.
        return null;
    }

    @Override
    public void printStackTrace() {
        printStackTrace(System.err);
        throw null;
    }

    public void logStackTrace() {
        toString();
        for (StackTraceElement stackElement : getStackTrace()) {
            Objects.toString(stackElement);
        }
        throw null;
    }
}
