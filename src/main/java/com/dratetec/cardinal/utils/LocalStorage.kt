/*
 * Reads and writes whole files in a per-package cache folder under a root directory, which is
 * external storage by default. Both methods resolve file names against location, and a write
 * creates any missing folders and the file first.
 */
package com.dratetec.cardinal.utils

import android.content.pm.PackageInfo
import android.os.Environment

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * Manages file reads and writes to the external storage directory. This uses the application's
 * cache dir on an SD card.
 */
open class LocalStorage(
    packageInfo: PackageInfo,
    localPath: File = Environment.getExternalStorageDirectory()
) {
    /**
     * For package com.example and root /sdcard, this is /sdcard/Android/data/com.example/cache.
     */
    val location: File = File(localPath, "Android/data/${packageInfo.packageName}/cache")

    @Throws(FileNotFoundException::class)
    open fun readFile(fileName: String): InputStream =
        FileInputStream(File(location, fileName))

    @Throws(IOException::class)
    open fun writeFile(fileName: String, bytes: ByteArray) {
        val file = File(location, fileName)

        // Folders and the file are created only when the file does not exist yet.
        if (!file.exists()) {
            file.parentFile.mkdirs()
            file.createNewFile()
        }

        // FileOutputStream truncates existing content, so each write replaces the whole file.
        FileOutputStream(file).use {
            it.write(bytes)
            it.flush()
        }
    }
}
