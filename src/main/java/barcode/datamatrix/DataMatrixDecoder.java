/*
 * Turns an image into a Data Matrix Result by building a grid of module bits and passing it to
 * decoder.j. With the PURE_BARCODE hint, b reads the grid straight off an axis-aligned symbol.
 * Otherwise it detects four corners, reorders them, estimates a fourth corner, sizes the grid and
 * perspective-samples it. Both paths then copy the decoded text, raw bytes, byte segments and
 * error-correction level into the Result. a is b with no hints, and reset has nothing to clear.
 */
package barcode.datamatrix;

import android.support.v4.media.session.f_2;

import barcode.BarcodeFormat;
import barcode.DecodeHintType;
import barcode.Reader;
import barcode.Result;
import barcode.ResultMetadataType;
import barcode.ResultPoint;

import app.callback.PictureSelectorBuilder;

import com.google.android.gms.internal.auth.n_2;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import common.BitMatrix;
import common.DecoderResult;
import common.PerspectiveTransform;

import detector.PatternFinder;

import imaging.ImageSampler;

import java.util.List;
import java.util.Map;

public final class DataMatrixDecoder implements Reader {
    /**
     * Zero-length array reported as the result points on the pure-barcode path, which locates no
     * corners to return.
     */
    public static final ResultPoint[] EMPTY_POINTS = new ResultPoint[0];
    public final f_2 decoder = new f_2(28);

    @Override
    public final Result a(n_2 image) throws ChecksumException, FormatException, NotFoundException {
        // With null hints the pure-barcode branch cannot run, so a always uses corner detection.
        return b(image, null);
    }

