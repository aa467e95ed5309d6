// Stand-in for libGDX's ApplicationListener (obfuscated as com.badlogic.gdx.c_2).
package com.badlogic.gdx;

public interface c_2 {
    void a();              // create
    void a(int w, int h);  // resize
    void b();              // pause
    void c();              // render
    void d();              // resume
    void e();              // dispose
}
