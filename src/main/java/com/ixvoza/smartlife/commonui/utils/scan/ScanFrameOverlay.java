package com.ixvoza.smartlife.commonui.utils.scan;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.ixvoza.smartlife.designsystem.R;
import com.ixvoza.smartlife.designsystem.extension.ContextKt;

/**
 * View to draw upper layer of {@link CameraSourcePreview}.
 * Draw half-transparent overlay over background (camera surface) with visual focus area in a center of screen.
 *
 */
public class ScanFrameOverlay extends View {

  // Fields for frame border

  protected Paint mFinderMaskPaint;
  protected Paint mBorderPaint;
  // Length of border line drawn next to each corner
  protected int mBorderLineLength;

  // Rect with info for framing area
  private Rect mFramingRect;

  // size of square in a center which should be used for focusing
  private int centerIndicatorSize = 30;


  /**
   * Display density, used to turn the dp constants below into pixels.
   */
  protected float density;

  // left and right margins
  private final static int leftRightMargin = 40;

  // distance to move up cropping frame
  private final static int distanceToMoveUpOverlay = 80;


  // aspect ratio for viewfinder
  private final static float aspectRatioModifier = 0.83f;

  /**
   * Fraction of the framing rect's half-width used as the center indicator's half-size.
   */
  private final static float centerAspectRatioModifier = 0.25f;

  // size of cornerLines
  private final static int centerIndicatorBorderSize = 5;

  public ScanFrameOverlay(Context context) {
    super(context);
    init();
  }

  public ScanFrameOverlay(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  /**
   * Initialization of fields for drawing
   */
  private void init() {

    density = getResources().getDisplayMetrics().density;

    // Init paint for external area
    mFinderMaskPaint = new Paint();
    mFinderMaskPaint.setColor(ContextKt.getThemedColor(getContext(), R.attr.colorMain));
    // 204 of 255 is about 80% opaque.
    mFinderMaskPaint.setAlpha(204);

    // Init paint for line
    mBorderPaint = new Paint();
    mBorderPaint.setColor(ContextKt.getThemedColor(getContext(), R.attr.colorShade1));
    mBorderPaint.setStyle(Paint.Style.STROKE);
    mBorderPaint.setStrokeWidth(ScanFrameOverlay.this.density * 2f);

    mBorderLineLength = Math.round(ScanFrameOverlay.this.density * 16f);
  }

  /**
   * Draw border around scanning area
   * @param canvas canvas of current ViewUnit
   */
  public void drawViewFinderBorder(Canvas canvas) {
    // Needs a non-null framing rect; onDraw checks this. Each vertical corner line starts 1dp
    // beyond the corner, half the 2dp stroke, so it covers the square where the horizontal line
    // ends.
    Rect frame = getFramingRect();

    // left top corner
    canvas.drawLine(frame.left, frame.top - (1f * density), frame.left, frame.top + mBorderLineLength, mBorderPaint);
    canvas.drawLine(frame.left, frame.top, frame.left + mBorderLineLength, frame.top, mBorderPaint);

    // left bot corner
    canvas.drawLine(frame.left, frame.bottom + (1f * density), frame.left, frame.bottom - mBorderLineLength, mBorderPaint);
    canvas.drawLine(frame.left, frame.bottom, frame.left + mBorderLineLength, frame.bottom, mBorderPaint);

    // right top corner
    canvas.drawLine(frame.right, frame.top - (1f * density), frame.right, frame.top + mBorderLineLength, mBorderPaint);
    canvas.drawLine(frame.right, frame.top, frame.right - mBorderLineLength, frame.top, mBorderPaint);

    // right bot corner
    canvas.drawLine(frame.right, frame.bottom + (1f * density), frame.right, frame.bottom - mBorderLineLength, mBorderPaint);
    canvas.drawLine(frame.right, frame.bottom, frame.right - mBorderLineLength, frame.bottom, mBorderPaint);

    // draw small center indicator
    int centerIndicatorHeightHalf = Math.round(frame.centerY() - centerIndicatorSize);
    int centerIndicatorWidthHalf = Math.round(frame.centerX() - centerIndicatorSize);
    int centerIndicatorHeightHalfNeg = Math.round(frame.centerY() + centerIndicatorSize);
    int centerIndicatorWidthHalfNeg = Math.round(frame.centerX() + centerIndicatorSize);
    // The center indicator is a square of half-side centerIndicatorSize around the frame center,
    // drawn as 5dp corner ticks.
    int centerIndicatorBorderSizePx = Math.round(centerIndicatorBorderSize * density);
    // left top corner point
    float bleft = centerIndicatorWidthHalf;
    float btop = centerIndicatorHeightHalf;
    canvas.drawLine(bleft, btop - (1f * density), bleft, btop + centerIndicatorBorderSizePx, mBorderPaint);
    canvas.drawLine(bleft, btop, bleft + centerIndicatorBorderSizePx, btop, mBorderPaint);
    // left bot corner
    float bbottom = centerIndicatorHeightHalfNeg;
    canvas.drawLine(bleft, bbottom + (1f * density), bleft, bbottom - centerIndicatorBorderSizePx, mBorderPaint);
    canvas.drawLine(bleft, bbottom, bleft + centerIndicatorBorderSizePx, bbottom, mBorderPaint);
    // right top corner
    float bright = centerIndicatorWidthHalfNeg;
    canvas.drawLine(bright, btop - (1f * density), bright, btop + centerIndicatorBorderSizePx, mBorderPaint);
    canvas.drawLine(bright, btop, bright - centerIndicatorBorderSizePx, btop, mBorderPaint);
    // right bot corner
    canvas.drawLine(bright, bbottom + (1f * density), bright, bbottom - centerIndicatorBorderSizePx, mBorderPaint);
    canvas.drawLine(bright, bbottom, bright - centerIndicatorBorderSizePx, bbottom, mBorderPaint);
  }

  /**
   * Draw half-transparent overlay over background around scanning area
   * @param canvas canvas of current ViewUnit
   */
  public void drawViewFinderMask(Canvas canvas) {
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        Rect frame = getFramingRect();

        // draw top
        canvas.drawRect(0, 0, width, frame.top, mFinderMaskPaint);

        // draw left and right
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, mFinderMaskPaint);
        // The +1 keeps column frame.right and row frame.bottom unmasked, so the clear area
        // includes all four frame edges.
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, mFinderMaskPaint);

