/*
 * Tests Converter.main end to end: each case packs longs into a temporary binary file, runs the
 * converter on that path with standard output captured, and compares the trimmed text with a JSON
 * array. The expected strings show each group of four longs read as timestamp, latitude,
 * longitude, altitude.
 */
package com.valnero;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;

import org.junit.Test;

public class ConverterTest {

    private static String convert(long... values) throws Exception {
        // ByteBuffer writes big-endian by default, eight bytes per long.
        ByteBuffer bb = ByteBuffer.allocate(values.length * 8);
        for (long v : values) {
            bb.putLong(v);
        }
        File f = File.createTempFile("log", ".bin");
        f.deleteOnExit();
        Files.write(f.toPath(), bb.array());
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(captured, true, "UTF-8"));
        try {
            Converter.main(new String[] {f.getPath()});
        } finally {
            // Restored in finally so later tests print normally even if main throws.
            System.setOut(out);
        }
        return captured.toString("UTF-8").trim();
    }

    @Test
    public void printsEveryRecordAsOneArray() throws Exception {
        assertEquals("[{\"timestamp\":1,\"altitude\":4,\"longitude\":3,\"latitude\":2},"
                + "{\"timestamp\":5,\"altitude\":8,\"longitude\":-7,\"latitude\":6}]",
                convert(1, 2, 3, 4, 5, 6, -7, 8));
    }

    @Test
    public void partialRecordAtEndIsLeftOut() throws Exception {
        // Five longs give one full record plus one leftover long, which must not appear.
        assertEquals("[{\"timestamp\":1,\"altitude\":4,\"longitude\":3,\"latitude\":2}]",
                convert(1, 2, 3, 4, 5));
    }

    @Test
    public void emptyFilePrintsEmptyArray() throws Exception {
        assertEquals("[]", convert());
    }
}
