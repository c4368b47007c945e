/*
 * Context extensions for locating the files directory through MyApplication.instance, reading a
 * stored purchase flag, formatting byte counts and checking for an active connection, plus an
 * error-log wrapper and a settable global string.
 */
package videodownloader.fbvideodownloader.fbdownloader

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import errors.FilesDirException
import java.io.File
import java.text.DecimalFormat
import videodownloader.fbvideodownloader.fbdownloader.models.MyApplication

@Throws(FilesDirException::class)
fun Context.getFilesDir(): File? {
    // Returns null when MyApplication.instance is not set; the receiver context itself is not
    // used.
    return MyApplication.instance?.applicationContext?.filesDir
}

var counter = 0

@JvmField
var currentValue = ""

fun Context.getFilesDirPath(): String {
    // The !! throws NullPointerException rather than returning null if any step of the chain is
    // null.
    return MyApplication.instance?.applicationContext?.filesDir?.absolutePath!!
}

fun Context.isPurchased():Boolean {
    val sharedPreferences = getSharedPreferences("MyVideoPlayer", Context.MODE_PRIVATE)
    return sharedPreferences.getBoolean("KEY_IS_PURCHASED", false)
}

/**
 * Picks the largest unit the size strictly exceeds, dividing by 1024 per step and keeping at most
 * two decimals: 1536 gives 1.5 KB, while exactly 1024 stays 1024 B.
 */
fun Context.formatFileSize(size: Long): String {
    val decimalFormat = DecimalFormat("#.##")
    val megaByte = 1024L * 1024
    if (size > megaByte) {
        return decimalFormat.format(size.toDouble() / megaByte) + " MB"
    }
    val kiloByte = 1024L
    return if (size > kiloByte) decimalFormat.format(size.toDouble() / kiloByte) + " KB" else decimalFormat.format(
        size
    ).toString() + " B"
}

fun Context.hasActiveNetwork(): Boolean {
    val connectivityManager =
        this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkInfo = connectivityManager.activeNetworkInfo
    return networkInfo != null && networkInfo.isConnectedOrConnecting
}

fun Context.isNetworkReachable(): Boolean {
    val manager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    val networkInfo = manager.activeNetworkInfo
    return (networkInfo != null && networkInfo.isConnectedOrConnecting)
}
fun logError( tag: String, message: String ) {
    Log.e(tag, message)
}

fun setCurrentValue(value: String) {
    currentValue = value
}
