package com.brirenex.screens;

import java.io.PrintStream;

/**
 * Each call goes to the delegate first, then is echoed to the stream as "tag: message".
 */
public final class TeeLogger implements a.a.a.e {
    private final a.a.a.e delegate;

    private final PrintStream output;

    public TeeLogger(a.a.a.e delegate, PrintStream output) {
        this.delegate = delegate;
        this.output = output;
    }

    @Override
    public void a(String tag, String message) {
        delegate.a(tag, message);
        // These are libGDX colour-markup tags: "[#FF9999]" starts a colour and "[]" ends it. Only
        // the a(...) calls are coloured; the b(...) calls print plain.
        output.print("[#FF9999]");
        output.print(tag);
        output.print(": ");
        output.print(message);
        output.println();
        output.print("[]");
    }

    @Override
    public void a(String tag, String message, Throwable exception) {
        delegate.a(tag, message, exception);
        output.print("[#FF9999]");
        output.print(tag);
        output.print(": ");
        output.print(message);
        output.println();
        exception.printStackTrace(output);
        output.print("[]");
    }

    @Override
    public void b(String tag, String message) {
        delegate.b(tag, message);
        output.print(tag);
        output.print(": ");
        output.print(message);
        output.println();
    }

    @Override
    public void b(String tag, String message, Throwable exception) {
        delegate.b(tag, message, exception);
        output.print(tag);
        output.print(": ");
        output.print(message);
        output.println();
        exception.printStackTrace(output);
    }
}
