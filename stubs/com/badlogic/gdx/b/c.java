// Stand-in for libGDX's Sound (obfuscated as com.badlogic.gdx.b.c): play only records the call.
package com.badlogic.gdx.b;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class c implements com.badlogic.gdx.utils.i {
    /** Every play of every Sound, in order: the sound's file name. */
    public static final List<String> played = Collections.synchronizedList(new ArrayList<>());

    public final String fileName;
    public int playCount;

    public c(String fileName) { this.fileName = fileName; }

    /** play: records it; returns the sound id */
    public long b() { playCount++; played.add(fileName); return played.size(); }

    /** dispose */
    public void a() {}
}
