@file:Suppress("DEPRECATION") // android.hardware.Camera: the scanner is built on the original camera API

package com.ixvoza.smartlife.commonui.utils.scan

import android.Manifest
import android.content.Context
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.hardware.Camera
import android.view.MotionEvent
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import android.view.WindowManager
import androidx.annotation.RequiresPermission
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame
import com.ixvoza.smartlife.common.logging.Logger
import java.io.IOException
import java.nio.ByteBuffer
import java.util.IdentityHashMap
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Runs the camera preview and feeds its frames to a Google Vision [Detector], e.g. a barcode
 * detector. Frames are handed to the detector on a thread of their own; when the detector is
 * slower than the camera, older frames are dropped so it always sees the latest one.
 *
 * Built with [Builder]; shown through [CameraSourcePreview], which calls [setSurfaceSize] and
 * [start]. [focusArea] and [focus] steer the camera's focus to a part of the preview.
 */
class CameraSource private constructor(
    context: Context,
    private val detector: Detector<*>,
    private val facing: Int,
    private val requestedFps: Float,
    private val focusMode: String?,
    private val requestedPreviewWidth: Int,
    private val requestedPreviewHeight: Int
) {

    private val context: Context = context.applicationContext

    /**
     * Guards [camera] and everything that reconfigures it.
     */
    private val cameraLock = Any()
    private var camera: Camera? = null
    private var cameraInfo = Camera.CameraInfo()

    /**
     * Degrees the preview is turned on screen, also used to map view points to the camera.
     */
    private var displayOrientation = 0

    /**
     * Rotation of the frames handed to the detector, as a Frame.ROTATION_* value.
     */
    @Volatile
    private var frameRotation = Frame.ROTATION_0

    private var surfaceWidth = 0
    private var surfaceHeight = 0

    private var processingThread: Thread? = null
    private val frameProcessor = FrameProcessor()

    /**
     * The preview buffers the camera fills, each wrapped once for the detector.
     */
    private val bufferToByteBuffer = IdentityHashMap<ByteArray, ByteBuffer>()

    /**
     * The preview size the camera was started with; null while stopped.
     */
    @Volatile
    var previewSize: Camera.Size? = null
        private set

    /**
     * Part of the preview to focus on, in the preview view's coordinates. Applied when the camera
     * starts, and again right away when the camera is running.
     */
    var focusArea: Rect? = null
        set(value) {
            field = value
            synchronized(cameraLock) {
                val camera = camera ?: return
                value?.let { applyFocusArea(camera, it, keepFocusMode = true) }
            }
        }

    /**
     * Remembers the size of the view showing the preview, used to choose the preview size and to
     * map touches to the camera.
     */
    fun setSurfaceSize(view: View) {
        surfaceWidth = view.width
        surfaceHeight = view.height
    }

    /**
     * Opens the camera and starts the preview on [holder] and the frame processing. Starting a
     * running source does nothing.
     *
     * @throws IOException when the preview cannot be shown on [holder]
     */
    @RequiresPermission(Manifest.permission.CAMERA)
    @Throws(IOException::class)
    fun start(holder: SurfaceHolder): CameraSource {
        synchronized(cameraLock) {
            if (camera != null) return this
            val newCamera = createCamera()
            try {
                newCamera.setPreviewDisplay(holder)
                newCamera.startPreview()
            } catch (e: Exception) {
                newCamera.release()
                throw e
            }
            camera = newCamera
            frameProcessor.setActive(true)
            processingThread = Thread(frameProcessor, "CameraSource frames").also { it.start() }
        }
        return this
    }

    /**
     * Stops the preview and frame processing and closes the camera, which can be started again.
     */
    fun stop() {
        synchronized(cameraLock) {
            frameProcessor.setActive(false)
            processingThread?.let {
                try {
                    it.join()
                } catch (e: InterruptedException) {
                    Thread.currentThread().interrupt()
                }
            }
            processingThread = null

            camera?.let {
                it.stopPreview()
                it.setPreviewCallbackWithBuffer(null)
                try {
                    it.setPreviewDisplay(null)
                } catch (e: IOException) {
                    Logger.w(CameraSource::class.java, "Could not detach the preview: ${e.message}")
                }
                it.release()
            }
            camera = null
            previewSize = null
            bufferToByteBuffer.clear()
        }
    }

    /**
     * Stops the camera and releases the detector; the source cannot be used afterwards.
     */
    fun release() {
        synchronized(cameraLock) {
            stop()
            frameProcessor.release()
        }
    }

    /**
     * Focuses on the area around the touch point of [event], given in the preview view's
     * coordinates. Once focused, the camera returns to its configured focus mode.
     */
    fun focus(event: MotionEvent) {
        synchronized(cameraLock) {
            val camera = camera ?: return
            val size = (minOf(surfaceWidth, surfaceHeight) * TOUCH_FOCUS_FRACTION).roundToInt().coerceAtLeast(1)
            val x = event.x.roundToInt()
            val y = event.y.roundToInt()
            val area = Rect(x - size / 2, y - size / 2, x + size / 2, y + size / 2)
            if (!applyFocusArea(camera, area, keepFocusMode = false)) return
            try {
                camera.cancelAutoFocus()
                camera.autoFocus { _, focusedCamera -> restoreFocusMode(focusedCamera) }
            } catch (e: RuntimeException) {
                Logger.w(CameraSource::class.java, "Touch focus failed: ${e.message}")
            }
        }
    }

    private fun createCamera(): Camera {
        val cameraId = findCameraId(facing)
            ?: throw IOException("No camera facing $facing on this device")
        val camera = try {
            Camera.open(cameraId)
        } catch (e: RuntimeException) {
            throw IOException("Could not open camera $cameraId", e)
        }
        try {
        Camera.getCameraInfo(cameraId, cameraInfo)

        val parameters = camera.parameters
        val size = choosePreviewSize(camera)
        parameters.setPreviewSize(size.width, size.height)
        parameters.previewFormat = ImageFormat.NV21
        chooseFpsRange(parameters)?.let {
            parameters.setPreviewFpsRange(it[Camera.Parameters.PREVIEW_FPS_MIN_INDEX], it[Camera.Parameters.PREVIEW_FPS_MAX_INDEX])
        }
        if (focusMode != null && parameters.supportedFocusModes?.contains(focusMode) == true) {
            parameters.focusMode = focusMode
        } else if (focusMode != null) {
            Logger.w(CameraSource::class.java, "Focus mode $focusMode is not supported by this camera")
        }
        updateRotation(camera, parameters)
        camera.parameters = parameters
        previewSize = camera.parameters.previewSize

        focusArea?.let { applyFocusArea(camera, it, keepFocusMode = true) }

        camera.setPreviewCallbackWithBuffer { data, previewCamera -> frameProcessor.setNextFrame(data, previewCamera) }
        // Several buffers let the camera fill one while the detector reads another.
        repeat(PREVIEW_BUFFER_COUNT) { camera.addCallbackBuffer(createPreviewBuffer(size)) }
        return camera
        } catch (e: Exception) {
            camera.release()
            throw e
        }
    }

    private fun findCameraId(facing: Int): Int? {
        val info = Camera.CameraInfo()
        return (0 until Camera.getNumberOfCameras()).firstOrNull {
            Camera.getCameraInfo(it, info)
            info.facing == facing
        }
    }

    /**
     * The camera's sizes are landscape, so the portrait view's sides are swapped before asking
     * for the closest supported size.
     */
    private fun choosePreviewSize(camera: Camera): Camera.Size {
        val (wantedWidth, wantedHeight) = if (surfaceWidth > 0 && surfaceHeight > 0) {
            maxOf(surfaceWidth, surfaceHeight) to minOf(surfaceWidth, surfaceHeight)
        } else {
            requestedPreviewWidth to requestedPreviewHeight
        }
        return CameraUtils.choosePreviewSize(camera, wantedWidth, wantedHeight)
    }

    /**
     * The supported range whose bounds are closest to the requested frame rate.
     */
    private fun chooseFpsRange(parameters: Camera.Parameters): IntArray? {
        val wanted = (requestedFps * 1000f).toInt()
        return parameters.supportedPreviewFpsRange?.minByOrNull { range ->
            abs(wanted - range[Camera.Parameters.PREVIEW_FPS_MIN_INDEX]) +
                abs(wanted - range[Camera.Parameters.PREVIEW_FPS_MAX_INDEX])
        }
    }

    /**
     * Turns the preview to match the screen and records how frames must be rotated for the
     * detector to see them upright.
     */
    private fun updateRotation(camera: Camera, parameters: Camera.Parameters) {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val screenDegrees = when (windowManager.defaultDisplay.rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        val angle: Int
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            angle = (cameraInfo.orientation + screenDegrees) % 360
            // The front camera's preview is mirrored.
            displayOrientation = (360 - angle) % 360
        } else {
            angle = (cameraInfo.orientation - screenDegrees + 360) % 360
            displayOrientation = angle
        }
        frameRotation = angle / 90
        camera.setDisplayOrientation(displayOrientation)
        parameters.setRotation(angle)
    }

    /**
     * Sets [area] (view coordinates) as the camera's focus and metering area. Unless
     * [keepFocusMode], the camera switches to auto focus so a focus run can be triggered.
     * Returns false when the camera has no focus areas.
     */
    private fun applyFocusArea(camera: Camera, area: Rect, keepFocusMode: Boolean): Boolean {
        return try {
            val parameters = camera.parameters
            if (parameters.maxNumFocusAreas <= 0) return false
            val cameraArea = listOf(Camera.Area(toCameraCoordinates(area), FOCUS_AREA_WEIGHT))
            parameters.focusAreas = cameraArea
            if (parameters.maxNumMeteringAreas > 0) parameters.meteringAreas = cameraArea
            if (!keepFocusMode && parameters.supportedFocusModes?.contains(Camera.Parameters.FOCUS_MODE_AUTO) == true) {
                parameters.focusMode = Camera.Parameters.FOCUS_MODE_AUTO
            }
            camera.parameters = parameters
            true
        } catch (e: RuntimeException) {
            Logger.w(CameraSource::class.java, "Could not set the focus area: ${e.message}")
            false
        }
    }

    private fun restoreFocusMode(camera: Camera) {
        synchronized(cameraLock) {
            if (camera !== this.camera || focusMode == null) return
            try {
                val parameters = camera.parameters
                if (parameters.supportedFocusModes?.contains(focusMode) == true) {
                    parameters.focusMode = focusMode
                    camera.parameters = parameters
                }
            } catch (e: RuntimeException) {
                Logger.w(CameraSource::class.java, "Could not restore the focus mode: ${e.message}")
            }
        }
    }

    /**
     * Maps a rectangle of the preview view to the camera's focus coordinates, which run from
     * -1000 to 1000 over the sensor whatever its size and orientation.
     */
    private fun toCameraCoordinates(viewRect: Rect): Rect {
        if (surfaceWidth <= 0 || surfaceHeight <= 0) return Rect(-CAMERA_AREA_HALF_SIZE, -CAMERA_AREA_HALF_SIZE, CAMERA_AREA_HALF_SIZE, CAMERA_AREA_HALF_SIZE)
        val cameraToView = Matrix().apply {
            val mirrored = cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
            setScale(if (mirrored) -1f else 1f, 1f)
            postRotate(displayOrientation.toFloat())
            postScale(surfaceWidth / 2000f, surfaceHeight / 2000f)
            postTranslate(surfaceWidth / 2f, surfaceHeight / 2f)
        }
        val viewToCamera = Matrix()
        cameraToView.invert(viewToCamera)
        val mapped = RectF(viewRect).also { viewToCamera.mapRect(it) }
        val bound = CAMERA_AREA_HALF_SIZE
        val left = mapped.left.roundToInt().coerceIn(-bound, bound - 1)
        val top = mapped.top.roundToInt().coerceIn(-bound, bound - 1)
        return Rect(
            left,
            top,
            mapped.right.roundToInt().coerceIn(left + 1, bound),
            mapped.bottom.roundToInt().coerceIn(top + 1, bound)
        )
    }

    /**
     * One NV21 frame takes 12 bits per pixel; the buffer is backed by the array the camera fills.
     */
    private fun createPreviewBuffer(size: Camera.Size): ByteArray {
        val bitsPerPixel = ImageFormat.getBitsPerPixel(ImageFormat.NV21)
        val bufferSize = (size.width.toLong() * size.height * bitsPerPixel / 8 + 1).toInt()
        val bytes = ByteArray(bufferSize)
        bufferToByteBuffer[bytes] = ByteBuffer.wrap(bytes)
        return bytes
    }

    /**
     * Hands frames to the detector on its own thread. Only the latest frame is kept; a frame
     * replaced before it was read goes straight back to the camera.
     */
    private inner class FrameProcessor : Runnable {
        private val lock = Object()
        private var active = true
        private var pendingData: ByteArray? = null
        private var pendingCamera: Camera? = null
        private var frameId = 0
        private val startTimeMillis = System.currentTimeMillis()

        fun setActive(active: Boolean) {
            synchronized(lock) {
                this.active = active
                lock.notifyAll()
            }
        }

        fun release() {
            detector.release()
        }

        fun setNextFrame(data: ByteArray, camera: Camera) {
            synchronized(lock) {
                pendingData?.let { returnBuffer(pendingCamera, it) }
                if (!bufferToByteBuffer.containsKey(data)) {
                    // Not one of our buffers: the camera was reconfigured meanwhile.
                    return
                }
                pendingData = data
                pendingCamera = camera
                lock.notifyAll()
            }
        }

        override fun run() {
            while (true) {
                val pending = synchronized(lock) {
                    while (active && pendingData == null) {
                        try {
                            lock.wait()
                        } catch (e: InterruptedException) {
                            return
                        }
                    }
                    if (!active) return
                    PendingFrame(checkNotNull(pendingData), pendingCamera).also {
                        pendingData = null
                        pendingCamera = null
                    }
                }
                try {
                    val size = previewSize ?: continue
                    val frame = Frame.Builder()
                        .setImageData(
                            bufferToByteBuffer[pending.data] ?: ByteBuffer.wrap(pending.data),
                            size.width,
                            size.height,
                            ImageFormat.NV21
                        )
                        .setId(frameId++)
                        .setTimestampMillis(System.currentTimeMillis() - startTimeMillis)
                        .setRotation(frameRotation)
                        .build()
                    detector.receiveFrame(frame)
                } catch (e: Exception) {
                    Logger.e(CameraSource::class.java, e, "Detector failed on frame")
                } finally {
                    returnBuffer(pending.camera, pending.data)
                }
            }
        }

        private fun returnBuffer(camera: Camera?, data: ByteArray) {
            try {
                camera?.addCallbackBuffer(data)
            } catch (e: RuntimeException) {
                // The camera was released while the frame was in flight.
            }
        }
    }

    private class PendingFrame(val data: ByteArray, val camera: Camera?)

    /**
     * Builds a [CameraSource] for [detector]. Defaults: back camera, 30 fps, 1024 x 768 preview
     * when the view size is unknown, and the camera's own focus mode.
     */
    class Builder(context: Context, private val detector: Detector<*>) {
        private val context: Context = context
        private var facing = Camera.CameraInfo.CAMERA_FACING_BACK
        private var requestedFps = DEFAULT_FPS
        private var focusMode: String? = null
        private var previewWidth = DEFAULT_PREVIEW_WIDTH
        private var previewHeight = DEFAULT_PREVIEW_HEIGHT

        /**
         * A Camera.CameraInfo.CAMERA_FACING_* value.
         */
        fun setFacing(facing: Int) = apply { this.facing = facing }

        fun setRequestedFps(fps: Float) = apply {
            require(fps > 0f) { "Invalid fps: $fps" }
            requestedFps = fps
        }

        /**
         * A Camera.Parameters.FOCUS_MODE_* value; ignored when the camera does not support it.
         */
        fun setFocusMode(focusMode: String?) = apply { this.focusMode = focusMode }

        fun setRequestedPreviewSize(width: Int, height: Int) = apply {
            require(width > 0 && height > 0) { "Invalid preview size: ${width}x$height" }
            previewWidth = width
            previewHeight = height
        }

        fun build(): CameraSource =
            CameraSource(context, detector, facing, requestedFps, focusMode, previewWidth, previewHeight)
    }

    private companion object {
        const val DEFAULT_FPS = 30f
        const val DEFAULT_PREVIEW_WIDTH = 1024
        const val DEFAULT_PREVIEW_HEIGHT = 768
        const val PREVIEW_BUFFER_COUNT = 4
        const val FOCUS_AREA_WEIGHT = 1000
        const val CAMERA_AREA_HALF_SIZE = 1000
        const val TOUCH_FOCUS_FRACTION = 0.2f
    }
}
