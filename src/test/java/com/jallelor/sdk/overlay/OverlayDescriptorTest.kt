package com.jallelor.sdk.overlay

import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test

/** The overlay SDK's descriptor (no caller in the app yet): its JSON array of shapes and flash colour. */
class OverlayDescriptorTest {

    @Test
    fun aDescriptorReadsItsShapesInOrderAndKeepsTheLastFlashColour() {
        val descriptor = OverlayDescriptor(JSONArray("""[
            {"type": "RECT", "x": 0.1, "y": 0.2, "w": 0.8, "h": 0.5},
            {"type": "flash", "colour": "red"},
            {"type": "text", "x": 0.5, "y": 0.9, "text": "Hold still"},
            {"type": "sparkle"},
            {"type": "flash", "colour": "g"}]"""))
        assertEquals(listOf(RectShape::class.java, TextShape::class.java), descriptor.shapes.map { it.javaClass })
        assertEquals("\uD83D\uDFE9g", descriptor.toString())
    }
}
