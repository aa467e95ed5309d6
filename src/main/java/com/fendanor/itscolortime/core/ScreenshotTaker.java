/*
 * Captures the current frame's pixels and writes them to a file named Score_Screenshot.png under
 * the base path from g.e.a(). takeScreenshot reads a block of the size given by g.b.a() and
 * g.b.b() through readScreen and passes the result to a writer. In a finally block it then calls
 * a() on both the writer and the pixel object. It returns the path string from file.f(), or null
 * if any Exception escapes.
 */
package com.fendanor.itscolortime.core;

import com.badlogic.gdx.c.a;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.n;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.graphics.s;
import com.badlogic.gdx.utils.l;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ScreenshotTaker
{
    
    /**
     * Reads a width by height block starting at the framebuffer's origin into a new RGBA8888
     * object's buffer at 4 bytes per pixel, then reverses the row order of that buffer in place.
     */
    private static n readScreen(int width, int height) {
        g.g.glPixelStorei(3333, 1);
        n pixmap = new n(width, height, p.RGBA8888);
        ByteBuffer pixels = pixmap.d();
        g.g.glReadPixels(0, 0, width, height, 6408, 5121, pixels);
        pixels = pixmap.d();
        int numBytes = width * height * 4;
        byte[] lines = new byte[numBytes];
        int numBytesPerLine = width * 4;
        // Flip the rows, since the pixels are read bottom-up
        for (int i = 0; i < height; ++i) {
            pixels.position((height - i - 1) * numBytesPerLine);
            pixels.get(lines, i * numBytesPerLine, numBytesPerLine);
        }
        // clear puts the position back at 0 so put overwrites from the start, and the second clear
        // rewinds again for whoever reads the buffer next.
        pixels.clear();
        pixels.put(lines);
        pixels.clear();
        return pixmap;
    }

    public static String takeScreenshot() {
        try {
            final a file = new a(g.e.a() + "Score_Screenshot.png");
            final n pixmap = readScreen(g.b.a(), g.b.b());
            final s writer = new s((int) (pixmap.a.b * pixmap.a.c * 1.5f));
            try {
                writer.g = false;
                writer.a(file, pixmap);
            } catch (IOException ex) {
                throw new l("Error writing PNG: " + file, ex);
            } finally {
                writer.a();
                pixmap.a();
            }
            return file.f();
        } catch (Exception ex2) {
            return null;
        }
    }
}
