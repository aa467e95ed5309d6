/*
 * Shows a startup screen whose background is a noise shader drawn into a 480-wide off-screen
 * buffer, then stretched over the stage. initialize preloads the logo and noise images, registers
 * the GAME screen, builds the GL objects and stage, and calls AssetLoader.load(). render advances
 * time and redraws the buffer, every frame when highFrameRate is set and only on the first frame
 * otherwise. It then draws the buffer and stage, and starts loadingThread once loading reports
 * done and time exceeds 2. hide asks TransitionManager to dispose the SPLASH screen.
 */
package com.fendanor.itscolortime.screen;

import com.fendanor.itscolortime.core.TransitionManager;
import com.fendanor.itscolortime.core.assets.AssetLoader;
import com.fendanor.itscolortime.core.assets.ImageFile;
import com.fendanor.itscolortime.effects.NoiseShader;
import com.fendanor.itscolortime.effects.WaveShader;
import com.fendanor.itscolortime.settings.Settings;
import com.fendanor.itscolortime.screen.framebuffer.CrossFade;
import com.fendanor.itscolortime.screen.framebuffer.Transitions;

import java.util.EnumSet;

public final class ShaderBackgroundScreen extends BaseScreen {
    CrossFade transition
            = Transitions.crossFade();
    WaveShader waveShader;

    private final BaseScreen2 assets =
            AssetLoader.instance.game;

    private com.badlogic.gdx.e.a.j stage;

    private NoiseShader shader;

    private com.badlogic.gdx.graphics.j quad;
    private com.badlogic.gdx.graphics.u noiseTexture;

    private com.badlogic.gdx.graphics.glutils.d frameBuffer;

    private com.badlogic.gdx.e.a.e rootGroup;
    float time;
    int frameCount;

    private boolean initialized;
    private boolean started;

    /**
     * Built in the constructor around a StageBuilder at minimum priority but started only from
     * render; the started flag limits start() to one call, since a Java Thread cannot be started
     * twice.
     */
    private Thread loadingThread;

    /**
     * Copied from Settings.highFrameRate in initialize; true redraws the noise every frame, false
     * draws it once, so u_time stays at its first value.
     */
    private boolean useShaderLogo;

    public ShaderBackgroundScreen() {
        loadingThread = new Thread(new StageBuilder(this));
        loadingThread.setPriority(Thread.MIN_PRIORITY);
    }

    // Draws the noise shader into the off-screen frame buffer
    private void renderBackground() {
        // Viewport, clear and draw happen between begin and end so they target frameBuffer, and
        // the viewport uses the buffer's g() and f() rather than the window's size.
        assets.frameBuffers.begin(frameBuffer);
        {
            com.badlogic.gdx.g.g.glViewport(0, 0,
                    frameBuffer.g(), frameBuffer.f());

            // GL_COLOR_BUFFER_BIT
            com.badlogic.gdx.g.h.glClear(16384);

            // GL_TEXTURE_2D
            com.badlogic.gdx.g.g.glEnable(3553);

            noiseTexture.f();

            shader.c();

            // u_texture 0 selects texture unit 0 for the sampler, and u_time carries the
            // accumulated time field.
            shader.a("u_texture", 0);
            shader.a("u_time", time);

            // u_res is set to the frame buffer size
            com.badlogic.gdx.graphics.glutils.o program = shader;
            float width = frameBuffer.g();
            float height = frameBuffer.f();
            com.badlogic.gdx.graphics.g gl = com.badlogic.gdx.g.h;
            program.e();
            gl.glUniform2f(program.a("u_res"), width, height);

            // GL_TRIANGLE_FAN
            quad.a(shader, 6);

            NoiseShader.d();
        }
        assets.frameBuffers.end();
    }

