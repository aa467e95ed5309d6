// Stand-in for libGDX's Input (type of Gdx.input): the input processor and the catch-back-key flag.
package com.badlogic.gdx;

public class Input {
    public o processor;
    public boolean catchBack;

    /** setInputProcessor (null allowed) */
    public void a(o processor) { this.processor = processor; }
    public o getInputProcessor() { return processor; }
    /** setCatchBackKey(true) */
    public void c() { catchBack = true; }
}
