/*
 * Shader for textured sprites that replaces the colour of every visible texel with an animated
 * wave pattern while keeping its alpha. create is the only way to build one, because the
 * constructor is private and passes fixed vertex and fragment sources to the superclass.
 */
package com.fendanor.itscolortime.effects;

import com.badlogic.gdx.graphics.glutils.o;

public final class WaveShader extends o {

    public static WaveShader create() {
        return new WaveShader();
    }

    private WaveShader() {
        // Texels with alpha exactly 0 pass through unchanged. All others take their RGB from c1,
        // c2 and c3, computed from u_time and texture coordinates remapped from 0..1 to -1..1, so
        // v_texCoord.x 0.75 gives x 0.5. Alpha becomes the texel alpha times u_alpha.
        super("uniform mat4 u_projTrans;\n" +
                "attribute vec4 a_position;\n" +
                "attribute vec2 a_texCoord0;\n" +
                "varying vec2 v_texCoord;\n" +
                "void main() {\n" +
                "v_texCoord = a_texCoord0;\n" +
                "     gl_Position = u_projTrans * a_position;\n" +
                "}",
                "#ifdef GL_FRAGMENT_PRECISION_HIGH\n" +
                "precision highp float;\n" +
                "#else\n" +
                "precision mediump float;\n" +
                "#endif\n" +
                "varying mediump vec2 v_texCoord;\n" +
                "uniform sampler2D u_texture;\n" +
                "uniform float u_time;\n" +
                "uniform float u_alpha;\n" +

                "void main() {\n" +
                "vec4 color = texture2D(u_texture, v_texCoord);\n" +
                "if (color.a == 0.0)" +
                "{" +
                    "gl_FragColor = color;" +
                "} else " +
                "{" +
                "float time = u_time;\n" +
                "float x = -1.0 + 2.0 *v_texCoord.x;\n" +
                "float y = -1.0 + 2.0 *v_texCoord.y;\n" +
                "float mov0 = x+y+cos(sin(time)*2.0)*100.0+sin(x/100.0)*1000.0;\n" +
                "float mov1 = y / 0.9 + time;\n" +
                "float mov2 = x / 0.2;\n" +
                "float c1 = abs(sin(mov1+time)/2.0+mov2/2.0-mov1-mov2+time);\n" +
                "float c2 = abs(sin(c1+sin(mov0/1000.0+time)+sin(y/40.0+time)+sin((x+y)/100.0)*3.0));\n" +
                "float c3 = abs(sin(c2+cos(mov1+mov2+c2)+cos(mov2)+sin(x/1000.0)));\n" +
                " gl_FragColor = vec4(c1,c2,c3,color.a * u_alpha);\n" +
                "}" +
                "}\n");
    }
}