    @Override
    public final void initialize() {
        AssetLoader loader = AssetLoader.instance;
        // LOGO and NOISE are queued here and unloaded by the same paths in dispose, so the two
        // sets must stay in step.
        for (ImageFile image : EnumSet.of(
                ImageFile.LOGO,
                ImageFile.NOISE)) {
            loader.assetManager.b(image.path,
                    com.badlogic.gdx.graphics.u.class);

        }
        loader.assetManager.c();

        useShaderLogo = Settings.instance.highFrameRate;
        TransitionManager.instance.screens.a(ScreenType.GAME.ordinal(),
                ScreenType.GAME.createScreen());

        stage = new com.badlogic.gdx.e.a.j(
                new com.badlogic.gdx.utils.c.a(assets.camera),
        assets.batch);

        com.badlogic.gdx.graphics.glutils.o.a = false;

        // The four corners span -1 to 1 on both axes, two floats each, eight in all, which is the
        // count passed with them below.
        float[] vertices = new float[]{
                -1, -1,
                1, -1,
                1, 1,
                -1, 1
        };

        quad = new com.badlogic.gdx.graphics.j(true,
                4,
                new com.badlogic.gdx.graphics.ab(1,
                        2,
                        "a_position"));

        quad.b.a(vertices,
                vertices.length);

        // Both shaders are checked right after creation: when b is false, initialize throws with
        // the text from b() instead of continuing.
        shader = NoiseShader.create(useShaderLogo);

        if (!shader.b) {
            throw new com.badlogic.gdx.utils.l(
                    "Could not compile shader program: " + shader.b());
        }

        noiseTexture = loader.getImage(ImageFile.NOISE);

        noiseTexture.b(
                com.badlogic.gdx.graphics.w.Linear,
                com.badlogic.gdx.graphics.w.Linear);

        noiseTexture.b(
                com.badlogic.gdx.graphics.x.Repeat,
                com.badlogic.gdx.graphics.x.Repeat);

        // The buffer is 480 wide, with height scaled by stage.c.c over stage.c.b: with 720 and
        // 1280 that is (int)(480 / 720 * 1280) = 853.
        int height =
                (int)(480 / stage.c.b * stage.c.c);
        frameBuffer = new com.badlogic.gdx.graphics.glutils.d(
                com.badlogic.gdx.graphics.p.RGB888,
                480, height);

        waveShader = WaveShader.create();
        if (!waveShader.b) {
            throw new com.badlogic.gdx.utils.l(
                    "Could not compile shader program: " + waveShader.b());
        }

        com.badlogic.gdx.graphics.u logo
                = loader.getImage(ImageFile.LOGO);

        logo.b(
                com.badlogic.gdx.graphics.w.Linear,
                com.badlogic.gdx.graphics.w.Linear);

        com.badlogic.gdx.e.a.b_2 backdrop =
                new ShaderBackdrop(this, logo);

        rootGroup = new com.badlogic.gdx.e.a.e();
        rootGroup.b(backdrop);
        rootGroup.a(0,0,backdrop.m, backdrop.n);
        rootGroup.g();

        rootGroup.a(
                stage.c.b / 2,
                stage.c.c / 2,
                1);

        stage.a(rootGroup);
        rootGroup.a(
                com.badlogic.gdx.e.a.a.a.a(
                        com.badlogic.gdx.e.a.a.a.a(0,0,null),
                        com.badlogic.gdx.e.a.a.a.b(1f, com.badlogic.gdx.math.d.b)));

        AssetLoader.instance.load();
    }

    @Override
    public final void render(float delta) {
        frameCount++;
        // time grows by g.b.c() each frame and drives both u_time and the two-second wait below.
        time += com.badlogic.gdx.g.b.c();

        stage.a(delta);

        if (useShaderLogo) {
            renderBackground();
        }
        else {
            if (!initialized) {
                initialized = true;

                renderBackground();
            }
        }

        stage.c.a(
                com.badlogic.gdx.g.b.a(),
                com.badlogic.gdx.g.b.b());

        // GL_COLOR_BUFFER_BIT
        com.badlogic.gdx.g.g.glClear(16384);

        assets.batch.b();

        // The batch uses the stage camera's matrix, so the small buffer is stretched over the
        // whole view in stage coordinates.
        assets.batch.a(stage.c.a.f);

        assets.batch.a(
                frameBuffer.e(),
                0, 0,
                assets.camera.j,
                assets.camera.k);

        assets.batch.c();

        stage.b();

        // Starts loading the rest once assets are ready and two seconds have passed
        AssetLoader loader = AssetLoader.instance;
        // Both conditions must hold: the asset manager's b() must return true and time must be
        // above 2.
        if (loader.assetManager.b()) {
            if (!started && time > 2) {
                started = true;

                loadingThread.start();
            }
        }
    }

    @Override
    public final void resize(int width, int height) {
        stage.c.a(
                width, height);
    }

    @Override
    public final void hide() {
        TransitionManager.instance.disposeScreen(ScreenType.SPLASH);
    }

    @Override
    public final com.badlogic.gdx.o getStage() {
        return stage;
    }

    @Override
    public final void dispose() {
        // Besides disposing these objects, the loop below unloads LOGO and NOISE by path from the
        // asset manager that loaded them.
        AssetLoader.disposeQuietly(frameBuffer);
        AssetLoader.disposeQuietly(noiseTexture);
        AssetLoader.disposeQuietly(shader);
        AssetLoader.disposeQuietly(waveShader);
        AssetLoader.disposeQuietly(quad);
        AssetLoader.disposeQuietly(stage);

        AssetLoader loader = AssetLoader.instance;
        for (ImageFile image : EnumSet.of(
                ImageFile.LOGO,
                ImageFile.NOISE)) {
            loader.assetManager.b(image.path);
        }
    }
}
