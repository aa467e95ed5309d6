// Stand-in for libGDX's PixmapIO.PNG (obfuscated as com.badlogic.gdx.graphics.s): writes a real RGBA PNG.
package com.badlogic.gdx.graphics;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class s implements com.badlogic.gdx.utils.i {
    /** flipY */
    public boolean g = true;

    /**
     * The initial buffer size is ignored.
     */
    public s(int initialBufferSize) {}

    /** write(file, pixmap) */
    public void a(com.badlogic.gdx.c.a file, n pixmap) throws IOException {
        int w = pixmap.a.b, h = pixmap.a.c;
        ByteBuffer px = pixmap.d();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(idat)) {
            byte[] row = new byte[w * 4];
            for (int y = 0; y < h; y++) {
                // Rows are read at four bytes per pixel whatever the format and are written
                // unfiltered; libGDX's writer uses the Paeth filter.
                int src = (g ? h - 1 - y : y) * w * 4;
                for (int i = 0; i < row.length; i++) row[i] = px.get(src + i);
                z.write(0);
                z.write(row);
            }
        }
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        DataOutputStream hd = new DataOutputStream(ihdr);
        hd.writeInt(w); hd.writeInt(h); hd.write(new byte[] { 8, 6, 0, 0, 0 });
        if (file.file.getParentFile() != null) file.file.getParentFile().mkdirs();
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file.file))) {
            out.write(new byte[] { (byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10 });
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", idat.toByteArray());
            chunk(out, "IEND", new byte[0]);
        }
    }

    static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes("US-ASCII");
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeInt(data.length);
        out.write(t);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }

    public void a() {}
}
