package com.dratetec.cardinal.utils

import java.io.BufferedReader
import java.io.InputStream
import java.nio.charset.Charset
import kotlin.io.readText

object StreamUtils {

    /**
     * Reads the provided input stream into a string.
     *
     * @param inputStream - The input stream to read.
     * @return The string found in the input stream.
     */
    fun readToString(inputStream: InputStream): String {
        // The text is decoded with the platform default charset. `use` closes the reader and
        // stream even if reading throws.
        return inputStream
            .bufferedReader(Charset.defaultCharset())
            .use(BufferedReader::readText)
    }
}
