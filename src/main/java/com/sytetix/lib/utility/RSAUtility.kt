package com.sytetix.lib.utility

import android.util.Base64
import android.util.Log

import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec

import javax.crypto.Cipher

/**
 * Encrypts the card fields with the gateway's RSA public key before they are posted.
 */
object RSAUtility {

    /**
     * key is the Base64 text of the public key (X.509); the result is the Base64 text of the
     * RSA/PKCS#1 v1.5 cipher text of plainText's UTF-8 bytes, or null when the key cannot be used.
     */
    @JvmStatic
    fun encrypt(plainText: String, key: String): String? {
        return try {
            val publicKey = KeyFactory.getInstance("RSA")
                .generatePublic(X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT)))
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            Base64.encodeToString(cipher.doFinal(plainText.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
        } catch (e: Exception) {
            Log.e("RSAUtility", "encrypt: ", e)
            null
        }
    }
}
