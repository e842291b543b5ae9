/*
 * Holds one Aztec detection: the bit matrix and result points go to TaggedResult, and the compact
 * flag, layer count and data block count travel with them when AztecReader passes the result to
 * AztecDecoder.
 */
package aztec;

import common.BitMatrix;

import barcode.ResultPoint;

import result.TaggedResult;

/**
 * 封装从图中提取Aztec符号的结果。
 */
public final class AztecDetectorResult extends TaggedResult {
	/**
	 * 是否为紧凑型
	 */
	public final boolean compact;
	/**
	 * 层数
	 */
	public final int layers;
	/**
	 * 数据区块
	 */
	public final int dataBlocks;
	
	public AztecDetectorResult(BitMatrix bits, ResultPoint[] points, boolean compact, int layers, int dataBlocks) {
		super(1, bits, points);
		this.compact = compact;
		this.layers = layers;
		this.dataBlocks = dataBlocks;
	}
	
}
