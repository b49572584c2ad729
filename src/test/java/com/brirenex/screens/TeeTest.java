/*
 * Checks the two log tees. TeeLogger passes each log and error call to a wrapped ApplicationLogger
 * and echoes "tag: message" to a PrintStream, wrapping errors and their stack traces in
 * [#FF9999]…[] markup. TeePrintStream copies writes to two streams, colouring the second only when
 * built with true.
 */
package com.brirenex.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.ApplicationLogger;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

/** The log tees: errors and the error stream are wrapped in colour markup, plain lines are not. */
public class TeeTest {
    @Test
    public void theLoggerPassesOnAndColoursOnlyErrors() {
        // Records the calls that reach the wrapped logger, to show each one is passed on in order.
        List<String> passed = new ArrayList<>();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        TeeLogger logger = new TeeLogger(new ApplicationLogger() {
            public void error(String tag, String message) {
                passed.add("error " + message);
            }

            public void error(String tag, String message, Throwable exception) {
                passed.add("error " + message);
            }

            public void log(String tag, String message) {
                passed.add("log " + message);
            }

            public void log(String tag, String message, Throwable exception) {
                passed.add("log " + message);
            }

            public void debug(String tag, String message) {
            }

            public void debug(String tag, String message, Throwable exception) {
            }
        }, new PrintStream(out, true));

        logger.log("App", "init");
        logger.error("App", "broken");
        // The closing "[]" follows the error line's separator; the plain log line gets no markup.
        assertEquals("App: init" + System.lineSeparator() + "[#FF9999]App: broken" + System.lineSeparator() + "[]",
                out.toString());
        out.reset();
        // With a throwable, the trace lands inside the markup, between the coloured message and
        // the closing tag.
        logger.error("App", "failed", new IllegalStateException("cause"));
        assertTrue(out.toString().startsWith("[#FF9999]App: failed"));
        assertTrue(out.toString().contains("IllegalStateException: cause"));
        assertTrue(out.toString().endsWith("[]"));
        assertEquals(List.of("log init", "error broken", "error failed"), passed);
    }

    @Test
    public void theStreamTeesWritesAndColoursEachOneWhenAsked() {
        ByteArrayOutputStream first = new ByteArrayOutputStream(), second = new ByteArrayOutputStream();
        TeePrintStream plain = new TeePrintStream(new PrintStream(first), new PrintStream(second));
        plain.print("out");
        plain.write('x');
        plain.flush();
        assertEquals("out", first.toString());
        assertEquals("out", second.toString());

        // Only the second buffer is reset, so the coloured tee appends to the "out" left in the
        // first.
        second.reset();
        TeePrintStream coloured = new TeePrintStream(new PrintStream(first), new PrintStream(second), true);
        coloured.print("err");
        coloured.flush();
        assertEquals("outerr", first.toString());
        // The first stream gets plain text.
        assertEquals("[#FF9999]err[]", second.toString());
    }
}
