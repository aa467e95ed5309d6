/*
 * Builds a shader that fills the screen with animated swirling noise, sampled from u_texture and
 * driven by u_time and u_res. create writes the fragment source into a shared static field, then
 * calls the private constructor, which hands a fixed vertex source and that field to the
 * superclass. Because the constructor reads the field, create must finish assembling the source
 * before construction.
 */
package com.fendanor.itscolortime.effects;

import com.badlogic.gdx.graphics.glutils.o;

public final class NoiseShader extends o {

    // Set by create() before the constructor hands it to the superclass
    private static String fragmentSource;

    /**
     * No projection is applied here, so a_position is used directly as the clip-space position.
     */
    private NoiseShader() {
        super("attribute vec4 a_position;\n" +
                "void main() {\n" +
                "     gl_Position = a_position;\n" +
                "}", fragmentSource);
    }

    public static NoiseShader create(boolean circular)
    {
        // fbm sums five octaves (i from 1 to 5), doubling the frequency and halving the weight
        // each time, so the weights are 1/2, 1/4, 1/8, 1/16 and 1/32. dualfbm shifts p by two fbm
        // samples taken at opposite time offsets, then rotates it by time*0.2 before the final
        // fbm.
        fragmentSource =
        "#ifdef GL_FRAGMENT_PRECISION_HIGH\n" +
        "precision highp float;\n" +
        "#else\n" +
        "precision mediump float;\n" +
        "#endif\n" +
        "uniform sampler2D u_texture;\n" +
        "uniform vec2 u_res;\n" +
        "uniform float u_time;\n" +

        "#define time u_time*0.15\n" +
        "#define tau 6.2831853\n" +

        "mat2 makem2(float theta){float c = cos(theta);float s = sin(theta);return mat2(c,-s,s,c);}\n" +
        "float noise(vec2 x){return texture2D(u_texture, x*0.01).x;}\n" +

        "float fbm(vec2 p){\n" +
        "float z=2.0;\n" +
        "float rz = 0.0;\n" +
        "for (float i= 1.0;i < 6.0;i++){\n" +
        "rz+= abs((noise(p)-0.5)*2.0)/z;\n" +
        "z = z*2.0;\n" +
        "p = p*2.0;\n" +
        "}\n" +
        "return rz;\n" +
        "}\n" +

        "float dualfbm(vec2 p){\n" +
        "vec2 p2 = p*0.7;\n" +
        "vec2 basis = vec2(fbm(p2-time*1.6),fbm(p2+time*1.7));\n" +
        "basis = (basis-0.5)*0.2;\n" +
        "p += basis;\n" +
        "return fbm(p*makem2(time*0.2));\n" +
        "}\n" +

        "float circ(vec2 p){\n" +
        "float r = length(p);\n" +
        "r = log(sqrt(r));\n" +
        "return abs(mod(r*4.0,tau)-3.14)*3.0+0.2;\n" +

        "}\n" +

        "void main(){\n" +
        "vec2 p = gl_FragCoord.xy / u_res.xy-0.5;\n" +
        "p.y *= u_res.y/u_res.x;\n" +
        "p*=4.0;\n" +

        "float rz = dualfbm(p);\n" +

        "p /= exp(mod(time*10.0,3.14159));\n";

        // The circular variant multiplies rz by a ring pattern from circ on the log of the radius,
        // while the plain variant scales it by 5. The colour is then vec3(0.2,0.1,0.4)/rz, so a
        // larger rz darkens the pixel: rz 0.5 gives (0.4,0.2,0.8).
        fragmentSource +=

            (circular ? "rz *= pow(abs((0.1-circ(p))),0.9);\n"
                    : "rz *= 5.0;\n")

        + "vec3 col = vec3(0.2,0.1,0.4)/rz;\n" +
        "col=pow(abs(col),vec3(0.99));\n" +
        "gl_FragColor = vec4(col,1.0);\n" +
        "}\n";

        return new NoiseShader();
    }
}
