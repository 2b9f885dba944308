/*
 * Derives a four-digit PIN from stored user data, so the same email and phone always give the same
 * code. calculatePinNumber builds the input text and takes digits from calculateMd5, which returns
 * the lowercase hex MD5 of that text, or an empty string if MD5 is unavailable.
 */
package com.cytetor.deafhelp.feature.verification.utils

import com.cytetor.deafhelp.utils.AppStorage
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class VerificationCodeUtils(
    private val appStorage: AppStorage
) {
    fun calculatePinNumber(): String {
        var phoneNumber = "+" + appStorage.userPhoneNumberWithPrefix().replace("[\\s]".toRegex(), "")
        var convertedUserEmail = calculateMd5(appStorage.userEmail + phoneNumber)

        // Keeps only the decimal digits of the hex digest, in order, and takes the first four; a
        // digest starting "a3b7c01f" yields "3701".
        return convertedUserEmail.replace("[^0-9]".toRegex(), "").substring(0, 4)
    }

    private fun calculateMd5(text: String): String {
        var hashText = ""
        try {
            val md5 = MessageDigest.getInstance("MD5")
            md5.update(text.toByteArray())
            val digest = md5.digest()
            val hexString = StringBuffer()

            for (aDigest in digest) {
                hexString.append(String.format("%02x", aDigest))
            }
            hashText = hexString.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return hashText
    }
}
