/*
 * Wraps AndroidX BiometricPrompt around an AES/CBC key in the Android keystore, so that biometric
 * enrollment encrypts a login token and a later biometric login decrypts it. authenticate builds a
 * prompt whose CryptoObject carries a decrypt cipher when isLogin is true and an encrypt cipher
 * otherwise; after a successful prompt that cipher processes the token. Enrollment stores the hex
 * ciphertext and the cipher IV in AppConfig, and login reads both back, so enrollment must run
 * first and the two values must come from the same encryption. getSecretKey creates the key on
 * first use, and the availability checks query BiometricManager for strong biometrics.
 */
package com.ch999.user.biometric

import android.content.Context
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.annotation.RequiresApi
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED
import androidx.biometric.BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED
import androidx.biometric.BiometricManager.BIOMETRIC_STATUS_UNKNOWN
import androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.ch999.commonUI.ToastUtils2
import com.ch999.jiujibase.PririlixBaseApplication
import com.ch999.jiujibase.data.BaseInfo
import config.AppConfig
import java.security.InvalidKeyException
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec

object BiometricHelper {
    /**
     * Alias shared by key creation, lookup and deletion; once the entry is deleted, the next
     * getSecretKey call generates a fresh key.
     */
    private const val KEY_ALIAS = "biometricKey"
    /**
     * AppConfig keys for the hex ciphertext and the hex IV written during enrollment; login
     * decryption needs both.
     */
    private const val LOGIN_INFO_PREF_KEY = "biometric_a"
    private const val IV_PREF_KEY = "biometric_b"
    /**
     * Created lazily from the application context, so the first availability check needs that
     * context to be ready.
     */
    private val biometricManager by lazy { BiometricManager.from(PririlixBaseApplication.appContext) }


    @JvmStatic
    fun authenticate(isLogin: Boolean = false, activity: FragmentActivity, callBack: BiometricCallback?) {
        biometricAuthentication(isLogin, activity, callBack)
    }

