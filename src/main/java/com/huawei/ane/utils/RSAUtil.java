/*
 * Signs bytes with an RSA private key given as text. The one method rebuilds the key with
 * KeyFactory and signs with Signature. Any decoding, key or signing failure propagates to the
 * caller as an exception.
 */
package com.huawei.ane.utils;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

public class RSAUtil {
    /**
     * Signs data with SHA256withRSA; the private key is Base64 PKCS#8, the signature Base64.
     */
    public static String sha256WithRsa(byte[] data, String privateKey) throws Exception {
        PrivateKey key = KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT)));
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(key);
        signature.update(data);
        // NO_WRAP keeps the signature on one line, while DEFAULT decoding of the key also accepts
        // wrapped input.
        return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
    }
}
