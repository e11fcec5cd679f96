package com.meltavik.client.utils.secretUtils;

import android.util.Base64;

import com.meltavik.client.MyApplication;
import com.meltavik.client.R;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Encrypts pay passwords for the backend with its RSA public key (the string resource
 * rsa_public_key), RSA/ECB/PKCS1Padding, Base64 without line breaks.
 */
public class RsaCipherUtil {

    public static String encrypt(String text) throws Exception {
        String key = MyApplication.getInstance().getString(R.string.rsa_public_key);
        PublicKey publicKey = KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
