// Stand-in for libGDX's TextureAtlas (obfuscated as com.badlogic.gdx.graphics.g2d.ab), parsed from the .atlas text.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.u;
import java.util.ArrayList;

public class ab implements com.badlogic.gdx.utils.i {
    public final ArrayList<u> pages = new ArrayList<>();
    public final ArrayList<ad> regions = new ArrayList<>();

    /** findRegion: the first region of that name, or null */
    public ad a(String name) {
        for (ad r : regions) if (r.name.equals(name)) return r;
        return null;
    }

    /** Parses libGDX's text atlas: page name, page fields, then per region a name and indented "key: values" lines. */
    public static ab parse(String text) {
        ab atlas = new ab();
        u page = null;
        ad region = null;
        boolean newPage = true;
        for (String raw : text.split("\r?\n")) {
            String line = raw.trim();
            if (line.isEmpty()) { newPage = true; region = null; continue; }
            int colon = line.indexOf(':');
            if (colon < 0) {
                // The page's file name is ignored and no image is read; the page texture has size
                // 0 × 0 until a size line follows.
                if (newPage) { page = new u(0, 0); atlas.pages.add(page); region = null; newPage = false; }
                else {
                    if (page == null) throw new com.badlogic.gdx.utils.l("Atlas region before any page: " + line);
                    region = new ad(page, 0, 0, 0, 0, line);
                    atlas.regions.add(region);
                }
                continue;
            }
            String key = line.substring(0, colon).trim();
            String[] v = line.substring(colon + 1).split(",");
            // Only xy, size and bounds are read; other region keys such as rotate, offset, orig or
            // index are skipped.
            if (region == null) {
                if (page != null && key.equals("size")) { page.width = num(v, 0); page.height = num(v, 1); }
            } else if (key.equals("xy")) { region.x = num(v, 0); region.y = num(v, 1); }
            else if (key.equals("size")) { region.u = num(v, 0); region.v = num(v, 1); }
            else if (key.equals("bounds")) { region.x = num(v, 0); region.y = num(v, 1); region.u = num(v, 2); region.v = num(v, 3); }
            newPage = false;
        }
        return atlas;
    }

    static int num(String[] v, int i) { return Integer.parseInt(v[i].trim()); }

    public void a() {}
}
