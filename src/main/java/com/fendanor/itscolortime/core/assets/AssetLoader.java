/*
 * Registers and holds the game's assets through assetManager. load registers the GAME atlas and
 * every SoundEffect. It also registers one font per FontStyle, each limited to the characters that
 * style draws. textureRegions, sounds and fonts are read through getters, while images are fetched
 * from assetManager by path on each call. a() hands assetManager to disposeQuietly.
 */
package com.fendanor.itscolortime.core.assets;

import com.fendanor.itscolortime.screen.BaseScreen2;
import com.fendanor.itscolortime.platform.text.StringKey;
import com.badlogic.gdx.a.b;
import com.badlogic.gdx.a.f;
import com.badlogic.gdx.graphics.g2d.ab;
import com.badlogic.gdx.graphics.g2d.ad;
import com.badlogic.gdx.graphics.u;
import com.badlogic.gdx.graphics.w;
import com.badlogic.gdx.utils.i;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

public final class AssetLoader implements b, i {

    public f assetManager;
    
    public ab atlas;

    public final EnumMap<TextureId, ad> textureRegions
            = new EnumMap<TextureId, ad>(TextureId.class);

    public final EnumMap<SoundEffect, com.badlogic.gdx.b.c> sounds
            = new EnumMap<SoundEffect, com.badlogic.gdx.b.c>(SoundEffect.class);

    private final EnumMap<MusicFile, Object> music
            = new EnumMap<MusicFile, Object>(MusicFile.class);

    public final EnumMap<FontStyle, com.badlogic.gdx.graphics.g2d.b> fonts
            = new EnumMap<FontStyle, com.badlogic.gdx.graphics.g2d.b>(FontStyle.class);

    public BaseScreen2 game;

    public static AssetLoader instance;

    /**
     * Like the other EnumMap getters, returns null for a key not yet put in its map.
     */
    public final com.badlogic.gdx.b.c getSound(final SoundEffect effect) {
        return sounds.get(effect);
    }

    public final ad getTextureRegion(final TextureId id) {
        return textureRegions.get(id);
    }

    public final com.badlogic.gdx.graphics.g2d.b getFont(final FontStyle fontStyle) {
        return fonts.get(fontStyle);
    }

    /**
     * Unlike the other getters, asks assetManager by the file's path on every call instead of
     * reading a map.
     */
    public final u getImage(final ImageFile file) {
        return assetManager.a(file.path, u.class);
    }

    @Override
    public final void a() {
        disposeQuietly(assetManager);
    }

    public final void load() {
        assetManager.b(AtlasFile.GAME.path, ab.class);

        for (final SoundEffect asset : SoundEffect.values()) {
            assetManager.b(asset.path, com.badlogic.gdx.b.c.class);
        }

        // The range LOGO..SCORE covers LOGO, TITLE, WIN and SCORE in declaration order, so every
        // FontStyle gets a font.
        for (final FontStyle style : EnumSet.range(FontStyle.LOGO, FontStyle.SCORE)) {
            final com.badlogic.gdx.graphics.g2d.freetype.g param = new com.badlogic.gdx.graphics.g2d.freetype.g();
            param.b = style.fontPath;
            param.c.a = style.fontSize;
            param.c.b_3 = com.badlogic.gdx.graphics.b.c;
            switch (style) {
                case LOGO:
                    // LOGO gets G, O and the digits, while SCORE and WIN get digits only.
                    param.c.k = "GO0123456789";
                    break;
                case SCORE:
                    param.c.k = "0123456789";
                    break;
                case WIN:
                    param.c.k = "0123456789";
                    break;
                case TITLE: {
                    // Only the glyphs that the title texts use
                    final com.badlogic.gdx.graphics.g2d.freetype.d titleParam = param.c;
                    final StringBuilder title = new StringBuilder();
                    // The set drops repeated characters, so each appears once; the HashSet's
                    // iteration order decides their order in the glyph string.
                    final Set<Character> characters = new HashSet<Character>();
                    // Needs game and its services set before load runs. The fixed string adds
                    // colon, space and digits to the label text.
                    final String[] strings = new String[]{game.services.getString(StringKey.HINT.id),
                                                                   game.services.getString(StringKey.BEST.id),
                                                                   game.services.getString(StringKey.NEW_BEST.id),
                        ": 0123456789"};
                    for (final String string : strings) {
                        for (int i = 0; i < string.length(); i++) {
                            characters.add(new Character(string.charAt(i)));
                        }
                    }
                    // Line breaks found in the texts are removed from the glyph set.
                    characters.remove('\n');
                    for (final char ch : characters) {
                        title.append(ch);
                    }
                    titleParam.k = title.toString();
                    break;
                }
                default:
                    break;
            }
            param.c.q = w.Linear;
            param.c.p = w.Linear;
            // Registered under getFileName, such as TITLE.ttf, so all four styles get distinct
            // names even though they share fonts/font.ttf.
            assetManager.a(style.getFileName(), com.badlogic.gdx.graphics.g2d.b.class,
                          param);
        }
    }

    /**
     * A null argument is ignored; otherwise a() is called on it.
     */
    public static void disposeQuietly(final i disposable) {
        if (disposable != null) {
            disposable.a();
        }
    }
}
