// Stand-in for the app's server: renders a receipt as a one-page PDF (PDF 1.4, the standard Courier font).
package com.p97.stubs.server;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** Lays out text lines top to bottom on a letter-wide page tall enough for all of them. */
final class ReceiptPdf {

    private static final int FONT_SIZE = 10;
    private static final int LEADING = 12;
    private static final int MARGIN = 48;
    private static final int PAGE_WIDTH = 612;
    private static final int MIN_PAGE_HEIGHT = 792;

    private ReceiptPdf() {
    }

    static byte[] render(List<String> lines) {
        int pageHeight = Math.max(MIN_PAGE_HEIGHT, 2 * MARGIN + lines.size() * LEADING);
        StringBuilder content = new StringBuilder()
                .append("BT\n/F1 ").append(FONT_SIZE).append(" Tf\n").append(LEADING).append(" TL\n")
                .append(MARGIN).append(' ').append(pageHeight - MARGIN - FONT_SIZE).append(" Td\n");
        for (String line : lines) {
            content.append('(').append(escape(line)).append(") Tj T*\n");
        }
        content.append("ET\n");
        byte[] stream = content.toString().getBytes(StandardCharsets.ISO_8859_1);

        List<String> objects = new ArrayList<>();
        objects.add("<< /Type /Catalog /Pages 2 0 R >>");
        objects.add("<< /Type /Pages /Kids [3 0 R] /Count 1 >>");
        objects.add("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + PAGE_WIDTH + " " + pageHeight + "]"
                + " /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>");
        objects.add(null); // the content stream, written below
        objects.add("<< /Type /Font /Subtype /Type1 /BaseFont /Courier /Encoding /WinAnsiEncoding >>");

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(out, "%PDF-1.4\n");
        long[] offsets = new long[objects.size()];
        for (int i = 0; i < objects.size(); i++) {
            offsets[i] = out.size();
            write(out, (i + 1) + " 0 obj\n");
            if (objects.get(i) == null) {
                write(out, "<< /Length " + stream.length + " >>\nstream\n");
                out.writeBytes(stream);
                write(out, "endstream\n");
            } else {
                write(out, objects.get(i) + "\n");
            }
            write(out, "endobj\n");
        }
        long xref = out.size();
        write(out, "xref\n0 " + (objects.size() + 1) + "\n0000000000 65535 f \n");
        for (long offset : offsets) {
            write(out, String.format(Locale.US, "%010d 00000 n \n", offset));
        }
        write(out, "trailer\n<< /Size " + (objects.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
        return out.toByteArray();
    }

    /** Escapes the string delimiters; characters outside Latin-1 become '?'. */
    private static String escape(String line) {
        StringBuilder escaped = new StringBuilder();
        for (char c : line.toCharArray()) {
            if (c == '\\' || c == '(' || c == ')') escaped.append('\\').append(c);
            else if (c == '\t') escaped.append("    ");
            else if (c < 32 || c > 255) escaped.append('?');
            else escaped.append(c);
        }
        return escaped.toString();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        out.writeBytes(text.getBytes(StandardCharsets.ISO_8859_1));
    }
}
