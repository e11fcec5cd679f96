/*
 * Decrypts a Base64 RSA ciphertext with the embedded PKCS#8 key, rebuilding the key and cipher on
 * every call, and reads the plaintext as UTF-8. Malformed Base64, or a ciphertext made with
 * another key, makes decrypt throw rather than return.
 */
package standin;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * Part of the backend stand-in (not the app): the RSA private key that matches the app's
 * rsa_public_key string resource, so that the stand-in and the tests can read the pay passwords
 * the app sends (RsaCipherUtil: RSA/ECB/PKCS1Padding, Base64). A key pair made for this project.
 */
public class PayPasswords {

    private static final String PRIVATE_KEY =
            "MIIEvgIBADANBgkqhkiG9w0BAQEFAASCBKgwggSkAgEAAoIBAQCCWlVMN3JdWZPDSv7i+21q+w1p" +
            "1z791lOtoA7HM2t1SHter1f1bk867yCRRxs41kKVBgxjqiur3e4p2S4QhxUsTAIBDVDSvccm7hci" +
            "BS0ykoYLzm9a4sam48rZq8L8LVSo1IyMFiFikwlbJ0ztCCYb0E36hyNFkSdxkKZU2+MDWx2K53u5" +
            "/n2reE4wygaZGLcdkjQi+txj2XdJiGbii91dxIzS0ODmkLLfLnV1863GiPW/BHFh7z4aJ/SYWoH6" +
            "UtkrVLCKykCvbvoP9zOGTVWKIIOZ4WO+tAkQdzNNvPFegVO4ldTF7FNuq5hG+5INWjf7qELbBdSo" +
            "iVoTeIo7wrRkYbECWMLWdeBQFMrLD0WynHgSYW1ebWgbOQYyxEhRT4CfURBGJHLW9hNrG14xTEx6" +
            "f2fXpIN1X+EBZUzuCrKf5wENahHNge8Fa8m/wpAkIBzkz62Ip+cUpetB0swAujWYpXzS6pztf7Aq" +
            "nu0sPd5LbqmBGnk5nR0i4JDBiEEixFAwVslecihlQfvkqDZM2K77WKOs8PhoWaNpqbRUFTOnpUOM" +
            "J2LmJk4Mg2h90YgUquoesOdKJAV95cW+0wr7Rub90y/xRbpTpbvNh8H3dZep6CvZBpYyhKZBbqdg" +
            "aUqxjhgBSM0pwzOt3IZqz5V9iLgvh+k4RumPibh2fAFD7beJty1yOJXhCzTKgJHQwOU8O3AP7qB1" +
            "4ZLjEjyV1/0Kmbt7O8ZlK4a6EU6TKlqd6AN6lsa3JPU+0w0C+kb+CvOq2Qc/mEnXDeMxPr6JIBp6" +
            "exA/kidgL0+IxaA3ptzA8FbKYuyKKEr0yoVdx4jS/bIDyo1zKuB+5n+rElZyfWeUqOKakDArQfr3" +
            "oY6iQRcCsWSQzBJ6RD8RipiSPLv3NRnEqmiffuFjJOS5te2hMpn4M+Ux41LF87bQEw/qzFcEiGk2" +
            "pRb3ZPWvL5VsFz8Ir+/2JjK1X/MBHB3jHhKVJIbqM/H5VywWPbo/UsgMJ7suYgBVUj9CJYwYCszN" +
            "/5QOu3eYGZ5kD12PCUEKLsEC10Om10JCJiVAtY6yJFg5oHicudHZw1FUBbXBPE62TcKHP1sqF0lO" +
            "dy387mUkwD0rkmQLGMYllIJRdWKiTLN7q4pzYE/2wPY7ltqPBkh3GhQkB8lw61u+ZAJdkOClbOlO" +
            "d61eTyatqIGeGy1+FBZBz5nSLbryD+JWRFk1hW/SkxGVlGDfhgrPMJ/SLtYVSPwgnPG5VrWK/gau" +
            "DDcmGb52hNQXLvuxllw+VGnPKVms13fYltYCTMSebRMxReWvWGqiO99krQmKXsMXk00KFq2VwPqy" +
            "kIc7iGnbcYJhZ6Q2hqhKtGiOM7eo8KJP5945SbfC3uRKgCzf+LRaq4qfdGLOn4aMOY/IGg281zjv" +
            "rxC7WsATBXVUkBh/FfrnlN7Nt/itZ+dc7THLHqigep2IHCuAkGOxDVEluE2V8F6cauDdwv4EaOcs" +
            "LMV9U4n7mLaafRYYUgAfmkhQV1dT7MHmkP9L1llQFicahdUBTsgtsKcG1xlHfvnk/NTN9G4dD4wR" +
            "IXGaKq6Fnp663svV26QSAG6cvymM";

    public static String decrypt(String encrypted) throws Exception {
        PrivateKey key = KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted)), StandardCharsets.UTF_8);
    }
}
