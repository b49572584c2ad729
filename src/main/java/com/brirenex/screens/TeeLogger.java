/*
 * Application logger that hands each call to a delegate logger first, then echoes it as "tag:
 * message" lines to a PrintStream. Error calls are wrapped in colour markup, log calls are printed
 * plain, and debug calls reach only the delegate. A stack trace, when one is given, follows the
 * message line.
 */
package com.brirenex.screens;

import com.badlogic.gdx.ApplicationLogger;

import java.io.PrintStream;

public final class TeeLogger implements ApplicationLogger {
    private final ApplicationLogger delegate;

    private final PrintStream output;

    /**
     * Both arguments are stored and dereferenced on every call without checks, so neither may be
     * null.
     */
    public TeeLogger(ApplicationLogger delegate, PrintStream output) {
        this.delegate = delegate;
        this.output = output;
    }

    @Override
    public void error(String tag, String message) {
        delegate.error(tag, message);
        // These are libGDX colour-markup tags: "[#FF9999]" starts a colour and "[]" ends it. Only
        // the error(...) calls are coloured; the log(...) calls print plain.
        output.print("[#FF9999]");
        output.print(tag);
        output.print(": ");
        output.print(message);
        output.println();
        // The closing tag is printed after the line break, so it appears at the start of the next
        // output line.
        output.print("[]");
    }

    @Override
    public void error(String tag, String message, Throwable exception) {
        delegate.error(tag, message, exception);
        output.print("[#FF9999]");
        output.print(tag);
        output.print(": ");
        output.print(message);
        output.println();
        // For errors the stack trace is printed before the closing tag, so it shares the error
        // colour.
        exception.printStackTrace(output);
        output.print("[]");
    }

    @Override
    public void log(String tag, String message) {
        delegate.log(tag, message);
        output.print(tag);
        output.print(": ");
        output.print(message);
        output.println();
    }

    @Override
    public void log(String tag, String message, Throwable exception) {
        delegate.log(tag, message, exception);
        output.print(tag);
        output.print(": ");
        output.print(message);
        output.println();
        // Here the stack trace is printed without colour, like the rest of a log call.
        exception.printStackTrace(output);
    }

    /**
     * Debug calls go to the delegate only; they are not echoed to the stream.
     */
    @Override
    public void debug(String tag, String message) {
        delegate.debug(tag, message);
    }

    @Override
    public void debug(String tag, String message, Throwable exception) {
        delegate.debug(tag, message, exception);
    }
}