    /**
     * 发起生物识别
     */
    private fun biometricAuthentication(isLogin: Boolean, activity: FragmentActivity, callBack: BiometricCallback?) {
        val executor = ContextCompat.getMainExecutor(activity)
        val biometricPrompt = BiometricPrompt(activity, executor, object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                callBack?.onError(errorCode, errString.toString())
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                callBack?.onFailed()
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                // Without a crypto object the method returns and no callback fires.
                val cipher = result.cryptoObject?.cipher ?: return
                if (isLogin) {
                    // Reads the ciphertext stored by a previous enrollment.
                    val info = AppConfig.getString(LOGIN_INFO_PREF_KEY, "")
                    try {
                        val plainText = cipher.doFinal(info.hexStringToBytes())
                        callBack?.onSuccess(plainText.decodeToString().encryptWithSalt())
                    } catch (ex: Throwable) {
                        ex.printStackTrace()
                        callBack?.onChange()
                    }
                } else {
                    // The token is the user id and the stored UUID joined by "-"; user 42 with
                    // UUID abc gives "42-abc".
                    val info = BaseInfo.getInstance(activity).info.userId + "-" + AppConfig.getString("UUID", "")
                    try {
                        val encryptedText = cipher.doFinal(info.toByteArray())
                        // The IV is saved next to the ciphertext because CBC decryption needs the
                        // IV that the keystore generated when the encrypt cipher was initialised.
                        AppConfig.putString(LOGIN_INFO_PREF_KEY, encryptedText.toHexStringLowercase())
                        AppConfig.putString(IV_PREF_KEY, cipher.iv.toHexStringLowercase())
                        callBack?.onSuccess(info.encryptWithSalt())
                    } catch (ex: Throwable) {
                        ex.printStackTrace()
                        callBack?.onFailed()
                    }
                }
            }
        })
        try {
            // The cipher is built before the prompt is shown, and the prompt authorises it for one
            // use. If cipher setup throws, login reports onChange and enrollment reports onError
            // with code 0.
            biometricPrompt.authenticate(createPromptInfo(), BiometricPrompt.CryptoObject(if (isLogin) getDecryptCipher(false) else getEncryptCipher(true)))
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            if (isLogin) {
                callBack?.onChange()
            } else {
                callBack?.onError(0, "验证失败，请稍后重试")
            }
        }
    }

    private fun createPromptInfo(): BiometricPrompt.PromptInfo {
        // No confirmation tap is required. A negative button text must be supplied because device
        // credentials are not among the allowed authenticators.
        return BiometricPrompt.PromptInfo.Builder().setTitle("生物识别").setSubtitle("使用您的生物识别凭证进行验证").setNegativeButtonText("取消")
            .setConfirmationRequired(false).setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG or BiometricManager.Authenticators.BIOMETRIC_STRONG).build()
    }

    /**
     * 构建密钥的配置规范
     */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.M)
    fun buildKeySpec(): KeyGenParameterSpec {
        // Block mode and padding must match the transformation in createCipher. Because the key
        // requires user authentication, each cipher can only run after the biometric prompt
        // unlocks it.
        return KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT).setBlockModes(KeyProperties.BLOCK_MODE_CBC)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7).setUserAuthenticationRequired(true).build()
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private fun createKey(spec: KeyGenParameterSpec) {
        // 获取一个KeyGenerator实例
        val keyGen = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        // 使用参数进行初始化
        keyGen.init(spec)
        // 生成密钥
        keyGen.generateKey()
    }

    /**
     * 获取一个Cipher实例，该实例可用于加密数据
     */
    private fun getEncryptCipher(retry: Boolean): Cipher {
        val key = getSecretKey()
        val cipher = createCipher()
        try {
            // InvalidKeyException includes KeyPermanentlyInvalidatedException, which the keystore
            // throws when a key is invalidated, such as after a new biometric enrollment. The
            // alias is deleted, and when retry is true a single recursive call creates a fresh
            // key; the false flag stops further recursion.
            cipher.init(Cipher.ENCRYPT_MODE, key)
        } catch (invalidKeyException: InvalidKeyException) {
            KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.deleteEntry(KEY_ALIAS)
            if (retry) {
                return getEncryptCipher(false)
            }
        }
        return cipher
    }

    /**
     * Yields the transformation "AES/CBC/PKCS7Padding", matching buildKeySpec.
     */
    private fun createCipher(): Cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7)

    /**
     * 获取一个Cipher实例，该实例可用于解密数据
     */
    private fun getDecryptCipher(retry: Boolean): Cipher {
        val key = getSecretKey()
        val cipher = createCipher()
        // Reads back the IV saved during enrollment, so decryption uses the same IV as the
        // original encryption.
        val info = AppConfig.getString(IV_PREF_KEY, "")
        val bs = info.hexStringToBytes()
        val spec = IvParameterSpec(bs)
        try {
            cipher.init(Cipher.DECRYPT_MODE, key, spec)
        } catch (invalidKeyException: InvalidKeyException) {
            // Deletes the invalidated key. Ciphertext written under the old key cannot be
            // decrypted by any key created later under this alias.
            KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.deleteEntry(KEY_ALIAS)
            if (retry) {
                return getEncryptCipher(false)
            }
        }
        return cipher
    }

    private fun getSecretKey(): SecretKey? {
        val keystore = KeyStore.getInstance("AndroidKeyStore").apply {
            load(null)
        }
        // Below API level 23 no key is generated, so the lookup below finds no entry.
        if (!keystore.containsAlias(KEY_ALIAS)) {
            // 尚未生成密钥。现在生成它。
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                createKey(buildKeySpec())
            }
        }
        // The safe cast yields null when the alias is absent or the entry is not a secret key.
        return (keystore.getKey(KEY_ALIAS, null) as? SecretKey?)
    }

    /**
     * 设备是否具备生物识别硬件
     */
    @JvmStatic
    fun isBiometricAvailable(): Boolean {
        // Only a missing-hardware result counts as unavailable; a device with sensors but no
        // enrolled biometrics still returns true.
        val resultType = biometricManager.canAuthenticate(BIOMETRIC_STRONG)
        return !(resultType == BIOMETRIC_ERROR_NO_HARDWARE)
    }

    /**
     * 检查生物识别的可用性，showToast 为 true 时提示不可用的原因
     */
    @JvmStatic
    fun checkAvailability(context: Context, showToast: Boolean = false): Boolean {
        val resultType = biometricManager.canAuthenticate(BIOMETRIC_STRONG)
        when (resultType) {
            // An unknown status is treated as usable. Every other result falls through to return
            // false, and a reason is toasted only when showToast is true.
            BIOMETRIC_SUCCESS, BIOMETRIC_STATUS_UNKNOWN -> return true
            BIOMETRIC_ERROR_NONE_ENROLLED -> {
                if (showToast) ToastUtils2.showToast(context, "请确认手机系统设置是否录入生物识别", false)
            }
            BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED -> {
                if (showToast) ToastUtils2.showToast(context, "无法进行身份验证，因为已发现一个或多个硬件传感器存在安全漏洞", false)
            }
            BIOMETRIC_ERROR_NO_HARDWARE -> {
                if (showToast) ToastUtils2.showToast(context, "该设备上没有搭载可用的生物特征功能", false)
            }
            BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                if (showToast) ToastUtils2.showToast(context, "生物识别功能目前不可用", false)
            }
            BIOMETRIC_ERROR_UNSUPPORTED -> {
                if (showToast) ToastUtils2.showToast(context, "版本不兼容，用户无法进行身份验证", false)
            }
            else -> {
                // Codes without a dedicated message show the raw result number.
                if (showToast) ToastUtils2.showToast(context, "生物识别不可用：$resultType", false)
            }
        }
        return false
    }
}