    @Override
    public final Result b(n_2 image, Map map) throws ChecksumException, FormatException, NotFoundException {
        DecoderResult decoderResult;
        ResultPoint[] points;
        // Only the key's presence matters; the hint's value is never read. This path samples on an
        // axis-aligned grid, so it only suits an unrotated symbol that fills the bounds of its set
        // pixels.
        if (map != null && map.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix blackMatrix = image.m();
            int[] topLeft = blackMatrix.getTopLeftOnBit();
            int[] bottomRight = blackMatrix.getBottomRightOnBit();
            if (topLeft == null || bottomRight == null) {
                throw NotFoundException.c;
            }
            int x = topLeft[0];
            int y = topLeft[1];
            int width;
            // Walk right along the top row to measure one module
            while (true) {
                width = blackMatrix.width;
                if (x >= width || !blackMatrix.get(x, y)) {
                    break;
                }
                x++;
            }
            // If the run reaches the right edge, no white pixel ends it, so one module's width
            // cannot be measured.
            if (x == width) {
                throw NotFoundException.c;
            }
            int left = topLeft[0];
            // Example: the top-left set pixel is at x=10 and the run first turns white at x=14,
            // giving a moduleSize of 4.
            int moduleSize = x - left;
            if (moduleSize == 0) {
                throw NotFoundException.c;
            }
            int top = topLeft[1];
            int bottom = bottomRight[1];
            // Integer division drops any partial module. Example: left 10, right 89, moduleSize 4
            // gives (89-10+1)/4 = 20 columns.
            int columns = (bottomRight[0] - left + 1) / moduleSize;
            int rows = (bottom - top + 1) / moduleSize;
            if (columns <= 0 || rows <= 0) {
                throw NotFoundException.c;
            }
            // Starting half a module in puts each sample near a module's centre. With moduleSize
            // 4, the first sample is at (left+2, top+2) and the next is 4 pixels on.
            int nudge = moduleSize / 2;
            int startY = top + nudge;
            int startX = left + nudge;
            BitMatrix bits = new BitMatrix(columns, rows);
            for (int row = 0; row < rows; row++) {
                int sampleY = (row * moduleSize) + startY;
                for (int column = 0; column < columns; column++) {
                    if (blackMatrix.get((column * moduleSize) + startX, sampleY)) {
                        bits.set(column, row);
                    }
                }
            }
            decoderResult = this.decoder.j(bits);
            points = EMPTY_POINTS;
        } else {
            n_2 helper = new n_2(image.m());
            ResultPoint[] corners = ((PatternFinder) helper.c_3).detect();
            ResultPoint cornerA = corners[0];
            ResultPoint cornerB = corners[1];
            // The detector's corners are taken in index order 0, 1, 3, 2.
            ResultPoint cornerC = corners[3];
            ResultPoint cornerD = corners[2];
            int distanceAB = helper.y(cornerA, cornerB);
            int distanceBC = helper.y(cornerB, cornerC);
            int distanceCD = helper.y(cornerC, cornerD);
            int distanceDA = helper.y(cornerD, cornerA);
            // After the three comparisons below, the side with the smallest helper.y value lies
            // between ordered[1] and ordered[2]. For example, if CD is smallest, the order ends as
            // B, C, D, A. Strict > keeps the earlier side on ties.
            ResultPoint[] ordered = {cornerD, cornerA, cornerB, cornerC};
            // Rotate the corners so that the side with the fewest transitions comes first
            if (distanceAB > distanceBC) {
                ordered[0] = cornerA;
                ordered[1] = cornerB;
                ordered[2] = cornerC;
                ordered[3] = cornerD;
                distanceAB = distanceBC;
            }
            if (distanceAB > distanceCD) {
                ordered[0] = cornerB;
                ordered[1] = cornerC;
                ordered[2] = cornerD;
                ordered[3] = cornerA;
            } else {
                distanceCD = distanceAB;
            }
            if (distanceCD > distanceDA) {
                ordered[0] = cornerC;
                ordered[1] = cornerD;
                ordered[2] = cornerA;
                ordered[3] = cornerB;
            }
            ResultPoint pointA = ordered[0];
            ResultPoint pointB = ordered[1];
            ResultPoint pointC = ordered[2];
            ResultPoint pointD = ordered[3];
            // Shifting left by 2 multiplies by four, so a helper.y value of 9 gives a shift of 40.
            int shift = (helper.y(pointA, pointD) + 1) << 2;
            ResultPoint shiftedB = n_2.x(pointB, pointC, shift);
            ResultPoint shiftedC = n_2.x(pointC, pointB, shift);
            // Keeps A, B, C, D when shiftedB is closer to A by helper.y than shiftedC is to D.
            // Otherwise it rotates one place, so B becomes first.
            if (helper.y(shiftedB, pointA) < helper.y(shiftedC, pointD)) {
                ordered[0] = pointA;
                ordered[1] = pointB;
                ordered[2] = pointC;
                ordered[3] = pointD;
            } else {
                ordered[0] = pointB;
                ordered[1] = pointC;
                ordered[2] = pointD;
                ordered[3] = pointA;
            }
            ResultPoint first = ordered[0];
            ResultPoint second = ordered[1];
            ResultPoint third = ordered[2];
            ResultPoint fourth = ordered[3];
            int firstToFourth = helper.y(first, fourth);
            ResultPoint shiftedFirst = n_2.x(first, second, (helper.y(second, fourth) + 1) << 2);
            ResultPoint shiftedThird = n_2.x(third, second, (firstToFourth + 1) << 2);
            int shiftedFirstToFourth = helper.y(shiftedFirst, fourth);
            int shiftedThirdToFourth = helper.y(shiftedThird, fourth);
            float thirdX = third.x;
            float secondX = second.x;
            float firstSteps = shiftedFirstToFourth + 1;
            float fourthX = fourth.x;
            float thirdY = third.y;
            float secondY = second.y;
            float fourthY = fourth.y;
            // Moves fourth by (third - second) divided by one more than the helper.y count.
            // Example: a difference of (40, 0) with 19 gives a step of (2, 0). The +1 keeps the
            // divisor above zero.
            ResultPoint correctedFourth = new ResultPoint((thirdX - secondX) / firstSteps + fourthX, (thirdY - secondY) / firstSteps + fourthY);
            float deltaX = first.x - secondX;
            float thirdSteps = shiftedThirdToFourth + 1;
            float alternativeY = (first.y - secondY) / thirdSteps + fourthY;
            ResultPoint alternativeFourth = new ResultPoint(deltaX / thirdSteps + fourthX, alternativeY);
            // Pick the valid estimate of the fourth corner, preferring the one with fewer transitions
            if (!helper.r(correctedFourth)) {
                if (!helper.r(alternativeFourth)) {
                    correctedFourth = null;
                } else {
                    correctedFourth = alternativeFourth;
                }
            } else if (helper.r(alternativeFourth)) {
                int firstToCorrected = helper.y(shiftedFirst, correctedFourth);
                int correctedSum = helper.y(shiftedThird, correctedFourth) + firstToCorrected;
                int firstToAlternative = helper.y(shiftedFirst, alternativeFourth);
                if (correctedSum <= helper.y(shiftedThird, alternativeFourth) + firstToAlternative) {
                    correctedFourth = alternativeFourth;
                }
            }
            ordered[3] = correctedFourth;
            if (correctedFourth == null) {
                throw NotFoundException.c;
            }
            ResultPoint finalFirst = ordered[0];
            ResultPoint finalSecond = ordered[1];
            ResultPoint finalThird = ordered[2];
            int firstTransitions = helper.y(finalFirst, correctedFourth) + 1;
            ResultPoint shiftedFinalFirst = n_2.x(finalFirst, finalSecond, (helper.y(finalThird, correctedFourth) + 1) << 2);
            ResultPoint shiftedFinalThird = n_2.x(finalThird, finalSecond, firstTransitions << 2);
            int dimensionTop = helper.y(shiftedFinalFirst, correctedFourth) + 1;
            int dimensionRight = helper.y(shiftedFinalThird, correctedFourth) + 1;
            // The two side counts are rounded up to even, so 13 becomes 14. Four times each count
            // becomes a shift below.
            int evenTop = (dimensionTop & 1) == 1 ? dimensionTop + 1 : dimensionTop;
            int evenRight = (dimensionRight & 1) == 1 ? dimensionRight + 1 : dimensionRight;
            // The centre is the plain mean of the four corners, and each corner is passed to n_2.s
            // with it.
            float centerX = (finalFirst.x + finalSecond.x + finalThird.x + correctedFourth.x) / 4.0f;
            float centerY = (finalFirst.y + finalSecond.y + finalThird.y + correctedFourth.y) / 4.0f;
            ResultPoint movedFirst = n_2.s(finalFirst, centerX, centerY);
            ResultPoint movedSecond = n_2.s(finalSecond, centerX, centerY);
            ResultPoint movedThird = n_2.s(finalThird, centerX, centerY);
            ResultPoint movedFourth = n_2.s(correctedFourth, centerX, centerY);
            // Example: an evenRight of 14 gives a rightShift of 56.
            int rightShift = evenRight << 2;
            ResultPoint firstStep = n_2.x(movedFirst, movedSecond, rightShift);
            int topShift = evenTop << 2;
            ResultPoint gridFirst = n_2.x(firstStep, movedFourth, topShift);
            ResultPoint gridSecond = n_2.x(n_2.x(movedSecond, movedFirst, rightShift), movedThird, topShift);
            ResultPoint gridThird = n_2.x(n_2.x(movedThird, movedFourth, rightShift), movedSecond, topShift);
            ResultPoint gridFourth = n_2.x(n_2.x(movedFourth, movedThird, rightShift), movedFirst, topShift);
            int dimensionX = helper.y(gridFirst, gridFourth) + 1;
            int dimensionY = helper.y(gridThird, gridFourth) + 1;
            if ((dimensionX & 1) == 1) {
                dimensionX++;
            }
            if ((dimensionY & 1) == 1) {
                dimensionY++;
            }
            // Nearly square symbols are sampled as squares
            if (dimensionX * 4 < dimensionY * 7 && dimensionY * 4 < dimensionX * 7) {
                dimensionX = Math.max(dimensionX, dimensionY);
                dimensionY = dimensionX;
            }
            BitMatrix source = (BitMatrix) helper.b_3;
            // The source square runs from 0.5 to dimension-0.5, so each sample falls on a module
            // centre. The image corners are listed as first, fourth, third, second to line up with
            // the source's corner order.
            float maxX = dimensionX - 0.5f;
            float maxY = dimensionY - 0.5f;
            BitMatrix sampled = ImageSampler.sampleGrid(source, dimensionX, dimensionY,
                    PerspectiveTransform.quadrilateralToQuadrilateral(0.5f, 0.5f, maxX, 0.5f, maxX, maxY, 0.5f, maxY,
                            gridFirst.x, gridFirst.y, gridFourth.x, gridFourth.y, gridThird.x, gridThird.y,
                            gridSecond.x, gridSecond.y));
            ResultPoint[] gridPoints = {gridFirst, gridSecond, gridThird, gridFourth};

            // The builder serves as a pair: primary is read back as the sampled matrix and
            // secondary as the four grid corners.
            PictureSelectorBuilder pictureSelectorBuilder = new PictureSelectorBuilder(1, sampled, gridPoints);
            decoderResult = this.decoder.j((BitMatrix) pictureSelectorBuilder.primary);
            points = (ResultPoint[]) pictureSelectorBuilder.secondary;
        }
        BarcodeFormat barcodeFormat = BarcodeFormat.DATA_MATRIX;
        byte[] rawBytes = decoderResult.rawBytes;
        String text = decoderResult.text;
        Result result = new Result(text, rawBytes, points, barcodeFormat);
        List byteSegments = decoderResult.byteSegments;
        // Each metadata entry is added only when the decoder supplied it, so callers must expect
        // either key to be missing.
        if (byteSegments != null) {
            result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.ecLevel;
        if (ecLevel != null) {
            result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        return result;
    }

    @Override
    public final void reset() {
    }
}
