/*
 * Encrypts and decrypts strings with an AES key derived per device. A device identifier, or a
 * random UUID kept in preferences when none is usable, is run through PBKDF2 with the caller's
 * salt. encrypt and decrypt derive the key again on every call, so a value decrypts only under the
 * same salt and the same identifier. Ciphertext is carried as text through StringCodec, and
 * failures return an empty string instead of throwing.
 */
package com.fendanor.itscolortime.android.ads.crypto;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.fendanor.itscolortime.android.util.StringCodec;

import java.security.spec.KeySpec;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class Encryptor {

    private Activity activity;

    public Encryptor(Activity activity) {
        this.activity = activity;
    }

    @SuppressLint("TrulyRandom")
    private byte[] getOrCreateKey(final String salt) {
        // A null or empty ANDROID_ID skips straight to the stored fallback.
        final String androidId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        byte[] key = null;

        if (androidId != null && androidId.length() > 0)
            key = deriveKey(androidId, salt);

        // Also reached when ANDROID_ID was present but deriveKey returned null, so a derivation
        // failure falls through to the stored or new UUID.
        if (key == null) {
            final String storedId = activity.getSharedPreferences("gameServices", Context.MODE_PRIVATE).getString("androidId", "null");
            // exists is true when a value is stored. The literal "null" is the default that
            // marks it as missing.
            final boolean exists = !"null".equals(storedId);

            if (exists)
                key = deriveKey(storedId, salt);
            else {
                // Without a usable ANDROID_ID and no stored value, a new UUID is saved so later
                // calls derive the same key. The key here is derived from the local value, so it
                // does not wait for the asynchronous apply().
                final String uuid = UUID.randomUUID().toString();
                SharedPreferences.Editor editor = activity.getSharedPreferences("gameServices", Context.MODE_PRIVATE).edit();
                editor.putString("androidId", uuid);
                editor.apply();
                key = deriveKey(uuid, salt);
            }
        }

        // Still null only if deriveKey also failed on the fallback value.
        return key;
    }

    @SuppressLint("TrulyRandom")
    private static byte[] deriveKey(final String password, final String salt) {
        byte[] key = null;
        // The salt is converted with the platform default charset, unlike the plaintext, which
        // uses UTF-8.
        final byte[] saltBytes = salt.getBytes();

        try {
            // 1000 PBKDF2 iterations with a 128-bit output give a 16-byte key, the AES-128 size.
            KeySpec pbeKeySpec = new PBEKeySpec(password.toCharArray(), saltBytes, 1000, 128);
            SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
            byte[] keyBytes = factory.generateSecret(pbeKeySpec).getEncoded();
            SecretKey digest = new SecretKeySpec(keyBytes, "AES");
            key = digest.getEncoded();
        } catch (Exception ignore) {
        }

        // Null when the algorithm is unavailable or generation throws; callers then fail inside
        // their own try blocks.
        return key;
    }

    @SuppressLint("TrulyRandom")
    public String encrypt(final String salt, final String value) {
        String encrypted = "";
        // Derivation runs before the try; a null key makes SecretKeySpec throw inside it, and
        // encrypted stays an empty string.
        final byte[] keyBytes = getOrCreateKey(salt);

        try {
            final byte[] plaintext = value.getBytes("UTF-8");
            final SecretKey keyToEncrypt = new SecretKeySpec(keyBytes, "AES");
            // The transformation string is just "AES", so mode and padding are the provider's
            // defaults; decrypt uses the same string, which keeps the two matched.
            final Cipher ecipher = Cipher.getInstance("AES");
            ecipher.init(Cipher.ENCRYPT_MODE, keyToEncrypt);
            final byte[] cipher = ecipher.doFinal(plaintext);
            // StringCodec turns the binary ciphertext into text; decrypt reverses this with
            // StringCodec.decode.
            encrypted = StringCodec.encode(cipher);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return encrypted;
    }

    /**
     * Reverses encrypt when given the same salt. If no key was derived, SecretKeySpec
     * rejects the null key and this returns "", as it does for any other failure.
     */
    public String decrypt(final String salt, final String encrypted) {
        final byte[] keyBytes = getOrCreateKey(salt);
        String decrypted;

        try {
            final byte[] cypherText = StringCodec.decode(encrypted);
            final SecretKeySpec keyToDecrypt = new SecretKeySpec(keyBytes, "AES");
            final Cipher dcipher = Cipher.getInstance("AES");
            dcipher.init(Cipher.DECRYPT_MODE, keyToDecrypt);
            final byte[] decoded = dcipher.doFinal(cypherText);
            // Decoded as UTF-8 to match encrypt's getBytes("UTF-8").
            decrypted = new String(decoded, "UTF-8");
        } catch (Exception ex) {
            ex.printStackTrace();
            decrypted = "";
        }

        return decrypted;
    }

}
