package com.ixvoza.lib.seclibng.utilities.managers

import java.io.File
import java.io.IOException

/**
 * Reads the processor description the kernel exposes in /proc/cpuinfo.
 */
internal object CPUHandler {

    private const val CPU_INFO_PATH = "/proc/cpuinfo"

    /**
     * Keys are the cpuinfo field names in lower case with spaces turned into underscores, so
     * "model name" becomes "model_name". Repeated fields (one block per core) keep the first value.
     * "cpu_model" is added from the first of "model_name", "hardware" or "processor" that holds
     * text rather than a core number.
     *
     * @throws IOException when the file cannot be read
     */
    @Throws(IOException::class)
    fun getCPUInfo(): Map<String, String> {
        val info = linkedMapOf<String, String>()
        File(CPU_INFO_PATH).forEachLine { line ->
            val separator = line.indexOf(':')
            if (separator > 0) {
                val key = line.substring(0, separator).trim().lowercase().replace(' ', '_')
                val value = line.substring(separator + 1).trim()
                if (key.isNotEmpty() && value.isNotEmpty() && key !in info) {
                    info[key] = value
                }
            }
        }
        listOf("model_name", "hardware", "processor")
            .mapNotNull { info[it] }
            .firstOrNull { value -> value.toIntOrNull() == null }
            ?.let { info["cpu_model"] = it }
        return info
    }
}
