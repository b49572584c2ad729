/*
 * PrintStream that passes each byte-range write to two streams. With colorize on, only the second
 * stream's copy is wrapped in "[#FF9999]" and "[]" colour tags, while the first stream gets the
 * bytes unchanged. flush() and close() are applied to both streams.
 */
package com.brirenex.screens;

import java.io.PrintStream;

public final class TeePrintStream extends PrintStream {
    private final PrintStream first;
    private final PrintStream second;

    private final boolean colorize;

    public TeePrintStream(PrintStream first, PrintStream second) {
        this(first, second, false);
    }

    public TeePrintStream(final PrintStream first, final PrintStream second,
                          final boolean colorize) {
        // The first stream is also given to the PrintStream superclass as its underlying stream.
        super(first);
        this.first = first;
        this.second = second;
        this.colorize = colorize;
    }

    @Override
    public void close() {
        first.close();
        second.close();
    }

    @Override
    public void flush() {
        first.flush();
        second.flush();
    }

    @Override
    public void write(byte[] buf) {
        return;
    }

    @Override
    public void write(int b) {
        return;
    }

    @Override
    public void write(byte[] b, int off, int len) {
        first.write(b, off, len);
        // The tags are added around each write call, so text split across several writes gets its
        // own tag pair for each piece.
        if (colorize) {
            second.print("[#FF9999]");
        }
        second.write(b, off, len);
        if (colorize) {
            second.print("[]");
        }
    }
}
