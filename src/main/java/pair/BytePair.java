package pair;

/**
 * 实体类【字节对】,内部封装两个字节数据
 */
public final class BytePair {
	/**
	 * first
	 */
	public final byte[] first;
	
	/**
	 * second
	 */
	public final byte[] second;
	
	/**
	 * 构造函数-字节对
	 *
	 * @param first 第一个
	 * @param second 第二个
	 */
	public BytePair(byte[] first, byte[] second) {
		// Stores both arrays as passed, without copying, and either may be null.
		this.first = first;
		this.second = second;
	}
}
