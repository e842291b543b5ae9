/*
 * Finds and decodes an Aztec symbol in an image. It takes the image's BitMatrix, runs
 * AztecDetector.detect(false) and decodes with AztecDecoder; if that yields no decoder result, it
 * detects again with true on the same detector. The winning attempt's text, raw bytes and points
 * build a Result tagged AZTEC. Any result point callback in the hints is told each point, and byte
 * segments and error correction level are attached as metadata when present.
 */
package aztec;

import com.google.android.gms.internal.auth.n_2;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

import common.BitMatrix;
import common.DecoderResult;

import java.util.List;
import java.util.Map;

import barcode.BarcodeFormat;
import barcode.DecodeHintType;
import barcode.Reader;
import barcode.Result;
import barcode.ResultMetadataType;
import barcode.ResultPoint;
import barcode.ResultPointCallback;

import decoder.AztecDecoder;

import detector.AztecDetector;

/**
 * 该实现可以检测和解码Aztec码中的条形码在黑色/白色的形象。
 *
 * @see AztecDetector
 */
public final class AztecReader implements Reader {
	/**
	 * 查找并解码图像中任何Aztec条形码。
	 */
	@Override
	public Result decode(n_2 image) throws NotFoundException, FormatException {
		// Null hints mean no result point callback is looked up.
		return decode(image, null);
	}
	
	/**
	 * 作用同上，可以传入提示信息辅助解码的过程。
	 *
	 * @param hints 解码提示
	 */
	@Override
	public Result decode(n_2 image, Map hints) throws NotFoundException, FormatException {
		BitMatrix bitMatrix = image.m();
		AztecDetector detector = new AztecDetector(bitMatrix);
		// Exceptions from the first attempt are kept rather than thrown, so the retry can still
		// run and a final failure can report the first cause.
		NotFoundException notFoundException = null;
		FormatException formatException = null;
		DecoderResult decoderResult = null;
		ResultPoint[] points = null;
		try {
			// The true pass below runs only when this one leaves decoderResult null.
			AztecDetectorResult detectorResult = detector.detect(false);
			points = (ResultPoint[]) detectorResult.points;
			AztecDecoder decoder = new AztecDecoder();
			decoderResult = decoder.decode(detectorResult);
		} catch (NotFoundException e) {
			notFoundException = e;
		} catch (FormatException e) {
			formatException = e;
		}
		
		// 第一次未能解码时，以参数 true 重新检测一次；仍失败则优先抛出第一次的异常
		if (decoderResult == null) {
			try {
				AztecDetectorResult detectorResult = detector.detect(true);
				points = (ResultPoint[]) detectorResult.points;
				AztecDecoder decoder = new AztecDecoder();
				decoderResult = decoder.decode(detectorResult);
			} catch (NotFoundException | FormatException e) {
				if (notFoundException != null) {
					throw notFoundException;
				}
				if (formatException != null) {
					throw formatException;
				}
				throw e;
			}
		}
		
		if (hints != null) {
			ResultPointCallback rpcb = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
			if (rpcb != null) {
				// Points are assigned just before the decode that succeeded, so they always belong
				// to the attempt that produced decoderResult and are non-null here.
				for (ResultPoint point : points) {
					rpcb.foundPossibleResultPoint(point);
				}
			}
		}
		
		System.currentTimeMillis();
		Result result = new Result(decoderResult.text, decoderResult.rawBytes, points, BarcodeFormat.AZTEC, 0);
		List byteSegments = decoderResult.byteSegments;
		// A null list adds no BYTE_SEGMENTS entry, so the Result simply lacks that key.
		if (byteSegments != null) {
			result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
		}
		String ecLevel = decoderResult.ecLevel;
		if (ecLevel != null) {
			result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
		}
		return result;
	}
	
	/**
	 * Nothing to clear, since each decode call builds its own detector and decoder.
	 */
	@Override
	public void reset() {
		// do nothing
	}
}
