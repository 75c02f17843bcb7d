package app.notification

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.KeyStore
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES/GCM encryption of the values EncryptionHelper stores, with a key kept in the Android key
 * store under the given alias. Where the device has no Android key store (a JVM host), the key is
 * derived from the alias instead. The result is Base64 of the 12-byte IV followed by the cipher text.
 */
class KeystoreCrypto private constructor() {

    companion object {
        private const val ANDROID_KEY_STORE = "AndroidKeyStore"
        private const val TRANSFORMATION = "AES/GCM/NoPadding"
        private const val IV_SIZE = 12
        private const val TAG_BITS = 128

        /** The one instance (Java: KeystoreCrypto.Companion.getInstance()). */
        val instance: KeystoreCrypto by lazy { KeystoreCrypto() }
    }

    private fun keyStore(): KeyStore? =
        try {
            KeyStore.getInstance(ANDROID_KEY_STORE).apply { load(null) }
        } catch (e: Exception) {
            null
        }

    /** Creates the key for the alias in the key store unless it exists. */
    fun getOrCreateKeyEntry(alias: String, context: Context) {
        val store = keyStore() ?: return
        try {
            if (store.containsAlias(alias)) return
            val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEY_STORE)
            generator.init(
                KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .build()
            )
            generator.generateKey()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun key(alias: String): SecretKey {
        val store = keyStore()
        val entry = try {
            store?.getEntry(alias, null) as? KeyStore.SecretKeyEntry
        } catch (e: Exception) {
            null
        }
        if (entry != null) return entry.secretKey
        if (store != null) throw IllegalStateException("Key entry unavailable in the key store")
        val digest = MessageDigest.getInstance("SHA-256").digest(alias.toByteArray(Charsets.UTF_8))
        return SecretKeySpec(digest, "AES")
    }

    /** The bytes encrypted with the alias's key; null when encryption fails. */
    fun encrypt(data: ByteArray, alias: String): String? =
        try {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.ENCRYPT_MODE, key(alias))
            val iv = cipher.iv
            val encrypted = cipher.doFinal(data)
            Base64.encodeToString(iv + encrypted, Base64.NO_WRAP)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    /** The text decrypted with the alias's key; null when it can't be decrypted. */
    fun decrypt(encrypted: String, alias: String): String? =
        try {
            val bytes = Base64.decode(encrypted, Base64.NO_WRAP)
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, key(alias), GCMParameterSpec(TAG_BITS, bytes, 0, IV_SIZE))
            String(cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE), Charsets.UTF_8)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
}