        // draw bottom
        canvas.drawRect(0, frame.bottom + 1, width, height, mFinderMaskPaint);
  }

  /**
   *
   * @return center small rect area of scanner {@link Rect}
   * for better autofocus
   */
  public Rect getFocusArea() {
    // Same square as the center indicator, e.g. center (540, 800) with size 115 gives (425, 685,
    // 655, 915). Valid only once the framing rect exists.
    int centerIndicatorHeightHalf = Math.round(getFramingRect().centerX() - centerIndicatorSize);
    int centerIndicatorWidthHalf = Math.round(getFramingRect().centerX() + centerIndicatorSize);
    int centerIndicatorHeightHalfNeg = Math.round(getFramingRect().centerY() + centerIndicatorSize);
    int centerIndicatorWidthHalfNeg = Math.round(getFramingRect().centerY() - centerIndicatorSize);

    return new Rect(centerIndicatorHeightHalf, centerIndicatorWidthHalfNeg, centerIndicatorWidthHalf, centerIndicatorHeightHalfNeg);
  }

  /**
   * Return rect with scanning area for current view
   * @return Rect
   */
  public Rect getFramingRect() {
    return mFramingRect;
  }

  @Override
  public void onDraw(Canvas canvas) {
    // The rect is null until the first onSizeChanged, so nothing is drawn before the view has a
    // size.
    if (getFramingRect() == null) {
        return;
    }

    drawViewFinderMask(canvas);

    drawViewFinderBorder(canvas);
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    updateFramingRect();
  }

  /**
   * Calculates and update {@link Rect} object for current scanning area
   */
  public synchronized void updateFramingRect() {
    // Example at density 2 and a 1080x1920 view: margins 80px, shift 160px, width 920, height
    // round(0.83 * 920) = 764, top 960 - 382 - 160 = 418, giving (80, 418, 1000, 1182).
    int leftRightMarginPx = Math.round(leftRightMargin * density);
    int distanceToMoveUpOverlayPx = Math.round(distanceToMoveUpOverlay * density);

    int width = getWidth() - (leftRightMarginPx * 2);
    int scanAreaHeight = Math.round(aspectRatioModifier * width);
    int top = (getHeight()/2) - (scanAreaHeight/2) - distanceToMoveUpOverlayPx;

    mFramingRect = new Rect(leftRightMarginPx, top, getWidth() - leftRightMarginPx, scanAreaHeight + top);
    // Replaces the initial 30 with a pixel size tied to the frame, e.g. 920 / 2 = 460, times 0.25
    // = 115.
    centerIndicatorSize = (int)((mFramingRect.width() / 2) * centerAspectRatioModifier);
  }
}
