// Stand-in for libGDX's Graphics (type of Gdx.graphics): size and frame delta set by the backend.
package com.badlogic.gdx;

public class Graphics {
    public int width, height;
    public float deltaTime, rawDeltaTime;

    public Graphics(int width, int height) { this.width = width; this.height = height; }

    public int a() { return width; }
    public int b() { return height; }
    public float c() { return deltaTime; }
    public float d() { return rawDeltaTime; }
}
