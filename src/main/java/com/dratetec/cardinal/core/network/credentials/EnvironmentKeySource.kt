/*
 * Builds a key string from fixed input in three steps. It interleaves four words, samples that
 * text at Fibonacci positions, then remaps each sampled character into the range spanned by the
 * sample's own codes.
 */
package com.dratetec.cardinal.core.network.credentials

class EnvironmentKeySource : ApiKeyDecryptor.KeySource {

  companion object {}

  /**
   * Appends sequenceLimit characters, taking value[b mod length] as b runs 1, 1, 2, 3, 5 and so
   * on. The modulo wraps indices, so with length 4 the indices are 1, 1, 2, 3, 1.
   */
  private fun sampleFibonacci(value: String, sequenceLimit: Int): String {
    val sb = StringBuilder()
    var a = 0
    var b = 1
    var x = 0
    while (x++ < sequenceLimit) {
      sb.append(value[b % value.length])
      val c = a + b
      a = b
      b = c
    }

    return sb.toString()
  }

  private fun interleave(inputs: Array<String>): String {
    val sb = StringBuilder()
    var maxLength = 0
    // only the last input's length counts here
    for (i in inputs) {
      maxLength = Math.max(0, i.length)
    }

    // Takes column x from each input in turn, and the modulo wraps shorter inputs. For example,
    // "ab" and "xyz" over two columns give "axby".
    for (x in 0 until maxLength) {
      for (i in inputs.indices) {
        val row: String = inputs[i]
        sb.append(row[x % row.length])
      }
    }

    return sb.toString()
  }

  private fun shiftChars(value: String): String {
    var min = 999
    var max = -1

    val length = value.length
    for (i in 0 until length) {
      min = Math.min(min, value[i].toInt())
      max = Math.max(max, value[i].toInt())
    }

    val range = max - min
    val sb = StringBuilder()

    // Each code plus its position is reduced modulo max minus min and then offset by min, so when
    // that range is positive every result lies in [min, max).
    for (i in 0 until length) {
      sb.append((((value[i].toInt() + i) % range) + min).toChar())
    }

    return sb.toString()
  }

  override fun resolveKey(env: String): String {
    val v0 = interleave(arrayOf("you", "it", "figured", "out"))
    val v1 = sampleFibonacci(v0, 25)
    val v2 = shiftChars(v1)
    return v2
  }
}
